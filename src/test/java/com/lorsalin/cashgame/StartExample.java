/*
 * The server's URL goes into the cashgame.base_url system property before MainActivity is built.
 * The window is drawn only after the main looper has been idled 100 times, with 10 ms sleeps in
 * between.
 */
package com.lorsalin.cashgame;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.lorsalin.cashgame.server.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;

/**
 * The start command (README): starts the server stand-in, launches the start screen under
 * Robolectric and saves a picture of it as target/start-screen.png. It asserts nothing, so
 * `mvn test` leaves it out; run it with -Dtest=StartExample.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        GameServer server = new GameServer().start();
        System.setProperty("cashgame.base_url", server.url());
        // Every media source reports 3000 ms and no preparation delay; without media info,
        // Robolectric's MediaPlayer shadow rejects a data source, so the screen's sounds could not
        // load.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This gives about one second: each round runs every queued main-thread task, and the
        // sleep leaves time for replies from other threads to be posted.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        View screen = main.getWindow().getDecorView();
        // NATIVE graphics mode makes draw() produce real pixels, and the bitmap takes the decor
        // view's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream does not create folders, so target must already exist.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Start screen saved as target/start-screen.png; server stand-in at " + server.url());
        server.stop();
    }
}
