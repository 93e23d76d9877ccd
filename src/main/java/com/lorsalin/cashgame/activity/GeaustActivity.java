/*
 * Runs a prize-wheel screen. Pressing spin plays a sound clip and rotates a wheel whose slots come
 * from the server. When the wheel stops, the landed value appears in a popup, and collecting it
 * starts a rewarded-ad chain: Google first, then Facebook, then the server's own video. Whichever
 * ad completes adds the amount to the coin total and refreshes the money display. Leaving the
 * screen tries a Google interstitial, then a Facebook one, then the server's own overlay, and
 * closing any of them finishes the activity. A once-a-second timer blocks the screen with a dialog
 * while offline and reruns initMain through the fetched flag when the connection returns.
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
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.lorsalin.cashgame.R;
import com.lorsalin.cashgame.SessionManager;
import com.lorsalin.cashgame.databinding.ActivitySpinBinding;
import com.lorsalin.cashgame.models.AdResponse;
import com.lorsalin.cashgame.models.CasinoDetailRoot;
import com.lorsalin.cashgame.models.OwnAdRoot;
import com.lorsalin.cashgame.retrofit.Const;
import com.lorsalin.cashgame.retrofit.RetrofitBuilder;
import com.lorsalin.cashgame.retrofit.RetrofitService;
import com.lorsalin.cashgame.spinner.SpinningWheelView;

import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the wheel's rotation listener so the wheel can call onStopRotation with the item it
 * landed on, which drives the whole reward flow.
 */
public class GeaustActivity extends AppCompatActivity implements SpinningWheelView.OnRotationListener {

    private static final String TAG = "geaust";
    private static final String WEBSITE = "WEBSITE";
    /**
     * Plays the spin sound. It is released and recreated on each spin, stopped in onStopRotation,
     * and stopped again when leaving the screen.
     */
    MediaPlayer wheelPlayer;
    ActivitySpinBinding binding;
    /**
     * The four own-ad strings start empty and are filled only by a successful getOwnAds response.
     * Click handlers read them when tapped, so they pick up whatever value has arrived by then.
     */
    String ownAdRewardUrl = "";
    String ownAdBannerUrl = "";
    String ownAdInstarUrl = "";
    String ownWebUrl = "";
    private Animation btnAnimation;
    private InterstitialAd interstitialAd;
    /**
     * Server id of the own ad. It stays null until getOwnAds succeeds, and it is sent with
     * impressions and WebActivity intents.
     */
    private Long adid;
    private SessionManager sessionManager;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private RewardedAd rewardedAd;
    private RewardedVideoAd rewardedVideoAd;
    AdView adView;
    com.facebook.ads.AdView adViewfb;
    /**
     * Set true when initMain runs and cleared by the connectivity timer when it shows the offline
     * dialog, so initMain runs again exactly once after reconnecting.
     */
    private boolean fetched;
    private List<String> list;
    private AlertDialog aleart;
    /**
     * Connectivity poller created in chkConnection2; onDestroy cancels it.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout and gives typed access to every view used below, such
        // as the wheel, spin button, coin text and own-ad overlays.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_spin);
        sessionManager = new SessionManager(this);
        // Starts the connectivity poll before initMain. Its tasks are posted to the main thread,
        // so they run only after onCreate returns, by which time fetched is already true.
        chkConnection2();

        initMain();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the poll so no further runnables reach the dialog or initMain after the activity
        // is gone.
        timer.cancel();
    }

    /**
     * Asset descriptor for the spin sound, reopened on every spin in startplayer.
     */
    AssetFileDescriptor afd2 = null;
    /**
     * Running coin total held only in memory. It starts at 0 each time the activity is created,
     * and addCoins is its only writer.
     */
    private int coins = 0;

    private void initMain() {

        // Marks initialisation as done first, so a connected timer tick does not call initMain a
        // second time.
        fetched = true;
        // The completion callback is empty; the ad loads below do not wait for initialisation to
        // finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // Preloads the Google interstitial so a back press can show it at once if it has loaded.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Both listener setups must run before the Facebook load: fbInterAdListnear assigns
        // interstitialAdListener, which withAdListener reads just below.
        interAdListnear();
        fbInterAdListnear();
        interstitialAd = new InterstitialAd(this, Const.FB_INTERSTRIAL);
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());


        // Fetches the wheel slots asynchronously; until they arrive the wheel keeps whatever the
        // layout gave it.
        getData();

        // Scales from 1 down to 0.8 around the button's centre; with the settings applied on click
        // it pulses continuously until onStopRotation cancels it.
        btnAnimation = new ScaleAnimation(
                1f,0.8f,1f, 0.8f, Animation.RELATIVE_TO_SELF
                , 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Registers this activity so the wheel reports rotation events and its final item here.
        binding.wheel.setOnRotationListener(this);
        binding.btnspin.setOnClickListener(view -> {

           startplayer();

            binding.wheel.rotate(180, 10000, 60);

            // A 250 ms half-cycle with REVERSE repeat makes the button shrink and grow back every
            // 500 ms for as long as the wheel turns.
            btnAnimation.setDuration(250);
            btnAnimation.setRepeatCount(Animation.INFINITE);
            btnAnimation.setFillAfter(true);
            btnAnimation.setRepeatMode(Animation.REVERSE);
            binding.btnspin.startAnimation(btnAnimation);

        });

        getOwnAds();

        setBanner();
    }

    private void chkConnection2() {
         // The dialog's only action closes this activity and the ones below it in the task, so an
         // offline user can either wait or quit.
         aleart = new AlertDialog.
                Builder(GeaustActivity.this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Internet Connection Alert")
                .setMessage("Please Turn on Internet Connection")
                .setPositiveButton("Close", (dialog, which) -> finishAffinity())
                .create();
        // Not cancelable, so back or an outside touch cannot hide it while the device is offline.
        aleart.setCancelable(false);


        // The Handler is created on the main thread in onCreate, so its posted runnables run on
        // the UI thread; the Timer's own thread must not touch the dialog.
        final Handler handler = new Handler();
        timer = new Timer();
        // Period 1000 with delay 0 means the first check runs immediately and then once every
        // second.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> {
                    Log.d(TAG, "run: ===");
                    try {
                        // Example: the connection drops at tick 5, so the dialog shows and fetched
                        // becomes false. Ticks 6–8 stay offline and skip show because the dialog
                        // is already showing. At tick 9 the device is online, so the dialog is
                        // dismissed and initMain runs once.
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
                        Log.d(TAG, "run:fetch   "+fetched);
                    } catch (Exception ignored) {
                    }
                });
            }

            // getActiveNetworkInfo returns null when no network is active, which counts as offline
            // here.
            private boolean isConnected() {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

                return activeNetInfo != null && activeNetInfo.isConnected();
            }
        }, 0, 1000);
    }

    /**
     * Loads the server's own ad. Only an HTTP 200 response with body status 200 and non-null data
     * fills the fields; any other result, or a failure, leaves them empty.
     */
    private void getOwnAds() {
        RetrofitBuilder.create().
                getOwnAds().enqueue(new Callback<OwnAdRoot>() {
            @Override
            public void onResponse(Call<OwnAdRoot> call, Response<OwnAdRoot> response) {

                if (response.code() == 200) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null){
                        ownAdRewardUrl = response.body().getData().getRewardUrl();
                        ownAdBannerUrl = response.body().getData().getBannerUrl();
                        ownAdInstarUrl = response.body().getData().getIndustrialUrl();
                        ownWebUrl = response.body().getData().getWebsite();
                        adid= response.body().getData().getId();

                        Log.d(TAG, "onResponse:b "+ownAdBannerUrl);
                        Log.d(TAG, "onResponse:i "+ownAdInstarUrl);
                        Log.d(TAG, "onResponse:r "+ownAdRewardUrl);

                        // Both images are loaded now but stay hidden. The banner image appears
                        // only after the Facebook banner fails, and the interstitial layout
                        // appears only on leaving the screen.
                        Glide.with(GeaustActivity.this)
                                .load(Const.IMAGE_URl + ownAdBannerUrl)
                                .into(binding.imgOwnAd);
                        Glide.with(GeaustActivity.this)
                                .load(Const.IMAGE_URl + ownAdInstarUrl)
                                .into(binding.imgOwnInter);}
                    }
                }
            }

            @Override
            public void onFailure(Call<OwnAdRoot> call, Throwable t) {

            }
        });
    }

    private void setBanner() {
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_ADMOB_BANNER_UNIT_ID");
        // From here on adView refers to the view found in the layout, and that view is the one
        // that loads and receives the listener.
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
                // The Facebook banner is 50 dp tall and is added to banner_container, the layout
                // slot reserved for it.
                adViewfb = new com.facebook.ads.AdView(GeaustActivity.this, Const.FB_BANNER, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                LinearLayout adContainer = findViewById(R.id.banner_container);
// Add the ad view to your activity layout
                adContainer.addView(adViewfb);
// Request an ad
                adViewfb.loadAd(adViewfb.buildLoadAdConfig().withAdListener(new com.facebook.ads.AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // ownWebUrl is read when the image is tapped, so the own ad's website goes
                        // to WebActivity with FROM set to BANNER.
                        binding.imgOwnAd.setVisibility(View.VISIBLE);
                        binding.imgOwnAd.setOnClickListener(view -> {
                            Intent intent = new Intent(GeaustActivity.this,WebActivity.class);
                            intent.putExtra(WEBSITE,ownWebUrl);
                            intent.putExtra("FROM","BANNER");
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
                }).build());
            }
        });


    }

    /**
     * Replaces the wheel slots only when HTTP 200, body status 200 and a non-empty wheel list all
     * hold; otherwise the wheel is left unchanged.
     */
    private void getData() {
        RetrofitBuilder.create().getDetails().enqueue(new Callback<CasinoDetailRoot>() {
            @Override
            public void onResponse(Call<CasinoDetailRoot> call, Response<CasinoDetailRoot> response) {
                if (response.code() == 200) {
                    if (response.body().getStatus() == 200) {
                        if (!response.body().getWheel().isEmpty()) {
                            list = response.body().getWheel();
                            for (int i = 0; i < list.size() - 1; i++) {
                                Log.d(TAG, "onResponse: " + list.get(i));
                            }

                            // Each string becomes a slot, and onStopRotation parses the landed one
                            // with Integer.parseInt, so the server's values must be integer text.
                            binding.wheel.setItems(list);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CasinoDetailRoot> call, Throwable t) {

            }
        });

    }

    /**
     * Plays the spin sound from app assets on each spin.
     */
    private void startplayer() {

        // Releasing the previous player first keeps repeated spins from holding several native
        // players.
        if (wheelPlayer != null) wheelPlayer.release();
        wheelPlayer = new MediaPlayer();
        try {

            afd2 = getAssets().openFd("wheelsound.mp3");
            wheelPlayer.setDataSource(afd2.getFileDescriptor(), afd2.getStartOffset(), afd2.getLength());
            afd2.close();
            // prepare runs synchronously on the UI thread; seekTo then skips the first 2000 ms of
            // the clip before playback starts.
            wheelPlayer.prepare();
            wheelPlayer.seekTo(2000);
            wheelPlayer.start();
        } catch (IOException e) {

            // If the asset cannot be opened or prepared, the spin still runs but without sound.
            e.printStackTrace();
        }
    }

    @Override
    public void onRotation() {
        Log.d(TAG, "onRotation: rotate");
    }

    @Override
    public void onStopRotation(Object item) {
        // Cancelling the animation ends the infinite pulse started by the spin click.
        btnAnimation.cancel();
        wheelPlayer.stop();
        Log.d(TAG, "onStopRotation: yes");
        // A slot that is not integer text throws NumberFormatException here, and no popup appears.
        int winAmound = Integer.parseInt(item.toString());
        Log.d(TAG, "onStopRotation: " + winAmound);
        showPopup(winAmound);

    }

    /**
     * Builds a centred popup showing the prize, whose collect button starts the rewarded-ad chain.
     */
    private void showPopup(int winAmound) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customViewcenter = inflater.inflate(R.layout.popup_collect, null);

        TextView tvDes = customViewcenter.findViewById(R.id.tvDes);
        TextView tvNo = customViewcenter.findViewById(R.id.tvNo);
        RelativeLayout btnCollect = customViewcenter.findViewById(R.id.btnCollect);

        customViewcenter.setAnimation(AnimationUtils.loadAnimation(this, R.anim.popup_anim));
        // Example for 50: the text is 45 characters long. Span 0–10 covers "You earned", span
        // 11–15 colours "50" and two spaces yellow, and the third span runs to 43. A one-digit
        // amount gives 44 characters, so end offset 43 stays in range.
        String text = "You earned " + winAmound + "   coins \ntap here to collect it";
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.WHITE);
        ForegroundColorSpan color = new ForegroundColorSpan(Color.YELLOW);
        spannableString.setSpan(foregroundColorSpan, 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(color, 11, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 18, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvDes.setText(spannableString);
        tvNo.setText(String.valueOf(winAmound));
        // WRAP_CONTENT sizes the popup to its inflated layout, and showAtLocation centres it over
        // the activity's root view.
        PopupWindow popupWindow = new PopupWindow(customViewcenter, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        // Coins are not added on collect. They are credited only when one of the ads in showads'
        // chain grants the reward.
        btnCollect.setOnClickListener(v -> {
            popupWindow.dismiss();
            showads(winAmound);
            popupWindow.dismiss();

        });


    }

    /**
     * First stage of the reward chain: a blocking spinner is shown while a Google rewarded ad
     * loads.
     */
    private void showads(int winamount) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("showing ads");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setProgress(0);
        progressDialog.show();
        progressDialog.setCancelable(false);

        // The ad unit id is read from SessionManager under this key, not hard-coded.
        rewardedAd = new RewardedAd(this,
                sessionManager.getStringValue("YOUR_ADMOB_APP_ID"));
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                progressDialog.dismiss();
                rewardedAd.show(GeaustActivity.this, new RewardedAdCallback() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        Log.d("TAG", "onUserEarnedReward: rewared");
                        addCoins(winamount);
                    }
                });
                Log.d("TAG", "onRewardedAdLoaded: loded");
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                // On load failure the spinner is closed and the Facebook rewarded video becomes
                // the next stage.
                progressDialog.dismiss();

                showFacebookAd(winamount);

                Log.d("TAG", "onRewardedAdFailedToLoad: faill " + adError.toString());

            }
        };

        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);


    }

    /**
     * Adds the prize to the in-memory total and refreshes both displays. Example: coins 100 with a
     * win of 50 gives 150, and getMoney("150") recomputes the money text.
     */
    private void addCoins(int winamount) {
        coins += winamount;
        binding.tvCoins.animateText(String.valueOf(coins));
        binding.tvCoins.animate();


        getMoney(String.valueOf(coins));
    }

    /**
     * Second stage of the reward chain. It mirrors showads with a Facebook rewarded video and
     * falls through to setOwnAds on error.
     */
    private void showFacebookAd(int winamount) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("showing ads");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setProgress(0);
        progressDialog.show();
        progressDialog.setCancelable(false);

        // The placement id comes from SessionManager under the Const.FB_AD_ID_NATIVE key.
        rewardedVideoAd = new RewardedVideoAd(this, sessionManager.getStringValue(Const.FB_AD_ID_NATIVE));
        RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {

            @Override
            public void onError(Ad ad, AdError error) {
                progressDialog.dismiss();

                // A load error moves on to the server's own reward video, passing the prize along.
                setOwnAds(winamount, GeaustActivity.this);
                Log.e(TAG, "Rewarded video ad failed to load: " + error.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded video ad loaded callback; shows the ad right away
                progressDialog.dismiss();

                Log.d(TAG, "Rewarded video ad is loaded and ready to be displayed!");
                rewardedVideoAd.show();

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked callback
                Log.d(TAG, "Rewarded video ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded video ad impression logged callback
                Log.d(TAG, "Rewarded video ad impression logged!");
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - the video has been played to the end.
                Log.d(TAG, "Rewarded video completed!");
                // Credits only when the video plays to the end; onRewardedVideoClosed adds
                // nothing.
                addCoins(winamount);
            }

            @Override
            public void onRewardedVideoClosed() {
                // The Rewarded Video ad was closed - this can occur during the video
                // by closing the app, or closing the end card.
                Log.d(TAG, "Rewarded video ad closed!");
            }
        };

        rewardedVideoAd.loadAd(
                rewardedVideoAd.buildLoadAdConfig()
                        .withAdListener(rewardedVideoAdListener)
                        .build());
    }

    /**
     * Last stage of the reward chain: the full-screen own-ad overlay plays the server's reward
     * video with a countdown, and the close button stays hidden until the countdown ends.
     */
    private void setOwnAds(int winamount, Context context) {
        binding.lytOwnAds.setVisibility(View.VISIBLE);
        binding.tvTime.setVisibility(View.VISIBLE);
        binding.btnClose.setVisibility(View.GONE);
        // The reward URL is used as given, without the IMAGE_URl prefix. While it is still empty,
        // playback fails and the error listener below handles it.
        binding.videoView.setVideoURI(Uri.parse(ownAdRewardUrl));


        // Tapping the video opens the advertiser site, sending the ad id and FROM set to REWARED.
        binding.videoView.setOnClickListener(view -> {
            Intent intent = new Intent(GeaustActivity.this,WebActivity.class);
            intent.putExtra("ADID", String.valueOf(adid));
            intent.putExtra(WEBSITE,ownWebUrl);
            intent.putExtra("FROM","REWARED");
            startActivity(intent);
        });
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            // Holds the prepared player so the volume toggle and close action can reach it.
            private MediaPlayer mp;
            boolean ismute = false;

            @Override
            public void onPrepared(MediaPlayer mp) {
                this.mp = mp;
                // A 5000 ms countdown ticking every 1000 ms. Each tick shows whole seconds left by
                // integer division, so 3400 ms remaining shows 3.
                new CountDownTimer(5000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        binding.tvTime.setText(String.valueOf((int) (millisUntilFinished / 1000)));
                        // The volume listener is re-set on every tick; it needs the prepared
                        // player, so it is attached only once the countdown runs.
                        binding.btnVolume.setOnClickListener(v -> toggleVolume());
                    }

                    private void toggleVolume() {
                        // ismute belongs to the prepared-listener object, so the mute state
                        // carries across ticks and through to the close action.
                        if (ismute) {

                            binding.btnVolume.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_round_volume_down_24));
                            mp.setVolume(1, 1);
                            ismute = false;
                        } else {
                            mp.setVolume(0, 0);
                            binding.btnVolume.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_round_volume_off_24));
                            ismute = true;
                        }
                    }

                    // The prize is credited when the five seconds end, even if the video is still
                    // playing, and the close button appears at the same time.
                    public void onFinish() {

                        binding.tvTime.setVisibility(View.GONE);
                        binding.btnClose.setVisibility(View.VISIBLE);
                        binding.btnClose.setOnClickListener(v -> {
                            closeOwnAds();
                        });

                        addCoins(winamount);
                    }

                    // Stops playback and hides the overlay without finishing the activity.
                    private void closeOwnAds() {
                        mp.stop();
                        binding.lytOwnAds.setVisibility(View.GONE);
                    }
                }.start();
                binding.videoView.start();

            }
        });
        // On a playback error, the countdown is hidden and a close button that only hides the
        // overlay is shown, so no coins are credited. Returning false leaves VideoView's own error
        // handling in place.
        binding.videoView.setOnErrorListener((mediaPlayer, i, i1) -> {
            Log.d(TAG, "onError:videoeee ");
            binding.tvTime.setVisibility(View.GONE);
            binding.btnClose.setVisibility(View.VISIBLE);
            binding.btnClose.setOnClickListener(v -> binding.lytOwnAds.setVisibility(View.GONE));
            return false;
        });
    }

    /**
     * Layout click handler for the back control; it follows the same chain as onBackPressed.
     */
    public void onClickBack(View view) {
        // The player is null if no spin happened, so stop is wrapped in a catch-all.
        try {
            wheelPlayer.stop();
        } catch (Exception ignored) {


        }
        // Interstitial fallback order: the loaded Google ad first, then the loaded Facebook ad,
        // otherwise the own overlay. The two ad listeners finish the activity when their ad
        // closes.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else {
                binding.lytOwnInter.setVisibility(View.VISIBLE);
                // Reports one own-ad view to the server each time the overlay is shown this way.
                sendImpression();
                binding.lytOwnInter.setOnClickListener(link -> {
                    Intent intent = new Intent(GeaustActivity.this,WebActivity.class);
                    intent.putExtra("ADID", String.valueOf(adid));
                    intent.putExtra(WEBSITE,ownWebUrl);
                    intent.putExtra("FROM","INTERSTRIAL");
                    startActivity(intent);
                });
                // In this path, the own overlay's close icon is the only thing that finishes the
                // activity.
                binding.imgCloseInter.setOnClickListener(view1 -> {
                    finish();
                });
            }

        }
    }

    /**
     * super is not called, so the back key never finishes the activity directly; the screen ends
     * only through an interstitial closing or the own overlay's close icon.
     */
    @Override
    public void onBackPressed() {
        try {
            wheelPlayer.stop();
        } catch (Exception ignored) {

        }
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {

            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else {
                binding.lytOwnInter.setVisibility(View.VISIBLE);
                sendImpression();
                binding.imgCloseInter.setOnClickListener(view -> {
                    finish();
                });
                binding.lytOwnInter.setOnClickListener(link -> {
                    Intent intent = new Intent(GeaustActivity.this,WebActivity.class);
                    intent.putExtra("ADID", String.valueOf(adid));
                    intent.putExtra(WEBSITE,ownWebUrl);
                    intent.putExtra("FROM","INTERSTRIAL");
                    startActivity(intent);
                });
            }

        }
    }

    /**
     * Sends the own-ad impression with the logged-in user's country, and only when the session
     * marks the user as logged in. The server's answer is only logged.
     */
    private void sendImpression() {
        Log.d(TAG, "sendImpression: ");
        SessionManager sessionManager1 = new SessionManager(this);
        final RetrofitService retrofitService = RetrofitBuilder.create();
        if (sessionManager1.getBooleanValue(Const.IS_LOGIN)) {
            retrofitService.sendImpression(adid,sessionManager1.getUser().getCountry()).enqueue(new Callback<AdResponse>() {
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
     * Converts coins to money as coins × HOW_MUCH ÷ HOW_MANY_COINS. Example: 150 coins with values
     * 1 and 100 gives 1.5, shown as "1.5₹" for INR. Missing or non-numeric session values make
     * parseDouble throw.
     */
    private String getMoney(String totalCoins) {
        Log.d(TAG, "getMoney: " + totalCoins);
        Double howManyCoins = Double.parseDouble(sessionManager.getStringValue(Const.HOW_MANY_COINS_FORONECURRENCY));
        String currency = sessionManager.getStringValue(Const.CURRENCY);
        Double howMuch = Double.parseDouble(sessionManager.getStringValue(Const.HOW_MUCH));
        Double totalMoney = (Double.parseDouble(totalCoins) * howMuch) / howManyCoins;
        Log.d(TAG, "getMoney: " + totalMoney);
        // A currency outside these four leaves tvRs unchanged, but it is still animated below.
        switch (currency) {
            case Const.INR:
                binding.tvRs.animateText(String.valueOf(totalMoney).concat("₹"));
                break;
            case Const.USD:
                binding.tvRs.animateText(String.valueOf(totalMoney).concat("$"));
                break;
            case Const.EUR:
                binding.tvRs.animateText(String.valueOf(totalMoney).concat("€"));
                break;
            case Const.GBP:
                binding.tvRs.animateText(String.valueOf(totalMoney).concat("£"));
                break;

        }
        binding.tvRs.animate();
        return String.valueOf(totalMoney);
    }

    /**
     * Of these callbacks, only onAdClosed acts: it finishes the activity, so closing a Google
     * interstitial shown on back ends the screen.
     */
    private void interAdListnear() {
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                finish();

                // Code to be executed when when the interstitial ad is closed.
            }
        });
    }

    /**
     * Assigned in fbInterAdListnear, which initMain calls before the Facebook interstitial load
     * reads this field.
     */
    private InterstitialAdListener interstitialAdListener;

    private void fbInterAdListnear() {
        interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Closing a Facebook interstitial shown on back ends the screen.
                finish();
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A load error is only logged. isAdLoaded then stays false, so leaving the screen
                // falls through to the own overlay.
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Interstitial ad clicked
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Interstitial ad impression logged
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };


    }

}
