package com.lorsalin.cashgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.cashgame.activity.BubbleActivity;
import com.lorsalin.cashgame.models.ProfileRoot;
import com.lorsalin.cashgame.retrofit.RetrofitBuilder;

import org.junit.Test;

import java.io.IOException;

public class BubbleTest extends AppTestBase {

    @Test
    public void numberedBubbleCreditsItsCoinsAfterTheOwnRewardVideo() throws IOException {
        BubbleActivity bubble = open(startLoggedIn(), R.id.btnBubble);
        TextView coins = bubble.findViewById(R.id.tvCoins);
        waitUntil(() -> "30".contentEquals(coins.getText()));

        // The first bubble always holds a number.
        RecyclerView bubbles = bubble.findViewById(R.id.rvBubble);
        View cell = bubbles.findViewHolderForAdapterPosition(0).itemView;
        int number = Integer.parseInt(((TextView) cell.findViewById(R.id.tvNumber)).getText().toString());
        cell.findViewById(R.id.imageviewfront).performClick();
        assertEquals(View.GONE, cell.findViewById(R.id.imageviewfront).getVisibility());

        PopupWindow popup = latestPopup();
        assertEquals("You earned " + number + " coins \ntap here to collect it",
                ((TextView) popup.getContentView().findViewById(R.id.tvDes)).getText().toString());
        popup.getContentView().findViewById(R.id.btnCollect).performClick();

        // AdMob and Facebook have no ad to give, so the own reward video plays.
        watchOwnRewardVideo(bubble);
        waitUntil(() -> String.valueOf(30 + number).contentEquals(coins.getText()));
        assertEquals((30 + number) * 10 / 1000.0 + "$", ((TextView) bubble.findViewById(R.id.tvRs)).getText().toString());

        assertCredited("Bubble", number, 30 + number);
    }

    @Test
    public void emptyBubbleOpensTheLosePopupAndCreditsNothing() throws IOException {
        BubbleActivity bubble = open(startLoggedIn(), R.id.btnBubble);
        RecyclerView bubbles = bubble.findViewById(R.id.rvBubble);
        View empty = null;
        for (int i = 1; empty == null && i < bubbles.getChildCount(); i++) {
            View cell = bubbles.getChildAt(i);
            if (((TextView) cell.findViewById(R.id.tvNumber)).getText().length() == 0) {
                empty = cell;
            }
        }
        empty.findViewById(R.id.imageviewfront).performClick();
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        assertEquals(null, popup.getContentView().findViewById(R.id.tvNo));

        popup.getContentView().findViewById(R.id.btnCollect).performClick();
        watchOwnRewardVideo(bubble);
        ProfileRoot profile = RetrofitBuilder.create().getUserDetails(USER_ID).execute().body();
        assertEquals(1, profile.getData().getEarnings().size());
        assertEquals("30", profile.getData().getUser().getTotalCoins());
    }
}
