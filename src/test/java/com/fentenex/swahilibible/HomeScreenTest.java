/*
 * Tests MainActivity's home screen under Robolectric. Tabs and pager stay in step, and the banner
 * sits in its container. The drawer opens, closes on back and leads to settings. The rating prompt
 * obeys its launch and day thresholds and its three buttons. Each start builds a new activity and
 * counts as one launch in the shared "android_rate_pref_file" preferences, so calls within one
 * test add up.
 */
package com.fentenex.swahilibible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.view.GravityCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import rating.AppRate;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * One day in milliseconds; the 24L keeps the product a long.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private SharedPreferences rate;

    @Before
    public void setUp() {
        AppRate.instance = null;
        // This is the same file AppRate.edit writes, read through the application context, so it
        // sees every listener's writes.
        rate = RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
    }

    static MainActivity start() {
        // setup runs the activity through create, start, resume and visible. The looper is then
        // idled so posted work, including any rating dialog, finishes.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** The drawer animates from computeScroll, which nothing draws here. */
    private static void settle(MainActivity home) {
        // Forty 20 ms steps give the drawer 800 ms of fake time, each step followed by
        // computeScroll so its scroller advances.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            home.drawerLayout.computeScroll();
        }
    }

    @Test
    public void tabsFollowThePagerAndTheBannerShows() {
        MainActivity home = start();
        ViewPager pager = home.findViewById(R.id.view_pager);
        assertEquals("Agano la Kale", home.tabLayout.getTabAt(0).getText());
        assertEquals("Agano Jipya", home.tabLayout.getTabAt(1).getText());
        home.tabLayout.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
        // Moving the pager in the other direction checks the link both ways.
        pager.setCurrentItem(0);
        assertEquals(0, home.tabLayout.getSelectedTabPosition());
        // The banner counts as placed when its direct parent is banner_container.
        assertSame(home.findViewById(R.id.banner_container), home.adView.getParent());
    }

    @Test
    public void drawerLeadsToSettingsAndBackClosesItFirst() {
        MainActivity home = start();
        // The toolbar's navigation icon is an ImageButton child, and clicking it opens the drawer.
        for (int i = 0; i < home.toolbar.getChildCount(); i++) {
            View child = home.toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        settle(home);
        assertTrue(home.drawerLayout.isDrawerOpen(GravityCompat.START));
        // The first back only closes the open drawer and leaves the task in front. The second
        // back, with the drawer shut, moves the task to the back.
        home.onBackPressed();
        settle(home);
        assertFalse(home.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(shadowOf(home).isTaskMovedToBack());
        home.onBackPressed();
        assertTrue(shadowOf(home).isTaskMovedToBack());

        // This time the drawer is opened directly; settle lets it finish opening before the menu
        // is used.
        home.drawerLayout.openDrawer(GravityCompat.START);
        settle(home);
        NavigationView navigation = home.findViewById(R.id.navigation_view);
        // performIdentifierAction fires the item as a tap would, which runs the navigation
        // listener.
        navigation.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        settle(home);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        // Choosing settings also closes the drawer.
        assertFalse(home.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void ratingPromptWaitsForItsThresholds() {
        // Three launches pass the launch count, but the install is not yet old enough, so no
        // dialog appears.
        start();
        start();
        start();
        assertNull(ShadowDialog.getLatestDialog());
        // Backdating the install by two days meets the day threshold, so the fourth launch shows
        // the dialog; commit writes at once.
        rate.edit().putLong("android_rate_install_date", System.currentTimeMillis() - 2 * DAY).commit();
        start();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Starts the third launch of an install two days old, which shows the prompt. */
    private AlertDialog prompt() {
        // clear wipes every earlier decision. A two-day-old install with two recorded launches
        // then makes this start the third, which meets both thresholds.
        rate.edit().clear().putLong("android_rate_install_date", System.currentTimeMillis() - 2 * DAY)
                .putInt("android_rate_launch_times", 2).commit();
        start();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling lets the click's posted handling and dismissal run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ratingButtonsOpenTheStoreWaitOrStop() {
        AlertDialog dialog = prompt();
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        // The store intent is started through the application context, so it is read from the
        // application's shadow.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.fentenex.swahilibible", store.getDataString());
        assertFalse(rate.getBoolean("android_rate_is_agree_show_dialog", true));
        // After ok, another launch shows no new dialog; the latest dialog is still the one that
        // was clicked.
        start();
        assertSame(dialog, ShadowDialog.getLatestDialog());

        dialog = prompt();
        click(dialog, DialogInterface.BUTTON_NEUTRAL);
        long remind = rate.getLong("android_rate_remind_interval", 0L);
        // The remind time is the click time, so it is less than a day old.
        assertTrue(System.currentTimeMillis() - remind < DAY);
        start();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        // Moving the remind time 11 days back passes the wait, so the next launch builds a new
        // dialog.
        rate.edit().putLong("android_rate_remind_interval", remind - 11 * DAY).commit();
        start();
        assertNotSame(dialog, ShadowDialog.getLatestDialog());

        dialog = prompt();
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        // No stores false under the same key that ok uses, so the prompt stays off.
        assertFalse(rate.getBoolean("android_rate_is_agree_show_dialog", true));
        start();
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }
}
