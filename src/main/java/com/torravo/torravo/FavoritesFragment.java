/*
 * Builds the favorites list: it reads every saved FavoriteTicture row with the newest favorite
 * first and copies each row's ticture text into a list of strings. It then either shows an
 * empty-state message or hands the list to a TorravoAdapter. The query runs once per view
 * creation, so the list reflects the database only as it was at that moment.
 */
package com.torravo.torravo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torravo.torravo.domain.FavoriteTicture;

import java.util.ArrayList;
import java.util.List;

public class FavoritesFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_ticture, null);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.torravo_recycler_view);

        TextView emptyView = (TextView) view.findViewById(R.id.empty_view);

        // The raw query sorts by favorited_on descending and the adapter keeps that order, so
        // position 0 is the most recently favorited Torravo.
        List<FavoriteTicture> favorites = FavoriteTicture.findWithQuery(FavoriteTicture.class, "SELECT * FROM favorite_ticture ORDER BY favorited_on DESC", null);

        ArrayList<String> torravo = new ArrayList<String>(favorites.size());

        for (FavoriteTicture favoriteTicture : favorites) {
            torravo.add(favoriteTicture.ticture);
        }

        // With no favorites the recycler view is hidden and no adapter is ever set; only the text
        // view shows.
        if (torravo.size() == 0) {
            recyclerView.setVisibility(View.GONE);

            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText("No Torravo have been favorited.\n Favorite some and they'll show up here!");
        }
        else {
            // use this setting to improve performance if you know that changes
            // in content do not change the layout size of the RecyclerView
            recyclerView.setHasFixedSize(true);

            // Passing true makes the adapter remove a string from this list when it is unfavorited
            // here, since it is then no longer a favorite.
            RecyclerView.Adapter adapter = new TorravoAdapter(torravo, getContext(), true);

            // use a linear layout manager
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

            // using DividerItemDecoration to separate the rows
            recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));

            // specify an adapter
            recyclerView.setAdapter(adapter);
        }

        return view;
    }
}
