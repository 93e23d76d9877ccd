/*
 * Opens the given website in a full-screen WebView. When a user is logged in and the ad id is all
 * digits, it also reports one click along with the user's country. The reply to that report is
 * ignored either way.
 */
package com.lorsalin.cashgame.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsalin.cashgame.SessionManager;
import com.lorsalin.cashgame.models.AdResponse;
import com.lorsalin.cashgame.retrofit.Const;
import com.lorsalin.cashgame.retrofit.RetrofitBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the website of an own ad (extras WEBSITE, ADID, FROM) and reports the click for a
 * logged-in user.
 */
public class WebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("WEBSITE"));

        // ADID is "null" when the screen had no own ad yet, and missing from some banners.
        String adid = getIntent().getStringExtra("ADID");
        SessionManager sessionManager = new SessionManager(this);
        // The digits-only check rejects the text "null" and empty ids before Long.valueOf runs.
        // For example, "42" is sent as 42, while "null" sends nothing.
        if (sessionManager.getBooleanValue(Const.IS_LOGIN) && adid != null && adid.matches("\\d+")) {
            RetrofitBuilder.create().sendClick(Long.valueOf(adid), sessionManager.getUser().getCountry())
                    .enqueue(new Callback<AdResponse>() {
                        @Override
                        public void onResponse(Call<AdResponse> call, Response<AdResponse> response) {
                        }

                        @Override
                        public void onFailure(Call<AdResponse> call, Throwable t) {
                        }
                    });
        }
    }
}
