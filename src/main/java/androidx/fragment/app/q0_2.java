package androidx.fragment.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Points a link view's intent at the address stored in the ad settings.
 */
public final class q0_2 {

    private q0_2() {
    }

    public static void a(SharedPreferences preferences, String key, String defaultValue, Intent intent) {
        intent.setData(Uri.parse(preferences.getString(key, defaultValue)));
    }
}
