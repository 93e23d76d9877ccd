/*
 * Runs each test against a fresh GameServer whose URL goes into the cashgame.base_url property, so
 * every Retrofit client the app builds afterwards reaches it. Replies come back on other threads
 * and are posted to the main looper, so tests pump that looper with waitUntil until the screen
 * reflects them. The helpers chain: start waits for settings, startLoggedIn builds on it, open
 * follows a click into the next screen, and assertCredited reads the server's profile directly.
 */
package com.lorsalin.cashgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.VideoView;

import com.google.android.gms.ads.MobileAds;
import com.lorsalin.cashgame.models.ProfileRoot;
import com.lorsalin.cashgame.retrofit.Const;
import com.lorsalin.cashgame.retrofit.RetrofitBuilder;
import com.lorsalin.cashgame.server.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the server stand-in for each test and drives the app from its start screen; the host's
 * part (media info for Robolectric's MediaPlayer) is set up here.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * The seeded user's mobile number; USER_ID is the id whose profile assertCredited reads.
     */
    protected static final String MOBILE = "9876543210";
    protected static final long USER_ID = 1;
    protected GameServer server;

    /** The server for this test; the default contest ends as the data file says. */
    protected GameServer newServer() {
        return new GameServer();
    }

    @Before
    public void startServer() throws IOException {
        server = newServer().start();
        // Set after start, since the URL is known only then, and before any screen builds a
        // client.
        System.setProperty("cashgame.base_url", server.url());
        // Every media source reports itself 3000 ms long and prepares without delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    @After
    public void stopServer() {
        // Undoes any setTestFill(true) a test made, so the next test again gets no ad.
        MobileAds.setTestFill(false);
        server.stop();
    }

    /**
     * Lets the main looper run, its clock moving on 50 ms a step, until the condition holds; the
     * server answers on OkHttp's threads.
     */
    protected static void waitUntil(BooleanSupplier condition) {
        // At most 300 rounds: 15 s of looper time and about 3 s of real time, the sleep giving
        // network threads time to post their replies.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            advance(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checked once more after the loop so running out of rounds fails the test.
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Lets the main looper's clock run on by the given time. */
    protected static void advance(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    protected static SessionManager session() {
        // A new manager each call, reading whatever the app has stored by now.
        return new SessionManager(RuntimeEnvironment.getApplication());
    }

    /** Launches the start screen and waits until the server's settings are in the session. */
    protected static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The currency stays empty until the settings reply is stored.
        waitUntil(() -> !session().getStringValue(Const.CURRENCY).isEmpty());
        return main;
    }

    /** Launches the start screen and logs in with the seeded user's mobile number. */
    protected static MainActivity startLoggedIn() {
        MainActivity main = start();
        ((EditText) main.findViewById(R.id.etMobile)).setText(MOBILE);
        main.findViewById(R.id.btnLogin).performClick();
        waitUntil(() -> session().getBooleanValue(Const.IS_LOGIN));
        return main;
    }

    /** Clicks a view of the given activity and launches the screen it starts. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Activity from, int viewId) {
        from.findViewById(viewId).performClick();
        // Robolectric records the start instead of launching it; if the click started nothing this
        // is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * AdMob and Facebook have no ad, so the reward chain ends in the screen's own video: the media
     * framework reports it prepared and its countdown runs out.
     */
    protected static void watchOwnRewardVideo(Activity screen) {
        View ownAds = screen.findViewById(R.id.lytOwnAds);
        waitUntil(() -> ownAds.getVisibility() == View.VISIBLE);
        // Calls the listener the screen gave the VideoView directly, as the media framework would
        // on prepare.
        shadowOf((VideoView) screen.findViewById(R.id.videoView)).getOnPreparedListener().onPrepared(new MediaPlayer());
        advance(Duration.ofSeconds(6));
    }

    /** The server holds one earning besides the seed's, of these coins from this game, in the user's total. */
    protected static void assertCredited(String from, int coins, int total) throws IOException {
        ProfileRoot profile = RetrofitBuilder.create().getUserDetails(USER_ID).execute().body();
        assertEquals(String.valueOf(total), profile.getData().getUser().getTotalCoins());
        // Two earnings means the seed's plus exactly one new one, taken as the second in the
        // server's list.
        assertEquals(2, profile.getData().getEarnings().size());
        assertEquals(from, profile.getData().getEarnings().get(1).getFrom());
        assertEquals(String.valueOf(coins), profile.getData().getEarnings().get(1).getCoin());
    }

    protected static PopupWindow latestPopup() {
        // App-wide, so it may be another screen's popup, or null if none was shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
