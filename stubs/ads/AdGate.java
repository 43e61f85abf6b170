// Stand-in for the interstitial ad service, which is not rebuilt here: no ad is shown, and every
// call goes straight on to its callback.
package ads;

import android.app.Activity;

public final class AdGate {

    public interface Callback {
        void proceed();
    }

    private AdGate() {
    }

    public static void showOnBack(Activity activity, Callback callback) {
        callback.proceed();
    }

    public static void showOnLink(Activity activity, Callback callback) {
        callback.proceed();
    }

    public static void showOnNavigate(Activity activity, Callback callback) {
        callback.proceed();
    }
}
