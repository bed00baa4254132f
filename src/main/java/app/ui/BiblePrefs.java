/*
 * A shared holder: context is fixed at construction, while editor starts null and stays null until
 * a chapter listener sets it.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the context for the "BIBLE" preferences. The chapter listeners take a fresh editor into
 * editor before they store the picked book and chapter.
 */
public class BiblePrefs {
   public final Context context;
   public SharedPreferences.Editor editor;

   public BiblePrefs(Context context) {
      this.context = context;
   }
}
