/*
 * Reads the dark-theme switch from the "THEME" preferences and turns it into the style resource a
 * screen applies.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.fentenex.swahilibible.R;

/**
 * The stored "theme" switch: on for the dark theme, off for the light one.
 */
public class ThemePrefs {
   public final SharedPreferences preferences;
   public final SharedPreferences.Editor editor;

   public ThemePrefs(Context context) {
      this.preferences = context.getSharedPreferences("THEME", Context.MODE_PRIVATE);
      // One editor is made up front and kept; nothing is written to the file until a caller
      // commits or applies it.
      this.editor = this.preferences.edit();
   }

   public boolean isDark() {
      // A missing key counts as off, so the theme is light until the switch is first stored.
      return this.preferences.getBoolean("theme", false);
   }

   /** The style that a screen sets before it is created. */
   public int themeResource() {
      return this.isDark() ? R.style.AppTheme_Dark : R.style.AppTheme;
   }
}
