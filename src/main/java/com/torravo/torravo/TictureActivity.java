package com.torravo.torravo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.torravo.torravo.art.AngerTorravo;
import com.torravo.torravo.art.ArtAndPictures;
import com.torravo.torravo.art.FunnyTorravo;
import com.torravo.torravo.art.HappyTorravo;
import com.torravo.torravo.art.LoveTorravo;
import com.torravo.torravo.art.SadTorravo;
import com.torravo.torravo.art.ScaredTorravo;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the Torravo of one category, picked by the "Category" extra that TorravoFragment sets.
 */
public class TictureActivity extends AppCompatActivity {
    private String mCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ticture);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.torravo_recycler_view);

        // The category must be one of the exact strings TorravoFragment sends; a missing extra
        // makes the equals calls throw.
        mCategory = getIntent().getStringExtra("Category");

        // Stays null if the category matches no branch, and then Arrays.asList below fails.
        String[] torravo = null;

        if (mCategory.equals("Anger")) {
            torravo = AngerTorravo.torravo;

            // The title pairs the category name with the first Ticture of that category as its
            // icon.
            getSupportActionBar().setTitle(mCategory + " " + AngerTorravo.torravo[0]);
        } else if (mCategory.equals("Sad")) {
            torravo = SadTorravo.torravo;

            getSupportActionBar().setTitle(mCategory + " " + SadTorravo.torravo[0]);

        } else if (mCategory.equals("Happy")) {
            torravo = HappyTorravo.torravo;

            getSupportActionBar().setTitle(mCategory + " " + HappyTorravo.torravo[0]);
        } else if (mCategory.equals("Funny")) {
            torravo = FunnyTorravo.torravo;

            getSupportActionBar().setTitle(mCategory + " " + FunnyTorravo.torravo[0]);
        } else if (mCategory.equals("Scared")) {
            torravo = ScaredTorravo.torravo;

            getSupportActionBar().setTitle(mCategory + " " + ScaredTorravo.torravo[0]);
        } else if (mCategory.equals("Love")) {
            torravo = LoveTorravo.torravo;

            getSupportActionBar().setTitle(mCategory + " " + LoveTorravo.torravo[0]);
        } else if (mCategory.equals("Art & Pictures")) {
            torravo = ArtAndPictures.torravo;

            // This category shows only its name in the title, with no icon Ticture after it.
            getSupportActionBar().setTitle(mCategory);
        }

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // using DividerItemDecoration to separate the rows
        recyclerView.addItemDecoration(new DividerItemDecoration(this));

        // The array is copied into a new ArrayList so the adapter's list can change size without
        // touching the shared static array.
        TorravoAdapter adapter = new TorravoAdapter(new ArrayList<String>(Arrays.asList(torravo)), this, false);
        // specify an adapter
        recyclerView.setAdapter(adapter);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen and returns to the one that opened it.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
