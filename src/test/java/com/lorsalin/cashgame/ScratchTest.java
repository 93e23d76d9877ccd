/*
 * Drives the scratch game under Robolectric from a logged-in start screen: strokes are drawn
 * across the card view, and the test checks vibration, the reveal popup, the next card after
 * Collect and the coin credit. Strokes go through stroke(), which sends one down-move-up gesture
 * per call. The credit must appear only after watchOwnRewardVideo, and the number read from
 * tvNumber before scratching is the amount expected both in the popup and in the new balance.
 */
package com.lorsalin.cashgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorsalin.cashgame.activity.ScretchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowVibrator;

import java.io.IOException;
import java.time.Duration;

public class ScratchTest extends AppTestBase {

    @Test
    public void scratchingPast65PercentRevealsTheNumberAndCreditsItAfterTheOwnRewardVideo() throws IOException {
        ScretchActivity scratch = open(startLoggedIn(), R.id.btnScretch);
        TextView coins = scratch.findViewById(R.id.tvCoins);
        waitUntil(() -> "30".contentEquals(coins.getText()));
        View card = scratch.findViewById(R.id.scretchcard);
        ShadowVibrator vibrator = shadowOf((Vibrator) scratch.getSystemService(Context.VIBRATOR_SERVICE));
        int number = Integer.parseInt(((TextView) scratch.findViewById(R.id.tvNumber)).getText().toString());

        // A quarter-width line at mid-height scratches some cover, so the vibrator starts, but no
        // popup opens yet: one short line is not enough to reveal the card.
        stroke(card, card.getHeight() / 2f, card.getWidth() / 4f);
        assertTrue(vibrator.isVibrating());
        assertNull(latestPopup());

        // band takes 1, 3, 5 and 7, so four full-width strokes run at 1/8, 3/8, 5/8 and 7/8 of the
        // height; with the first stroke they must open the reveal popup.
        for (int band = 1; band < 8; band += 2) {
            stroke(card, card.getHeight() * band / 8f, card.getWidth());
        }
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        // The popup must show the same number tvNumber held before scratching, so the card reveals
        // the number it was dealt.
        assertEquals(String.valueOf(number), ((TextView) popup.getContentView().findViewById(R.id.tvNo)).getText().toString());

        popup.getContentView().findViewById(R.id.btnCollect).performClick();
        // Collect deals a new card, and its number must lie in 10..100, both ends included.
        int next = Integer.parseInt(((TextView) scratch.findViewById(R.id.tvNumber)).getText().toString());
        assertTrue(next >= 10 && next <= 100);
        // A revealed card ignores touches; the new card is covered again, so a short stroke vibrates.
        advance(Duration.ofMillis(100));
        // The clock is advanced 100 ms first so the earlier vibration has stopped; the isVibrating
        // check after the next stroke then proves that this stroke vibrated.
        assertFalse(vibrator.isVibrating());
        stroke(card, card.getHeight() / 2f, card.getWidth() / 4f);
        assertTrue(vibrator.isVibrating());

        watchOwnRewardVideo(scratch);
        // The balance changes only after the own video: 30 start coins plus the revealed number,
        // so a card of 47 gives 30 + 47 = 77.
        waitUntil(() -> String.valueOf(30 + number).contentEquals(coins.getText()));

        assertCredited("Scretch", number, 30 + number);
    }

    /** A finger drawn across the card at height y from its left edge to toX. */
    private static void stroke(View card, float y, float toX) {
        // Down at the left edge (x = 0), one move to toX, then up there; all three events share
        // one down time and lie 10 ms apart, so the card sees a single gesture.
        long t = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, y, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, y, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, y, 0));
    }
}
