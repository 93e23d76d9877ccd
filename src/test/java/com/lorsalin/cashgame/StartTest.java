/*
 * Runs the start screen under Robolectric. After start(), the session must hold the settings the
 * server sent, and the guest spin must open before login while a game button does nothing. Login
 * must then refuse an empty number and an unknown one before it accepts MOBILE and stores the
 * user. Finally each main button must start its own screen.
 */
package com.lorsalin.cashgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.lorsalin.cashgame.activity.BubbleActivity;
import com.lorsalin.cashgame.activity.GeaustActivity;
import com.lorsalin.cashgame.activity.ScretchActivity;
import com.lorsalin.cashgame.activity.SloatMachineActivity;
import com.lorsalin.cashgame.activity.Spinner24hourActivity;
import com.lorsalin.cashgame.activity.WithDrawActivity;
import com.lorsalin.cashgame.retrofit.Const;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTestBase {

    @Test
    public void startLoadsSettingsLogsInAndOpensEachScreen() {
        MainActivity main = start();
        // These are the rate (10 USD per 1000 coins), the 100-coin withdrawal minimum and the
        // three-alike and two-alike payouts of 50 and 20 that the other tests rely on.
        assertEquals("1000", session().getStringValue(Const.HOW_MANY_COINS_FORONECURRENCY));
        assertEquals("10", session().getStringValue(Const.HOW_MUCH));
        assertEquals("USD", session().getStringValue(Const.CURRENCY));
        assertEquals("100", session().getStringValue(Const.MINMUMCOINS));
        assertEquals("50", session().getStringValue(Const.WIN3));
        assertEquals("20", session().getStringValue(Const.WIN2));

        // The guest spin opens without login; the games wait for it.
        main.findViewById(R.id.btnGuestSpin).performClick();
        assertEquals(GeaustActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.btnBubble).performClick();
        // The guest screen's intent was already taken by the call above, so null means the Bubble
        // button started nothing.
        assertNull(shadowOf(main).getNextStartedActivity());

        main.findViewById(R.id.btnLogin).performClick();
        // With no number entered, login stops at a toast and the session stays logged out.
        assertEquals("Enter Your Mobile Number", ShadowToast.getTextOfLatestToast());
        assertFalse(session().getBooleanValue(Const.IS_LOGIN));

        EditText mobile = main.findViewById(R.id.etMobile);
        // The server does not know this number: its answer must show as a toast, and the session
        // stays logged out.
        mobile.setText("1112223333");
        main.findViewById(R.id.btnLogin).performClick();
        waitUntil(() -> "No user with this mobile number".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(session().getBooleanValue(Const.IS_LOGIN));

        mobile.setText(MOBILE);
        main.findViewById(R.id.btnLogin).performClick();
        // MOBILE is the number the server knows; it must store the user USER_ID with country IN.
        waitUntil(() -> session().getBooleanValue(Const.IS_LOGIN));
        assertEquals(Long.valueOf(USER_ID), session().getUser().getId());
        assertEquals("IN", session().getUser().getCountry());

        int[] buttons = {R.id.btnBubble, R.id.btnScretch, R.id.btnSloat, R.id.btnContest, R.id.btnWithdraw};
        Class<?>[] screens = {BubbleActivity.class, ScretchActivity.class, SloatMachineActivity.class,
                Spinner24hourActivity.class, WithDrawActivity.class};
        // Each getNextStartedActivity call also removes the intent it returns, so each check sees
        // only the click just made.
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
