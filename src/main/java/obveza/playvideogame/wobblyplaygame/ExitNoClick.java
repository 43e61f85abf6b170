/*
 * Reads the activity's exitDialog field at tap time, so that field must be set before the dialog
 * can be tapped.
 */
package obveza.playvideogame.wobblyplaygame;

import android.view.View;

/**
 * No in the exit dialog: closes the dialog, and the start screen stays open.
 */
public final class ExitNoClick implements View.OnClickListener {
    public final a01 activity;

    public ExitNoClick(a01 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.exitDialog.dismiss();
    }
}
