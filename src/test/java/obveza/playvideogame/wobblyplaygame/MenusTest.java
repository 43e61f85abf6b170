/*
 * Robolectric tests that walk every menu by tapping views and following the intents they start,
 * and that check each promo view against the ad settings. The settings are written into
 * Guide_AppClass.prefs of the test's application, and each change is followed by a new open of the
 * screen before anything is checked. Link taps are checked on the intent the screen started, since
 * no browser runs.
 */
package obveza.playvideogame.wobblyplaygame;

import static obveza.playvideogame.wobblyplaygame.Screens.onlyABrowserFor;
import static obveza.playvideogame.wobblyplaygame.Screens.open;
import static obveza.playvideogame.wobblyplaygame.Screens.started;
import static obveza.playvideogame.wobblyplaygame.Screens.tap;
import static obveza.playvideogame.wobblyplaygame.Screens.tapAndFollow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import obveza.playvideogame.wobblyplaygame.adutils.Guide_AppClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {
    /**
     * settings stores LINK under link and LINK2 under link2, so each assertion shows which key a
     * view opened.
     */
    static final String LINK = "https://example.com/card";
    static final String LINK2 = "https://example.com/banner";

    @Test
    public void menusLeadToEveryScreen() throws Exception {
        // Each tapAndFollow launches the activity that the manifest resolves for the started
        // intent, so an undeclared screen fails as well.
        Activity menu = tapAndFollow(open(a01.class), R.id.start);
        assertTrue(menu instanceof a02);
        Activity live = tapAndFollow(menu, R.id.livetips);
        assertTrue(live instanceof LiveHighlightsActivity);
        assertTrue(tapAndFollow(live, R.id.livestream) instanceof a020201);
        assertTrue(tapAndFollow(live, R.id.highlights) instanceof a020202);
        Activity guide = tapAndFollow(menu, R.id.guide);
        assertTrue(guide instanceof a0201);
        assertTrue(tapAndFollow(guide, R.id.guidelines) instanceof GuideMenuActivity);
    }

    @Test
    public void backClosesEachInnerScreen() {
        // a01 is left out because its back opens the exit dialog, as StartScreenTest checks.
        Class<?>[] screens = {a02.class, a0201.class, GuideMenuActivity.class, LiveHighlightsActivity.class, a020201.class, a020202.class};
        for (Class<?> screen : screens) {
            Activity opened = open(screen.asSubclass(Activity.class));
            opened.onBackPressed();
            assertTrue(screen.getSimpleName(), opened.isFinishing());
        }
    }

    private static void settings(String shown) {
        // commit writes at once, so the next opened screen sees the values; all four flags get the
        // same value.
        Guide_AppClass.prefs.edit().putString("isNative", shown).putString("isBanner", shown)
                .putString("gif1", shown).putString("gif2", shown)
                .putString("link", LINK).putString("link2", LINK2).commit();
    }

    private static void assertShown(int visibility, Activity screen, int... ids) {
        for (int id : ids) {
            // The view's resource name labels a failure, so the message names the wrong view.
            assertEquals(screen.getResources().getResourceEntryName(id), visibility, screen.findViewById(id).getVisibility());
        }
    }

    private static void assertOpens(String link, Activity screen, int id) {
        tap(screen, id);
        Intent intent = started(screen);
        // The intent must be a view action pinned to Chrome, and must carry the link, the primary
        // colour as toolbar colour, and a session entry.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("com.android.chrome", intent.getPackage());
        assertEquals(Uri.parse(link), intent.getData());
        assertEquals(ContextCompat.getColor(screen, R.color.colorPrimary), intent.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
        assertTrue(intent.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
    }

    @Test
    public void promoViewsFollowTheSettingsAndOpenTheirLinks() {
        int[] promos = {R.id.cardNative, R.id.imgBottombar, R.id.gifImageView1, R.id.gifImageView2};
        Class<?>[] families = {a02.class, LiveHighlightsActivity.class, a020201.class};
        for (Class<?> family : families) {
            Activity screen = open(family.asSubclass(Activity.class));
            // A fresh application has no settings, so every promo starts hidden.
            assertShown(View.GONE, screen, promos);
            // A non-empty value such as maybe already shows the promos, not only True.
            settings("maybe");
            screen = open(family.asSubclass(Activity.class));
            assertShown(View.VISIBLE, screen, promos);
            settings("True");
            screen = open(family.asSubclass(Activity.class));
            assertShown(View.VISIBLE, screen, promos);
            // Empty strings reset the settings: the next family must open with every promo gone,
            // so an empty value counts as hidden.
            settings("");
        }
        settings("True");
        // On a02 the card and first gif open link, while the bottom bar and second gif open link2.
        Activity viaScreenFlow = open(a02.class);
        assertOpens(LINK, viaScreenFlow, R.id.cardNative);
        assertOpens(LINK2, viaScreenFlow, R.id.imgBottombar);
        assertOpens(LINK, viaScreenFlow, R.id.gifImageView1);
        assertOpens(LINK2, viaScreenFlow, R.id.gifImageView2);
        // These two families swap the gifs: the first gif opens link2 and the second opens link.
        for (Class<?> family : new Class<?>[] {LiveHighlightsActivity.class, a020201.class}) {
            Activity screen = open(family.asSubclass(Activity.class));
            assertOpens(LINK, screen, R.id.cardNative);
            assertOpens(LINK2, screen, R.id.imgBottombar);
            assertOpens(LINK2, screen, R.id.gifImageView1);
            assertOpens(LINK, screen, R.id.gifImageView2);
        }
    }

    @Test
    public void linksOpenInAnotherBrowserWhenChromeIsMissing() {
        settings("True");
        Class<?>[] screens = {a01.class, a02.class, a0201.class, GuideMenuActivity.class, LiveHighlightsActivity.class, a020201.class, a020202.class};
        for (Class<?> screen : screens) {
            Activity opened = open(screen.asSubclass(Activity.class));
            // Only the link resolves now, and unresolved starts throw, so the Chrome-pinned start
            // fails and has to be retried.
            onlyABrowserFor(opened, LINK);
            tap(opened, R.id.cardNative);
            Intent intent = started(opened);
            // A null package shows that the pin was dropped while the address stayed the same.
            assertNull(screen.getSimpleName(), intent.getPackage());
            assertEquals(Uri.parse(LINK), intent.getData());
        }
    }
}
