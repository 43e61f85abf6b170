/*
 * The one place that defines the tab colour: the other colour helpers delegate here, and the
 * colour is resolved against the context passed in.
 */
package common;

import android.content.Context;

import androidx.core.content.ContextCompat;

import obveza.playvideogame.wobblyplaygame.R;

/**
 * Toolbar colour of the custom tab that the link views open: the app's primary colour.
 */
public final class TabColors {

    private TabColors() {
    }

    public static int toolbarColor(Context context) {
        return ContextCompat.getColor(context, R.color.colorPrimary);
    }
}
