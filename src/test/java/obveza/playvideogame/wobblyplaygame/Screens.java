/*
 * Helpers that drive screens as a user would under Robolectric, which records started intents
 * instead of launching them. tap advances the simulated clock past the two-second guard, clicks,
 * and drains the main looper; started pops the next recorded intent; follow resolves that intent
 * through the manifest and builds the matching activity with it.
 */
package obveza.playvideogame.wobblyplaygame;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import org.robolectric.Robolectric;

/** Drives the app's screens the way a user does: taps, and follows each screen that they start. */
final class Screens {

    private Screens() {
    }

    static <T extends Activity> T open(Class<T> screen) {
        // setup runs the lifecycle up to visible, so the layout and its listeners exist on return.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Waits out the two-second guard, then taps the view. */
    static void tap(View view) {
        // The clock is simulated, so this advances it without any real waiting.
        SystemClock.sleep(2000);
        view.performClick();
        // Drains work posted by the click, such as a deferred start, before callers inspect the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** Installs a browser for the link alone, and makes a start that finds no app throw. */
    static void onlyABrowserFor(Activity screen, String link) {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Page";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), browser);
        // From now on, a start that resolves to no activity throws ActivityNotFoundException.
        shadowOf(screen.getApplication()).checkActivities(true);
    }

    static Intent started(Activity from) {
        // Each call removes one intent, so repeated calls walk through the starts in order.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        return next;
    }

    /** Starts the screen that the manifest resolves for the intent that from started last. */
    static Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = started(from);
        ResolveInfo target = from.getPackageManager().resolveActivity(next, 0);
        assertNotNull("not declared in the manifest: " + next, target);
        return start(next, target.activityInfo.name);
    }

    /** Starts the named screen with the intent that opens it. */
    static Activity start(Intent intent, String screen) throws ClassNotFoundException {
        Class<? extends Activity> named = Class.forName(screen).asSubclass(Activity.class);
        // Passing the intent lets the new screen read its action and extras, as on a real launch.
        Activity opened = Robolectric.buildActivity(named, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return opened;
    }

    static Activity tapAndFollow(Activity from, int id) throws ClassNotFoundException {
        tap(from, id);
        return follow(from);
    }
}
