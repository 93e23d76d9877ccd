/*
 * Runs a three-column slot machine that earns coins, wrapped in chains of fallback ads and a
 * connectivity watch that repeats every second. onCreate binds the nine reel flippers, starts the
 * connectivity timer and calls initMain. initMain loads ads, the user's coin total and own-ad
 * assets, and hooks the play button and a downward swipe to startMachine. startMachine picks
 * random speeds, step counts and a slowdown factor; three Runnables then re-post themselves until
 * their counts reach zero, and the last one lets checkifwon compare the middle row and show a win
 * or lose popup. Tapping that popup runs showAds (Google rewarded ad, then Facebook, then a
 * five-second own video), and on a win only a completed reward calls addCoin to credit the server
 * and refresh the totals.
 */
package com.lorsalin.cashgame.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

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
import com.lorsalin.cashgame.databinding.ActivitySloatMachineBinding;
import com.lorsalin.cashgame.models.AdResponse;
import com.lorsalin.cashgame.models.AddCoinsRoot;
import com.lorsalin.cashgame.models.OwnAdRoot;
import com.lorsalin.cashgame.models.ProfileRoot;
import com.lorsalin.cashgame.retrofit.Const;
import com.lorsalin.cashgame.retrofit.RetrofitBuilder;
import com.lorsalin.cashgame.retrofit.RetrofitService;

import java.io.IOException;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Spin state, results and the coin total are read and written on the main thread. The reel
 * runnables and the connectivity checks are posted to handlers on the main looper, and the
 * Retrofit and ad callbacks used here arrive there too.
 */
public class SloatMachineActivity extends AppCompatActivity {
    /**
     * Inclusive bounds, in milliseconds, for the delay each column starts a spin with;
     * generateRandomNumber(30, 20) yields 20 to 30.
     */
    private static final int MIN_SPEED = 20;
    private static final int MAX_SPEED = 30;
    /**
     * Inclusive bounds for how many roll steps a column takes before it stops, so each column
     * rolls 20 to 23 times per spin.
     */
    private static final int MIN_ROLLS = 20;
    private static final int MAX_ROLLS = 23;
    /**
     * Inclusive bounds for the milliseconds added to a column's delay on every step, which makes
     * the reels slow down. A single factor is drawn per spin and shared by all three columns.
     */
    private static final int MIN_ROLL_DELAY_FACTOR = 2;
    private static final int MAX_ROLL_DELAY_FACTOR = 5;
    private static final String TAG = "sloatact";
    /**
     * Extra name under which the own-ad website address is passed to WebActivity from every own-ad
     * click handler.
     */
    private static final String WEB = "WEBSITE";
    private static final String WEBSITE = "WEBSITE";
    ActivitySloatMachineBinding binding;
    /**
     * The reels are named reel<column><row>. The three flippers of a column always roll together
     * under one Runnable, and the middle row (reel12, reel22, reel32) alone decides the result.
     */
    private ViewFlipper reel11, reel12, reel13, reel21, reel22, reel23, reel31, reel32, reel33;
    private ImageView playButton;
    /**
     * Current per-step delay of each column, which is also the duration of that step's animation;
     * it grows by mFactor on every step.
     */
    private int mSpeed1, mSpeed2, mSpeed3;
    /**
     * Steps left per column. A spin counts as finished only when all three have reached zero.
     */
    private int mCount1, mCount2, mCount3;
    private int mFactor;
    private AdView adView;
    private com.facebook.ads.AdView adViewfb;
    MediaPlayer player;
    AssetFileDescriptor afd = null;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private InterstitialAd interstitialAdfb;
    private InterstitialAdListener interstitialAdListener;
    private RewardedAd rewardedAd;
    private RewardedVideoAd rewardedVideoAd;
    private RetrofitService service;
    private SessionManager sessionManager;
    private String userCoins;
    /**
     * adid is the own-ad id from getOwnAds. It is forwarded to WebActivity and sendImpression and
     * stays null until that request succeeds.
     */
    private Long userId, adid;
    private GestureDetector mDetector;
    private AlertDialog aleart;
    private Timer timer;
    /**
     * True once initMain has run while online. The connectivity task clears it when the network
     * drops, so initMain runs again after reconnecting.
     */
    private boolean fetched;
    /**
     * Own-ad media paths and landing page, filled by getOwnAds; fallbacks reached before that
     * response still hold the initial values.
     */
    private String ownAdRewardUrl = "";
    private String ownAdBannerUrl = "";
    private String ownAdInstarUrl = "";
    private String ownWebUrl = "";

    // on Touch Listnear
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Hands every touch on the machine image to the gesture detector, so a downward drag
            // handled in MyGestureListener can start a spin. Returning the detector's result lets
            // onDown's true keep the rest of the gesture coming.
            return mDetector.onTouchEvent(event);
        }
    };
    /**
     * Running coin total shown in tvCoins. getUserData sets it from the profile, and each
     * successful addCoin response increases it.
     */
    private int money = 0;
    /**
     * Prevents overlapping spins: startMachine sets it, and only checkifwon clears it, once every
     * reel has stopped.
     */
    private boolean isPlaying = false;
    /**
     * Allows one win popup per spin: checkifwon sets it and showPopup clears it.
     */
    private boolean popupshowing = true;

    /**
     * The reel views, playButton, service and sessionManager are bound before chkConnection2 and
     * initMain run, because both of them use these. initMain sets fetched. The timer's first check
     * is posted to the main thread and so runs only after onCreate returns; when online, that
     * check therefore does not run initMain a second time.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sloat_machine);
        reel11 = findViewById(R.id.reel11);
        reel12 = findViewById(R.id.reel12);
        reel13 = findViewById(R.id.reel13);

        reel22 = findViewById(R.id.reel22);
        reel21 = findViewById(R.id.reel21);
        reel23 = findViewById(R.id.reel23);

        reel31 = findViewById(R.id.reel31);
        reel32 = findViewById(R.id.reel32);
        reel33 = findViewById(R.id.reel33);

        playButton = findViewById(R.id.play);

        service = RetrofitBuilder.create();
        sessionManager = new SessionManager(this);
        chkConnection2();
        initMain();
    }

    /**
     * Cancels the one-second connectivity timer so its task stops posting checks once the screen
     * is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    /**
     * Builds a dialog that cannot be cancelled, whose only button closes the whole task through
     * finishAffinity. It then schedules a check every 1000 ms, starting at once. The TimerTask
     * runs on a background thread, so it posts its work to a Handler created here on the main
     * thread, where showing the dialog and calling initMain is allowed.
     */
    private void chkConnection2() {
        aleart = new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Internet Connection Alert")
                .setMessage("Please Turn on Internet Connection")
                .setPositiveButton("Close", (dialog, which) -> {
                    finishAffinity();
                }).create();
        aleart.setCancelable(false);

        final Handler handler = new Handler();
        timer = new Timer();
        TimerTask doAsyncTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> {
                    Log.d(TAG, "run: ===");
                    try {
                        // Online: hide the dialog, and rerun initMain if an earlier outage cleared
                        // fetched. Offline: clear fetched and show the dialog; the isShowing check
                        // stops it from being re-shown every second. Any exception is swallowed so
                        // the timer keeps ticking.
                        if (isConnected()) {
                            aleart.dismiss();
                            if (!fetched) initMain();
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

            // getActiveNetworkInfo returns null when there is no default network, and that case
            // counts as offline.
            private boolean isConnected() {
                ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = manager.getActiveNetworkInfo();

                return networkInfo != null && networkInfo.isConnected();
            }
        };
        timer.schedule(doAsyncTask, 0, 1000);
    }

    /**
     * Sets fetched first so the connectivity task does not start another run. fbInterAdListnear
     * must run before the Facebook load config reads interstitialAdListener; otherwise the field
     * would still be null when it is registered. This method runs again after every reconnection,
     * so ads, the profile and the listeners are all set up anew.
     */
    private void initMain() {
        fetched = true;
        MobileAds.initialize(this, initializationStatus -> {
        });
        //interstial Ad Init
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        interAdListnear();

        fbInterAdListnear();
        //facebook interstial ad init
        interstitialAdfb = new InterstitialAd(this, Const.FB_INTERSTRIAL);

        interstitialAdfb.loadAd(
                interstitialAdfb.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        //user
        if (sessionManager.getBooleanValue(Const.IS_LOGIN)) {
            // When the user is not logged in, userId stays null; getUserData and addCoin send it
            // as it is.
            userId = sessionManager.getUser().getId();
        }
        // WIN2 and WIN3 hold coin amounts as strings. checkifwon reads and parses them from the
        // session again when each spin ends.
        winType2 = sessionManager.getStringValue(Const.WIN2);
        winType3 = sessionManager.getStringValue(Const.WIN3);
        getUserData();

        // The play button and a downward swipe both start a spin, and only when no spin is
        // running.
        playButton.setOnClickListener(view -> {
            if (!isPlaying) startMachine();
        });
        mDetector = new GestureDetector(this, new MyGestureListener());
        binding.sloatMachine.setOnTouchListener(touchListener);
        setBanner();
        getOwnAds();
    }

    /**
     * Fetches the own-ad record. Fields are stored only when the HTTP code and the body status are
     * both 200 and data is present; otherwise the earlier values stay. The banner and interstitial
     * images are loaded at once into their hidden views, ready for when the ad networks fail. The
     * reward video path is kept for setOwnAds, and failures are ignored.
     */
    private void getOwnAds() {
        Call<OwnAdRoot> call = RetrofitBuilder.create().getOwnAds();
        call.enqueue(new Callback<OwnAdRoot>() {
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
                            Glide.with(SloatMachineActivity.this)
                                    .load("https://casino.example/public/storage/" + ownAdBannerUrl)
                                    .into(binding.imgOwnAd);
                            Glide.with(SloatMachineActivity.this)
                                    .load("https://casino.example/public/storage/" + ownAdInstarUrl)
                                    .into(binding.imgOwnInter);
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<OwnAdRoot> call, Throwable t) {

            }
        });
    }

    /**
     * Randomises one spin. Each column gets its own starting delay (20 to 30 ms) and step count
     * (20 to 23), while mFactor (2 to 5 ms) is shared. For example, a starting delay of 25, a
     * count of 20 and a factor of 3 give step delays 28, 31 … 85, which sum to 1130 ms after the
     * first 25 ms. The three Runnables run independently, so the columns stop at different times.
     */
    private void startMachine() {
        isPlaying = true;
        // Switches the machine image to its spinning drawable; checkifwon restores the idle one.
        binding.sloatMachine.setImageDrawable(ContextCompat.getDrawable(SloatMachineActivity.this, R.drawable.slotmachin2));
        Handler handler = new Handler();
        // The speed of the first roll
        mSpeed1 = generateRandomNumber(MAX_SPEED, MIN_SPEED);
        // The speed of the second roll
        mSpeed2 = generateRandomNumber(MAX_SPEED, MIN_SPEED);
        // The speed of the third roll
        mSpeed3 = generateRandomNumber(MAX_SPEED, MIN_SPEED);

        // The number of "newView" that will be showed before
        // the last roll for the first reel
        mCount1 = generateRandomNumber(MAX_ROLLS, MIN_ROLLS);

        // The number of "newView" that will be showed before
        // the last roll for the second reel
        mCount2 = generateRandomNumber(MAX_ROLLS, MIN_ROLLS);

        // The number of "newView" that will be showed before
        // the last roll for the third reel
        mCount3 = generateRandomNumber(MAX_ROLLS, MIN_ROLLS);

        mFactor = generateRandomNumber(MAX_ROLL_DELAY_FACTOR, MIN_ROLL_DELAY_FACTOR);

        // Start rolls
        handler.postDelayed(r1, mSpeed1);
        handler.postDelayed(r2, mSpeed2);
        handler.postDelayed(r3, mSpeed3);
        playSound();
    }

    /**
     * Releases the player from the previous spin before creating a new one, so only one spin sound
     * plays at a time. The asset descriptor is closed right after setDataSource, which MediaPlayer
     * allows once that call returns. Playback starts 2000 ms into the file. An IOException is only
     * logged and leaves the spin silent.
     */
    private void playSound() {
        if (player != null) player.release();
        player = new MediaPlayer();
        try {
            afd = getAssets().openFd("sound.mp3");
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            player.prepare();
            player.seekTo(2000);
            player.setVolume(1.0f, 1.0f);
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each column's Runnable calls this when its count reaches zero. Only the call that finds all
     * three counts at zero with isPlaying still true evaluates the spin, and clearing isPlaying
     * turns any later call into a no-op. Each middle-row view id maps to a code: 1 coffee maker, 2
     * diamond, 3 tea pot, 4 espresso machine.
     */
    private void checkifwon() {
        Log.d(TAG, "CheckIfWon: " + mCount1 + " " + mCount2 + " " + mCount3);
        if (isPlaying && mCount3 == 0 && mCount1 == 0 && mCount2 == 0) {
            isPlaying = false;
            popupshowing = true;
            player.pause();
            player.stop();
            if (reel12.getCurrentView().getId() == R.id.coffee_maker12) {
                result1 = 1;
            }
            if (reel12.getCurrentView().getId() == R.id.diamond1) {
                result1 = 2;
            }
            if (reel12.getCurrentView().getId() == R.id.tea_pot12) {
                result1 = 3;
            }
            if (reel12.getCurrentView().getId() == R.id.espresso_machine12) {
                result1 = 4;
            }
            if (reel22.getCurrentView().getId() == R.id.coffee_maker22) {
                result2 = 1;
            }
            if (reel22.getCurrentView().getId() == R.id.diamond2) {
                result2 = 2;
            }
            if (reel22.getCurrentView().getId() == R.id.tea_pot22) {
                result2 = 3;
            }
            if (reel22.getCurrentView().getId() == R.id.espresso_machine22) {
                result2 = 4;
            }
            if (reel32.getCurrentView().getId() == R.id.coffee_maker32) {
                result3 = 1;
            }
            if (reel32.getCurrentView().getId() == R.id.diamond3) {
                result3 = 2;
            }
            if (reel32.getCurrentView().getId() == R.id.tea_pot32) {
                result3 = 3;
            }
            if (reel32.getCurrentView().getId() == R.id.espresso_machine32) {
                result3 = 4;
            }
            Log.d("winnn", "CheckIfWon: " + result1 + "  " + result2 + " " + result3);
            // Three equal codes pay the WIN3 amount. Any matching pair pays WIN2; for example 2,
            // 2, 4 is two diamonds. All three different shows the lose popup. The popupshowing
            // check means at most one win popup opens per spin.
            if (result1 == result2 && result2 == result3) {
                if (popupshowing) {
                    showPopup(Integer.parseInt(sessionManager.getStringValue(Const.WIN3)));
                }
            } else if (result1 == result2 || result1 == result3 || result2 == result3) {
                if (popupshowing) {
                    showPopup(Integer.parseInt(sessionManager.getStringValue(Const.WIN2)));
                }
            } else {
                showLoosePopup();
            }

            // Restores the idle machine image once the result has been decided.
            binding.sloatMachine.setImageDrawable(ContextCompat.getDrawable(SloatMachineActivity.this, R.drawable.slotmachin));
        }
    }

    /**
     * Shows a full-screen lose popup. Its button still runs the rewarded-ad chain through showAds,
     * but passes zero coins and collect false, so no reward is ever credited from it.
     */
    private void showLoosePopup() {
        LayoutInflater inflater = (LayoutInflater) SloatMachineActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflate the custom layout/view
        View customView = inflater.inflate(R.layout.popup_lose, null);
        RelativeLayout layout = customView.findViewById(R.id.btnCollect);
        customView.setAnimation(AnimationUtils.loadAnimation(this, R.anim.popup_anim));
        // Initialize a new instance of popup window
        PopupWindow mPopupWindow = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        mPopupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        mPopupWindow.setAnimationStyle(R.anim.popup_anim);
        mPopupWindow.setOutsideTouchable(false);

        layout.setOnClickListener(v -> {
            mPopupWindow.dismiss();
            showAds(0, false);
            mPopupWindow.dismiss();
        });

    }

    /**
     * Shows the amount won. Tapping runs the rewarded-ad chain with collect true, so coins are
     * credited only from a reward callback, never from the tap itself.
     */
    private void showPopup(int coins) {
        popupshowing = false;
        LayoutInflater inflater = (LayoutInflater) SloatMachineActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflate the custom layout/view
        View customView = inflater.inflate(R.layout.popup_collect, null);
        TextView tvDes = customView.findViewById(R.id.tvDes);
        TextView tvNo = customView.findViewById(R.id.tvNo);
        RelativeLayout layout = customView.findViewById(R.id.btnCollect);
        customView.setAnimation(AnimationUtils.loadAnimation(this, R.anim.popup_anim));
        // Initialize a new instance of popup window
        PopupWindow mPopupWindow = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        String message = "You earned " + coins + " coins " + "\ntap here to collect it";
        SpannableString spannableString = new SpannableString(message);
        ForegroundColorSpan whiteSpan = new ForegroundColorSpan(Color.WHITE);
        ForegroundColorSpan yellowSpan = new ForegroundColorSpan(Color.YELLOW);
        // The prefix "You earned " is 11 characters long, so the coin digits span 11 up to 11 plus
        // the digit count and are coloured yellow between white text. For 150 coins, end is 14.
        int end = 11 + String.valueOf(coins).length();
        spannableString.setSpan(whiteSpan, 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(yellowSpan, 11, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), end, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDes.setText(spannableString);
        tvNo.setText(String.valueOf(coins));
        mPopupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        mPopupWindow.setAnimationStyle(R.anim.popup_anim);
        mPopupWindow.setOutsideTouchable(false);
        layout.setOnClickListener(v -> {
            mPopupWindow.dismiss();
            showAds(coins, true);
            mPopupWindow.dismiss();
        });
    }

    /**
     * First step of the reward chain: a spinner that cannot be cancelled blocks input while a
     * Google rewarded ad loads. Once loaded, the ad is shown and onUserEarnedReward credits the
     * coins when collect is true. If loading fails, the spinner is dismissed and showFacebookAd
     * takes over with the same arguments.
     */
    private void showAds(int coins, boolean collect) {
        ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage("showing ads");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();
        progress.setCancelable(false);
        rewardedAd = new RewardedAd(this,
                sessionManager.getStringValue("ca-app-pub-0000000000000000~3333333333"));
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                progress.dismiss();
                rewardedAd.show(SloatMachineActivity.this, new RewardedAdCallback() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        Log.d("TAG", "onUserEarnedReward: rewared");
                        if (collect) addCoin(coins);
                    }
                });

                Log.d("TAG", "onRewardedAdLoaded: loded");
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                progress.dismiss();
                showFacebookAd(coins, collect);
                Log.d("TAG", "onRewardedAdFailedToLoad: faill " + adError.toString());
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
    }

    /**
     * Second step: loads a Facebook rewarded video with the id stored under FB_AD_ID_NATIVE and
     * shows it as soon as it loads. onRewardedVideoCompleted credits the coins when collect is
     * true. An error hands control to setOwnAds, the last step.
     */
    private void showFacebookAd(int coins, boolean collect) {
        ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage("showing ads");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();
        progress.setCancelable(false);

        rewardedVideoAd = new RewardedVideoAd(
                this,
                sessionManager.getStringValue(Const.FB_AD_ID_NATIVE));

        RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {

            @Override
            public void onError(Ad ad, AdError error) {
                progress.dismiss();
                // Rewarded video ad failed to load, fall back to own ads
                setOwnAds(coins, collect, SloatMachineActivity.this);
                Log.e(TAG, "Rewarded video ad failed to load: " + error.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                progress.dismiss();
                // Rewarded video ad is loaded and ready to be displayed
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
                // Give the reward
                if (collect) addCoin(coins);
            }

            @Override
            public void onRewardedVideoClosed() {
                Log.d(TAG, "Rewarded video ad closed!");
            }
        };

        rewardedVideoAd.loadAd(
                rewardedVideoAd.buildLoadAdConfig()
                        .withAdListener(rewardedVideoAdListener)
                        .build());
    }

    /**
     * Last step: shows the own-ad overlay playing the video from ownAdRewardUrl, with the close
     * button hidden. Tapping the video opens WebActivity with the ad id, the website and the
     * source REWARED. Once the video is prepared, a 5000 ms countdown runs; when it finishes, the
     * close button appears and the coins are credited if collect is true.
     */
    private void setOwnAds(int coins, boolean collect, Context context) {
        //vedio ownAds
        binding.lytOwnAds.setVisibility(View.VISIBLE);
        binding.tvTime.setVisibility(View.VISIBLE);
        binding.btnClose.setVisibility(View.GONE);
        binding.videoView.setVideoURI(Uri.parse(ownAdRewardUrl));
        binding.videoView.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("ADID", String.valueOf(adid));
            intent.putExtra(WEB, ownWebUrl);
            intent.putExtra("FROM", "REWARED");
            startActivity(intent);
        });
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            private MediaPlayer mp;
            boolean isMute = false;

            @Override
            public void onPrepared(MediaPlayer mp) {
                this.mp = mp;
                new CountDownTimer(5000, 1000) {

                    public void onTick(long millisUntilFinished) {
                        // The int cast applies before the division, so 4980 ms becomes 4 and the
                        // label counts down 4, 3, 2, 1. The volume button's listener is set again
                        // on each tick.
                        binding.tvTime.setText(String.valueOf((int) millisUntilFinished / 1000));
                        binding.btnVolume.setOnClickListener(view -> toggleVolume());
                    }

                    // Flips isMute, which is held by the prepared listener and so lasts across
                    // ticks, then mutes or restores the video's MediaPlayer and swaps the icon to
                    // match.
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

                    public void onFinish() {
                        binding.tvTime.setVisibility(View.GONE);
                        binding.btnClose.setVisibility(View.VISIBLE);
                        binding.btnClose.setOnClickListener(view -> closeOwnAds());
                        if (collect) addCoin(coins);
                    }

                    // Stops the captured MediaPlayer and hides the overlay. The close button only
                    // gets this listener when the countdown ends.
                    private void closeOwnAds() {
                        mp.stop();
                        binding.lytOwnAds.setVisibility(View.GONE);
                    }
                }.start();
                binding.videoView.start();
            }
        });
        // On a playback error the close button appears at once, with no countdown and no reward,
        // and closing only hides the overlay.
        binding.videoView.setOnErrorListener((mediaPlayer, i, i1) -> {
            Log.d(TAG, "onError:videoeee ");
            binding.tvTime.setVisibility(View.GONE);
            binding.btnClose.setVisibility(View.VISIBLE);
            binding.btnClose.setOnClickListener(view -> binding.lytOwnAds.setVisibility(View.GONE));
            return false;
        });
    }

    /**
     * Banner fallback chain. The Google banner from the layout loads first. If it fails, it is
     * hidden and a Facebook banner is added to banner_container. If that also errors, the own
     * banner image loaded by getOwnAds is shown and opens WebActivity with the source BANNER.
     */
    private void setBanner() {
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/2222222222");

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                adView.setVisibility(View.GONE);
                setFbBanner();
            }

            private void setFbBanner() {
                adViewfb = new com.facebook.ads.AdView(SloatMachineActivity.this, Const.FB_BANNER, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                LinearLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(adViewfb);
                adViewfb.loadAd(adViewfb
                        .buildLoadAdConfig()
                        .withAdListener(new com.facebook.ads.AdListener() {
                            @Override
                            public void onError(Ad ad, AdError adError) {
                                binding.imgOwnAd.setVisibility(View.VISIBLE);
                                binding.imgOwnAd.setOnClickListener(view -> {
                                    Intent intent = new Intent(SloatMachineActivity.this, WebActivity.class);
                                    intent.putExtra("ADID", String.valueOf(adid));
                                    intent.putExtra(WEB, ownWebUrl);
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
                        })
                        .build());
            }
        });
    }

    /**
     * Credits coins on the server for userId under the label Sloat Machine. On HTTP 200 with body
     * status 200, the coin value the server returns, not the amount requested, is added to money;
     * for example money 120 and a returned "50" give 170. That total refreshes tvCoins and,
     * through getMoney, the currency figure. A failure only shows a toast.
     */
    private void addCoin(int coins) {
        Log.d("TAG", "addCoin: " + coins);
        service.addCoins("Sloat Machine", userId, coins).enqueue(new Callback<AddCoinsRoot>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<AddCoinsRoot> call, Response<AddCoinsRoot> response) {
                Log.d("TAG", "onResponse: " + response.code());
                if (response.code() == 200) {
                    if (response.body().getStatus() == 200) {
                        Log.d("TAG", "onResponse:money11 " + response.body().getEarning().getCoin());
                        money = money + Integer.parseInt(response.body().getEarning().getCoin());
                        Log.d("TAG", "onResponse:money22 " + money);
                        binding.tvCoins.animateText(String.valueOf(money));
                        binding.tvCoins.animate();
                        getMoney(String.valueOf(money));
                        Toast.makeText(SloatMachineActivity.this, "Coin Added Successfully", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<AddCoinsRoot> call, Throwable t) {
                Log.d("TAG", "onResponse:faill " + t);
                Toast.makeText(SloatMachineActivity.this, "Coins not added, check your connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the profile and makes its total coins the starting value of money, so later addCoin
     * responses add to the server's total. The display changes only on HTTP 200 with body status
     * 200 and data present.
     */
    private void getUserData() {
        service.getUserDetails(userId).enqueue(new Callback<ProfileRoot>() {
            @Override
            public void onResponse(Call<ProfileRoot> call, Response<ProfileRoot> response) {
                if (response.code() == 200) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            userCoins = response.body().getData().getUser().getTotalCoins();
                            Log.d("TAG", "onResponse:total " + userCoins);
                            money = Integer.parseInt(userCoins);
                            binding.tvCoins.animateText(String.valueOf(userCoins));
                            binding.tvCoins.animate();
                            getMoney(String.valueOf(userCoins));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ProfileRoot> call, Throwable t) {
                Toast.makeText(SloatMachineActivity.this, "Your coins could not be loaded, check your connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Animates one step of a reel. The current child slides out downward by its own height while
     * the next slides in from one height above, both over mSpeed ms and accelerating. Steps go
     * backward through the children, and from index 0 jump to index 3, so with four symbols the
     * order runs 3, 2, 1, 0, 3 and so on.
     */
    private void roll(ViewFlipper viewFlipper, int mSpeed) {
        Animation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);

        anim.setInterpolator(new AccelerateInterpolator());
        anim.setDuration(mSpeed);

        Animation anim2 = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0);

        anim2.setInterpolator(new AccelerateInterpolator());
        anim2.setDuration(mSpeed);
        viewFlipper.clearAnimation();
        viewFlipper.setInAnimation(anim2);
        viewFlipper.setOutAnimation(anim);

        if (viewFlipper.getDisplayedChild() == 0) viewFlipper.setDisplayedChild(3);
        else viewFlipper.showPrevious();
    }

    // Roll the first reel
    private Runnable r1 = new Runnable() {
        @Override
        public void run() {
            // Each step decrements the count, lengthens the delay by mFactor, rolls the whole
            // column for that duration and re-posts itself after the same delay, so each roll ends
            // as the next begins. At zero it calls checkifwon instead of re-posting.
            if (mCount1 > 0) {
                mCount1--;
                mSpeed1 += mFactor;
                // Roll the reel
                roll(reel11, mSpeed1);
                roll(reel12, mSpeed1);
                roll(reel13, mSpeed1);
                new Handler().postDelayed(r1, mSpeed1);
            } else checkifwon();
        }
    };

    // Roll the second reel
    private Runnable r2 = new Runnable() {
        @Override
        public void run() {
            // Same steps as r1 for the second column, using mCount2 and mSpeed2.
            if (mCount2 > 0) {
                mCount2--;
                mSpeed2 += mFactor;
                roll(reel21, mSpeed2);
                roll(reel22, mSpeed2);
                roll(reel23, mSpeed2);
                new Handler().postDelayed(r2, mSpeed2);
            } else checkifwon();
        }
    };

    // Roll the third reel
    private Runnable r3 = new Runnable() {
        @Override
        public void run() {
            // Same steps as r1 for the third column, using mCount3 and mSpeed3.
            if (mCount3 > 0) {
                mCount3--;
                mSpeed3 += mFactor;
                roll(reel31, mSpeed3);
                roll(reel32, mSpeed3);
                roll(reel33, mSpeed3);
                new Handler().postDelayed(r3, mSpeed3);
            } else checkifwon();
        }
    };


    /**
     * Returns a value from min to max inclusive, with max as the first argument. nextInt(max - min
     * + 1) gives 0 to max - min, then min is added; for (23, 20) the result is 20 to 23.
     */
    private int generateRandomNumber(int max, int min) {
        Random r = new Random();
        return r.nextInt(max - min + 1) + min;
    }

    /**
     * Symbol codes 1 to 4 that checkifwon sets from each column's middle view.
     */
    int result1;
    int result2;
    int result3;
    String winType2, winType3;

    /**
     * Back button in the layout, following the same flow as onBackPressed. It stops the spin
     * sound; the try absorbs the exception thrown when no spin has created a player yet. It then
     * shows the first ready interstitial: Google, then Facebook, otherwise the own overlay, which
     * reports an impression and whose close icon finishes the screen.
     */
    public void onClickBack(View view) {
        try {
            player.stop();
        } catch (Exception e) {
        }
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else if (interstitialAdfb.isAdLoaded()) {
            interstitialAdfb.show();
        } else {
            binding.lytOwnInter.setVisibility(View.VISIBLE);
            sendImpression();
            binding.lytOwnInter.setOnClickListener(v -> {
                Intent intent = new Intent(SloatMachineActivity.this, WebActivity.class);
                intent.putExtra("ADID", String.valueOf(adid));
                intent.putExtra(WEB, ownWebUrl);
                intent.putExtra("FROM", "INTERSTRIAL");
                startActivity(intent);
            });
            binding.imgCloseInter.setOnClickListener(v -> finish());
        }
    }

    /**
     * Overrides system back without calling super, so back never closes the screen directly. The
     * screen finishes only when the Google or Facebook interstitial closes, or when the own
     * overlay's close icon is tapped.
     */
    @Override
    public void onBackPressed() {
        try {
            player.stop();
        } catch (Exception e) {
        }
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else if (interstitialAdfb.isAdLoaded()) {
            interstitialAdfb.show();
        } else {
            binding.lytOwnInter.setVisibility(View.VISIBLE);
            sendImpression();
            binding.imgCloseInter.setOnClickListener(v -> finish());
            binding.lytOwnInter.setOnClickListener(v -> {
                Intent intent = new Intent(SloatMachineActivity.this, WebActivity.class);
                intent.putExtra("ADID", String.valueOf(adid));
                intent.putExtra(WEB, ownWebUrl);
                intent.putExtra("FROM", "INTERSTRIAL");
                startActivity(intent);
            });
        }
    }

    /**
     * Reports an own-interstitial impression with adid and the logged-in user's country. Nothing
     * is sent when the user is logged out, and the response is only logged.
     */
    private void sendImpression() {
        Log.d(TAG, "sendImpression: ");
        SessionManager s = new SessionManager(this);
        RetrofitService retrofitService = RetrofitBuilder.create();
        if (s.getBooleanValue(Const.IS_LOGIN)) {
            retrofitService.sendImpression(adid, s.getUser().getCountry()).enqueue(new Callback<AdResponse>() {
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
     * Converts coins to currency as coins × HOW_MUCH ÷ HOW_MANY_COINS_FORONECURRENCY, all parsed
     * from session strings. For example, 1500 coins with values 1 and 100 give 15.0, shown as
     * "15.0₹" for INR. A currency not listed leaves the tvRs text unchanged, though it is still
     * animated.
     */
    private String getMoney(String coins) {
        Double howmanycoins = Double.parseDouble(sessionManager.getStringValue(Const.HOW_MANY_COINS_FORONECURRENCY)), money;
        String currency = sessionManager.getStringValue(Const.CURRENCY);
        Double howmuch = Double.parseDouble(sessionManager.getStringValue(Const.HOW_MUCH));
        money = (Double.parseDouble(coins) * howmuch) / howmanycoins;
        switch (currency) {
            case Const.INR:
                binding.tvRs.animateText(String.valueOf(money).concat("₹"));
                break;
            case Const.USD:
                binding.tvRs.animateText(String.valueOf(money).concat("$"));
                break;
            case Const.GBP:
                binding.tvRs.animateText(String.valueOf(money).concat("£"));
                break;
            case Const.EUR:
                binding.tvRs.animateText(String.valueOf(money).concat("€"));
                break;
        }
        binding.tvRs.animate();
        return String.valueOf(money);
    }

    /**
     * Only a downward vertical drag does anything; every other gesture just logs. onDown returns
     * true so the detector keeps receiving the gesture and can report scrolls.
     */
    class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        private static final int SWIPE_THRESHOLD = 10;
        private static final int SWIPE_VELOCITY_THRESHOLD = 10;

        @Override
        public boolean onDown(MotionEvent e) {
            Log.d("TAG", "onDown: ");
            return true;
        }


        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Log.i("TAG", "onSingleTapConfirmed: ");
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            Log.i("TAG", "onLongPress: ");
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            Log.i("TAG", "onDoubleTap: ");
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            Log.i("TAG", "onScroll: ");

            // diffY is measured from the drag's start, so it grows during the gesture, while
            // distanceY is the movement since the previous scroll event. A spin needs vertical
            // travel larger than horizontal, more than 10 px of total vertical travel and more
            // than 10 px in the latest event.
            float diffY = e2.getY() - e1.getY();
            float diffX = e2.getX() - e1.getX();
            if (Math.abs(diffX) > Math.abs(diffY)) {
                // horizontal swipes are ignored
            } else {
                if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(distanceY) > SWIPE_VELOCITY_THRESHOLD) {
                    // Positive diffY means the finger moved down the screen, because y grows
                    // downward.
                    if (diffY > 0) {
                        // downward swipe pulls the lever
                        if (!isPlaying) startMachine();
                    }
                }
            }

            return true;

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            Log.d("TAG", "onFling: ");

            return true;
        }
    }


    /**
     * Only onAdClosed acts: closing the Google interstitial, which only the back flows show,
     * finishes the screen.
     */
    private void interAdListnear() {
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError i) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
                // Leave the screen once the interstitial ad is closed.
                finish();
            }
        });
    }

    /**
     * Builds the Facebook interstitial listener stored in interstitialAdListener, which initMain
     * then passes to loadAd. Dismissing the ad finishes the screen; every other event only logs.
     */
    private void fbInterAdListnear() {
        // facebook ads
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
