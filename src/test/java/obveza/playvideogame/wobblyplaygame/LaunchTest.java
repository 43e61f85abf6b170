/*
 * A Robolectric test that finds the launcher entry through the package manager instead of naming a
 * screen, so a launcher declaration moved in the manifest breaks it. It then renders the opened
 * window to a PNG file, and no assertion inspects the picture.
 */
package obveza.playvideogame.wobblyplaygame;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import obveza.playvideogame.wobblyplaygame.adutils.Guide_AppClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android does: the launcher intent of the package opens its screen, whose
 * picture is saved to target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

    @Test
    public void launcherOpensTheStartScreenWithTheSettingsLoaded() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        // Screens.start loads the class by the resolved name, sets it up and idles the main
        // looper.
        Activity started = Screens.start(launch, launch.getComponent().getClassName());
        assertTrue(started instanceof a01);
        // The application's onCreate runs before the first screen, so the shared settings exist by
        // this point.
        assertNotNull(Guide_AppClass.preferences);

        View window = started.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The relative path depends on the working directory, and the target folder must already
        // exist or the stream throws.
        try (FileOutputStream png = new FileOutputStream("target/launch.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }
}
