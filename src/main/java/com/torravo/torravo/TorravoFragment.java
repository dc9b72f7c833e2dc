/*
 * Shows the category picker: one card per category, each labelled with the first string of that
 * category's array, plus a banner ad. The view is inflated in onCreateView and wired in
 * onViewCreated. A card tap maps the card's view id to a category name and starts TictureActivity
 * with it as the "Category" extra, and that activity compares the same strings to choose which
 * array to list.
 */
package com.torravo.torravo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.torravo.torravo.art.AngerTorravo;
import com.torravo.torravo.art.ArtAndPictures;
import com.torravo.torravo.art.FunnyTorravo;
import com.torravo.torravo.art.HappyTorravo;
import com.torravo.torravo.art.LoveTorravo;
import com.torravo.torravo.art.SadTorravo;
import com.torravo.torravo.art.ScaredTorravo;

public class TorravoFragment extends Fragment implements View.OnClickListener {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.torravo_fragment, null);

        return view;
    }

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A default ad request is built and loaded each time the view is created.
        AdView adView = (AdView) view.findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        // The fragment itself listens to all seven cards, so onClick tells them apart only by view
        // id.
        view.findViewById(R.id.anger_card_view).setOnClickListener(this);
        view.findViewById(R.id.happy_card_view).setOnClickListener(this);
        view.findViewById(R.id.sad_card_view).setOnClickListener(this);
        view.findViewById(R.id.funny_card_view).setOnClickListener(this);
        view.findViewById(R.id.scared_card_view).setOnClickListener(this);
        view.findViewById(R.id.love_card_view).setOnClickListener(this);
        view.findViewById(R.id.art_and_pictures_card).setOnClickListener(this);

        ((TextView)view.findViewById(R.id.anger_icon)).setText(AngerTorravo.torravo[0]);
        ((TextView)view.findViewById(R.id.happy_icon)).setText(HappyTorravo.torravo[0]);
        ((TextView)view.findViewById(R.id.sad_icon)).setText(SadTorravo.torravo[0]);
        ((TextView)view.findViewById(R.id.funny_icon)).setText(FunnyTorravo.torravo[0]);
        ((TextView)view.findViewById(R.id.scared_icon)).setText(ScaredTorravo.torravo[0]);
        ((TextView)view.findViewById(R.id.love_icon)).setText(LoveTorravo.torravo[0]);
        ((TextView)view.findViewById(R.id.art_and_pictures_icon)).setText(ArtAndPictures.torravo[0]);
    }

    /**
     * The category strings must match the ones TictureActivity compares, or it will find no
     * Torravo to show.
     */
    public void onClick(View v) {
        // Stays null for any id not listed below, and then no activity is started.
        String category = null;
        switch(v.getId()){
            case R.id.anger_card_view:
                category = "Anger";
                break;
            case R.id.happy_card_view:
                category = "Happy";
                break;
            case R.id.sad_card_view:
                category = "Sad";
                break;
            case R.id.funny_card_view:
                category = "Funny";
                break;
            case R.id.scared_card_view:
                category = "Scared";
                break;
            case R.id.love_card_view:
                category = "Love";
                break;
            case R.id.art_and_pictures_card:
                category = "Art & Pictures";
                break;
        }

        if (category != null) {
            Intent intent = new Intent(getActivity(), TictureActivity.class);
            // The key must be "Category", the extra name TictureActivity reads.
            intent.putExtra("Category", category);
            startActivity(intent);
        }
    }
}
