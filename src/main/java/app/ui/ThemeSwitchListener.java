/*
 * Saves the switch state as the boolean "theme" through the SettingsActivity's ThemePrefs editor,
 * with apply writing it in the background. It then starts MainActivity with
 * FLAG_ACTIVITY_CLEAR_TOP, so an existing MainActivity in the task is brought back and the
 * activities above it, the settings screen included, are closed.
 */
package app.ui;

import android.content.Intent;
import android.widget.CompoundButton;

import com.fentenex.swahilibible.MainActivity;
import com.fentenex.swahilibible.SettingsActivity;

public final class ThemeSwitchListener implements CompoundButton.OnCheckedChangeListener {
   public final SettingsActivity activity;

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      SettingsActivity activity = this.activity;
      ThemePrefs prefs = activity.prefs;
      prefs.editor.putBoolean("theme", isChecked);
      prefs.editor.apply();
      Intent intent = new Intent(activity, MainActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      activity.startActivity(intent);
   }

   public ThemeSwitchListener(SettingsActivity activity) {
      this.activity = activity;
   }
}
