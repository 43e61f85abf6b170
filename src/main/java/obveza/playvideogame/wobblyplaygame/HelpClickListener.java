/*
 * Click handler for one row of the help grid in a020202.HelpAdapter. It passes a callback to
 * AdHelper.onItemClick, and that callback writes a topic number into the static Topic.selected and
 * then starts discription from the adapter's activity. The topic is 21 plus the row position, so
 * the eight help labels at positions 0 to 7 map to topics 21 to 28. TipClickListener writes the
 * same static field, with 10 to 20.
 */
package obveza.playvideogame.wobblyplaygame;

import android.content.Intent;
import android.view.View;

import ads.AdHelper;
import common.Topic;

public final class HelpClickListener implements View.OnClickListener {
    public final a020202.HelpAdapter adapter;
    /**
     * Fixed when the row is bound and not re-read at click time; onBindViewHolder makes a fresh
     * listener on every bind.
     */
    public final int position;

    public HelpClickListener(a020202.HelpAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Nothing opens directly in onClick; the topic write and the screen launch both run only
        // when AdHelper.onItemClick calls proceed.
        AdHelper.onItemClick(this.adapter.activity, new AdHelper.Callback() {
            @Override
            public final void proceed() {
                // Each list position selects its own topic before opening the description screen
                if (HelpClickListener.this.position == 0) {
                    // The topic is stored before startActivity, so it is already set when the
                    // Intent is sent; for example, position 3 below stores 24.
                    Topic.selected = 21;
                    HelpClickListener.this.adapter.activity.startActivity(new Intent(HelpClickListener.this.adapter.activity, discription.class));
                } else if (position == 1) {
                    Topic.selected = 22;

                    HelpClickListener.this.adapter.activity.startActivity(new Intent(HelpClickListener.this.adapter.activity, discription.class));
                } else if (position == 2) {
                    Topic.selected = 23;

                    HelpClickListener.this.adapter.activity.startActivity(new Intent(HelpClickListener.this.adapter.activity, discription.class));
                } else if (position == 3) {
                    Topic.selected = 24;

                    HelpClickListener.this.adapter.activity.startActivity(new Intent(HelpClickListener.this.adapter.activity, discription.class));
                } else if (position == 4) {
                    Topic.selected = 25;
                    HelpClickListener.this.adapter.activity.startActivity(new Intent(HelpClickListener.this.adapter.activity, discription.class));
                } else if (position == 5) {
                    Topic.selected = 26;

                    HelpClickListener.this.adapter.activity.startActivity(new Intent(HelpClickListener.this.adapter.activity, discription.class));
                } else if (position == 6) {
                    Topic.selected = 27;

                    HelpClickListener.this.adapter.activity.startActivity(new Intent(HelpClickListener.this.adapter.activity, discription.class));
                } else if (position == 7) {
                    // Position 7 is the last one handled; any other value falls through every
                    // branch, so the callback sets no topic and opens nothing.
                    Topic.selected = 28;
                    HelpClickListener.this.adapter.activity.startActivity(new Intent(HelpClickListener.this.adapter.activity, discription.class));
                }

            }
        });
    }
}
