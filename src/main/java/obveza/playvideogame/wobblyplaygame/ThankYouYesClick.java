/*
 * Dismisses first and then finishes; StartScreenTest checks both that the dialog is gone and that
 * the activity is finishing.
 */
package obveza.playvideogame.wobblyplaygame;

import android.view.View;

/**
 * Yes in the thank-you dialog: closes it and finishes the start screen, which closes the app.
 */
public final class ThankYouYesClick implements View.OnClickListener {
    public final a01 activity;

    public ThankYouYesClick(a01 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.thankYouDialog.dismiss();
        activity.finish();
    }
}
