/*
 * Dismisses before showing, so on this path the two dialogs are not open together; both fields are
 * read from the activity at tap time.
 */
package obveza.playvideogame.wobblyplaygame;

import android.view.View;

/**
 * Yes in the exit dialog: swaps it for the thank-you dialog.
 */
public final class ExitYesClick implements View.OnClickListener {
    public final a01 activity;

    public ExitYesClick(a01 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.exitDialog.dismiss();
        activity.thankYouDialog.show();
    }
}
