// Stand-in for the interstitial ad service, which is not rebuilt here: no ad is shown, and every
// call goes straight on to its callback.
package ads;

import android.app.Activity;

public final class AdHelper {

    public interface Callback {
        void proceed();
    }

    private AdHelper() {
    }

    public static void onBack(Activity activity, Callback callback) {
        callback.proceed();
    }

    public static void onLinkClick(Activity activity, Callback callback) {
        callback.proceed();
    }

    public static void onItemClick(Activity activity, Callback callback) {
        callback.proceed();
    }
}
