/*
 * Handles back on a screen by finishing that activity, which returns to the activity beneath it.
 */
package com.fentenex.swahilibible;

import android.app.Activity;

/**
 * Back from the reading screen: it closes, which shows the book list below it again.
 */
public final class ExitHelper {
    public static void handleBack(Activity activity) {
        activity.finish();
    }
}
