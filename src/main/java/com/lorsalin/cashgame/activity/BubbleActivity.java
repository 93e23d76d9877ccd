/*
 * Runs a bubble-popping reward screen: BubbleAdapter reports the coins from each popped bubble, a
 * popup offers to collect them, and collecting plays a rewarded ad whose reward callback posts the
 * coins to the server through addCoin. Rewarded ads fall back in a fixed chain: a Google rewarded
 * ad, then an Audience Network rewarded video, then the server-supplied own video shown in
 * lytOwnAds. The banner and the exit interstitial follow the same Google, then Facebook, then
 * own-ad order, and the own-ad fallbacks read URLs that getOwnAds fills asynchronously. The field
 * money holds the running coin total; getUserData seeds it, addCoin raises it, and getMoney turns
 * it into a currency amount. The showAds flag makes the exit path run only once.
 */
package com.lorsalin.cashgame.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.lorsalin.cashgame.R;
import com.lorsalin.cashgame.SessionManager;
import com.lorsalin.cashgame.adapter.BubbleAdapter;
import com.lorsalin.cashgame.databinding.ActivityBubbleBinding;
import com.lorsalin.cashgame.models.AdResponse;
import com.lorsalin.cashgame.models.AddCoinsRoot;
import com.lorsalin.cashgame.models.OwnAdRoot;
import com.lorsalin.cashgame.models.ProfileRoot;
import com.lorsalin.cashgame.retrofit.Const;
import com.lorsalin.cashgame.retrofit.RetrofitBuilder;
import com.lorsalin.cashgame.retrofit.RetrofitService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds all ad objects and the coin state for one screen; every network and ad callback writes
 * back into these fields and binding views on the main thread.
 */
public class BubbleActivity extends AppCompatActivity {

    private AdView adView;
    private com.facebook.ads.AdView adViewfb;

    private static final String TAG = "bubble act";
    private RewardedVideoAd rewardedVideoAd;
    /**
     * Running coin total shown in tvCoins; getUserData replaces it with the server total and
     * addCoin adds each confirmed earning, so an earning confirmed before the profile arrives
     * starts from 0 and is then overwritten.
     */
    private int money = 0;
    private String userCoins;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private InterstitialAd interstitialAdfb;
    private InterstitialAdListener interstitialAdListener;
    private RewardedAd rewardedAd;
    /**
     * Stays null unless the session is logged in, and is passed as is to getUserDetails and
     * addCoins.
     */
    private Long userId;
    private SessionManager sessionManager;
    private RetrofitService service;
    /**
     * Id of the own ad from getOwnAds; until that response arrives it is null, so
     * String.valueOf(adid) puts the text "null" into the ADID extra.
     */
    private Long adid;
    private static final String WEBSITE = "WEBSITE";
    ActivityBubbleBinding binding;

    /**
     * The own-ad fields stay empty strings until getOwnAds succeeds; the banner and interstitial
     * paths are appended to Const.IMAGE_URl, the reward URL is used directly as a video URI, and
     * the website is handed to WebActivity.
     */
    private String ownAdRewardUrl = "";
    private String ownAdBannerUrl = "";
    private String ownAdInstarUrl = "";
    private String ownWebUrl = "";
    /**
     * False until the first back action, which sets it before trying any interstitial, so later
     * back presses and back clicks do nothing.
     */
    private boolean showAds = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(BubbleActivity.this, R.layout.activity_bubble);
        showAds = false;
        service = RetrofitBuilder.create();
        sessionManager = new SessionManager(this);
        // Only a logged-in session supplies a user id; otherwise userId stays null for the calls
        // below.
        if (sessionManager.getBooleanValue(Const.IS_LOGIN)) {
            userId = sessionManager.getUser().getId();
        }
        // The profile request is asynchronous, so tvCoins and tvRs update whenever it returns,
        // independent of the ad setup that follows.
        getUserData();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The Google interstitial is requested now so that isLoaded can be checked when the user
        // leaves the screen.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Its listener finishes the activity when the interstitial closes, which is how the Google
        // exit path ends.
        interAdListnear();

        // Must run before the Facebook load below, because it assigns interstitialAdListener,
        // which is passed to withAdListener; called later, the load would get a null listener.
        fbInterAdListnear();
        // Create the interstitial unit with a placement ID.
        interstitialAdfb = new InterstitialAd(this, Const.FB_INTERSTRIAL);

        // Load a new interstitial.
        interstitialAdfb
                .loadAd(
                        interstitialAdfb
                                .buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());
        // The adapter reports 0 for a losing bubble, which opens the lose popup; any other value
        // opens the collect popup with that amount, e.g. 25 shows "You earned 25 coins".
        BubbleAdapter bubbleAdapter = new BubbleAdapter(coins -> {
            Log.d(TAG, "onCreate: " + coins);
            if (coins == 0) {
                showLoosePopup();
            } else {
                showPopup(coins);
            }
        });
        binding.rvBubble.setAdapter(bubbleAdapter);
        // The banner fallback and the own rewarded video read fields that getOwnAds fills, so a
        // fallback reached before that response sees empty URLs.
        setBanner();
        getOwnAds();
    }

    /**
     * Fetches the single own-ad record, stores its URLs and id in the fields, and preloads the
     * banner and interstitial images into views that stay hidden until a fallback shows them.
     */
    private void getOwnAds() {
        RetrofitService createService = RetrofitBuilder.create();
        Call<OwnAdRoot> call = createService.getOwnAds();
        call.enqueue(new Callback<OwnAdRoot>() {
            @Override
            public void onResponse(Call<OwnAdRoot> call, Response<OwnAdRoot> response) {
                // Both the HTTP code and the status in the body must be 200, and data must be
                // present; on any other answer, or on failure, the fields keep their previous
                // values.
                if (response.code() == 200) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        ownAdRewardUrl = response.body().getData().getRewardUrl();
                        ownAdBannerUrl = response.body().getData().getBannerUrl();
                        ownAdInstarUrl = response.body().getData().getIndustrialUrl();
                        ownWebUrl = response.body().getData().getWebsite();
                        adid = response.body().getData().getId();

                        Log.d(TAG, "onResponse:b " + ownAdBannerUrl);
                        Log.d(TAG, "onResponse:i " + ownAdInstarUrl);
                        Log.d(TAG, "onResponse:r " + ownAdRewardUrl);

                        // Glide fills imgOwnAd and imgOwnInter now, so the images are ready when
                        // setBanner's last fallback or the exit overlay makes them visible.
                        Glide.with(BubbleActivity.this).load(Const.IMAGE_URl + ownAdBannerUrl).into(binding.imgOwnAd);
                        Glide.with(BubbleActivity.this).load(Const.IMAGE_URl + ownAdInstarUrl).into(binding.imgOwnInter);

                    }
                }
            }

            @Override
            public void onFailure(Call<OwnAdRoot> call, Throwable t) {

            }
        });
    }


    /**
     * Full-screen popup for a losing bubble; its button still plays a rewarded ad, but with
     * collect false, so no coins are posted.
     */
    private void showLoosePopup() {
        LayoutInflater layoutInflater =
                (LayoutInflater) BubbleActivity.this.getSystemService(LAYOUT_INFLATER_SERVICE);
        final View popupView = layoutInflater.inflate(R.layout.popup_lose, null);

        RelativeLayout btnCollect = popupView.findViewById(R.id.btnCollect);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.popup_anim);
        popupView.setAnimation(animation);

        final PopupWindow popupWindow = new PopupWindow(
                popupView,
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );


        // Shown centred on the activity root before the animation style and outside-touch flag are
        // set.
        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        popupWindow.setAnimationStyle(R.anim.popup_anim);
        popupWindow.setOutsideTouchable(false);
        btnCollect.setOnClickListener(v -> {
            popupWindow.dismiss();
            popupWindow.dismiss();
            // A coin value of 0 together with collect false means every reward callback along the
            // chain skips addCoin.
            showAds(0, false);
            popupWindow.dismiss();

        });
    }

    /**
     * Loads the Google banner declared in the layout; only when it fails does the chain move on to
     * the Facebook banner and then to the own banner image.
     */
    private void setBanner() {
       adView = new AdView(this);
       adView.setAdSize(AdSize.BANNER);
       adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");


        // Look up the AdView as a resource and load a request.

        adView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();


        adView.loadAd(adRequest);

        adView.setAdListener(new com.google.android.gms.ads.AdListener()

        {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(adError);
                // A failed Google banner is removed from the layout so that the Facebook banner
                // added to banner_container takes its place.
                adView.setVisibility(View.GONE);

                setFbBanner();
            }

            // Builds the Facebook banner in code and appends it to banner_container, because that
            // container holds no banner in the layout.
            private void setFbBanner() {
                adViewfb = new com.facebook.ads.AdView(
                        BubbleActivity.this,
                        Const.FB_BANNER,
                        com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                // Find the Ad Container
                LinearLayout adContainer = findViewById(R.id.banner_container);
                // Add the ad view to your activity layout
                adContainer.addView(adViewfb);
                com.facebook.ads.AdListener listener = new com.facebook.ads.AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Only after both network banners fail is the own banner image shown; a
                        // click opens WebActivity with the ad id, the site and the source tag
                        // BANNER.
                        binding.imgOwnAd.setVisibility(View.VISIBLE);
                        binding.imgOwnAd.setOnClickListener(v -> {
                            Intent intent = new Intent(BubbleActivity.this, WebActivity.class);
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
                        // Ad impression logged callback
                    }
                };
                // Request an ad
                adViewfb.loadAd(adViewfb.buildLoadAdConfig().withAdListener(listener).build());
            }
        });


    }


    /**
     * Shows the win popup for a positive coin amount, colouring the amount yellow inside white
     * text, and starts the rewarded-ad chain with collect true when tapped.
     */
    private void showPopup(int coin) {
        LayoutInflater layoutInflater =
                (LayoutInflater) BubbleActivity.this.getSystemService(LAYOUT_INFLATER_SERVICE);
        final View popupView = layoutInflater.inflate(R.layout.popup_collect, null);
        TextView tvDes = popupView.findViewById(R.id.tvDes);
        TextView tvNo = popupView.findViewById(R.id.tvNo);
        RelativeLayout btnCollect = popupView.findViewById(R.id.btnCollect);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.popup_anim);
        popupView.setAnimation(animation);
        // The text always starts with "You earned " (11 characters), so the amount begins at index
        // 11.
        String st = "You earned " + coin + " coins \n" + "tap here to collect it";
        SpannableString spannableString = new SpannableString(st);
        ForegroundColorSpan white = new ForegroundColorSpan(Color.WHITE);
        ForegroundColorSpan yellow = new ForegroundColorSpan(Color.YELLOW);
        // The yellow span covers exactly the digits, e.g. coin 25 gives end = 11 + 2 = 13,
        // colouring indices 11 to 12; a minus sign would count in the length too.
        int end = 11 + String.valueOf(coin).length();
        spannableString.setSpan(white, 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(yellow, 11, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), end, st.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvDes.setText(spannableString);
        // tvNo shows the bare amount apart from the spanned sentence.
        tvNo.setText(String.valueOf(coin));
        final PopupWindow popupWindow = new PopupWindow(
                popupView,
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );


        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        popupWindow.setAnimationStyle(R.anim.popup_anim);
        popupWindow.setOutsideTouchable(false);
        btnCollect.setOnClickListener(v -> {
            popupWindow.dismiss();
            // Passing collect true is what allows whichever rewarded ad finally plays to credit
            // these coins.
            showAds(coin, true);
            popupWindow.dismiss();

        });

    }

    /**
     * First step of the rewarded chain: a new Google RewardedAd is loaded for every call, a
     * non-cancelable spinner blocks the screen until the load result, and failure passes the same
     * coin and collect values to showFacebookAd.
     */
    private void showAds(int coin, boolean collect) {
        ProgressDialog progressBar = new ProgressDialog(this);
        progressBar.setMessage("showing ads");
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setProgress(0);
        progressBar.show();
        progressBar.setCancelable(false);
        rewardedAd = new RewardedAd(this,
                sessionManager.getStringValue("YOUR_ADMOB_APP_ID"));
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // The spinner is dismissed on both outcomes, so it never stays up after the load
                // answers.
                progressBar.dismiss();
                // Ad successfully loaded.
                RewardedAdCallback adCallback = new RewardedAdCallback() {
                    @Override
                    public void onUserEarnedReward(RewardItem reward) {

                        Log.d("TAG", "onUserEarnedReward: rewared");
                        // Coins are posted only when the ad reports an earned reward and the
                        // caller asked for collection; the lose popup passes false here.
                        if (collect) {
                            addCoin(coin);
                        }
                    }
                };
                rewardedAd.show(BubbleActivity.this, adCallback);
                Log.d("TAG", "onRewardedAdLoaded: loded");

            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                progressBar.dismiss();
                // Falls through to the Audience Network rewarded video with the same arguments,
                // keeping the reward rules unchanged.
                showFacebookAd(coin, collect);
                Log.d("TAG", "onRewardedAdFailedToLoad: faill " + adError.toString());
                // Ad failed to load.
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
    }


    /**
     * Second step of the rewarded chain: loads an Audience Network rewarded video behind the same
     * blocking spinner, shows it as soon as it loads, and on error hands over to the own video ad.
     */
    private void showFacebookAd(int coin, boolean collect) {
        ProgressDialog progressBar = new ProgressDialog(this);
        progressBar.setMessage("showing ads");
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setProgress(0);
        progressBar.show();
        progressBar.setCancelable(false);
        // Create an rewarded video ad with the placement ID
        rewardedVideoAd = new RewardedVideoAd(
                this,
                sessionManager.getStringValue(Const.FB_AD_ID_NATIVE)

        );

        // Create the rewarded video ad listener
        RewardedVideoAdListener rewardedVideoAdListener =
                new RewardedVideoAdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        progressBar.dismiss();
                        // Rewarded video ad failed to load, fall back to own ad
                        setOwnAds(coin, collect, BubbleActivity.this);
                        Log.e(TAG, "Rewarded video ad failed to load: " + adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        progressBar.dismiss();
                        // Rewarded video ad is loaded and ready to be displayed
                        Log.d(TAG, "Rewarded video ad is loaded and ready to be displayed!");
                        // Show the ad once it's loaded
                        rewardedVideoAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Rewarded video ad clicked
                        Log.d(TAG, "Rewarded video ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Rewarded Video ad impression
                        Log.d(TAG, "Rewarded video ad impression logged!");
                    }

                    @Override
                    public void onRewardedVideoCompleted() {
                        // Rewarded Video View Complete - the video has been played to the end.
                        Log.d(TAG, "Rewarded video completed!");
                        // Coins are credited when the video plays to the end, not when it is
                        // closed, and only for collect true.
                        if (collect) {
                            addCoin(coin);
                        }
                    }

                    @Override
                    public void onRewardedVideoClosed() {
                        // The Rewarded Video ad was closed
                        Log.d(TAG, "Rewarded video ad closed!");

                    }
                };


        // load the ad
        rewardedVideoAd.loadAd(
                rewardedVideoAd.buildLoadAdConfig()
                        .withAdListener(rewardedVideoAdListener)
                        .build());
    }

    /**
     * Last step of the rewarded chain: plays ownAdRewardUrl in the lytOwnAds overlay, hides the
     * close button behind a 5-second countdown, and credits coins when the countdown ends rather
     * than when the video ends.
     */
    private void setOwnAds(int coin, boolean collect, Context context) {
        binding.lytOwnAds.setVisibility(View.VISIBLE);
        binding.tvTime.setVisibility(View.VISIBLE);
        binding.btnClose.setVisibility(View.GONE);
        // The URL is parsed as given, without the Const.IMAGE_URl prefix used for the own-ad
        // images.
        binding.videoView.setVideoURI(Uri.parse(ownAdRewardUrl));
        // Tapping the video opens WebActivity with the ad id, the site and the source tag REWARED.
        binding.videoView.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("ADID", String.valueOf(adid));
            intent.putExtra(WEBSITE, ownWebUrl);
            intent.putExtra("FROM", "REWARED");
            startActivity(intent);
        });
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            // The prepared MediaPlayer is kept here so that the close and volume actions in the
            // timer can reach it; isMute remembers the current volume state across taps.
            private MediaPlayer mp;
            boolean isMute = false;

            @Override
            public void onPrepared(MediaPlayer mp) {
                this.mp = mp;
                // Counts 5000 ms in 1000 ms steps; each tick shows whole seconds left, e.g. 4999
                // ms becomes 4, and integer division means 0 is never shown before onFinish.
                new CountDownTimer(5000, 1000) {

                    public void onTick(long millisUntilFinished) {
                        binding.tvTime.setText(String.valueOf((int) (millisUntilFinished / 1000)));
                        // The same volume listener is set again on every tick; the listener that
                        // counts is the one from the latest tick.
                        binding.btnVolume.setOnClickListener(v -> {
                            toggleVolume();
                        });
                    }

                    // After the countdown the timer text gives way to the close button, and coins
                    // are posted at this moment whether or not the video has finished.
                    public void onFinish() {
                        binding.tvTime.setVisibility(View.GONE);
                        binding.btnClose.setVisibility(View.VISIBLE);
                        binding.btnClose.setOnClickListener(v -> {
                            closeOwnAds();
                        });
                        if (collect) {
                            addCoin(coin);
                        }
                    }

                    // Stops the player before hiding the overlay, so the hidden video does not
                    // keep playing.
                    private void closeOwnAds() {
                        mp.stop();
                        binding.lytOwnAds.setVisibility(View.GONE);
                    }

                    // Flips between full and zero volume on both channels and swaps the icon to
                    // match the new state.
                    private void toggleVolume() {
                        if (isMute) {
                            binding.btnVolume.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_round_volume_down_24));

                            mp.setVolume(1f, 1f);
                            isMute = false;
                        } else {
                            mp.setVolume(0f, 0f);
                            binding.btnVolume.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_round_volume_off_24));
                            isMute = true;
                        }
                    }
                }.start();
                // Playback starts right after the timer, so the countdown and the video run
                // together from the prepared moment.
                binding.videoView.start();

            }
        });
        // On a playback error the countdown never starts, so the close button is shown at once and
        // no coins are posted along this path.
        binding.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.d(TAG, "onError:videoeee ");
                binding.tvTime.setVisibility(View.GONE);
                binding.btnClose.setVisibility(View.VISIBLE);
                binding.btnClose.setOnClickListener(v -> binding.lytOwnAds.setVisibility(View.GONE));
                return false;
            }
        });
    }

    /**
     * Posts an earning with source "Bubble", the user id and the amount; on success it adds the
     * amount the server reports, which may differ from the requested coin, to money and refreshes
     * both displays.
     */
    private void addCoin(int coin) {
        Log.d("TAG", "addCoin: " + coin);
        Call<AddCoinsRoot> call = service.addCoins("Bubble", userId, coin);
        call.enqueue(new Callback<AddCoinsRoot>() {
            @Override
            public void onResponse(Call<AddCoinsRoot> call, Response<AddCoinsRoot> response) {
                Log.d("TAG", "onResponse: " + response.code());

                // Both the HTTP code and the body status must be 200 before money changes; any
                // other answer leaves the total and the displays unchanged.
                if (response.code() == 200) {

                    if (response.body().getStatus() == 200) {
                        // The earning comes back as a string and must parse as an int, e.g. money
                        // 100 plus "25" gives 125, shown as "125" and passed on to getMoney.
                        money = money + Integer.parseInt(response.body().getEarning().getCoin());

                        Log.d("TAG", "onResponse:money22 " + money);


                        binding.tvCoins.animateText(String.valueOf(money));
                        binding.tvCoins.animate();
                        getMoney(String.valueOf(money));

                        Toast.makeText(BubbleActivity.this, "Coin Added Successfully", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<AddCoinsRoot> call, Throwable t) {
                // A failed call only logs and shows a toast; the request is not repeated.
                Log.d("TAG", "onResponse:faill " + t);
                Toast.makeText(BubbleActivity.this, "Coins not added, check your connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the profile to get the user's total coins, then seeds money and both displays from it.
     */
    private void getUserData() {
        Call<ProfileRoot> call = service.getUserDetails(userId);
        call.enqueue(new Callback<ProfileRoot>() {
            @Override
            public void onResponse(Call<ProfileRoot> call, Response<ProfileRoot> response) {
                if (response.code() == 200) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        userCoins = String.valueOf(response.body().getData().getUser().getTotalCoins());
                        Log.d("TAG", "onResponse:total " + userCoins);
                        // Replaces rather than adds, so any earning counted into money before this
                        // response is discarded from the local total.
                        money = Integer.parseInt(userCoins);
                        binding.tvCoins.animateText(String.valueOf(userCoins));
                        binding.tvCoins.animate();
                        getMoney(String.valueOf(userCoins));
                    }
                }
            }

            @Override
            public void onFailure(Call<ProfileRoot> call, Throwable t) {
                Toast.makeText(BubbleActivity.this, "Your coins could not be loaded, check your connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Converts a coin count into currency as coins times HOW_MUCH divided by
     * HOW_MANY_COINS_FORONECURRENCY, e.g. 250 coins with 10 and 1000 gives 2.5, shown as "2.5₹"
     * for INR; each stored value must parse as a number or parseDouble throws.
     */
    private String getMoney(String tot) {
        // money = coins * howmuch / howmanycoins

        Double howmanycoins = Double.parseDouble(sessionManager.getStringValue(Const.HOW_MANY_COINS_FORONECURRENCY));
        String currency = sessionManager.getStringValue(Const.CURRENCY);
        Double howmuch = Double.parseDouble(sessionManager.getStringValue(Const.HOW_MUCH));
        Double coins = Double.parseDouble(tot);

        // This local money shadows the coin-count field, which this method never changes.
        Double money = coins * howmuch / howmanycoins;

        // The currency must be non-null, since a switch on a null String throws; a code matching
        // none of the four cases leaves tvRs text unchanged, though the animation still runs.
        switch (currency) {
            case Const.INR:
                binding.tvRs.animateText(String.valueOf(money).concat("₹"));
                break;
            case Const.EUR:
                binding.tvRs.animateText(String.valueOf(money).concat("€"));
                break;
            case Const.GBP:
                binding.tvRs.animateText(String.valueOf(money).concat("£"));
                break;
            case Const.USD:
                binding.tvRs.animateText(String.valueOf(money).concat("$"));
                break;
        }
        binding.tvRs.animate();
        // The callers in this class ignore the returned string and rely on the tvRs update.
        return String.valueOf(money);
    }

    /**
     * Click handler with the same exit logic as onBackPressed: tries the Google interstitial, then
     * the Facebook one, else shows the own interstitial overlay and reports an impression.
     */
    public void onClickBack(View view) {
        // After the first call showAds is true, so while the own overlay is up, later clicks do
        // nothing and only imgCloseInter can close the screen.
        if (!showAds) {
            showAds = true;

            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else if (interstitialAdfb.isAdLoaded()) {
                interstitialAdfb.show();
            } else {
                // With no network interstitial loaded, the own overlay shown here is the one place
                // where sendImpression is called.
                binding.lytOwnInter.setVisibility(View.VISIBLE);
                sendImpression();
                binding.lytOwnInter.setOnClickListener(v -> {
                    Intent intent = new Intent(this, WebActivity.class);
                    intent.putExtra("ADID", String.valueOf(adid));
                    intent.putExtra(WEBSITE, ownWebUrl);
                    intent.putExtra("FROM", "INTERSTRIAL");
                    startActivity(intent);
                });
                // Closing the own interstitial finishes the activity directly, matching the finish
                // calls in the network ad close callbacks.
                binding.imgCloseInter.setOnClickListener(v -> {
                    finish();

                });
            }
        }
    }

    /**
     * Never calls super, so back never closes the screen by itself; it ends only through an
     * interstitial close callback or imgCloseInter.
     */
    @Override
    public void onBackPressed() {
        if (!showAds) {
            showAds = true;
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else if (interstitialAdfb.isAdLoaded()) {
                interstitialAdfb.show();
            } else {
                binding.lytOwnInter.setVisibility(View.VISIBLE);
                sendImpression();
                binding.lytOwnInter.setOnClickListener(v -> {
                    Intent intent = new Intent(this, WebActivity.class);
                    intent.putExtra("ADID", String.valueOf(adid));
                    intent.putExtra(WEBSITE, ownWebUrl);
                    intent.putExtra("FROM", "INTERSTRIAL");
                    startActivity(intent);
                });
                binding.imgCloseInter.setOnClickListener(v -> {
                    finish();

                });
            }
        }
    }

    /**
     * Reports one own-ad impression with adid and the user's country, only for a logged-in
     * session; a failure is ignored.
     */
    private void sendImpression() {
        Log.d(TAG, "sendImpression: ");
        // The local sessionManager and service shadow the fields of the same names.
        SessionManager sessionManager = new SessionManager(this);
        RetrofitService service = RetrofitBuilder.create();

        if (sessionManager.getBooleanValue(Const.IS_LOGIN)) {
            Call<AdResponse> call = service.sendImpression(adid, sessionManager.getUser().getCountry());
            call.enqueue(new Callback<AdResponse>() {
                @Override
                public void onResponse(Call<AdResponse> call, Response<AdResponse> response) {
                    Log.d(TAG, "sendImpression:  sended111");
                    if (response.code() == 200) {
                        if (response.body().getStatus() == 200) {
                            Log.d(TAG, "sendImpression:  sended");
                        }
                    }
                }

                @Override
                public void onFailure(Call<AdResponse> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Of these callbacks only onAdClosed acts, and finishing there is what ends the screen after a
     * Google interstitial.
     */
    private void interAdListnear() {
        mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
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
                // Code to be executed when the interstitial ad is closed.

            }
        });
    }

    /**
     * Builds the Facebook interstitial listener into the field that onCreate passes to loadAd, so
     * it must be called before that load.
     */
    private void fbInterAdListnear() {
        interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Finishing on dismissal ends the screen after a Facebook interstitial, in the
                // same way as the Google path.
                finish();
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            // A load error is only logged; isAdLoaded then stays false, so the back action falls
            // through to the own overlay.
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
