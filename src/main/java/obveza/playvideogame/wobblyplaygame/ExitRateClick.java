/*
 * Finds the start screen's rate view and passes it to pressedOnClick, which reuses the screen's
 * own handling; that view must be in the activity's layout.
 */
package obveza.playvideogame.wobblyplaygame;

import android.view.View;

/**
 * Rate in the exit dialog: opens the app's store page, as the start screen's Rate does.
 */
public final class ExitRateClick implements View.OnClickListener {
    public final a01 activity;

    public ExitRateClick(a01 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.pressedOnClick(activity.findViewById(R.id.rate));
    }
}
