/*
 * A manual launch that builds MainActivity with a launcher intent and drains the main looper. It
 * then prints the toolbar title, each tab with the selected one marked, and the visible book rows.
 */
package com.fentenex.swahilibible;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here, as the launcher would, and prints what the home
 * screen shows. Not part of the test suite: run it with mvn -q test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Idling the main looper lets posted work, such as list layout, run before the screen is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder screen = new StringBuilder("Title: ").append(home.toolbar.getTitle()).append('\n');
        TabLayout tabs = home.tabLayout;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            screen.append("Tab: ").append(tabs.getTabAt(i).getText()).append(tabs.getSelectedTabPosition() == i ? " (selected)\n" : "\n");
        }
        ListView books = home.findViewById(R.id.listViewA);
        // Only rows the ListView has laid out as children are printed, not every book in its
        // adapter; each row is assumed to be a TextView.
        for (int i = 0; i < books.getChildCount(); i++) {
            screen.append("  ").append(((TextView) books.getChildAt(i)).getText()).append('\n');
        }
        System.out.print(screen);
    }
}
