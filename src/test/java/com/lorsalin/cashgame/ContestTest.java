/*
 * Exercises the 24-hour contest screen against servers whose contest ends a set number of minutes
 * from now: betting through the numbers list and confirm popup, the wheel turning to the server's
 * winner, the win and lose popups that end the turn, the credit a winner collects, the screen with
 * no contest to join, and the toast for a failed bet. winner() asks the server for contest 1's
 * result, openAndBet bets through the screen and checks the bet on the server, and spinToTheEnd
 * pumps the looper clock until the turn's popup shows.
 */
package com.lorsalin.cashgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.lorsalin.cashgame.activity.Spinner24hourActivity;
import com.lorsalin.cashgame.models.ContestRoot;
import com.lorsalin.cashgame.models.ProfileRoot;
import com.lorsalin.cashgame.retrofit.RetrofitBuilder;
import com.lorsalin.cashgame.server.GameServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

// A phone-sized screen: Robolectric's default 470 dp height leaves the numbers list no room under the wheel.
public class ContestTest extends AppTestBase {
    /**
     * The title the screen shows when the server offers no contest to join, spelled as the screen
     * spells it.
     */
    private static final String NO_CONTEST = "No Contest Avalible";

    /** A contest ending two minutes from now: within the last 15 minutes, so the wheel turns to the winner. */
    @Override
    protected GameServer newServer() {
        return new GameServer(2);
    }

    /** Frames follow the looper clock; otherwise Robolectric runs the whole two-minute turn at the first idle. */
    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void betOnTheWinnerStopsTheWheelOnItAndCreditsThePrize() throws IOException, InterruptedException {
        int winner = winner();
        Spinner24hourActivity contest = openAndBet(winner);

        // tv3 and tv4 give minutes and seconds, as the sum below reads them; tv1 and tv2 must read
        // 00 for a contest two minutes away.
        TextView[] clock = {contest.findViewById(R.id.tv1), contest.findViewById(R.id.tv2),
                contest.findViewById(R.id.tv3), contest.findViewById(R.id.tv4)};
        // Waits for the seconds field to leave 00, so the countdown has been filled in.
        waitUntil(() -> !"00".contentEquals(clock[3].getText()));
        assertEquals("00", clock[0].getText().toString());
        assertEquals("00", clock[1].getText().toString());
        int secondsLeft = Integer.parseInt(clock[2].getText().toString()) * 60 + Integer.parseInt(clock[3].getText().toString());
        assertTrue(secondsLeft > 0 && secondsLeft <= 120);

        PopupWindow popup = spinToTheEnd();
        // The numbers run 11..25, one 24° sector each (360 / 15), so number n is index n - 11 and
        // the wheel is turned to -109 - 24 * index: winner 16 gives index 5 and rotation -229,
        // which maps to 270 + 229 = 499, 139° after the modulo, in sector 5.
        int index = winner - 11;
        assertEquals(-109 - 24 * index, contest.findViewById(R.id.wheel).getRotation(), 0.01f);
        assertEquals(String.valueOf(winner),
                ((TextView) popup.getContentView().findViewById(R.id.tvNo)).getText().toString());

        // Opening the screen and betting each start the turn; one turn ends in one popup.
        assertEquals(1, collectButtons(contest).size());
        // Lets an ad be delivered, so collecting goes through the ad instead of the own video.
        MobileAds.setTestFill(true);
        popup.getContentView().findViewById(R.id.btnCollect).performClick();
        // The session flag the screen sets once the reward is credited.
        waitUntil(() -> session().getBooleanValue("contestrewered"));
        // The balance is the seed's 30 plus the winning number.
        assertEquals(String.valueOf(30 + winner), ((TextView) contest.findViewById(R.id.tvCoins)).getText().toString());
        ProfileRoot profile = RetrofitBuilder.create().getUserDetails(USER_ID).execute().body();
        List<ProfileRoot.Earning> earnings = profile.getData().getEarnings();
        assertEquals(2, earnings.size());
        assertEquals(String.valueOf(winner), earnings.get(1).getCoin());
        assertEquals(String.valueOf(30 + winner), profile.getData().getUser().getTotalCoins());
    }

    @Test
    public void betOnAnotherNumberEndsInTheLosePopupWithoutCoins() throws IOException, InterruptedException {
        int winner = winner();
        // Picks the next number, wrapping 25 to 11 so the bet stays inside 11..25.
        Spinner24hourActivity contest = openAndBet(winner == 25 ? 11 : winner + 1);

        PopupWindow popup = spinToTheEnd();
        // The wheel still stops on the winner, not on the bet.
        assertEquals(-109 - 24 * (winner - 11), contest.findViewById(R.id.wheel).getRotation(), 0.01f);
        assertNull(popup.getContentView().findViewById(R.id.tvNo));
        // Even a delivered ad credits nothing after a loss.
        MobileAds.setTestFill(true);
        popup.getContentView().findViewById(R.id.btnCollect).performClick();
        // Time enough for any credit call the collect might make; the server still lists only the
        // seed's earning.
        advance(Duration.ofSeconds(2));
        assertEquals(1, RetrofitBuilder.create().getUserDetails(USER_ID).execute().body().getData().getEarnings().size());
    }

    @Test
    public void contestStatesShowTheBetOrNoContest() throws IOException {
        MainActivity main = startLoggedIn();
        // Bets 14 through the API before the screen opens, so the screen shows the existing bet
        // instead of the list.
        RetrofitBuilder.create().betContest("1", "1", 14).execute();
        Spinner24hourActivity contest = open(main, R.id.btnContest);
        TextView betted = contest.findViewById(R.id.tvBettedNum);
        waitUntil(() -> "14".contentEquals(betted.getText()));
        assertEquals(View.VISIBLE, contest.findViewById(R.id.lyt2).getVisibility());
        assertTrue(contest.findViewById(R.id.lytMyNum).isShown());
        assertFalse(contest.findViewById(R.id.rvNumbers).isShown());

        // Each server here makes the screen show NO_CONTEST: one built with null minutes, one
        // whose contest ended five minutes ago.
        for (Integer minutes : new Integer[] {null, -5}) {
            server.stop();
            server = new GameServer(minutes).start();
            // Points later clients at the new server; the screen is opened again so it builds one.
            System.setProperty("cashgame.base_url", server.url());
            contest = open(main, R.id.btnContest);
            TextView title = contest.findViewById(R.id.tvParticaptipon1);
            waitUntil(() -> NO_CONTEST.contentEquals(title.getText()));
            assertEquals(View.GONE, contest.findViewById(R.id.rvNumbers).getVisibility());
            assertEquals(View.GONE, contest.findViewById(R.id.lyt2).getVisibility());
        }

        // The contest has ended: a user who bet on the winner gets the win popup.
        int winner = winner();
        RetrofitBuilder.create().betContest("1", "1", winner).execute();
        open(main, R.id.btnContest);
        // On an ended contest the screen shows the result popup as soon as it loads.
        waitUntil(() -> latestPopup() != null && latestPopup().isShowing());
        assertEquals(String.valueOf(winner),
                ((TextView) latestPopup().getContentView().findViewById(R.id.tvNo)).getText().toString());
    }

    @Test
    public void aBetTheServerFailsIsToldWithoutACrash() throws IOException {
        Spinner24hourActivity contest = open(startLoggedIn(), R.id.btnContest);
        RecyclerView numbers = contest.findViewById(R.id.rvNumbers);
        waitUntil(() -> numbers.findViewHolderForAdapterPosition(0) != null);
        // The failing server takes the same port so the base URL already in the property now
        // reaches it.
        int port = URI.create(server.url()).getPort();
        server.stop();
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        failing.createContext("/", exchange -> {
            // Status 500 with no body (-1 length).
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            numbers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lytNumback).performClick();
            latestPopup().getContentView().findViewById(R.id.tvYes).performClick();
            // The toast carries the 500's reason phrase.
            waitUntil(() -> "Internal Server Error".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Frees the port even when an assertion fails.
            failing.stop(0);
        }
    }

    /** The collect buttons of the popups showing. */
    private static List<View> collectButtons(Activity screen) {
        List<View> buttons = new ArrayList<>();
        // Walks every window root the window manager holds, popups included; isShown drops
        // dismissed ones.
        for (View window : ((ShadowWindowManagerImpl) shadowOf(screen.getWindowManager())).getViews()) {
            View button = window.findViewById(R.id.btnCollect);
            if (button != null && button.isShown()) {
                buttons.add(button);
            }
        }
        return buttons;
    }

    private static int winner() throws IOException {
        // Contest 1's winning number as the server reports it, narrowed from Long to int.
        return RetrofitBuilder.create().getResult(1L).execute().body().getResult().getWinnerNumber().intValue();
    }

    /** Opens the contest, picks the number from the list, confirms, and waits for "You particapated". */
    private static Spinner24hourActivity openAndBet(int number) throws IOException {
        Spinner24hourActivity contest = open(startLoggedIn(), R.id.btnContest);
        TextView title = contest.findViewById(R.id.tvParticaptipon1);
        RecyclerView numbers = contest.findViewById(R.id.rvNumbers);
        // All 15 numbers must be bound and the last one laid out before a cell can be fetched by
        // position.
        waitUntil(() -> title.getText().toString().startsWith("Particapate")
                && numbers.getAdapter().getItemCount() == 15 && numbers.findViewHolderForAdapterPosition(14) != null);
        assertEquals("Particapate in this Contest with your Luckey Number", title.getText().toString());
        assertTrue(numbers.isShown());
        // Position number - 11, since the list runs 11..25.
        View cell = numbers.findViewHolderForAdapterPosition(number - 11).itemView;
        assertEquals(String.valueOf(number), ((TextView) cell.findViewById(R.id.tvNumber)).getText().toString());

        cell.findViewById(R.id.lytNumback).performClick();
        View confirm = latestPopup().getContentView();
        assertEquals(String.valueOf(number), ((TextView) confirm.findViewById(R.id.tvNum)).getText().toString());
        // Confirming sends the bet; the screen then swaps the list for the bet panel.
        confirm.findViewById(R.id.tvYes).performClick();

        View mine = contest.findViewById(R.id.lyt2);
        waitUntil(() -> mine.getVisibility() == View.VISIBLE);
        assertEquals("You particapated in this contest",
                ((TextView) contest.findViewById(R.id.tvParticaptipon2)).getText().toString());
        assertEquals(String.valueOf(number), ((TextView) contest.findViewById(R.id.tvBettedNum)).getText().toString());
        assertFalse(numbers.isShown());
        // Checks that the bet was stored on the server, not only shown.
        ContestRoot.UserParticipation stored = RetrofitBuilder.create().getContest("1").execute().body().getUserParticipation();
        assertTrue(stored.getHasParticipate());
        assertEquals(Long.valueOf(number), stored.getNumber());
        return contest;
    }

    /** Lets the wheel's turn (at most two minutes) run out, second by second, and returns the popup it ends with. */
    private static PopupWindow spinToTheEnd() throws InterruptedException {
        // Kept to prove the popup at the end is a new one.
        PopupWindow confirm = latestPopup();
        // The bet's turn starts when the server's result for it arrives; the clock runs on long
        // enough for a turn that starts late to end too.
        for (int i = 0; i < 300; i++) {
            // 300 s of looper time in all against a turn of at most 120 s; each sleep lets network
            // replies post to the looper.
            advance(Duration.ofSeconds(1));
            Thread.sleep(10);
        }
        assertNotSame(confirm, latestPopup());
        assertTrue(latestPopup().isShowing());
        return latestPopup();
    }
}
