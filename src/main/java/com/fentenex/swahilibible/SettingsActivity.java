/*
 * Builds the settings screen in the stored theme and connects its switch to ThemeSwitchListener.
 */
package com.fentenex.swahilibible;

import android.os.Bundle;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ThemePrefs;
import app.ui.ThemeSwitchListener;

/**
 * The settings screen: one switch for the dark theme, showing the stored value.
 */
public class SettingsActivity extends AppCompatActivity {
    public ThemePrefs prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setTheme must run before super.onCreate and setContentView, or the views inflate with
        // the default style; prefs is created first for that reason.
        prefs = new ThemePrefs(this);
        setTheme(prefs.themeResource());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        Switch themeSwitch = findViewById(R.id.themeSwitch);
        // Set before the listener is attached, so showing the stored value restarts nothing.
        themeSwitch.setChecked(prefs.isDark());
        themeSwitch.setOnCheckedChangeListener(new ThemeSwitchListener(this));
    }
}
