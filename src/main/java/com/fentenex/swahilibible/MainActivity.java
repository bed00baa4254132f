/*
 * Sets up the app's home screen: a rating prompt, a toolbar with a navigation drawer, two tabs
 * tied to a ViewPager, and a banner ad. On each onCreate it records the install date once and
 * increments a launch counter in the rating preference file. It then shows a three-button rating
 * dialog when the stored flag, count and dates meet the thresholds set on the shared AppRate
 * instance. The tabs and pager are linked both ways, and the drawer's one handled entry opens
 * SettingsActivity. Back closes an open drawer and otherwise sends the task to the background.
 */
package com.fentenex.swahilibible;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import rating.AppRate;
import rating.RateLaterListener;
import rating.RateNoListener;
import rating.RateOkListener;
import rating.RatePrompt;

import app.ui.ThemePrefs;
import app.ui.tabs.pager.BiblePagerAdapter;

import java.util.Date;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public Toolbar toolbar;
    public TabLayout tabLayout;
    public AdView adView;
    public DrawerLayout drawerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(new ThemePrefs(this).themeResource());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The shared AppRate instance is created once, with a second check under the class lock so
        // two threads cannot both build one.
        if (AppRate.instance == null) {
            synchronized (AppRate.class) {
                if (AppRate.instance == null) {
                    AppRate.instance = new AppRate(this);
                }
            }
        }
        AppRate appRate = AppRate.instance;
        // Thresholds read by the check below: launchTimes is compared with the stored count, while
        // installDays and remindInterval are passed to AppRate.isOverDate.
        appRate.installDays = 1;
        appRate.launchTimes = 3;
        appRate.remindInterval = 10;
        // first launch: remember the install date
        if (appRate.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0L) == 0L) {
            // A stored 0 means no date yet; after this the value is the current time in
            // milliseconds, so the branch runs only while no date is stored.
            SharedPreferences.Editor installEditor = appRate.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
            installEditor.putLong("android_rate_install_date", new Date().getTime());
            installEditor.apply();
        }
        // count this launch
        Context rateContext = appRate.context;
        // The count is raised before the check below, so the current launch counts: on the third
        // launch it becomes 3 and meets launchTimes 3. onCreate also runs when the activity is
        // recreated, for example on rotation, and each such run adds one.
        int launchCount = rateContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor launchEditor = rateContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
        launchEditor.putInt("android_rate_launch_times", launchCount);
        launchEditor.apply();
        // show the rating dialog once all thresholds are met
        AppRate rateConditions = AppRate.instance;
        // All four must hold: the agree flag, which defaults to true when never stored; a count of
        // at least launchTimes; isOverDate passing for the install date with installDays; and
        // isOverDate passing for the stored remind value, 0 when absent, with remindInterval.
        if (rateConditions.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getBoolean("android_rate_is_agree_show_dialog", true)
                && rateConditions.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getInt("android_rate_launch_times", 0) >= rateConditions.launchTimes
                && AppRate.isOverDate(rateConditions.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getLong("android_rate_install_date", 0L), rateConditions.installDays)
                && AppRate.isOverDate(rateConditions.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getLong("android_rate_remind_interval", 0L), rateConditions.remindInterval)) {
            AppRate rateDialog = AppRate.instance;
            // No dialog is built for an activity that is already finishing.
            if (!isFinishing()) {
                RatePrompt prompt = rateDialog.options;
                int sdkInt = Build.VERSION.SDK_INT;
                // On API 21 and 22 the dialog uses CustomLollipopDialogStyle; elsewhere 0 keeps
                // the default dialog theme.
                AlertDialog.Builder builder = new AlertDialog.Builder(this,
                        sdkInt == Build.VERSION_CODES.LOLLIPOP || sdkInt == Build.VERSION_CODES.LOLLIPOP_MR1 ? R.style.CustomLollipopDialogStyle : 0);
                builder.setMessage(getString(R.string.rate_dialog_message));
                builder.setTitle(getString(R.string.rate_dialog_title));
                // Not cancelable, so the dialog closes only through one of its three buttons, each
                // handled by its own listener.
                builder.setCancelable(false);
                builder.setPositiveButton(getString(R.string.rate_dialog_ok), new RateOkListener(prompt, this, null));
                builder.setNeutralButton(getString(R.string.rate_dialog_cancel), new RateLaterListener(this, null));
                builder.setNegativeButton(getString(R.string.rate_dialog_no), new RateNoListener(this, null));
                builder.create().show();
            }
        }


        toolbar = findViewById(R.id.toolbarMain);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        drawerLayout = findViewById(R.id.drawer_layout);

        setSupportActionBar(toolbar);


        // The toggle is registered as a drawer listener and synced so its icon matches the
        // drawer's open or closed state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this);

        TabLayout.OnTabSelectedListener tabSelectedListener;

        // Two tabs, whose positions 0 and 1 are the page indexes the tab listener passes to the
        // pager.
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getText(R.string.tab_text_1)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getText(R.string.tab_text_2)));

        final BiblePagerAdapter biblePagerAdapter = new BiblePagerAdapter(MainActivity.this, getSupportFragmentManager());
        final ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(biblePagerAdapter);
        // Swiping pages updates the selected tab, and the listener below makes a tab tap change
        // the page, keeping both in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };

        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        // The banner placement comes from a string resource; the view is destroyed in onDestroy.
        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();


        // Set after syncState so this icon replaces the one the toggle put on the toolbar.
        toolbar.setNavigationIcon(R.drawable.ic_drawer);
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The drawer's one entry leads to the settings screen; the drawer closes after a choice.
        if (item.getItemId() == R.id.nav_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        }
        drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true marks the chosen item as selected in the navigation view.
        return true;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // moveTaskToBack keeps the activity alive in the background rather than finishing it.
            moveTaskToBack(true);
        }
    }
}
