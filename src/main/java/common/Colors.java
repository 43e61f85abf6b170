/*
 * Delegates to TabColors, so both names always give the same primary colour.
 */
package common;

import android.content.Context;

/**
 * The custom tab's toolbar colour under the name that the topic list screens use.
 */
public final class Colors {

    private Colors() {
    }

    public static int toolbarColor(Context context) {
        return TabColors.toolbarColor(context);
    }
}
