/*
 * Installs the toolbar as the action bar, registers itself on the tab strip, and on each tab
 * selection swaps a newly made fragment into the container view.
 */
package com.torravo.torravo;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

/**
 * The start screen: the Torravo, Recent and Favorites tabs, each shown as a new fragment so its
 * list is read again when the tab is selected.
 */
public class MainActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        TabLayout tabs = (TabLayout) findViewById(R.id.tabs);
        tabs.addOnTabSelectedListener(this);

        // Only a fresh start places the first tab's fragment by hand; after recreation the
        // fragment manager restores the fragment it held, so none is built here.
        if (savedInstanceState == null) {
            onTabSelected(tabs.getTabAt(0));
        }
    }

    public void onTabSelected(TabLayout.Tab tab) {
        Fragment fragment;
        // Position 1 gives Recent, 2 gives Favorites, and every other position, 0 included, falls
        // to the Torravo fragment.
        switch (tab.getPosition()) {
            case 1:
                fragment = new RecentFragment();
                break;
            case 2:
                fragment = new FavoritesFragment();
                break;
            default:
                fragment = new TorravoFragment();
                break;
        }

        // replace drops whatever fragment the container held, so just one tab's fragment is
        // attached at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    public void onTabUnselected(TabLayout.Tab tab) {
    }

    public void onTabReselected(TabLayout.Tab tab) {
    }
}
