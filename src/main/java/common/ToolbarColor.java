/*
 * Another delegate to TabColors; it and Colors must keep returning the same value.
 */
package common;

import android.content.Context;

/**
 * The custom tab's toolbar colour under the name that the start and menu screens use.
 */
public final class ToolbarColor {

    private ToolbarColor() {
    }

    public static int get(Context context) {
        return TabColors.toolbarColor(context);
    }
}
