/*
 * Plays the slot machine under Robolectric. A spin is started either by a downward swipe on the
 * lever view or by the play button, and spin() then forces each column's middle reel to stop on a
 * chosen symbol. The tests check the popup text, the own reward video that must run after Collect,
 * and the coin and money labels afterwards. The tests also check that each spin's sound player
 * replaces and releases the previous one. Three alike pay 50 and two alike pay 20, the WIN3 and
 * WIN2 values that StartTest finds in the session.
 */
package com.lorsalin.cashgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.lorsalin.cashgame.activity.SloatMachineActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.lang.reflect.Field;

public class SlotMachineTest extends AppTestBase {
    // Child order of each middle reel (reel12, reel22, reel32).
    private static final int COFFEE_MAKER = 0, DIAMOND = 1, TEA_POT = 2, ESPRESSO = 3;

    @Test
    public void downwardSwipeWithThreeCoffeeMakersCreditsWin1AfterTheOwnRewardVideo() throws IOException {
        SloatMachineActivity slot = open(startLoggedIn(), R.id.btnSloat);
        TextView coins = slot.findViewById(R.id.tvCoins);
        waitUntil(() -> "30".contentEquals(coins.getText()));

        // The swipe on R.id.sloatMachine starts the spin, and all three middle reels are set to
        // coffee makers, a three-alike win.
        PopupWindow popup = spin(slot, () -> swipeDown(slot.findViewById(R.id.sloatMachine)),
                COFFEE_MAKER, COFFEE_MAKER, COFFEE_MAKER);
        assertEquals("You earned 50 coins \ntap here to collect it",
                ((TextView) popup.getContentView().findViewById(R.id.tvDes)).getText().toString());
        popup.getContentView().findViewById(R.id.btnCollect).performClick();

        watchOwnRewardVideo(slot);
        waitUntil(() -> "80".contentEquals(coins.getText()));
        // 80 coins at 10 per 1000 coins is 80 × 10 / 1000 = 0.8, and USD is shown as $ after the
        // amount.
        assertEquals("0.8$", ((TextView) slot.findViewById(R.id.tvRs)).getText().toString());

        assertCredited("Sloat Machine", 50, 80);
    }

    @Test
    public void twoAlikeInTheMiddleRowOffersWin2AndNoneAlikeLosesWithoutCoins() throws IOException {
        SloatMachineActivity slot = open(startLoggedIn(), R.id.btnSloat);
        View play = slot.findViewById(R.id.play);

        // Coffee maker, coffee maker, diamond: two alike in the middle row, so the popup offers
        // 20.
        PopupWindow twoAlike = spin(slot, play::performClick, COFFEE_MAKER, COFFEE_MAKER, DIAMOND);
        TextView won = twoAlike.getContentView().findViewById(R.id.tvNo);
        // Only the collect popup has tvNo; the lose popup checked below has none.
        assertNotNull("collect popup expected", won);
        assertEquals("20", won.getText().toString());
        twoAlike.getContentView().findViewById(R.id.btnCollect).performClick();
        watchOwnRewardVideo(slot);
        slot.findViewById(R.id.btnClose).performClick();

        // Each spin's sound gets a new player; the last spin's is released.
        MediaPlayer firstSound = ReflectionHelpers.getField(slot, "player");
        PopupWindow lose = spin(slot, play::performClick, TEA_POT, DIAMOND, ESPRESSO);
        // firstSound was read before this spin, so its END state shows that starting the new spin
        // released the earlier player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(firstSound).getState());
        assertNull(lose.getContentView().findViewById(R.id.tvNo));
        assertEquals("Better luck next time",
                ((TextView) ((ViewGroup) lose.getContentView()).getChildAt(0)).getText().toString());

        // The second own video counts down again before Close shows, and a loss credits nothing.
        lose.getContentView().findViewById(R.id.btnCollect).performClick();
        // The video overlay and its countdown must show again, with Close hidden until the
        // countdown ends.
        waitUntil(() -> slot.findViewById(R.id.lytOwnAds).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, slot.findViewById(R.id.tvTime).getVisibility());
        assertEquals(View.GONE, slot.findViewById(R.id.btnClose).getVisibility());
        watchOwnRewardVideo(slot);
        // Only the earlier two-alike win counts: 30 + 20 = 50, and the loss adds nothing.
        assertCredited("Sloat Machine", 20, 50);
    }

    /** Starts a spin and sets the middle reels so that it stops on the given children; returns the popup it opens. */
    private static PopupWindow spin(SloatMachineActivity slot, Runnable trigger, int... middle) {
        // Remembered so that only a popup opened by this spin ends the wait below.
        PopupWindow before = latestPopup();
        trigger.run();
        int[] reels = {R.id.reel12, R.id.reel22, R.id.reel32};
        // Runs after the trigger so that mCount1..3 already hold the roll counts drawn for this
        // spin.
        for (int i = 0; i < 3; i++) {
            // The number of rolls per column is a random draw; each roll steps one child back.
            int count = field(slot, "mCount" + (i + 1));
            ((ViewFlipper) slot.findViewById(reels[i])).setDisplayedChild((middle[i] + count) % 4);
        }
        // The spin has stopped once a popup other than the earlier one is showing.
        waitUntil(() -> latestPopup() != before && latestPopup().isShowing());
        return latestPopup();
    }

    private static void swipeDown(View lever) {
        long t = SystemClock.uptimeMillis();
        // The drag runs straight down the middle of the lever: y goes 10, 60, 110 over 60 ms, a
        // 100-pixel pull.
        float x = lever.getWidth() / 2f;
        lever.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        lever.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, 60, 0));
        lever.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, x, 110, 0));
        lever.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, 110, 0));
    }

    /**
     * Reads a private int field by reflection; a missing or unreadable field fails the test with
     * an AssertionError, so callers need no checked exception.
     */
    private static int field(Object target, String name) {
        try {
            Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.getInt(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
