/*
 * Click handler for one row of the tips grid in a020201.TipsAdapter. It hands a callback to
 * AdHelper.onItemClick, and inside that callback the row position picks a topic number. That
 * number is written to the static Topic.selected before the discription activity is started from
 * the adapter's activity. The mapping is topic = 10 + position for positions 0 to 10, which covers
 * the eleven labels a020201 puts in its list. TipClickListener shares Topic.selected with
 * HelpClickListener, which uses 21 to 28.
 */
package obveza.playvideogame.wobblyplaygame;

import android.content.Intent;
import android.view.View;

import ads.AdHelper;
import common.Topic;

public final class TipClickListener implements View.OnClickListener {
    /**
     * The adapter's activity serves as the Context passed to AdHelper and as the Context that
     * starts the next screen.
     */
    public final a020201.TipsAdapter adapter;
    /**
     * Captured at bind time, so it is the position the row showed when it was last bound.
     */
    public final int position;

    public TipClickListener(a020201.TipsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // onClick itself changes no state; the topic is set and the screen is opened only if
        // AdHelper.onItemClick calls proceed.
        AdHelper.onItemClick(this.adapter.activity, new AdHelper.Callback() {
            @Override
            public final void proceed() {
                // Each list position selects its own topic before opening the description screen
                if (TipClickListener.this.position == 0) {
                    // Worked example: tapping the sixth label, position 5, stores 15 and then
                    // opens discription; the write always precedes startActivity in each branch.
                    Topic.selected = 10;
                    TipClickListener.this.adapter.activity.startActivity(new Intent(TipClickListener.this.adapter.activity, discription.class));
                } else if (position == 1) {
                    Topic.selected = 11;

                    TipClickListener.this.adapter.activity.startActivity(new Intent(TipClickListener.this.adapter.activity, discription.class));
                } else if (position == 2) {
                    Topic.selected = 12;

                    TipClickListener.this.adapter.activity.startActivity(new Intent(TipClickListener.this.adapter.activity, discription.class));
                } else if (position == 3) {
                    Topic.selected = 13;

                    TipClickListener.this.adapter.activity.startActivity(new Intent(TipClickListener.this.adapter.activity, discription.class));
                } else if (position == 4) {
                    Topic.selected = 14;
                    TipClickListener.this.adapter.activity.startActivity(new Intent(TipClickListener.this.adapter.activity, discription.class));
                } else if (position == 5) {
                    Topic.selected = 15;

                    TipClickListener.this.adapter.activity.startActivity(new Intent(TipClickListener.this.adapter.activity, discription.class));
                } else if (position == 6) {
                    Topic.selected = 16;

                    TipClickListener.this.adapter.activity.startActivity(new Intent(TipClickListener.this.adapter.activity, discription.class));
                } else if (position == 7) {
                    Topic.selected = 17;
                    TipClickListener.this.adapter.activity.startActivity(new Intent(TipClickListener.this.adapter.activity, discription.class));
                } else if (position == 8) {
                    Topic.selected = 18;

                    TipClickListener.this.adapter.activity.startActivity(new Intent(TipClickListener.this.adapter.activity, discription.class));
                } else if (position == 9) {
                    Topic.selected = 19;

                    TipClickListener.this.adapter.activity.startActivity(new Intent(TipClickListener.this.adapter.activity, discription.class));
                } else if (position == 10) {
                    Topic.selected = 20;

                    TipClickListener.this.adapter.activity.startActivity(new Intent(TipClickListener.this.adapter.activity, discription.class));
                }

            }
        });
    }
}
