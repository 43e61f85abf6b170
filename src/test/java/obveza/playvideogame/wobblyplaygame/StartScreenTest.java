/*
 * Robolectric tests of the start screen a01: share, rate, the two-second tap guard and both back
 * dialogs. The dialogs are reached through a01's exitDialog and thankYouDialog fields, so those
 * fields must stay visible to this package.
 */
package obveza.playvideogame.wobblyplaygame;

import static obveza.playvideogame.wobblyplaygame.Screens.onlyABrowserFor;
import static obveza.playvideogame.wobblyplaygame.Screens.open;
import static obveza.playvideogame.wobblyplaygame.Screens.started;
import static obveza.playvideogame.wobblyplaygame.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    /**
     * The web store page: share sends it, and rate falls back to it.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=obveza.playvideogame.wobblyplaygame";
    static final String MARKET = "market://details?id=obveza.playvideogame.wobblyplaygame";

    @Test
    public void shareOffersTheStoreAddressAsPlainText() {
        a01 start = open(a01.class);
        tap(start, R.id.share);
        Intent chooser = started(start);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Only containment is checked, so other wording may surround the address.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE));
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheStorePage() {
        a01 start = open(a01.class);
        tap(start, R.id.rate);
        // Starts are not checked yet, so the market intent is recorded even though no store app
        // exists.
        assertEquals(Uri.parse(MARKET), started(start).getData());

        // Only a browser is installed: the market address finds no app.
        onlyABrowserFor(start, STORE);
        tap(start, R.id.rate);
        // The market start threw, so a01 started the web page instead.
        assertEquals(Uri.parse(STORE), started(start).getData());
    }

    @Test
    public void aSecondTapWithinTwoSecondsIsIgnored() {
        a01 start = open(a01.class);
        tap(start, R.id.start);
        started(start);
        // performClick skips tap's sleep: the accepted click was at 0 ms, and this one is also at
        // 0 ms, so it is dropped.
        start.findViewById(R.id.start).performClick();
        // At 1999 ms the click is still dropped; the dropped clicks do not restart the window, or
        // the click at 2000 ms below would fail too.
        SystemClock.sleep(1999);
        start.findViewById(R.id.start).performClick();
        // started would fail on null, so the shadow is read directly.
        assertNull(shadowOf(start).getNextStartedActivity());
        // At exactly 2000 ms after the accepted click the tap goes through, so the bound is
        // inclusive.
        SystemClock.sleep(1);
        start.findViewById(R.id.start).performClick();
        started(start);
    }

    @Test
    public void backShowsTheExitDialogAndNoKeepsTheStartScreen() {
        a01 start = open(a01.class);
        start.onBackPressed();
        assertTrue(start.exitDialog.isShowing());
        tap(start.exitDialog.findViewById(R.id.tv_no));
        assertFalse(start.exitDialog.isShowing());
        assertFalse(start.isFinishing());
    }

    @Test
    public void yesThanksThenClosesTheApp() {
        a01 start = open(a01.class);
        start.onBackPressed();
        tap(start.exitDialog.findViewById(R.id.tv_yesh));
        assertFalse(start.exitDialog.isShowing());
        assertTrue(start.thankYouDialog.isShowing());
        // Yes only swaps the dialogs; it is the thank-you Yes that finishes the screen.
        assertFalse(start.isFinishing());
        tap(start.thankYouDialog.findViewById(R.id.tv_yesh));
        assertFalse(start.thankYouDialog.isShowing());
        assertTrue(start.isFinishing());
    }

    @Test
    public void rateInTheExitDialogOpensTheStore() {
        a01 start = open(a01.class);
        start.onBackPressed();
        // ExitRateClick passes this tap on to the screen's rate handling, so the market address is
        // started.
        tap(start.exitDialog.findViewById(R.id.tv_rate));
        assertEquals(Uri.parse(MARKET), started(start).getData());
    }
}
