/*
 * Checks the network alert the screens raise: the withdraw screen shows a non-cancelable alert
 * while offline, hides it and reloads its balance when the network returns, and finishes when its
 * positive button is pressed, while screens destroyed right after setup show no alert.
 * Connectivity is switched through Robolectric's ConnectivityManager shadow, and alertOf matches
 * shown dialogs to a screen by their context.
 */
package com.lorsalin.cashgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lorsalin.cashgame.activity.WithDrawActivity;
import com.lorsalin.cashgame.retrofit.RetrofitBuilder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class OfflineTest extends AppTestBase {

    @Test
    public void noNetworkShowsAStickyAlertThatGoesAndReloadsTheScreenWhenTheNetworkIsBack() throws IOException {
        WithDrawActivity withdraw = open(startLoggedIn(), R.id.btnWithdraw);
        TextView coins = withdraw.findViewById(R.id.tvCoins);
        waitUntil(() -> "30".contentEquals(coins.getText()));
        ShadowConnectivityManager network = shadowOf(withdraw.getSystemService(ConnectivityManager.class));
        // Kept to restore a Wi-Fi connection later.
        NetworkInfo connected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);

        // The screen checks the network every second of real time on a Timer thread.
        network.setActiveNetworkInfo(null);
        waitUntil(() -> alertOf(withdraw) != null);
        AlertDialog alert = alertOf(withdraw);
        assertTrue(alert.isShowing());
        assertEquals("Internet Connection Alert",
                ((TextView) alert.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // Neither cancelable nor dismissed by back.
        assertFalse(shadowOf(alert).isCancelable());
        alert.onBackPressed();
        assertTrue(alert.isShowing());

        // Coins added on the server while the screen is offline show only after it reloads: 30 +
        // 100 = 130.
        RetrofitBuilder.create().addCoins("Bubble", USER_ID, 100).execute();
        network.setActiveNetworkInfo(connected);
        waitUntil(() -> !alert.isShowing());
        waitUntil(() -> "130".contentEquals(coins.getText()));
        // The reloaded screen shows its submit button again.
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.btnsubmit).getVisibility());

        network.setActiveNetworkInfo(null);
        waitUntil(alert::isShowing);
        // The positive button finishes the screen.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(withdraw::isFinishing);
        // The screen's timer outlives the test; leave it online so it shows no alert later.
        network.setActiveNetworkInfo(connected);
    }

    @Test
    public void aDestroyedScreenNoLongerWatchesTheNetwork() throws Exception {
        MainActivity main = startLoggedIn();
        List<Activity> screens = new ArrayList<>();
        for (int button : new int[] {R.id.btnScretch, R.id.btnSloat, R.id.btnGuestSpin, R.id.btnContest, R.id.btnWithdraw}) {
            main.findViewById(button).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Each screen runs through setup and is destroyed at once, so any watcher it started
            // must stop with it.
            screens.add(Robolectric.buildActivity(screen, intent).setup().destroy().get());
        }
        // One second of looper time passes while the network is still up.
        advance(Duration.ofSeconds(1));
        for (Activity screen : screens) {
            // Cuts the network through each screen's ConnectivityManager.
            shadowOf(screen.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        }
        // 1.5 s of both real and looper time, more than a one-second check needs to notice.
        for (int i = 0; i < 15; i++) {
            Thread.sleep(100);
            advance(Duration.ofMillis(100));
        }
        for (Activity screen : screens) {
            // The screen's class name tells which one still raised an alert.
            assertNull(screen.getClass().getSimpleName(), alertOf(screen));
        }
    }

    /** The dialog the screen showed; screens of earlier tests keep their timers and may show theirs. */
    private static AlertDialog alertOf(Activity screen) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // A dialog's context may wrap the activity, so the chain of base contexts is walked
            // until it reaches one that is not a wrapper.
            for (Context c = dialog.getContext(); c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
                if (c == screen) {
                    // The screen's dialogs are taken as androidx AlertDialogs.
                    return (AlertDialog) dialog;
                }
            }
        }
        return null;
    }
}
