/*
 * Tests the app's own interstitial on the Bubble screen under Robolectric. With no network ad
 * loaded, a back press shows the overlay, and the server counts an impression for ad 7. Tapping
 * the overlay starts WebActivity with the site, the ad id and the source in its extras.
 * WebActivity loads that site, and the server then counts one click. Closing the overlay finishes
 * the Bubble screen.
 */
package com.lorsalin.cashgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lorsalin.cashgame.activity.BubbleActivity;
import com.lorsalin.cashgame.activity.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WebPageTest extends AppTestBase {

    @Test
    public void ownInterstitialOpensTheAdsWebsiteAndCountsTheClick() {
        BubbleActivity bubble = open(startLoggedIn(), R.id.btnBubble);
        View inter = bubble.findViewById(R.id.lytOwnInter);
        // Glide tags the interstitial image once the own ad's answer has set it loading.
        waitUntil(() -> bubble.findViewById(R.id.imgOwnInter)
                .getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null);

        // Neither AdMob nor Facebook has an interstitial, so the own overlay shows.
        bubble.onBackPressed();
        assertEquals(View.VISIBLE, inter.getVisibility());
        // Showing the overlay reports an impression for ad 7 to the server.
        waitUntil(() -> server.impressions(7) > 0);

        inter.performClick();
        Intent intent = shadowOf(bubble).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://shop.example/offer", intent.getStringExtra("WEBSITE"));
        assertEquals("7", intent.getStringExtra("ADID"));
        assertEquals("INTERSTRIAL", intent.getStringExtra("FROM"));

        // Robolectric only records startActivity, so the test builds WebActivity from the recorded
        // intent itself.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // The WebView is taken as the first child of the content frame.
        WebView page = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://shop.example/offer", shadowOf(page).getLastLoadedUrl());
        // One click and still one impression for ad 7: neither the tap nor opening the page counts
        // a second impression.
        waitUntil(() -> server.clicks(7) == 1);
        assertEquals(1, server.impressions(7));

        bubble.findViewById(R.id.imgCloseInter).performClick();
        // Closing the overlay must finish the Bubble screen, not just hide the overlay.
        assertTrue(bubble.isFinishing());
    }
}
