/*
 * A stateless helper: the caller's key decides where the binder lands, and putExtras merges it
 * with any extras the intent already holds.
 */
package common;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Puts the custom-tab session binder into a link view's intent, as a Bundle holding it under key.
 */
public final class BinderExtra {

    private BinderExtra() {
    }

    public static void put(String key, IBinder binder, Intent intent) {
        Bundle bundle = new Bundle();
        bundle.putBinder(key, binder);
        intent.putExtras(bundle);
    }
}
