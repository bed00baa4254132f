/*
 * Robolectric test of the theme switch on SettingsActivity. flip checks that the switch matches
 * the stored theme, toggles it, and checks that the new value is written as "theme" in the "THEME"
 * preferences. It then checks that MainActivity is restarted with FLAG_ACTIVITY_CLEAR_TOP and
 * builds that MainActivity from the restart intent. isDark decides dark or light from the resolved
 * background colour. The test flips twice in order, so the second flip depends on the preference
 * the first one wrote.
 */
package com.fentenex.swahilibible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rating.AppRate;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Resolves android:colorBackground through any references and treats a red channel below 128
     * as dark; for example, 0xFF303030 has red 48 and counts as dark, while white has 255 and
     * counts as light.
     */
    private static boolean isDark(Activity screen) {
        TypedValue background = new TypedValue();
        screen.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        return Color.red(background.data) < 128;
    }

    /** Flips the switch on a new settings screen; returns the screen it brings back. */
    private static MainActivity flip(boolean expectedBefore) {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Switch themeSwitch = settings.findViewById(R.id.themeSwitch);
        assertEquals(expectedBefore, themeSwitch.isChecked());
        assertEquals(expectedBefore, isDark(settings));
        themeSwitch.toggle();
        // The default is expectedBefore, so a missing key fails this assertion just as an
        // unchanged value would.
        assertEquals(!expectedBefore, settings.getSharedPreferences("THEME", Context.MODE_PRIVATE).getBoolean("theme", expectedBefore));
        // If the switch started no activity, this returns null and the next line throws.
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // AppRate.instance is static and outlives the screens built here, so it is cleared before
        // each new MainActivity is built.
        AppRate.instance = null;
        return Robolectric.buildActivity(MainActivity.class, restart).setup().get();
    }

    @Test
    public void switchStoresTheThemeThatTheScreensTake() {
        // Starts from the light theme; after the flip, both MainActivity and a newly opened
        // reading screen must be dark.
        assertTrue(isDark(flip(false)));
        assertTrue(isDark(ReadingScreenTest.open("KEJADIAN", "1")));
        assertFalse(isDark(flip(true)));
        assertFalse(isDark(ReadingScreenTest.open("KEJADIAN", "1")));
    }
}
