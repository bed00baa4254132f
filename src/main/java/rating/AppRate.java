/*
 * Holds the rating prompt's thresholds and options in a static instance. Also offers helpers to
 * test how many days have passed and to edit the prompt's preference file.
 */
package rating;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

/**
 * The shared rating prompt settings. MainActivity sets the thresholds and keeps the launch count,
 * install date and remind time in the "android_rate_pref_file" preferences.
 */
public class AppRate {
    public static AppRate instance;

    public final Context context;
    public final RatePrompt options = new RatePrompt();
    public int installDays;
    public int launchTimes;
    public int remindInterval;

    public AppRate(Context context) {
        this.context = context;
    }

    /** True when at least threshold days have passed since the stored time. */
    public static boolean isOverDate(long targetDate, int threshold) {
        // Example: a threshold of 10 needs 864,000,000 ms. The 24L keeps the product a long, so
        // large thresholds do not overflow int. A stored time in the future gives a negative
        // difference and false.
        return new Date().getTime() - targetDate >= threshold * 24L * 60 * 60 * 1000;
    }

    /** The editor of the file that MainActivity reads, for what the three buttons decide. */
    static SharedPreferences.Editor edit(Context context) {
        // Each call opens a new editor, so changes are written only when the caller applies it.
        return context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
    }
}
