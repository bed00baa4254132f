/*
 * Turns the prompt off by storing false under the show-dialog key, then calls the optional
 * follow-up listener.
 */
package rating;

import android.content.Context;
import android.content.DialogInterface;

/**
 * No: stops the prompt for good.
 */
public class RateNoListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final DialogInterface.OnClickListener then;

    public RateNoListener(Context context, DialogInterface.OnClickListener then) {
        this.context = context;
        this.then = then;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // apply writes to disk in the background but updates the in-memory value at once, so a
        // later read in the same process already sees false.
        AppRate.edit(context).putBoolean("android_rate_is_agree_show_dialog", false).apply();
        if (then != null) {
            then.onClick(dialog, which);
        }
    }
}
