/*
 * Stamps the current time as the remind time, then passes the click on to an optional follow-up
 * listener.
 */
package rating;

import android.content.Context;
import android.content.DialogInterface;

import java.util.Date;

/**
 * Later: stores the remind time, so the prompt waits remindInterval days from now.
 */
public class RateLaterListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final DialogInterface.OnClickListener then;

    public RateLaterListener(Context context, DialogInterface.OnClickListener then) {
        this.context = context;
        this.then = then;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The stored value is the click time in milliseconds, and the later day check counts from
        // it. When then is null, the click ends here.
        AppRate.edit(context).putLong("android_rate_remind_interval", new Date().getTime()).apply();
        if (then != null) {
            then.onClick(dialog, which);
        }
    }
}
