/*
 * Shows the user's coin balance and its cash value, lets the user pick a payout method (Bank,
 * Paypal or Paytm) and sends a withdrawal request with the typed details. A timer polls
 * connectivity every second. It shows a blocking dialog while offline and reruns setup through the
 * fetched flag once the connection returns. Setup loads a Google and a Facebook interstitial,
 * fetches the app's own ad images and builds a banner chain that falls back from Google to
 * Facebook to the own image. It also loads the user's balance when logged in. Leaving the screen
 * tries the Google interstitial, then the Facebook one, then the own overlay, and closing
 * whichever one appeared finishes the activity.
 */
package com.lorsalin.cashgame.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.lorsalin.cashgame.R;
import com.lorsalin.cashgame.SessionManager;
import com.lorsalin.cashgame.databinding.ActivityWithDrawBinding;
import com.lorsalin.cashgame.models.AdResponse;
import com.lorsalin.cashgame.models.OwnAdRoot;
import com.lorsalin.cashgame.models.ProfileRoot;
import com.lorsalin.cashgame.retrofit.Const;
import com.lorsalin.cashgame.retrofit.RetrofitBuilder;
import com.lorsalin.cashgame.retrofit.RetrofitService;

import org.jetbrains.annotations.NotNull;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;

public class WithDrawActivity extends AppCompatActivity {
    ActivityWithDrawBinding binding;
    private SessionManager sessionManager;
    private AdView adView;
    private AlertDialog aleart;
    private Timer timer;
    /**
     * Payout method name sent as-is to the server. setDefult resets it to "Paypal", so each click
     * handler assigns its own value after calling setDefult.
     */
    private String selected = "Paypal";
    private Long userid;
    /**
     * True once initMain has run for the current connection. The poll clears it when it shows the
     * offline dialog, so the next online tick runs initMain again.
     */
    private boolean fetched;
    /**
     * Total coin balance as a string from the profile call. While it is still empty, onClickSubmit
     * sends nothing.
     */
    private String coins = "";
    /**
     * Id of the app's own ad, set by getOwnAds. Until that call succeeds it is null, and
     * String.valueOf(adid) then passes the text "null" to WebActivity.
     */
    private Long adid;
    /**
     * Image paths and target website of the app's own ad, filled by getOwnAds and read later by
     * the banner and interstitial click handlers.
     */
    private String ownAdRewardUrl = "", ownAdBannerUrl = "", ownAdInstarUrl = "", ownWebUrl = "";

    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private com.facebook.ads.AdView adViewfb;
    private InterstitialAd interstitialAdfb;
    private InterstitialAdListener interstitialAdListener;
    private static final String TAG = "withdrawact";
    private static final String WEBSITE = "WEBSITE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_with_draw);
        sessionManager = new SessionManager(this);

        // The first timer tick is posted to the main thread and can only run after onCreate
        // returns. By then initMain has set fetched to true, so an online start does not run setup
        // twice.
        chkConnection2();

        initMain();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the once-a-second poll so it no longer shows or dismisses the dialog for a
        // destroyed screen.
        timer.cancel();
    }

    private void chkConnection2() {
        aleart = new AlertDialog.Builder(WithDrawActivity.this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Internet Connection Alert")
                .setMessage("Please Turn on Internet Connection")
                .setPositiveButton("Close", (dialog, which) -> {
                    // finishAffinity closes this activity and every activity below it in the same
                    // task, so the user leaves the app rather than going back.
                    finishAffinity();
                }).create();
        aleart.setCancelable(false);
        // Created on the main thread, so posted runnables run on the UI thread, where dialogs and
        // views may be touched.
        Handler handler = new Handler();
        timer = new Timer();
        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> {
                    try {
                        Log.d(TAG, "run: ===");
                        // Trace: offline tick clears fetched and shows the dialog; further offline
                        // ticks do nothing because it is already showing; the first online tick
                        // dismisses it and, since fetched is false, reruns initMain.
                        if (isConnected()) {
                            aleart.dismiss();
                            if (!fetched)
                                initMain();
                        } else {
                            if (!aleart.isShowing()) {
                                fetched = false;
                                aleart.show();
                            }
                        }
                        Log.d(TAG, "run:fetch   " + fetched);
                    } catch (Exception e) {
                    }
                });
            }

            private boolean isConnected() {

                // getActiveNetworkInfo returns null when there is no default network, which counts
                // as offline here.
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                return networkInfo != null && networkInfo.isConnected();
            }
        };
        // Runs at once and then every 1000 ms until the screen is destroyed. The task itself runs on
        // the Timer thread, so all dialog and view work is posted through the handler.
        timer.schedule(doAsynchronousTask, 0, 1000);
    }

    private void initMain() {
        // Set first so that poll ticks arriving while setup is still running do not start it
        // again.
        fetched = true;
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Const.GOOGLE_INTERSTRIAL);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        interAdListnear();

        // Must run before the Facebook interstitial is built, because it creates
        // interstitialAdListener, which the load config below passes on.
        fbInterAdListnear();
        interstitialAdfb = new InterstitialAd(this, Const.FB_INTERSTRIAL);
        interstitialAdfb.loadAd(
                interstitialAdfb.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        getOwnAds();

        setBanner();

        // Only a logged-in user has an id to fetch. Otherwise coins stays empty and the submit
        // button cannot send a request.
        if (sessionManager.getBooleanValue(Const.IS_LOGIN)) {
            userid = sessionManager.getUser().getId();
            getUserData();
        }
        // Clears all three checkmarks and then shows Paypal's, matching the initial value of
        // selected.
        setDefult();
        binding.chkpaypal.setVisibility(View.VISIBLE);
        // Each method icon clears every checkmark, shows its own and then overwrites selected. The
        // order matters because setDefult sets selected back to "Paypal".
        binding.imgbank.setOnClickListener(view -> {
            setDefult();
            binding.chkbank.setVisibility(View.VISIBLE);
            selected = "Bank";
        });
        binding.imgpaypal.setOnClickListener(view -> {
            setDefult();
            binding.chkpaypal.setVisibility(View.VISIBLE);
            selected = "Paypal";
        });
        binding.imgpaytm.setOnClickListener(view -> {
            setDefult();
            binding.chkpaytm.setVisibility(View.VISIBLE);
            selected = "Paytm";
        });

    }

    private void getOwnAds() {
        RetrofitBuilder.create().getOwnAds().enqueue(new Callback<OwnAdRoot>() {
            @Override
            public void onResponse(@NotNull Call<OwnAdRoot> call, @NotNull retrofit2.Response<OwnAdRoot> response) {
                // Both the HTTP code and the status field in the body must be 200. Any other
                // reply, or a failure, leaves the own-ad fields at their previous values.
                if (response.code() == 200 && response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        ownAdRewardUrl = response.body().getData().getRewardUrl();
                        ownAdBannerUrl = response.body().getData().getBannerUrl();
                        ownAdInstarUrl = response.body().getData().getIndustrialUrl();
                        ownWebUrl = response.body().getData().getWebsite();
                        adid = response.body().getData().getId();
                        Log.d(TAG, "onResponse:b " + ownAdBannerUrl);
                        Log.d(TAG, "onResponse:i " + ownAdInstarUrl);
                        Log.d(TAG, "onResponse:r " + ownAdRewardUrl);
                        // Loads both own-ad images into their views ahead of time. The code here
                        // makes them visible only as the last fallback, imgOwnAd after a Facebook
                        // banner error and imgOwnInter inside lytOwnInter.
                        Glide.with(WithDrawActivity.this).load("https://media.example/public/storage/" + ownAdBannerUrl).into(binding.imgOwnAd);
                        Glide.with(WithDrawActivity.this).load("https://media.example/public/storage/" + ownAdInstarUrl).into(binding.imgOwnInter);

                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<OwnAdRoot> call, @NotNull Throwable t) {
            }
        });
    }

    private void setBanner() {
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(Const.GOOGLE_BANNER);
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // If the Google banner fails to load, it is hidden and a Facebook banner is tried in its
        // place.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                adView.setVisibility(View.GONE);
                setFbBanner();
            }

            private void setFbBanner() {
                adViewfb = new com.facebook.ads.AdView(WithDrawActivity.this, Const.FB_BANNER, com.facebook.ads.AdSize.BANNER_HEIGHT_50);

                // The Facebook banner is added to banner_container at runtime rather than declared
                // in the layout.
                LinearLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(adViewfb);

                com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Third level of the banner chain: the own banner image is shown. A click
                        // opens WebActivity with the ad id, the site URL and FROM set to "BANNER".
                        binding.imgOwnAd.setVisibility(View.VISIBLE);
                        binding.imgOwnAd.setOnClickListener(view -> {
                            Intent intent = new Intent(WithDrawActivity.this, WebActivity.class);
                            intent.putExtra("ADID", String.valueOf(adid));
                            intent.putExtra(WEBSITE, ownWebUrl);
                            intent.putExtra("FROM", "BANNER");
                            startActivity(intent);

                        });
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                };
                // The listener is attached through the load config, so onError above fires when
                // this request fails.
                adViewfb.loadAd(adViewfb.buildLoadAdConfig().withAdListener(adListener).build());
            }

        });

    }

    private void getUserData() {
        RetrofitBuilder.create().getUserDetails(userid).enqueue(new Callback<ProfileRoot>() {

            @Override
            public void onResponse(@NotNull Call<ProfileRoot> call, @NotNull retrofit2.Response<ProfileRoot> response) {
                if (response.code() == 200 && response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        // Shows the balance and its cash value, then compares it with the minimum
                        // stored in the session. Example: a minimum of 1000 and 750 coins hides
                        // submit and shows "you must have 1000 coins"; 1200 coins shows submit.
                        coins = String.valueOf(response.body().getData().getUser().getTotalCoins());
                        getMoney(coins);
                        // The stored minimum and the coin count must both parse as integers, or
                        // parseInt throws inside the callback.
                        int min = Integer.parseInt(sessionManager.getStringValue(Const.MINMUMCOINS));
                        if (Integer.parseInt(coins) < min) {
                            binding.tvNocoins.setVisibility(View.VISIBLE);
                            binding.btnsubmit.setVisibility(View.GONE);
                            binding.tvNocoins.setText("For the withdrawal \nyou must have " + min + " coins");
                        } else {
                            binding.tvNocoins.setVisibility(View.GONE);
                            binding.btnsubmit.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<ProfileRoot> call, @NotNull Throwable t) {
            }
        });
    }

    /**
     * Shows the coins and returns their cash value: coins × HOW_MUCH ÷
     * HOW_MANY_COINS_FORONECURRENCY. Example: 500 coins at 1 per 100 gives 500 × 1 ÷ 100 = 5.0.
     * All three session values must parse as doubles.
     */
    private String getMoney(String coin) {
        binding.tvCoins.setText(coin);
        Double howmuchcoins = Double.parseDouble(sessionManager.getStringValue(Const.HOW_MANY_COINS_FORONECURRENCY));
        String currency = sessionManager.getStringValue(Const.CURRENCY);
        Double cash = Double.parseDouble(sessionManager.getStringValue(Const.HOW_MUCH));
        Double amount = Double.parseDouble(coin) * cash / howmuchcoins;

        // Appends the symbol of the stored currency to the amount. A currency matching none of the
        // four cases leaves tvRs unchanged, although the amount is still returned.
        switch (currency) {
            case Const.INR:
                binding.tvRs.setText(String.valueOf(amount).concat("\u20B9"));
                break;
            case Const.USD:
                binding.tvRs.setText(String.valueOf(amount).concat("$"));
                break;
            case Const.EUR:
                binding.tvRs.setText(String.valueOf(amount).concat("\u20AC"));
                break;
            case Const.GBP:
                binding.tvRs.setText(String.valueOf(amount).concat("\u00A3"));
                break;
        }
        return String.valueOf(amount);
    }

    /**
     * Hides all three checkmarks and resets selected. Callers then make one checkmark visible to
     * match the current choice.
     */
    private void setDefult() {
        binding.chkbank.setVisibility(View.GONE);
        binding.chkpaypal.setVisibility(View.GONE);
        binding.chkpaytm.setVisibility(View.GONE);
        selected = "Paypal";
    }

    public void onClickSubmit(View view) {
        String details = binding.etDetails.getText().toString();
        // Empty details only raise a toast. Details with an unloaded balance are ignored without
        // any message.
        if (details.equals("")) {
            Toast.makeText(this, "Enter Your Details First", Toast.LENGTH_SHORT).show();
        } else {
            if (!coins.equals(""))
                send(details);
        }
    }

    private void send(String details) {
        SessionManager session = new SessionManager(this);
        Long userid = session.getUser().getId();

        // Requests a withdrawal of the whole loaded balance, since coins holds the user's total,
        // together with the details and the chosen method.
        RetrofitBuilder.create().sendRequestWithdraw(userid, coins, details, selected).enqueue(new Callback<AdResponse>() {
            @Override
            public void onResponse(@NotNull Call<AdResponse> call, @NotNull retrofit2.Response<AdResponse> response) {
                if (response.code() == 200 && response.body().getStatus() == 200) {
                    Toast.makeText(WithDrawActivity.this, "Request Send Successfully", Toast.LENGTH_SHORT).show();
                    // Hides submit right away, but getUserData runs asynchronously and shows
                    // submit again if the refreshed balance still meets the minimum. The method
                    // choice goes back to Paypal.
                    getUserData();
                    binding.btnsubmit.setVisibility(View.GONE);
                    setDefult();
                    binding.chkpaypal.setVisibility(View.VISIBLE);

                }

            }

            @Override
            public void onFailure(@NotNull Call<AdResponse> call, @NotNull Throwable t) {
                // Only a transport failure gets this toast. A reply whose HTTP or body status is
                // not 200 shows nothing.
                Toast.makeText(WithDrawActivity.this, "Request not sent, check your connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void onClickhistory(View view) {
        startActivity(new Intent(this, HistoryActivity.class));
    }

    /**
     * Same fallback as the system back key: the Google interstitial if loaded, else the Facebook
     * one, else the own full-screen overlay. Each ad's close callback finishes the activity.
     */
    public void onClickBack(View view) {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            if (interstitialAdfb.isAdLoaded()) {
                interstitialAdfb.show();
            } else {
                // The own overlay is shown and an impression is reported each time this branch
                // runs. Tapping it opens the ad site with FROM "INTERSTRIAL", and only the close
                // image finishes the activity.
                binding.lytOwnInter.setVisibility(View.VISIBLE);
                sendImpression();
                binding.lytOwnInter.setOnClickListener(view1 -> {
                    Intent intent = new Intent(this, WebActivity.class);
                    intent.putExtra("ADID", String.valueOf(adid));
                    intent.putExtra(WEBSITE, ownWebUrl);
                    intent.putExtra("FROM", "INTERSTRIAL");
                    startActivity(intent);

                });
                binding.imgCloseInter.setOnClickListener(view2 -> {
                    finish();
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back leaves the screen only through an ad being
        // closed or the overlay's close image.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {

            if (interstitialAdfb.isAdLoaded()) {
                interstitialAdfb.show();
            } else {
                binding.lytOwnInter.setVisibility(View.VISIBLE);
                sendImpression();
                binding.imgCloseInter.setOnClickListener(view1 -> finish());

                binding.lytOwnInter.setOnClickListener(view -> {
                    Intent intent = new Intent(this, WebActivity.class);
                    intent.putExtra("ADID", String.valueOf(adid));
                    intent.putExtra(WEBSITE, ownWebUrl);
                    intent.putExtra("FROM", "INTERSTRIAL");
                    startActivity(intent);

                });
            }
        }
    }

    /**
     * Reports an own-ad impression with the ad id and the user's country, only for logged-in
     * users. The reply is only logged and failures are ignored.
     */
    private void sendImpression() {
        Log.d(TAG, "sendImpression: ");
        SessionManager session = new SessionManager(this);
        RetrofitService retrofitService = RetrofitBuilder.create();
        if (session.getBooleanValue(Const.IS_LOGIN)) {
            retrofitService.sendImpression(adid, session.getUser().getCountry()).enqueue(new Callback<AdResponse>() {
                @Override
                public void onResponse(@NotNull Call<AdResponse> call, @NotNull retrofit2.Response<AdResponse> response) {
                    Log.d(TAG, "sendImpression:  sended111");
                    if (response.code() == 200 && response.body().getStatus() == 200) {
                        Log.d(TAG, "sendImpression:  sended");
                    }
                }

                @Override
                public void onFailure(@NotNull Call<AdResponse> call, @NotNull Throwable t) {
                }
            });
        }
    }

    /**
     * Only onAdClosed acts, finishing the activity so that leaving the screen completes after the
     * Google interstitial is dismissed.
     */
    private void interAdListnear() {
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(@NotNull LoadAdError adError) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }

    /**
     * Builds the Facebook interstitial listener without attaching it; initMain passes it into the
     * load config. Dismissing the ad finishes the activity, and the other callbacks only log.
     */
    private void fbInterAdListnear() {
        interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                finish();
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };

    }
}
