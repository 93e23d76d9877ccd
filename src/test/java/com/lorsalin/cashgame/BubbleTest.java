/*
 * Drives the bubble screen as the seeded user, who starts with 30 coins: a numbered bubble pays
 * its number after the own reward video, both on screen and on the server; an empty bubble opens a
 * popup without a number and pays nothing; a failing video can be closed, and a credit the stopped
 * server never gets ends in a toast. laterBubble and collect pick and pop bubbles among the cells
 * laid out.
 */
package com.lorsalin.cashgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.cashgame.activity.BubbleActivity;
import com.lorsalin.cashgame.models.ProfileRoot;
import com.lorsalin.cashgame.retrofit.RetrofitBuilder;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

public class BubbleTest extends AppTestBase {

    @Test
    public void numberedBubbleCreditsItsCoinsAfterTheOwnRewardVideo() throws IOException {
        BubbleActivity bubble = open(startLoggedIn(), R.id.btnBubble);
        TextView coins = bubble.findViewById(R.id.tvCoins);
        // The balance matches the seed's 30 coins once the profile reply arrives.
        waitUntil(() -> "30".contentEquals(coins.getText()));

        // The first bubble always holds a number.
        RecyclerView bubbles = bubble.findViewById(R.id.rvBubble);
        // Non-null only once the RecyclerView has laid out position 0.
        View cell = bubbles.findViewHolderForAdapterPosition(0).itemView;
        int number = Integer.parseInt(((TextView) cell.findViewById(R.id.tvNumber)).getText().toString());
        // Popping hides the cover image and shows the result popup.
        cell.findViewById(R.id.imageviewfront).performClick();
        assertEquals(View.GONE, cell.findViewById(R.id.imageviewfront).getVisibility());

        PopupWindow popup = latestPopup();
        assertEquals("You earned " + number + " coins \ntap here to collect it",
                ((TextView) popup.getContentView().findViewById(R.id.tvDes)).getText().toString());
        popup.getContentView().findViewById(R.id.btnCollect).performClick();

        // AdMob and Facebook have no ad to give, so the own reward video plays.
        watchOwnRewardVideo(bubble);
        waitUntil(() -> String.valueOf(30 + number).contentEquals(coins.getText()));
        // The pop sound's player is released once it has played.
        MediaPlayer pop = ReflectionHelpers.getField(bubbles.getAdapter(), "player");
        // pop is read from the adapter's private player field by reflection.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(pop).getState());
        // Dollars are coins * 10 / 1000: 42 coins give 0.42$.
        assertEquals((30 + number) * 10 / 1000.0 + "$", ((TextView) bubble.findViewById(R.id.tvRs)).getText().toString());

        assertCredited("Bubble", number, 30 + number);
    }

    @Test
    public void emptyBubbleOpensTheLosePopupAndCreditsNothing() throws IOException {
        BubbleActivity bubble = open(startLoggedIn(), R.id.btnBubble);
        View empty = laterBubble(bubble, false);
        empty.findViewById(R.id.imageviewfront).performClick();
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        // The lose popup has no tvNo view at all.
        assertEquals(null, popup.getContentView().findViewById(R.id.tvNo));

        popup.getContentView().findViewById(R.id.btnCollect).performClick();
        watchOwnRewardVideo(bubble);
        ProfileRoot profile = RetrofitBuilder.create().getUserDetails(USER_ID).execute().body();
        // Only the seed's earning remains, and the total is still 30.
        assertEquals(1, profile.getData().getEarnings().size());
        assertEquals("30", profile.getData().getUser().getTotalCoins());
    }

    @Test
    public void ownVideoThatFailsCanBeClosedAndACreditThatFailsIsTold() {
        BubbleActivity bubble = open(startLoggedIn(), R.id.btnBubble);
        waitUntil(() -> "30".contentEquals(((TextView) bubble.findViewById(R.id.tvCoins)).getText()));
        RecyclerView bubbles = bubble.findViewById(R.id.rvBubble);

        // Pops the first laid-out bubble, which holds a number, and collects it.
        collect(bubbles.getChildAt(0));
        View ownAds = bubble.findViewById(R.id.lytOwnAds);
        waitUntil(() -> ownAds.getVisibility() == View.VISIBLE);
        // Reports a playback error through the listener the screen set.
        shadowOf((VideoView) bubble.findViewById(R.id.videoView)).getOnErrorListener()
                .onError(new MediaPlayer(), MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertEquals(View.VISIBLE, bubble.findViewById(R.id.btnClose).getVisibility());
        bubble.findViewById(R.id.btnClose).performClick();
        assertEquals(View.GONE, ownAds.getVisibility());

        // With the server gone the credit call fails, which the screen reports as a toast.
        server.stop();
        collect(laterBubble(bubble, true));
        watchOwnRewardVideo(bubble);
        waitUntil(() -> "Coins not added, check your connection".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Pops the bubble and collects its coins from the popup. */
    private static void collect(View cell) {
        cell.findViewById(R.id.imageviewfront).performClick();
        latestPopup().getContentView().findViewById(R.id.btnCollect).performClick();
    }

    /** A bubble after the first that holds a number, or that holds none. */
    private static View laterBubble(BubbleActivity bubble, boolean numbered) {
        RecyclerView bubbles = bubble.findViewById(R.id.rvBubble);
        // Starts at 1 to skip the first bubble and looks only at cells laid out now; throws when
        // none fits.
        for (int i = 1; i < bubbles.getChildCount(); i++) {
            View cell = bubbles.getChildAt(i);
            // An empty number text means the bubble holds none.
            if ((((TextView) cell.findViewById(R.id.tvNumber)).getText().length() > 0) == numbered) {
                return cell;
            }
        }
        throw new AssertionError("no such bubble");
    }
}
