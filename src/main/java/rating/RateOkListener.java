/*
 * Opens the store page first, then turns the prompt off and runs the optional follow-up listener.
 */
package rating;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Ok: opens the app's store page and stops the prompt for good.
 */
public class RateOkListener implements DialogInterface.OnClickListener {
    public final RatePrompt prompt;
    public final Context context;
    public final DialogInterface.OnClickListener then;

    public RateOkListener(RatePrompt prompt, Context context, DialogInterface.OnClickListener then) {
        this.prompt = prompt;
        this.context = context;
        this.then = then;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The store is opened first. If no activity handles the market URI, startActivity throws
        // before the flag is stored, and the prompt stays on.
        context.startActivity(prompt.storeIntent(context));
        AppRate.edit(context).putBoolean("android_rate_is_agree_show_dialog", false).apply();
        if (then != null) {
            then.onClick(dialog, which);
        }
    }
}
