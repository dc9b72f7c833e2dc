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

import com.torravo.torravo.domain.RecentTicture;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the Torravo most recently copied or shared, newest first.
 */
public class RecentFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_ticture, null);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.torravo_recycler_view);

        TextView emptyView = (TextView) view.findViewById(R.id.empty_view);


        // Sorting by last_used DESC puts the most recently used Ticture first; the adapter keeps
        // at most 15 rows in this table.
        List<RecentTicture> recent = RecentTicture.findWithQuery(RecentTicture.class, "SELECT * FROM recent_ticture ORDER BY last_used DESC", null);

        ArrayList<String> torravo = new ArrayList<String>(recent.size());

        for (RecentTicture recentTicture : recent) {
            torravo.add(recentTicture.ticture);
        }

        // With no recent entries the list is hidden and the empty message is shown in its place.
        if (torravo.size() == 0) {
            recyclerView.setVisibility(View.GONE);

            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText("No recent Torravo.\nStart sharing Torravo and they'll appear here!");
        }
        else {
            // use this setting to improve performance if you know that changes
            // in content do not change the layout size of the RecyclerView
            recyclerView.setHasFixedSize(true);

            // Passing false keeps a row in place when it is unfavorited, since this list is not a
            // list of favorites.
            RecyclerView.Adapter adapter = new TorravoAdapter(torravo, getContext(), false);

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
