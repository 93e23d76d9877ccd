/*
 * Checks the guest spin screen and SpinningWheelView on their own: a spin shows the item under the
 * pointer, collecting it after the own reward video sets the balance to it, fresh wheels land on
 * different items, and a wheel reports the sector its rotation puts under the pointer.
 * itemUnderPointer repeats the view's own lookup so the test can predict the popup from the
 * rotation alone.
 */
package com.lorsalin.cashgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorsalin.cashgame.activity.GeaustActivity;
import com.lorsalin.cashgame.retrofit.RetrofitBuilder;
import com.lorsalin.cashgame.spinner.SpinningWheelView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

public class GuestSpinTest extends AppTestBase {

    /** The item under the 12 o'clock pointer for a wheel turned by the given rotation. */
    private static String itemUnderPointer(List<String> items, float rotation) {
        // Same mapping as the view: with 15 items and rotation 0, angle 270 over a 24° sweep gives
        // index 11.
        float angle = ((270 - rotation) % 360 + 360) % 360;
        return items.get((int) (angle / (360f / items.size())));
    }

    @Test
    public void spinOffersTheItemUnderThePointerAndAddsItAfterTheOwnRewardVideo() throws IOException {
        // The wheel's items as the server's settings list them.
        List<String> wheelItems = RetrofitBuilder.create().getDetails().execute().body().getWheel();
        GeaustActivity spin = open(start(), R.id.btnGuestSpin);
        SpinningWheelView wheel = spin.findViewById(R.id.wheel);

        spin.findViewById(R.id.btnspin).performClick();
        waitUntil(() -> latestPopup() != null && latestPopup().isShowing());
        PopupWindow popup = latestPopup();
        // A zero rotation would mean the wheel never turned.
        assertNotEquals(0f, wheel.getRotation(), 0f);
        String amount = itemUnderPointer(wheelItems, wheel.getRotation());
        assertEquals(amount, ((TextView) popup.getContentView().findViewById(R.id.tvNo)).getText().toString());

        popup.getContentView().findViewById(R.id.btnCollect).performClick();
        watchOwnRewardVideo(spin);

        TextView coins = spin.findViewById(R.id.tvCoins);
        waitUntil(() -> amount.contentEquals(coins.getText()));
        assertEquals(Double.toString(Integer.parseInt(amount) * 10 / 1000.0) + "$",
                ((TextView) spin.findViewById(R.id.tvRs)).getText().toString());
    }

    /** A wheel of these items that hands the item it stops on to onStop. */
    private static SpinningWheelView wheel(List<String> items, Consumer<Object> onStop) {
        // Built without an activity or attributes, just to run rotate.
        SpinningWheelView wheel = new SpinningWheelView(RuntimeEnvironment.getApplication(), null);
        wheel.setItems(items);
        wheel.setOnRotationListener(new SpinningWheelView.OnRotationListener() {
            @Override
            public void onRotation() {
            }

            @Override
            public void onStopRotation(Object item) {
                onStop.accept(item);
            }
        });
        return wheel;
    }

    @Test
    public void freshWheelsDoNotAllStopOnTheSameItem() {
        List<String> numbers = new ArrayList<>();
        // Eleven items: 5, 10, and so on up to 55.
        for (int n = 5; n <= 55; n += 5) {
            numbers.add(String.valueOf(n));
        }
        Set<Object> stops = new HashSet<>();
        for (int spin = 0; spin < 8; spin++) {
            SpinningWheelView wheel = wheel(numbers, stops::add);
            // As the spin button turns it.
            wheel.rotate(180, 10000, 60);
            // The rotate above gives a 180° first step and a random turn of 5 to 10 s; 11 s of
            // looper time covers the longest, so each wheel has reported its stop.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        }
        // Eight random lengths all landing on one item would fail this.
        assertTrue(stops.size() > 1);
    }

    @Test
    public void wheelStopsOnTheItemUnderThePointer() {
        List<String> numbers = new ArrayList<>();
        for (int n = 11; n <= 25; n++) {
            numbers.add(String.valueOf(n));
        }
        Object[] stopped = new Object[1];
        SpinningWheelView wheel = wheel(numbers, item -> stopped[0] = item);

        // The contest screen turns the wheel to -109 - 24 * i to stop on number i.
        for (int i : new int[] {0, 5, 14}) {
            // For i = 14: rotation -445, 270 + 445 = 715, 355° after the modulo, 355 / 24 = 14.
            wheel.setRotation(-109 - 24 * i);
            // Duration 0 gives a turn of length 0, so the first run reports the stop without
            // turning; idle then runs that posted Runnable.
            wheel.rotate(0, 0, 1);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(numbers.get(i), stopped[0]);
        }
        // Unturned, the pointer at 270° lies in sector 11 (264°..288°).
        wheel.setRotation(0);
        wheel.rotate(0, 0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("22", stopped[0]);
    }
}
