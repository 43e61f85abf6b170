// Stand-in for the interstitial ad service, which is not rebuilt here: no ad is shown, and every
// call goes straight on to its action.
package ads;

import android.app.Activity;

public final class ScreenFlow {

    public interface Action {
        void run();
    }

    private ScreenFlow() {
    }

    public static void back(Activity activity, Action action) {
        action.run();
    }

    public static void openLink(Activity activity, Action action) {
        action.run();
    }

    public static void openScreen(Activity activity, Action action) {
        action.run();
    }
}
