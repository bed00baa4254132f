/*
 * Builds a view intent for the store's details page, using the running app's package name after
 * id=, unchanged.
 */
package rating;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * What the prompt's ok button opens: the app's page in the store.
 */
public class RatePrompt {
    public Intent storeIntent(Context context) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
    }
}
