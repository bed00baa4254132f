/*
 * Tests both testament tabs end to end under Robolectric. It covers the book list's order, sorting
 * from the menu, opening a book's chapter grid in a dialog and tapping a chapter. walk does the
 * shared steps and checks the reading intent and the stored book and chapter. Each test then
 * checks the fragment's interstitialAd field and chapterStep.
 */
package com.fentenex.swahilibible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.AganoJipyaFragment;
import app.ui.AganoLaKaleFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rating.AppRate;

@RunWith(RobolectricTestRunner.class)
public class BookListsTest {
    private MainActivity home;

    @Before
    public void setUp() {
        // The static AppRate instance outlives a test, so it is reset before each new MainActivity
        // is built.
        AppRate.instance = null;
        home = HomeScreenTest.start();
    }

    private static void idle() {
        // idleFor advances the fake clock by a second, so posted and delayed work runs before
        // views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static List<String> rows(ViewGroup list) {
        // Idles first so the list has laid out its children. Only children on screen are read, so
        // each expected list must be short enough to fit on screen.
        idle();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return names;
    }

    /** A finger's tap in the middle of a view, given to its parent as the screen would. */
    private static void tap(View parent, View view) {
        // getLeft and getTop are relative to the parent, so the point is in the parent's
        // coordinates, where the event is dispatched.
        float x = view.getLeft() + view.getWidth() / 2f;
        float y = view.getTop() + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // A DOWN and then an UP 50 ms later at the same point reads as a click to the list or
        // grid, which calls its item click listener.
        parent.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Lists, sorts, opens a book's chapter grid and a chapter three times, the ad not ready for the
     * first two; returns the interstitial that was current before the third open, which shows it.
     */
    private d.e.b.c.a.l walk(int listId, List<String> books, List<String> sorted, int sortedRow, String book,
                        List<String> chapters, Fragment fragment) {
        ListView list = home.findViewById(listId);
        assertEquals(books, rows(list));
        // clickMenuItem runs the activity's options handling for the sort item, which re-orders
        // the list by name.
        shadowOf(home).clickMenuItem(R.id.action_sort);
        assertEquals(sorted, rows(list));
        d.e.b.c.a.l shownAd = null;
        // Three opens of the same book: the first two with loaded false and the third with it
        // true.
        for (int open = 1; open <= 3; open++) {
            tap(list, list.getChildAt(sortedRow));
            Dialog dialog = ShadowDialog.getLatestDialog();
            GridView grid = dialog.findViewById(R.id.listViewC);
            assertEquals(chapters, rows(grid));
            // The field is read again on every pass, because the fragment may replace it.
            shownAd = fragment instanceof AganoLaKaleFragment
                    ? ((AganoLaKaleFragment) fragment).interstitialAd : ((AganoJipyaFragment) fragment).interstitialAd;
            // The flag is true only when open is 3, so passes 1 and 2 run with it false.
            shownAd.loaded = open == 3;
            // Child 1 is the second cell, chapter 2, which is why the intent and preferences must
            // say 2.
            tap(grid, grid.getChildAt(1));
            assertFalse(dialog.isShowing());
            // getNextStartedActivity removes the intent it returns, so each pass sees only its own
            // start.
            Intent reading = shadowOf(home).getNextStartedActivity();
            assertEquals(BibleDetails.class.getName(), reading.getComponent().getClassName());
            assertEquals(book, reading.getStringExtra("sql_book_name"));
            assertEquals("2", reading.getStringExtra("sql_chapter"));
            // The book and chapter are stored in the BIBLE preferences, and they are checked on
            // every pass.
            SharedPreferences saved = home.getSharedPreferences("BIBLE", Context.MODE_PRIVATE);
            assertEquals(book, saved.getString("BOOK_NAME", null));
            assertEquals(2, saved.getInt("CHAPTER", 0));
        }
        return shownAd;
    }

    @Test
    public void oldTestamentListsSortsAndOpensAChapter() {
        AganoLaKaleFragment kale = (AganoLaKaleFragment) home.getSupportFragmentManager().getFragments().get(0);
        // Sorted row 1 is KEJADIAN, second by name after HESABU; this book has three chapters.
        d.e.b.c.a.l shown = walk(R.id.listViewA, Arrays.asList("KEJADIAN", "KUTOKA", "WALAWI", "HESABU"),
                Arrays.asList("HESABU", "KEJADIAN", "KUTOKA", "WALAWI"), 1, "KEJADIAN",
                Arrays.asList("1", "2", "3"), kale);
        // The third open showed the ready ad, though the counter had passed 2,, which was then closed and replaced.
        assertNotSame(shown, kale.interstitialAd);
        // After the three opens, the test expects chapterStep to read 1.
        assertEquals(1, kale.chapterStep);
    }

    @Test
    public void newTestamentListsSortsAndOpensAChapter() {
        // Selecting tab 1 moves the pager, so the second fragment's list is laid out before it is
        // read.
        home.tabLayout.getTabAt(1).select();
        // Index 1 relies on the pager having added the first-tab fragment first.
        AganoJipyaFragment jipya = (AganoJipyaFragment) home.getSupportFragmentManager().getFragments().get(1);
        // In the sorted list, MATHAYO is row 2, after LUKA and MARKO; this book has two chapters.
        d.e.b.c.a.l shown = walk(R.id.listViewB, Arrays.asList("MATHAYO", "MARKO", "LUKA", "YOHANA"),
                Arrays.asList("LUKA", "MARKO", "MATHAYO", "YOHANA"), 2, "MATHAYO",
                Arrays.asList("1", "2"), jipya);
        assertNotSame(shown, jipya.interstitialAd);
        assertEquals(1, jipya.chapterStep);
    }
}
