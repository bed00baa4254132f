/*
 * Robolectric tests for the BibleDetails reading screen. Each test starts the screen through open,
 * with a book and chapter as intent extras. shown then reduces what is on screen to one string:
 * the toolbar subtitle followed by the first word of each verse row in listView's adapter. The
 * tests check that the next and previous buttons move through chapters and stop at both ends, that
 * the back key and the toolbar arrow finish the screen, and which chapter chapter "0" opens.
 */
package com.fentenex.swahilibible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListAdapter;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReadingScreenTest {
    /**
     * Package-private so SettingsTest can reuse it. The chapter goes in as a String, and setup()
     * runs create, start and resume, so the subtitle and adapter are filled before any assertion.
     */
    static BibleDetails open(String book, String chapter) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BibleDetails.class)
                .putExtra("sql_book_name", book).putExtra("sql_chapter", chapter);
        return Robolectric.buildActivity(BibleDetails.class, intent).setup().get();
    }

    /** The subtitle and the first words of each verse shown. */
    private static String shown(BibleDetails reading) {
        // Assumes the screen installed a support action bar with a subtitle; otherwise this throws
        // a NullPointerException.
        StringBuilder text = new StringBuilder(reading.getSupportActionBar().getSubtitle().toString().trim());
        ListAdapter verses = reading.listView.getAdapter();
        for (int i = 0; i < verses.getCount(); i++) {
            // Keeps only the text before the first space, so a row that starts "Hapo ..." adds " |
            // Hapo".
            text.append(" | ").append(verses.getItem(i).toString().split(" ")[0]);
        }
        return text.toString();
    }

    @Test
    public void nextAndPreviousWalkTheBookAndStopAtItsEnds() {
        BibleDetails reading = open("KEJADIAN", "1");
        // The whole row count is pinned here, so an extra or missing verse fails the test: three
        // rows for chapter 1 and two for chapters 2 and 3.
        assertEquals("KEJADIAN 1 | Hapo | Nayo | Mungu", shown(reading));
        View next = reading.findViewById(R.id.next_chapter_fab);
        View previous = reading.findViewById(R.id.previous_chapter_fab);
        next.performClick();
        assertEquals("KEJADIAN 2 | Basi | Siku", shown(reading));
        // From chapter 2, the first click reaches 3 and the second must leave it on 3, which shows
        // that next stops at the book's last chapter.
        next.performClick();
        next.performClick();
        assertEquals("KEJADIAN 3 | Basi | Mwanamke", shown(reading));
        // From chapter 3 the clicks go to 2, then 1, then stay on 1.
        previous.performClick();
        previous.performClick();
        previous.performClick();
        assertEquals("KEJADIAN 1 | Hapo | Nayo | Mungu", shown(reading));
    }

    @Test
    public void backKeyAndToolbarArrowCloseTheScreen() {
        BibleDetails reading = open("YOHANA", "2");
        reading.onBackPressed();
        assertTrue(reading.isFinishing());
        // A fresh screen is needed because the first one is already finishing.
        reading = open("YOHANA", "2");
        Toolbar toolbar = reading.findViewById(R.id.detailsToolBar111);
        // Clicks every ImageButton child of the toolbar, which reaches the navigation arrow
        // without knowing its id. If the toolbar has no such child, nothing is clicked and the
        // next assertion fails.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(reading.isFinishing());
    }

    @Test
    public void chapterZeroShowsGenesisOne() {
        // Even though MARKO is asked for, chapter "0" must open KEJADIAN 1.
        assertEquals("KEJADIAN 1 | Hapo | Nayo | Mungu", shown(open("MARKO", "0")));
    }
}
