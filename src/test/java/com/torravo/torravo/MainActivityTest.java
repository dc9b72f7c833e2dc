/*
 * Drives the app end to end under Robolectric: each test gets a freshly launched MainActivity,
 * opens a category by clicking its card and building TictureActivity from the intent that click
 * started, then works its list, bottom sheet dialogs, the clipboard and the main screen's tabs.
 * The four arrays are parallel, indexed by category in card order, so index i in each names the
 * same category. Tests that check order pause between actions so stored times differ, and
 * snackbars are drained through the main looper between steps.
 */
package com.torravo.torravo;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torravo.torravo.art.AngerTorravo;
import com.torravo.torravo.art.ArtAndPictures;
import com.torravo.torravo.art.FunnyTorravo;
import com.torravo.torravo.art.HappyTorravo;
import com.torravo.torravo.art.LoveTorravo;
import com.torravo.torravo.art.SadTorravo;
import com.torravo.torravo.art.ScaredTorravo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each job from MainActivity, as the app joins its screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Index 6, Art & Pictures, is the one category whose activity title is its name alone.
     */
    private static final int[] CARDS = {R.id.anger_card_view, R.id.happy_card_view, R.id.sad_card_view,
            R.id.funny_card_view, R.id.scared_card_view, R.id.love_card_view, R.id.art_and_pictures_card};
    private static final int[] ICONS = {R.id.anger_icon, R.id.happy_icon, R.id.sad_icon,
            R.id.funny_icon, R.id.scared_icon, R.id.love_icon, R.id.art_and_pictures_icon};
    private static final String[] NAMES = {"Anger", "Happy", "Sad", "Funny", "Scared", "Love", "Art & Pictures"};
    /**
     * Row i is category i's face array; element 0 is what its card icon shows at launch.
     */
    private static final String[][] FACES = {AngerTorravo.torravo, HappyTorravo.torravo, SadTorravo.torravo,
            FunnyTorravo.torravo, ScaredTorravo.torravo, LoveTorravo.torravo, ArtAndPictures.torravo};

    private MainActivity main;

    @Before
    public void launch() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Lets every snackbar time out. The support library holds a waiting snackbar only weakly, so one
     * queued behind another, even from an earlier test, can be lost to garbage collection.
     */
    @After
    public void letSnackbarsTimeOut() {
        // idleFor advances the main looper's clock by ten seconds, running every callback that
        // falls due, snackbar dismissals included.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    @Test
    public void launchShowsEachCardWithItsFirstFace() {
        for (int i = 0; i < ICONS.length; i++) {
            assertEquals(FACES[i][0], ((TextView) main.findViewById(ICONS[i])).getText().toString());
        }
    }

    @Test
    public void cardOpensItsCategoryWithItsFacesAndTitle() {
        for (int i = 0; i < CARDS.length; i++) {
            TictureActivity category = open(i);
            RecyclerView list = list(category);

            assertEquals(NAMES[i], category.getIntent().getStringExtra("Category"));
            assertEquals(FACES[i].length, list.getAdapter().getItemCount());
            assertEquals(FACES[i][0], row(list, 0));
            // Titles join the name, a space and the first face, except Art & Pictures at index 6,
            // whose title is the bare name.
            assertEquals(i == 6 ? NAMES[i] : NAMES[i] + " " + FACES[i][0], category.getSupportActionBar().getTitle());
        }
    }

    @Test
    public void upArrowFinishesTheCategory() {
        TictureActivity category = open(0);

        // Clicking android.R.id.home is what the toolbar's up arrow sends.
        shadowOf(category).clickMenuItem(android.R.id.home);

        assertTrue(category.isFinishing());
    }

    @Test
    public void sheetOffersFavoriteOrUnfavoriteAndFavoritesOnce() {
        RecyclerView list = list(open(0));

        tap(list, 0);
        Dialog first = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, first.findViewById(R.id.favorite_ticture).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.unfavorite_ticture).getVisibility());
        assertEquals("Share", ((TextView) first.findViewById(R.id.share_ticture)).getText());

        // A second sheet is opened before either favorite press, so both were built for an
        // unfavorited face; pressing favorite in each checks that the second press stores no
        // duplicate.
        tap(list, 0);
        Dialog second = ShadowDialog.getLatestDialog();
        first.findViewById(R.id.favorite_ticture).performClick();
        assertEquals("Added Ticture to favorites", snackbar(list));
        second.findViewById(R.id.favorite_ticture).performClick();

        tap(list, 0);
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.favorite_ticture).getVisibility());
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.unfavorite_ticture).getVisibility());
        // One row in the Favorites tab confirms the second press added nothing.
        assertEquals(1, tab(2).getAdapter().getItemCount());
    }

    @Test
    public void copyFromSheetAndLongPressFillClipboardAndRecents() {
        RecyclerView list = list(open(1));

        tap(list, 0);
        sheet(R.id.copy_to_clipboard);
        assertEquals(HappyTorravo.torravo[0], clipboard());
        assertEquals("Copied Ticture to clipboard", snackbar(list));

        // The pause gives the long press a later time than the copy, so the order checked below is
        // fixed.
        pause();
        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        assertEquals(HappyTorravo.torravo[1], clipboard());

        RecyclerView recent = tab(1);
        // Recents list newest first: the long-pressed face 1 above the sheet-copied face 0.
        assertEquals(2, recent.getAdapter().getItemCount());
        assertEquals(HappyTorravo.torravo[1], row(recent, 0));
        assertEquals(HappyTorravo.torravo[0], row(recent, 1));
    }

    @Test
    public void shareStartsChooserAndRecordsRecent() {
        TictureActivity category = open(2);

        tap(list(category), 0);
        sheet(R.id.share_ticture);

        // Robolectric records started intents instead of launching them; the chooser wraps the
        // send intent under EXTRA_INTENT.
        Intent chooser = shadowOf(category).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Ticture", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(SadTorravo.torravo[0], send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(SadTorravo.torravo[0], row(tab(1), 0));
    }

    @Test
    public void favoritesTabListsNewestFirstAndDropsUnfavoritedRowAtOnce() {
        // Before any favorite, the list is hidden and the empty view shows this text.
        assertEmpty(tab(2), "No Torravo have been favorited.\n Favorite some and they'll show up here!");
        // Tab 0 is selected again before open, which looks the card up on the main screen.
        tab(0);
        RecyclerView list = list(open(3));
        for (int i = 0; i < 2; i++) {
            // Favorites faces 0 then 1, pausing so each gets a distinct, later time.
            pause();
            tap(list, i);
            sheet(R.id.favorite_ticture);
        }

        RecyclerView favorites = tab(2);
        assertEquals(FunnyTorravo.torravo[1], row(favorites, 0));
        assertEquals(FunnyTorravo.torravo[0], row(favorites, 1));

        tap(favorites, 0);
        sheet(R.id.unfavorite_ticture);
        assertEquals("Removed Ticture from favorites", snackbar(favorites));
        // The row leaves the open Favorites list straight away, two children down to one, without
        // reselecting the tab.
        assertEquals(1, favorites.getChildCount());

        tap(list, 0);
        sheet(R.id.unfavorite_ticture);
        // Unfavoriting from a category list keeps every face in that list.
        assertEquals(FunnyTorravo.torravo.length, list.getAdapter().getItemCount());
    }

    /**
     * The tall h2000dp screen lets rows up to position 15 be laid out, so they have holders to
     * long-press.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void recentKeepsFifteenNewestFirstAndRenewsKnownFaces() {
        assertEmpty(tab(1), "No recent Torravo.\nStart sharing Torravo and they'll appear here!");
        tab(0);
        RecyclerView list = list(open(0));
        // Sixteen distinct faces with face 0 used twice: its second use moves it to the top
        // without a new row, then face 15 pushes the oldest, face 1, out of the fifteen.
        for (int i : new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 0, 15}) {
            pause();
            list.findViewHolderForAdapterPosition(i).itemView.performLongClick();
        }

        RecyclerView recent = tab(1);
        assertEquals(15, recent.getAdapter().getItemCount());
        assertEquals(AngerTorravo.torravo[15], row(recent, 0));
        assertEquals(AngerTorravo.torravo[0], row(recent, 1));
        // Full order is 15, 0, then 14 down to 2, so row 14 is face 2.
        assertEquals(AngerTorravo.torravo[2], row(recent, 14));
    }

    private TictureActivity open(int card) {
        main.findViewById(CARDS[card]).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call reads the
        // one the click just started.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(TictureActivity.class, intent).setup().get();
    }

    private RecyclerView list(Activity activity) {
        return (RecyclerView) activity.findViewById(R.id.torravo_recycler_view);
    }

    /** Selects a tab and lets any snackbar shown so far time out. */
    private RecyclerView tab(int position) {
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(position).select();
        // Idling also runs the posted fragment transaction, so the list found next belongs to the
        // newly selected tab.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return list(main);
    }

    private String row(RecyclerView list, int position) {
        // Binds a detached holder of view type 0, so rows that are off screen or not laid out can
        // still be read.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.category_text)).getText().toString();
    }

    private void tap(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position not laid out, so only
        // on-screen rows can be tapped.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private void sheet(int action) {
        // Acts on the most recently shown dialog, so it must follow the tap that opened the sheet.
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
    }

    private String snackbar(View view) {
        // Running queued messages first lets the snackbar be shown before its text is read from
        // the window's root.
        shadowOf(view.getContext().getMainLooper()).idle();
        return ((TextView) view.getRootView().findViewById(R.id.snackbar_text)).getText().toString();
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private void assertEmpty(RecyclerView list, String message) {
        TextView empty = (TextView) main.findViewById(R.id.empty_view);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(message, empty.getText().toString());
    }

    /** Lets the clock move on, so that each stored time is newer than the last. */
    private void pause() {
        try {
            // Two milliseconds is enough for a millisecond-precision Date to differ.
            Thread.sleep(2);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
