/*
 * Forwards in the same way as the exit dialog's card: the tapped view reaches the activity's
 * onClick unchanged, through the activity this listener holds.
 */
package obveza.playvideogame.wobblyplaygame;

import android.view.View;

/**
 * The thank-you dialog's promo card (id cardNative): opens as the start screen's own card does.
 */
public final class ThankYouNativeClick implements View.OnClickListener {
    public final a01 activity;

    public ThankYouNativeClick(a01 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onClick(view);
    }
}
