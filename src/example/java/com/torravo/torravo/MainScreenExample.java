/*
 * Builds MainActivity through its full setup under Robolectric, then prints to standard output the
 * toolbar title, each tab's label in order and the two text lines of each card.
 */
package com.torravo.torravo;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: launches MainActivity under Robolectric and prints its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenExample {
    @Test
    public void printMainScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());

        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("Tab: " + tabs.getTabAt(i).getText());
        }

        // Cards are taken as the ad view's siblings, and the loop starts at 1, skipping that
        // parent's child 0.
        ViewGroup cards = (ViewGroup) activity.findViewById(R.id.adView).getParent();
        for (int i = 1; i < cards.getChildCount(); i++) {
            ViewGroup card = (ViewGroup) cards.getChildAt(i);
            // Each card must hold TextViews at child positions 0 and 1 or the casts throw; child 1
            // is printed first, then child 0 on the next line.
            System.out.println("Card: " + ((TextView) card.getChildAt(1)).getText() + "\n" + ((TextView) card.getChildAt(0)).getText());
        }
    }
}
