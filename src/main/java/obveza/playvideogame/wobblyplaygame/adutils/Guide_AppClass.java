/*
 * Both statics stay null until Application.onCreate runs, which Android does before any screen
 * starts, so screens may read them directly.
 */
package obveza.playvideogame.wobblyplaygame.adutils;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Opens the ad settings once, when the app starts. The screens read them under two names, prefs
 * and preferences, which hold the same object. The values (isNative, isBanner, gif1, gif2, link,
 * link2) come from outside the app.
 */
public class Guide_AppClass extends Application {
    public static SharedPreferences prefs;
    public static SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        // The file is named after the package, and MODE_PRIVATE limits it to this app.
        prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        preferences = prefs;
    }
}
