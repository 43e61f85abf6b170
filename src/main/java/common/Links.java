/*
 * Stateless. The fallback changes the caller's own intent object, so its package stays cleared
 * afterwards.
 */
package common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

/**
 * Starts a link view's intent, which is pinned to Chrome. Without that app, no activity matches
 * it, so the pin is dropped and another browser opens the link.
 */
public final class Links {

    private Links() {
    }

    public static void open(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent, null);
        } catch (ActivityNotFoundException e) {
            // With no package the system may pick any handler; a second miss throws to the caller
            // uncaught.
            intent.setPackage(null);
            activity.startActivity(intent, null);
        }
    }
}
