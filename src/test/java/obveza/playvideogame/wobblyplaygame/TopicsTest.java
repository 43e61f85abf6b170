/*
 * Checks that each way into the description screen shows its own topic, by matching a heading
 * against the first line of the text.
 */
package obveza.playvideogame.wobblyplaygame;

import static obveza.playvideogame.wobblyplaygame.Screens.follow;
import static obveza.playvideogame.wobblyplaygame.Screens.open;
import static obveza.playvideogame.wobblyplaygame.Screens.tap;
import static obveza.playvideogame.wobblyplaygame.Screens.tapAndFollow;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopicsTest {

    private static void assertShowsTopic(String heading, Activity description) {
        assertTrue(description instanceof discription);
        String text = ((TextView) description.findViewById(R.id.text)).getText().toString();
        // The heading must fill the whole first line, so Guide 1 cannot match a text starting with
        // Guide 10.
        assertTrue(text, text.startsWith(heading + "\n"));
    }

    /** Taps a row that the list laid out, and follows the screen it opens. */
    private static Activity tapRow(Activity list, int position) throws Exception {
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // Only laid-out rows have a holder; a position off screen gives null and the tap throws.
        tap(rows.findViewHolderForAdapterPosition(position).itemView);
        return follow(list);
    }

    @Test
    public void guideMenuRowsOpenTheirOwnText() throws Exception {
        Activity guideMenu = tapAndFollow(open(a0201.class), R.id.guidelines);
        // Two different rows guard against every row opening the same topic.
        assertShowsTopic("Guide 1", tapAndFollow(guideMenu, R.id.guide1));
        assertShowsTopic("Guide 8", tapAndFollow(guideMenu, R.id.guide8));
    }

    @Test
    public void subscriptionsOpenTopicNine() throws Exception {
        assertShowsTopic("Subscriptions", tapAndFollow(open(a0201.class), R.id.subscriptions));
    }

    @Test
    public void topicListRowsOpenTheirOwnText() throws Exception {
        Activity live = open(LiveHighlightsActivity.class);
        // Adapter positions count from 0, so these are the fourth and sixth rows of two different
        // lists.
        assertShowsTopic("Facts", tapRow(tapAndFollow(live, R.id.livestream), 3));
        assertShowsTopic("About app", tapRow(tapAndFollow(live, R.id.highlights), 5));
    }
}
