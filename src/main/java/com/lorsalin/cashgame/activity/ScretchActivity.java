/*
 * Runs a scratch-card reward screen. A once-per-second timer checks connectivity and runs initMain
 * again after an outage; initMain loads the coin balance, interstitial and banner ads, the
 * server's own ad creatives and a fresh card. Scratching past 65 reveals a random prize of 10 to
 * 100 coins and shows a collect popup. Tapping collect deals a new card and tries an AdMob
 * rewarded ad, then a Facebook rewarded video, then the server's own video, each one started only
 * when the previous one fails to load. Whichever ad grants the reward calls addCoin, which updates
 * the shared money total and its currency display.
 */
package com.lorsalin.cashgame.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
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
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.lorsalin.cashgame.R;
import com.lorsalin.cashgame.SessionManager;
import com.lorsalin.cashgame.databinding.ActivityScretchBinding;
import com.lorsalin.cashgame.models.AdResponse;
import com.lorsalin.cashgame.models.AddCoinsRoot;
import com.lorsalin.cashgame.models.OwnAdRoot;
import com.lorsalin.cashgame.models.ProfileRoot;
import com.lorsalin.cashgame.retrofit.Const;
import com.lorsalin.cashgame.retrofit.RetrofitBuilder;
import com.lorsalin.cashgame.retrofit.RetrofitService;

import dev.skymansandy.scratchcardlayout.listener.ScratchListener;
import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

import java.io.IOException;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScretchActivity extends AppCompatActivity {
    ActivityScretchBinding binding;
    private RetrofitService service;
    private Long userId;
    /**
     * Running coin balance. It is seeded from the profile response in getUserData and raised by
     * the coin value the server returns in addCoin.
     */
    private int  money = 0;
    private SessionManager sessionManager;
    private InterstitialAd interstitialAdfb;
    private InterstitialAdListener interstitialAdListener;
    private String userCoins;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private RewardedAd rewardedAd;
    private RewardedVideoAd rewardedVideoAd;
    /**
     * The three own-ad paths and the website stay empty until getOwnAds gets a successful
     * response.
     */
    private String ownAdRewardUrl = "";
    private String ownAdBannerUrl = "";
    private String ownAdInstarUrl = "";
    /**
     * Prize for the card currently shown, from 10 to 100; setScretchCard sets it and the reveal
     * passes it to showPopup.
     */
    private int randomnumber;
    /**
     * Guards the reveal branch, so progress events that keep arriving after the reveal do not
     * repeat it; setScretchCard clears it for each new card.
     */
    private boolean popup = false;
    private static final String TAG = "scretchact";
    private String ownWebUrl = "";
    private static final String WEB = "WEBSITE";
    /**
     * Cleared when the collect popup opens and set again when it is tapped, so only one popup is
     * open at a time.
     */
    private boolean showpopup = true;
    /**
     * Null until getOwnAds succeeds; String.valueOf on a null Long gives the text "null" in the
     * intents below.
     */
    private Long adid;
    MediaPlayer player;
    /**
     * True once initMain has run. The connectivity timer sets it false while offline, so the next
     * connected tick runs initMain again.
     */
    private boolean fetched ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scretch);
        service = RetrofitBuilder.create();
        sessionManager = new SessionManager(this);
        // The timer's first tick is posted to the main thread and runs after onCreate returns. By
        // then initMain has set fetched to true, so that tick does not initialise a second time.
        chkConnection2();

        initMain();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the polling so no further ticks post work for a destroyed activity.
        timer.cancel();
    }

    private AlertDialog aleart;
    private Timer timer;


    private  void chkConnection2() {

        // The alert cannot be cancelled, and its only button calls finishAffinity, which closes
        // this activity and the ones below it in the task.
        aleart = new AlertDialog.Builder(ScretchActivity.this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Internet Connection Alert")
                .setMessage("Please Turn on Internet Connection")
                .setPositiveButton("Close", (dialog, which) -> finishAffinity())
                .create();
        aleart.setCancelable(false);

        // The Handler is bound to the main thread. Timer runs its task on a background thread, so
        // each tick posts the check here, where dialogs and views may be touched.
        final Handler handler = new Handler();
        timer = new Timer();
        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        Log.d(TAG, "run: ===");
                        try {
                            // While connected, the alert is dismissed, and initMain reruns only
                            // when an earlier outage has cleared fetched.
                            if (isConnected()) {
                                aleart.dismiss();
                                if (!fetched) {
                                    initMain();
                                }
                            } else {
                                // The isShowing check keeps a one-second tick from calling show
                                // again on a dialog that is already visible.
                                if (!aleart.isShowing()){
                                    fetched = false;
                                    aleart.show();
                                }

                            }
                            Log.d(TAG, "run:fetch   " + fetched);
                        } catch (Exception e) {
                        }
                    }
                });
            }

            private boolean isConnected() {
                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                return networkInfo != null && networkInfo.isConnected();
            }
        };
        // No initial delay, then a period of 1000 ms.
        timer.schedule(doAsynchronousTask, 0, 1000);
    }

    private void initMain() {
        // Set before anything else, so a tick that arrives during initialisation does not start it
        // again.
        fetched = true;
        if (sessionManager.getBooleanValue(Const.IS_LOGIN)){
            // When not logged in, userId stays null and getUserData and addCoin send null.
            userId = sessionManager.getUser().getId();
        }
        getUserData();
        MobileAds.initialize(this, initializationStatus -> {
        });
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // fbInterAdListnear must run before the Facebook load below, because the load config reads
        // the interstitialAdListener field. Run later, it would hand over null.
        interAdListnear();
        fbInterAdListnear();
        interstitialAdfb = new InterstitialAd(this, Const.FB_INTERSTRIAL);
        interstitialAdfb.loadAd(
                interstitialAdfb.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        setScretchCard();
        setBanner();
        getOwnAds();
    }

    /**
     * Fields change only when the HTTP code and the body status are both 200 and data is present;
     * otherwise they keep their earlier values. Banner and interstitial images are loaded by Glide
     * from a storage path, while the reward path is used as given by setOwnAds.
     */
    private void getOwnAds() {
        RetrofitService apiInterface = RetrofitBuilder.create();
        apiInterface.getOwnAds().enqueue(new Callback<OwnAdRoot>() {
            @Override
            public void onResponse(Call<OwnAdRoot> call, Response<OwnAdRoot> response) {
                if (response.code() == 200) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            ownAdRewardUrl = response.body().getData().getRewardUrl();
                            ownAdBannerUrl = response.body().getData().getBannerUrl();
                            ownAdInstarUrl = response.body().getData().getIndustrialUrl();
                            ownWebUrl = response.body().getData().getWebsite();
                            adid = response.body().getData().getId();
                            Log.d(TAG, "onResponse:b " + ownAdBannerUrl);
                            Log.d(TAG, "onResponse:i " + ownAdInstarUrl);
                            Log.d(TAG, "onResponse:r " + ownAdRewardUrl);
                            Glide.with(ScretchActivity.this).load("https://www.app-host.example/public/storage/" + ownAdBannerUrl).into(binding.imgOwnAd);
                            Glide.with(ScretchActivity.this).load("https://www.app-host.example/public/storage/" + ownAdInstarUrl).into(binding.imgOwnInter);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<OwnAdRoot> call, Throwable t) {

            }
        });
    }

    private void setScretchCard() {

        // Clears the scratched areas left from the previous card before new drawables are set.
        binding.scretchcard.resetScratch();
        popup = false;
        // nextInt(4) gives 0 to 3 and picks one of four matching cover and back image pairs.
        int random = new Random().nextInt(4);
        Log.d(TAG, "setScretchCard: " + random);
        switch (random) {
            case 0:
                binding.scretchcard.setScratchDrawable(ContextCompat.getDrawable(this, R.drawable.s1));
                binding.imgback.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ss1));
                break;
            case 1:
                binding.scretchcard.setScratchDrawable(ContextCompat.getDrawable(this, R.drawable.s2));
                binding.imgback.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ss2));
                break;
            case 2:
                binding.scretchcard.setScratchDrawable(ContextCompat.getDrawable(this, R.drawable.s3));
                binding.imgback.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ss3));
                break;
            case 3:
                binding.scretchcard.setScratchDrawable(ContextCompat.getDrawable(this, R.drawable.s4));
                binding.imgback.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ss4));
                break;

        }
        // nextInt(91) yields 0 to 90, so the prize ranges from 10 to 100.
        randomnumber = new Random().nextInt(91) + 10;
        binding.tvNumber.setText(String.valueOf(randomnumber));

        binding.scretchcard.setScratchListener(new ScratchListener() {
            @Override
            public void onScratchStarted() {
                Log.d(TAG, "onScratchStarted: start");

            }

            @Override
            public void onScratchProgress(@NonNull ScratchCardLayout scratchCardLayout, int i) {
                Log.d(TAG, "onScratchProgress: " + i);
                // Progress events come in repeatedly while scratching. Above 65 the card is
                // revealed once; at 65 or below each event gives a short vibration.
                if (i > 65) {
                    if (!popup) {
                        popup = true;
                        // revealScratch clears the rest of the cover, so the prize becomes fully
                        // visible.
                        binding.scretchcard.revealScratch();
                        if (showpopup) {
                            showpopup = false;
                            showPopup(randomnumber);
                        }

                        Toast.makeText(getApplicationContext(), "Reveled", Toast.LENGTH_LONG).show();
                        // Any earlier player is released first, so only one MediaPlayer holds
                        // resources at a time.
                        if (player != null) player.release();
                        player = new MediaPlayer();
                        try {
                            // Asset files live inside the package, so playback uses the asset's
                            // file descriptor with its start offset and length, not a path.
                            AssetFileDescriptor afd = getAssets().openFd("fail.mp3");
                            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                            afd.close();
                            player.prepare();
                            player.setVolume(1f, 1f);
                            player.start();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                } else {
                    //to Vibrate
                    Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

                    // The effect APIs exist from API 26. There a 30 ms one-shot with amplitude 2
                    // is used; older devices get a plain 30 ms vibration.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vib.vibrate(VibrationEffect.createOneShot(30, 2));
                    } else {
                        vib.vibrate(30);
                    }
                }

            }

            @Override
            public void onScratchComplete() {
                Log.d(TAG, "onScratchComplete: complete");

            }
        });
    }

    private void setBanner() {
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId("YOUR_ADMOB_BANNER_UNIT_ID");

        mAdView = findViewById(R.id.adView);
        // The banner request goes to the view that the layout declares as R.id.adView.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Behaves like onBackPressed. Any loaded interstitial is shown first, and its close listener
     * finishes the activity.
     */
    public void onClickBack(View view) {

        // player is null until the first reveal, so stop is wrapped to swallow that case.
        try {
            player.stop();
        } catch (Exception e) {
        }
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else if (interstitialAdfb.isAdLoaded()) {
            interstitialAdfb.show();
        } else {
            // When neither network has an ad loaded, the own interstitial overlay is shown and
            // counted as an impression. Tapping it opens WebActivity with the ad id, website and
            // source tag, and its close button finishes the activity.
            binding.lytOwnInter.setVisibility(View.VISIBLE);
            sendImpression();

            binding.lytOwnInter.setOnClickListener(view1 -> {
                Intent intent = new Intent(ScretchActivity.this, WebActivity.class);
                intent.putExtra("ADID", String.valueOf(adid));
                intent.putExtra(WEB, ownWebUrl);
                intent.putExtra("FROM", "INTERSTRIAL");
                startActivity(intent);
            });

            binding.imgCloseInter.setOnClickListener(view1 -> finish());

        }

    }

    @Override
    public void onBackPressed() {


        try {
            player.stop();
        } catch (Exception e) {

        }
        // Same fallback order as onClickBack: AdMob first, then Facebook, then the own overlay.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else if (interstitialAdfb.isAdLoaded()) {
            interstitialAdfb.show();
        } else {
            binding.lytOwnInter.setVisibility(View.VISIBLE);
            sendImpression();
            binding.imgCloseInter.setOnClickListener(view -> finish());


            binding.lytOwnInter.setOnClickListener(view -> {
                Intent intent = new Intent(ScretchActivity.this, WebActivity.class);
                intent.putExtra("ADID", String.valueOf(adid));
                intent.putExtra(WEB, ownWebUrl);
                intent.putExtra("FROM", "INTERSTRIAL");
                startActivity(intent);
            });


        }
    }

    private void sendImpression() {
        Log.d(TAG, "sendImpression: ");
        SessionManager sessionManager = new SessionManager(this);
        RetrofitService apiInterface = RetrofitBuilder.create();
        // Impressions are sent only for a logged-in user, with adid and the user's country. The
        // response is only logged.
        if (sessionManager.getBooleanValue(Const.IS_LOGIN)) {
            apiInterface.sendImpression(adid, sessionManager.getUser().getCountry()).enqueue(new Callback<AdResponse>() {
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

    private void getUserData() {
        // Only a 200 response with status 200 and data updates the screen; a network failure shows
        // a toast.
        service.getUserDetails(userId).enqueue(new Callback<ProfileRoot>() {
            @Override
            public void onResponse(Call<ProfileRoot> call, Response<ProfileRoot> response) {

                if (response.code() == 200) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            userCoins = response.body().getData().getUser().getTotalCoins();

                            Log.d("TAG", "onResponse:total " + userCoins);

                            // The coin string is converted for the currency line first, then
                            // parsed to seed money. Later calls to addCoin add to this value.
                            getMoney(String.valueOf(userCoins));
                            money = Integer.parseInt(userCoins);
                            binding.tvCoins.animateText(String.valueOf(userCoins));
                            binding.tvCoins.animate();
                        }

                    }

                }
            }

            @Override
            public void onFailure(Call<ProfileRoot> call, Throwable t) {
                Toast.makeText(ScretchActivity.this, "Your coins could not be loaded, check your connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Inflates the collect layout and colours its message: the fixed prefix "You earned " is 11
     * characters long. For amount 45, end is 13, so characters 0 to 10 are white, 11 to 12 (the
     * "45") are yellow, and the rest is white.
     */
    private void showPopup(int amount) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_collect, null);

        TextView tvDes = popupView.findViewById(R.id.tvDes);
        TextView textView = popupView.findViewById(R.id.tvNo);
        RelativeLayout relativeLayout = popupView.findViewById(R.id.btnCollect);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.popup_anim);
        popupView.setAnimation(anim);

        String price = "You earned " + amount + " coins \ntap here to collect it";
        SpannableString ss = SpannableString.valueOf(price);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.WHITE);
        ForegroundColorSpan foregroundColorSpanY = new ForegroundColorSpan(Color.YELLOW);
        int end = 11 + String.valueOf(amount).length();
        ss.setSpan(foregroundColorSpan, 0, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(foregroundColorSpanY, 11, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.WHITE), end, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDes.setText(ss);
        textView.setText(String.valueOf(amount));

        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);

        popupWindow.setAnimationStyle(R.anim.popup_anim);

        // Tapping collect closes the popup, starts the reward ad chain for this amount and allows
        // the next reveal to show a popup again.
        relativeLayout.setOnClickListener(view -> {
            popupWindow.dismiss();
            showads(amount);
            showpopup = true;
            popupWindow.dismiss();
        });
    }

    private void showads(int amount) {
        // A fresh card is dealt before the ad, so the next round is ready when the ad closes.
        setScretchCard();
        ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage("showing ads");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();
        // The spinner cannot be dismissed by the user. It closes only when the load succeeds or
        // fails.
        progress.setCancelable(false);
        // The rewarded ad unit is read from a session string value, not fixed in this file.
        rewardedAd = new RewardedAd(this,
                sessionManager.getStringValue("YOUR_ADMOB_APP_ID"));
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                progress.dismiss();
                rewardedAd.show(ScretchActivity.this, new RewardedAdCallback() {

                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem reward) {
                        Log.d("TAG", "onUserEarnedReward: rewared");
                        addCoin(amount);
                    }
                });
                Log.d("TAG", "onRewardedAdLoaded: loded");
            }


            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                progress.dismiss();
                // A failed AdMob load moves on to the Facebook rewarded video with the same
                // amount.
                showFacebookAd(amount);

                Log.d("TAG", "onRewardedAdFailedToLoad: faill " + adError.toString());
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
    }

    /**
     * Second step of the reward chain, with its own blocking spinner and a placement id read from
     * the session.
     */
    private void showFacebookAd(int amount) {
        ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage("showing ads");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();
        progress.setCancelable(false);

        rewardedVideoAd = new RewardedVideoAd(this, sessionManager.getStringValue(Const.FB_AD_ID_NATIVE));
        RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {

            @Override
            public void onError(Ad ad, AdError error) {
                // Rewarded video ad failed to load
                progress.dismiss();
                // A failed Facebook load moves on to the server's own video ad.
                setOwnAds(amount, ScretchActivity.this);
                Log.e(TAG, "Rewarded video ad failed to load: " + error.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                progress.dismiss();
                Log.d(TAG, "Rewarded video ad is loaded and ready to be displayed!");
                rewardedVideoAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Rewarded video ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Rewarded video ad impression logged!");
            }

            @Override
            public void onRewardedVideoCompleted() {
                Log.d(TAG, "Rewarded video completed!");
                addCoin(amount);
            }

            @Override
            public void onRewardedVideoClosed() {
                Log.d(TAG, "Rewarded video ad closed!");
            }
        };
        rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig().withAdListener(rewardedVideoAdListener).build());
    }

    /**
     * Shows the own video overlay with a countdown. The close button stays hidden until the
     * countdown ends, and tapping the video opens WebActivity with the REWARED source tag.
     */
    private void setOwnAds(int amount, Context context) {
        binding.lytOwnAds.setVisibility(View.VISIBLE);
        binding.tvTime.setVisibility(View.VISIBLE);
        binding.btnClose.setVisibility(View.GONE);
        // ownAdRewardUrl is parsed as the video URI; it is empty if getOwnAds has not succeeded.
        binding.videoView.setVideoURI(Uri.parse(ownAdRewardUrl));
        binding.videoView.setOnClickListener(view -> {
            Intent intent = new Intent(ScretchActivity.this, WebActivity.class);
            intent.putExtra("ADID", String.valueOf(adid));
            intent.putExtra(WEB, ownWebUrl);
            intent.putExtra("FROM", "REWARED");
            startActivity(intent);
        });
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            private MediaPlayer mp;
            boolean isMute = false;

            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // The prepared player is kept so that toggleVolume and closeOwnAds can act on it.
                mp = mediaPlayer;

                // Five seconds with one-second ticks. Each tick shows whole seconds left, for
                // example 4999 ms shows 4.
                new CountDownTimer(5000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        binding.tvTime.setText(String.valueOf((int) (millisUntilFinished / 1000)));
                        // Reassigned on every tick; each tap flips the mute state of the prepared
                        // player.
                        binding.btnVolume.setOnClickListener(view -> {
                            toggleVolume();
                        });
                    }

                    @Override
                    public void onFinish() {
                        binding.tvTime.setVisibility(View.GONE);
                        binding.btnClose.setVisibility(View.VISIBLE);

                        binding.btnClose.setOnClickListener(view -> {
                            closeOwnAds();
                        });

                        // The reward is granted when the countdown ends, independent of how much
                        // of the video has played.
                        addCoin(amount);
                    }
                }.start();

                binding.videoView.start();
            }

            // Stops playback and hides the overlay, but leaves the activity open.
            private void closeOwnAds() {
                mp.stop();
                binding.lytOwnAds.setVisibility(View.GONE);
            }

            private void toggleVolume() {
                // isMute records the current state: unmuted sets volume 0 and the muted icon,
                // muted restores full volume and the normal icon.
                if (isMute) {
                    binding.btnVolume.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_round_volume_down_24));
                    mp.setVolume(1, 1);
                    isMute = false;
                } else {
                    mp.setVolume(0, 0);
                    binding.btnVolume.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_round_volume_off_24));
                    isMute = true;
                }
            }
        });

        // On a playback error the countdown is skipped and no coins are added. Close only hides
        // the overlay, and returning false leaves the error unhandled, so VideoView also runs its
        // own error handling.
        binding.videoView.setOnErrorListener((mediaPlayer, i, i1) -> {
            Log.d(TAG, "onError:videoeee ");
            binding.tvTime.setVisibility(View.GONE);
            binding.btnClose.setVisibility(View.VISIBLE);
            binding.btnClose.setOnClickListener(view -> binding.lytOwnAds.setVisibility(View.GONE));
            return false;
        });
    }

    private void addCoin(int amount) {
        Log.d("TAG", "addCoin: " + amount);

        // Posts the source tag, userId and amount. money grows by the coin value the server
        // returns, not by amount.
        service.addCoins("Scretch", userId, amount).enqueue(new Callback<AddCoinsRoot>() {
            @Override
            public void onResponse(Call<AddCoinsRoot> call, Response<AddCoinsRoot> response) {
                Log.d("TAG", "onResponse: " + response.code());

                if (response.code() == 200) {
                    if (response.body().getStatus() == 200) {
                        // For example, money 200 and a returned coin value of "45" give 245, which
                        // is animated and converted again by getMoney.
                        money = money + Integer.parseInt(response.body().getEarning().getCoin());
                        Log.d("TAG", "onResponse:money22 " + money);

                        binding.tvCoins.animateText(String.valueOf(money));
                        binding.tvCoins.animate();
                        getMoney(String.valueOf(money));
                        Toast.makeText(ScretchActivity.this, "Coin Added Successfully", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<AddCoinsRoot> call, Throwable t) {
                Log.d("TAG", "onResponse:faill " + t);
                Toast.makeText(ScretchActivity.this, "Coins not added, check your connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Converts a coin count to currency with rates read from the session: total times HOW_MUCH
     * divided by HOW_MANY_COINS_FORONECURRENCY. For example, 245 coins at 1 per 1000 coins gives
     * 0.245.
     */
    private String getMoney(String totalCoins) {
        Double howmanycoins = Double.parseDouble(sessionManager.getStringValue(Const.HOW_MANY_COINS_FORONECURRENCY));
        String currency = sessionManager.getStringValue(Const.CURRENCY);
        Double howmuch = Double.parseDouble(sessionManager.getStringValue(Const.HOW_MUCH));
        Double total = Double.parseDouble(totalCoins);
        Double outputCoins = total * howmuch / howmanycoins;


        // Only the four listed currencies set new text with their symbol. Any other value leaves
        // tvRs text unchanged, though it still animates.
        switch (currency) {
            case Const.EUR:
                binding.tvRs.animateText(String.valueOf(outputCoins) + '\u20ac');
                break;
            case Const.USD:
                binding.tvRs.animateText(String.valueOf(outputCoins) + '$');
                break;
            case Const.INR:
                binding.tvRs.animateText(String.valueOf(outputCoins) + '\u20B9');
                break;
            case Const.GBP:
                binding.tvRs.animateText(String.valueOf(outputCoins) + '\u00A3');
                break;
        }
        binding.tvRs.animate();
        return String.valueOf(outputCoins);
    }

    /**
     * Only onAdClosed acts: closing the back-press interstitial finishes the activity.
     */
    private void interAdListnear() {
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            public void onAdFailedToLoad(LoadAdError adError) {
            }

            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            public void onAdClosed() {
                finish();
            }
        });
    }

    /**
     * Stores the Facebook interstitial listener in a field for initMain's load config. Dismissing
     * the ad finishes the activity.
     */
    private void fbInterAdListnear() {
        interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                finish();
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");

            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };
    }

}
