/*
 * Runs a daily lucky-number contest screen. It fetches the current contest, the wheel labels, the
 * user's coins and house-ad assets through Retrofit, and lets the user bet one number. When the
 * contest end is within 15 minutes, it fetches the result and animates the wheel to stop on the
 * winning slot, then shows a win or lose popup. A one-second Timer watches connectivity and
 * re-runs initMain after an outage, guarded by the fetched flag. The contest result and the wheel
 * labels can arrive in either order, so getData and getSpinnerEndData each re-trigger the stop
 * animation once both exist. Back navigation prefers a loaded interstitial and falls back to an
 * in-layout house ad.
 */
package com.lorsalin.cashgame.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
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
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.lorsalin.cashgame.R;
import com.lorsalin.cashgame.SessionManager;
import com.lorsalin.cashgame.adapter.NumberAdapter;
import com.lorsalin.cashgame.databinding.ActivitySpinner24hourBinding;
import com.lorsalin.cashgame.models.AdResponse;
import com.lorsalin.cashgame.models.AddCoinsRoot;
import com.lorsalin.cashgame.models.BetRoot;
import com.lorsalin.cashgame.models.CasinoDetailRoot;
import com.lorsalin.cashgame.models.ContestRoot;
import com.lorsalin.cashgame.models.OwnAdRoot;
import com.lorsalin.cashgame.models.ProfileRoot;
import com.lorsalin.cashgame.models.ResultRoot;
import com.lorsalin.cashgame.retrofit.Const;
import com.lorsalin.cashgame.retrofit.RetrofitBuilder;
import com.lorsalin.cashgame.retrofit.RetrofitService;
import com.lorsalin.cashgame.spinner.SpinningWheelView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the wheel view's rotation listener; of the two callbacks, only the stop callback does
 * anything, and it only logs.
 */
public class Spinner24hourActivity extends AppCompatActivity implements SpinningWheelView.OnRotationListener {

    private static final String TAG = "24hourspin";
    ActivitySpinner24hourBinding binding;
    RetrofitService service;
    SessionManager sessionManager;
    MediaPlayer player2;
    AssetFileDescriptor afd2 = null;
    /**
     * Wheel labels in slot order, so a label's index is its slot position. The list is empty until
     * getData succeeds, and getData then replaces the whole reference rather than filling it,
     * which is why the adapter and wheel items are set again after that reply.
     */
    List<String> numbers = new ArrayList<>();
    /**
     * Id of the first current contest; used by the result and bet calls.
     */
    private Long contestId;
    /**
     * End timestamp of the current contest in "yyyy-MM-dd HH:mm:ss" form, which workForSpinner
     * takes apart by splitting on spaces and dashes.
     */
    private String endTime;
    /**
     * Number the user bet on, compared with the winner both in getContest and at the end of the
     * stop animation.
     */
    private Long myNumber;
    /**
     * Stop animation currently running, kept so that a new result can cancel it before starting
     * another.
     */
    private ObjectAnimator turn;
    private Long userId;
    /**
     * Last fetched contest result; non-null while finelNumber is still -1 means the result arrived
     * before the wheel labels.
     */
    private ResultRoot.Result result;
    /**
     * Index in numbers of the winning label, or -1 until calculateFinelNumber finds it.
     */
    int finelNumber = -1;
    String resultNumber;
    /**
     * Length of the stop animation in seconds; overwritten with the seconds left before the
     * contest ends.
     */
    int distenceTime = 20;
    boolean isFinished;
    /**
     * Degrees per second used to pick the stop animation's start angle: start = speed * seconds +
     * target.
     */
    float speed = 50;
    private String userCoins;
    /**
     * Coin balance on screen, seeded from the profile call and increased by addCoin.
     */
    private int money = 0;
    /**
     * Set by initMain and cleared only when the offline dialog first appears, so each outage
     * causes exactly one reload on reconnect.
     */
    private boolean fetched;
    private RewardedAd rewardedAd;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private AdView adView;
    private com.facebook.ads.AdView adViewfb;
    private AlertDialog aleart;
    /**
     * Connectivity poll started in chkConnection2 and cancelled in onDestroy.
     */
    private Timer timer;
    /**
     * House-ad fields below stay at their defaults until getOwnAds succeeds.
     */
    private String ownAdRewardUrl = "";
    private String ownAdBannerUrl = "";
    private String ownAdInstarUrl = "";
    private String ownWebUrl = "";
    /**
     * House-ad id sent with impressions and passed to WebActivity; null until getOwnAds succeeds.
     */
    private Long adid;
    private InterstitialAdListener interstitialAdListener;
    private InterstitialAd interstitialAdfb;
    /**
     * Pattern clockWork uses to parse full end timestamps, interpreted in the device's default
     * time zone.
     */
    private String dateFormat = "yyyy-MM-dd HH:mm:ss";
    /**
     * Main-thread handler that drives the countdown ticks.
     */
    private Handler handler = new Handler();
    /**
     * Current countdown tick; clockWork replaces it and onStop removes it.
     */
    private Runnable runnable;
    private static final String CONSTTAG = "rotation";
    private static final String STRROTATION = "rotation";
    private static final String WEBSITE = "WEBSITE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must exist before initMain runs, because every network reply writes into its
        // views.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_spinner24hour);
        service = RetrofitBuilder.create();

        sessionManager = new SessionManager(this);

        // The timer's first tick is posted to the main looper, so it runs after onCreate returns
        // and finds fetched already true from the initMain call below.
        chkConnection2();
        initMain();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further connectivity ticks so initMain is not re-run against a destroyed activity.
        timer.cancel();
    }

    /**
     * Builds the offline dialog and starts a one-second poll that shows it while offline and
     * reloads everything once the connection returns.
     */
    private void chkConnection2() {
        aleart = new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Internet Connection Alert")
                .setMessage("Please Turn on Internet Connection")
                .setPositiveButton("Close", (dialog, which) -> finishAffinity())
                .create();
        // Not cancelable, so the dialog leaves only through its Close button, which calls
        // finishAffinity, or through the poll dismissing it on reconnect.
        aleart.setCancelable(false);

        // The Timer runs on its own thread and cannot touch views, so each tick is posted to this
        // handler, created on the main thread.
        Handler handler = new Handler();
        timer = new Timer();
        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> {
                    Log.d(TAG, "run: ===");
                    try {
                        if (isConnected()) {
                            aleart.dismiss();
                            // A false flag here means the dialog was shown since the last load, so
                            // initMain runs once and sets the flag back to true.
                            if (!fetched) {
                                initMain();
                            }
                        } else {
                            if (!aleart.isShowing()) {
                                // Cleared only when the dialog is not yet showing, so repeated
                                // offline ticks do not reset state again.
                                fetched = false;
                                aleart.show();
                            }
                        }
                        Log.d(TAG, "run:fetch   " + fetched);
                    } catch (Exception e) {
                    }
                });
            }

            // Offline means there is no active network, or the active network is not connected.
            private boolean isConnected() {
                ConnectivityManager connectivityManager
                        = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                return activeNetworkInfo != null && activeNetworkInfo.isConnected();
            }
        };

        // First tick at once, then every 1000 ms until onDestroy cancels the timer.
        timer.schedule(doAsynchronousTask, 0, 1000);

    }

    /**
     * Loads or reloads the whole screen. It is called from onCreate and again by the poll after
     * reconnecting, and it recreates the ad objects each time.
     */
    private void initMain() {
        // Set first so that a poll tick arriving during this call does not start a second load.
        fetched = true;
        // The contest and wheel-label requests run concurrently, so their replies may come back in
        // either order.
        getContest();
        getData();
        MobileAds.initialize(this, initializationStatus -> {
        });

        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Must follow creation of mInterstitialAd, because the listener is attached to that
        // object.
        interAdListnear();
        // Must run before the Facebook load config below, since it assigns the
        // interstitialAdListener field that the config reads.
        fbInterAdListnear();
        interstitialAdfb = new InterstitialAd(this, Const.FB_INTERSTRIAL);
        interstitialAdfb.loadAd(
                interstitialAdfb.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());


        setBanner();

        getOwnAds();
        if (sessionManager.getBooleanValue(Const.IS_LOGIN)) {
            // userId is filled only for a logged-in user; the bet, reward and profile calls all
            // send it.
            userId = sessionManager.getUser().getId();
            getUserData();
        }
        // Both calls use the current list, which on first load is still empty; getData refreshes
        // the adapter and wheel later.
        setNumbers();
        setSpinner();
    }

    /**
     * Fetches house-ad data, stores its urls and id, and preloads the banner and interstitial
     * images into views that stay hidden until the ad fallbacks show them. A failure is ignored,
     * and the fields keep their defaults.
     */
    private void getOwnAds() {
        RetrofitBuilder.create().getOwnAds().enqueue(new Callback<OwnAdRoot>() {
            @Override
            public void onResponse(Call<OwnAdRoot> call, Response<OwnAdRoot> response) {
                if (response.code() == 200) {
                    // Only a 200 status with a non-null data object updates the fields; any other
                    // reply leaves the earlier values in place.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        ownAdRewardUrl = response.body().getData().getRewardUrl();
                        ownAdBannerUrl = response.body().getData().getBannerUrl();
                        ownAdInstarUrl = response.body().getData().getIndustrialUrl();
                        ownWebUrl = response.body().getData().getWebsite();
                        adid = response.body().getData().getId();

                        Log.d(TAG, "onResponse:b " + ownAdBannerUrl);
                        Log.d(TAG, "onResponse:i " + ownAdInstarUrl);
                        Log.d(TAG, "onResponse:r " + ownAdRewardUrl);
                        Glide.with(Spinner24hourActivity.this).load("https://www.images.example/public/storage/" + ownAdBannerUrl).into(binding.imgOwnAd);
                        Glide.with(Spinner24hourActivity.this).load("https://www.images.example/public/storage/" + ownAdInstarUrl).into(binding.imgOwnInter);
                    }
                }
            }

            @Override
            public void onFailure(Call<OwnAdRoot> call, Throwable t) {
            }
        });
    }


    /**
     * Loads the current contest and picks the screen state. An open contest, or any contest the
     * user bet on, leads to the wheel and the countdown. A finished contest the user bet on leads
     * straight to a win or lose popup. A finished contest without a bet, or no contest at all,
     * leads to the "No Contest" state.
     */
    private void getContest() {
        service.getContest(String.valueOf(sessionManager.getUser().getId()))
                .enqueue(new Callback<ContestRoot>() {
                    @Override
                    public void onResponse(Call<ContestRoot> call, Response<ContestRoot> response) {
                        if (response.code() == 200) {
                            if (response.body().getStatus() == 200 && !response.body().getCurrentContest().isEmpty()) {
                                ContestRoot contestRoot = response.body();
                                if (contestRoot != null) {
                                    // Only the first contest in the list is used.
                                    ContestRoot.CurrentContest currentContest = contestRoot.getCurrentContest().get(0);
                                    contestId = currentContest.getId();
                                    endTime = currentContest.getEndTime();
                                    Log.d(TAG, "ttttt: contest 153 line");
                                    ContestRoot.UserParticipation userParticipation = contestRoot.getUserParticipation();
                                    Log.d(TAG, "onCreate:party " + userParticipation.getHasParticipate());
                                    // Enters for an open contest, or for a finished one the user
                                    // took part in; a finished contest with no bet falls to the
                                    // else branch.
                                    if (currentContest.getIsCompleted() == 0 || Boolean.TRUE.equals(userParticipation.getHasParticipate())) {
                                        Log.d(TAG, "ttttt: is completed158 " + currentContest.getIsCompleted());
                                        // Not participating: show the number grid, then fall
                                        // through to start the wheel and countdown.
                                        if (Boolean.FALSE.equals(userParticipation.getHasParticipate())) {
                                            // User has NOT participate in this current contest
                                            updetUI(1);
                                            Log.d(TAG, "ttttt: hm user particapated 161 false");

                                        } else {
                                            Log.d(TAG, "ttttt: hm user particapated 161 true");

                                            updetUI(2);
                                            // The bet number is kept for the win check, both here
                                            // and at the end of the stop animation.
                                            myNumber = userParticipation.getNumber();
                                            binding.tvBettedNum.setText(String.valueOf(userParticipation.getNumber()));
                                            Log.d(TAG, "onResponse: winnumber" + currentContest.getWinnerNumber());
                                            if (currentContest.getIsCompleted() == 1) {
                                                if (currentContest.getWinnerNumber() == myNumber) {
                                                    // ISREWARED is true once a reward has been paid for
                                                    // the latest bet; betOnContest resets it to false.
                                                    if (!sessionManager.getBooleanValue(Const.ISREWARED)) {
                                                        //show winpopup
                                                        showWinPopup(currentContest.getWinnerNumber());
                                                    } else {
                                                        Toast.makeText(Spinner24hourActivity.this, "You already got Price", Toast.LENGTH_SHORT).show();
                                                    }
                                                } else {
                                                    showLosePopup();
                                                }
                                                // A finished contest needs no wheel or countdown, so
                                                // the method returns before starting them.
                                                return;
                                            }
                                        }
                                        Log.d(TAG, "ttttt:line183");
                                        // Reached for any open contest, whether or not the user
                                        // has bet, so the wheel keeps turning for every viewer.
                                        workForSpinner();
                                        clockWork(currentContest.getEndTime());
                                    } else {
                                        updetUI(3);
                                        setDefultUI();
                                        Log.d(TAG, "ttttt: line 188");
                                    }
                                    Log.d(TAG, "ttttt: line 190");

                                    Log.d(TAG, "onCreate: " + contestId);
                                } else {
                                    Log.d(TAG, "ttttt: line 195");
                                }
                            } else if (response.body().getStatus() == 200 && response.body().getCurrentContest().isEmpty()) {
                                updetUI(3);
                                setDefultUI();
                                binding.rvNumbers.setVisibility(View.GONE);

                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<ContestRoot> call, Throwable t) {
                        Log.d(TAG, "onFailure:  " + t);
                    }
                });
    }

    /**
     * Switches between three states. Type 1 shows lyt1 with the number grid, type 2 shows lyt2
     * with the bet number, and type 3 shows the "No Contest" text. Type 3 leaves lyt1 and lyt2 as
     * they are, so callers follow it with setDefultUI. Any other value changes nothing.
     */
    private void updetUI(int type) {
        if (type == 1) {
            binding.lyt1.setVisibility(View.VISIBLE);
            binding.tvParticaptipon1.setText("Particapate in this Contest with your Luckey Number");
            binding.rvNumbers.setVisibility(View.VISIBLE);
            binding.lyt2.setVisibility(View.GONE);
        } else if (type == 2) {
            binding.lyt2.setVisibility(View.VISIBLE);
            binding.tvParticaptipon2.setText("You particapated in this contest");
            binding.lytMyNum.setVisibility(View.VISIBLE);
            binding.lyt1.setVisibility(View.GONE);

        } else if (type == 3) {
            binding.tvParticaptipon1.setText("No Contest Avalible");
            binding.tvParticaptipon1.setVisibility(View.VISIBLE);
            binding.rvNumbers.setVisibility(View.GONE);
            binding.lytMyNum.setVisibility(View.GONE);
        }
    }

    /**
     * Decides whether the contest ends within 15 minutes today. If it does, it fetches the result
     * to run the stop animation; otherwise the wheel simply keeps spinning.
     */
    private void workForSpinner() {
        Date currentTime = Calendar.getInstance().getTime();
        // Date.toString yields "EEE MMM dd HH:mm:ss zzz yyyy", so after splitting on spaces, s1[2]
        // is the day of the month and s1[3] is the time.
        String s = String.valueOf(currentTime);
        String[] s1 = s.split(" ");
        Log.d(TAG, "onCreate:currTime==== " + s1[3]);
        Log.d(TAG, "onCreate:currDate===" + s1[2] + " " + currentTime.getMonth());

        // For "yyyy-MM-dd HH:mm:ss", the space split gives the time at index 1, and the dash split
        // gives the month at index 1 and "dd HH:mm:ss" at index 2.
        String[] finelend = endTime.split(" ");
        Log.d(TAG, "onCreate:finelendtime==== " + finelend[1]);
        String[] endAnna = endTime.split("-");
        String[] date = endAnna[2].split(" ");
        Log.d(TAG, "onCreate:finelEnddate====  " + date[0] + " " + endAnna[1]);
        int m = currentTime.getMonth();

        // Both sides are built as "dd MM" strings, so only day and month are compared and the year
        // is ignored.
        String fineldate = s1[2] + " " + String.format("%02d", m + 1);
        String finelTime = s1[3];
        String fineldateEnd = date[0] + " " + endAnna[1];
        String fineldateEndt = finelend[1];
        Log.d(TAG, "onCreate:f currentDate" + fineldate + " / " + finelTime);
        Log.d(TAG, "onCreate:f fineldate" + fineldateEnd + " / " + fineldateEndt);
        Log.d(CONSTTAG, "195 spinnner work " );

        if (fineldate.equals(fineldateEnd)) {
            Log.d(TAG, "onCreate: today ");
            Log.d(CONSTTAG, "198yes today ");

            // Both times are parsed against the same epoch day, so their difference is the gap
            // within one day, and it is negative if the end time has already passed.
            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
            try {
                Date d1 = format.parse(finelTime);
                Date d2 = format.parse(fineldateEndt);
                long difference = d2.getTime() - d1.getTime();
                long daysInMilli = 1000 * 60 * 60 * 24;
                long hoursInMilli = daysInMilli / 24;
                long minutesInMilli = hoursInMilli / 60;

                int elapsedDays = (int) (difference / daysInMilli);
                difference = difference - (elapsedDays * daysInMilli);
                int elapsedHours = (int) (difference / hoursInMilli);
                difference = difference - (elapsedHours * hoursInMilli);

                int elapsedMinutes = (int) (difference / minutesInMilli);
                Log.i(TAG, "onCreate:f Hours: " + elapsedHours + ", Mins: " + elapsedMinutes);
                // With a 23:59:00 end and a 23:50:00 current time, the difference is 540000 ms,
                // which gives 0 hours and 9 minutes, so the result is fetched. A past end time,
                // such as one minute ago, gives 0 hours and -1 minutes, which also passes this
                // check.
                if (elapsedHours == 0 && elapsedMinutes <= 15) {
                    // This value is only logged.
                    long seceondleftf = d2.getSeconds() - d1.getSeconds();
                    Log.d(TAG, "onCreate:f secondLeft" + Math.abs(seceondleftf));
                    Log.d(CONSTTAG, " is less then 15 min ");
                    getSpinnerEndData();
                } else {
                    Log.d(CONSTTAG, "more then 15 min ");
                    continueSpin();
                }
            } catch (ParseException ex) {
                ex.printStackTrace();
                Log.d(TAG, "onCreate:f error" + ex);
            }
        } else {
            // A different day always means the wheel just keeps spinning.
            continueSpin();

        }
    }

    /**
     * Fetches the contest result, finds the winning slot, starts the stop animation lasting the
     * seconds left, and restarts the countdown toward the result's end time.
     */
    private void getSpinnerEndData() {
        Log.d(CONSTTAG, " call for result");

        service.getResult(contestId).enqueue(new Callback<ResultRoot>() {
            @Override
            public void onResponse(Call<ResultRoot> call, Response<ResultRoot> response) {
                Log.d(TAG, "onCreate:finel  status yes" + response.code());
                Log.d(CONSTTAG, " result fetched");

                if (response.code() == 200 && response.body().getStatus() == 200) {
                    if (response.body().getResult() != null) {
                        result = response.body().getResult();
                        // Without labels the winning slot cannot be found; the result stays
                        // stored, and getData calls this method again after the labels arrive.
                        if (numbers.isEmpty()) {
                            // The wheel numbers' reply fetches the result again.
                            return;
                        }
                        // getTimeLeft returns 0 unless the end is today and within 15 minutes, and
                        // 0 seconds makes the stop animation finish at once.
                        float secondLeft = getTimeLeft(result.getEndTime());
                        Log.d(CONSTTAG, " 249 left seconds is  " + secondLeft);
                        finelNumber = calculateFinelNumber(String.valueOf(result.getWinnerNumber()));
                        Log.d(TAG, "onResponse: finel number  " + finelNumber);
                        Log.d(CONSTTAG, "finel number is-- " + finelNumber);

                        distenceTime = (int) secondLeft;
                        doCalculation();
                        clockWork(result.getEndTime());

                    }
                }
            }

            @Override
            public void onFailure(Call<ResultRoot> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * Finds the first slot whose label equals the winner text by linear search. For labels
     * ["7","12","3"] and winner "12" the result is 1. An empty list or no match gives -1, which
     * doCalculation treats as failure.
     */
    private int calculateFinelNumber(String win) {
        Log.d(TAG, "calculateFinelNumber: winner number" + win);
        int pos = -1;
        Log.d(TAG, "calculateFinelNumber:array size " + numbers.size());
        for (int i = 0; i <= numbers.size() - 1; i++) {
            Log.d(TAG, "calculateFinelNumberss: " + i + "  >> " + numbers.get(i));
            if (win.equals(numbers.get(i))) {
                Log.d(TAG, "calculateFinelNumber: yes pos is =====" + i + "   number is " + numbers.get(i));
                pos = i;
                break;
            }
        }
        return pos;
    }

    /**
     * Starts a countdown that updates tv1 to tv4 every second until the given "yyyy-MM-dd
     * HH:mm:ss" time passes. After that the tick removes itself and the last values stay on
     * screen.
     */
    private void clockWork(String string) {
        Log.d(TAG, "clockWork: " + string);
        // Cancels any earlier countdown, because getContest and getSpinnerEndData can both start
        // one and only one should tick.
        handler.removeCallbacks(runnable);
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Reposting before parsing keeps the countdown alive even when a tick throws.
                    handler.postDelayed(this, 1000);
                    SimpleDateFormat dateFormat = new SimpleDateFormat(Spinner24hourActivity.this.dateFormat);
                    Date eventDate = dateFormat.parse(string);

                    Date currentDate = new Date();

                    Log.d(TAG, "run:end date " + eventDate);
                    Log.d(TAG, "run:curr date " + currentDate);
                    if (!currentDate.after(eventDate)) {

                        // A remaining time of 90061000 ms shows as 01 day, 01 h, 01 m and 01 s,
                        // since each unit is taken modulo the next larger unit.
                        long diff = eventDate.getTime() - currentDate.getTime();
                        // Day counts and log lines between here and the text updates only feed
                        // logging; tv1 is filled from finalDiff.
                        int numOfDays = (int) (diff / (1000 * 60 * 60 * 24)) % 365;

                        int numOfDay = (int) diff / (1000 * 60 * 60 * 24);

                        long Hours = diff / (60 * 60 * 1000) % 24;

                        long Mins = diff / (60 * 1000) % 60;

                        long Secs = diff / 1000 % 60;

                        long difference = Math.abs(eventDate.getTime() - currentDate.getTime());
                        long finalDiff = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);

                        if (diff < 86400000) {
                            Log.d(TAG, "run: day is 00000");
                        } else {
                            Log.d(TAG, "run: " + numOfDays);
                        }
                        Log.d(TAG, "run:p dayss " + (currentDate.getDay() - eventDate.getDay()));
                        Log.d(TAG, "run:p day " + TimeUnit.MILLISECONDS.toDays(diff));
                        Log.d(TAG, "run:1 " + numOfDay);
                        Log.d(TAG, "run:diffday " + TimeUnit.HOURS.toDays(Hours));
                        Log.d(TAG, "run: totoal hour " + (diff / (60 * 60 * 1000)));

                        if ((diff / (60 * 60 * 1000)) > 24) {
                            Log.d(TAG, "run:my== " + TimeUnit.MILLISECONDS.toDays(diff) + "   " + TimeUnit.HOURS.toDays(Hours));
                        } else {
                            Log.d(TAG, "run: my== " + "0");
                        }
                        binding.tv1.setText(String.format("%02d", finalDiff));

                        binding.tv2.setText(String.format("%02d", Hours));

                        binding.tv3.setText(String.format("%02d", Mins));

                        binding.tv4.setText(String.format("%02d", Secs));
                    } else {
                        // runnable is this tick, so this also removes the repost queued at the top
                        // and the countdown stops.
                        handler.removeCallbacks(runnable);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        };
        handler.postDelayed(runnable, 0);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Stops the countdown while the screen is hidden; it runs again only when clockWork is
        // called again.
        handler.removeCallbacks(runnable);
    }

    /**
     * Returns the seconds left until the given end time, or 0 when that time is not on today's day
     * and month or is more than 15 minutes away. It uses the same string splitting as
     * workForSpinner.
     */
    private float getTimeLeft(String string) {
        Date currentTime = Calendar.getInstance().getTime();
        String s = String.valueOf(currentTime);
        String[] s1 = s.split(" ");
        Log.d(TAG, "onCreate:currTime==== " + s1[3]);
        Log.d(TAG, "onCreate:currDate===" + s1[2] + " " + currentTime.getMonth());

        String[] finelend = string.split(" ");
        Log.d(TAG, "onCreate:finelendtime==== " + finelend[1]);
        String[] endAnna = string.split("-");
        String[] date = endAnna[2].split(" ");
        Log.d(TAG, "onCreate:finelEnddate====  " + date[0] + " " + endAnna[1]);
        int m = currentTime.getMonth();
        String fineldate = s1[2] + " " + String.format("%02d", m + 1);
        String finelTime = s1[3];
        String fineldateEnd = date[0] + " " + endAnna[1];
        String fineldateEndt = finelend[1];
        Log.d(TAG, "onCreate:finel currentDate" + fineldate + " / " + finelTime);
        Log.d(TAG, "onCreate:finel fineldate" + fineldateEnd + " / " + fineldateEndt);

        if (fineldate.equals(fineldateEnd)) {
            Log.d(TAG, "onCreate:finel today ");

            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
            try {
                Date d1 = format.parse(finelTime);
                Date d2 = format.parse(fineldateEndt);
                long difference = d2.getTime() - d1.getTime();
                // An end time earlier than now is treated as tomorrow. With now at 10:05:00 and
                // the end at 10:00:00, the gap is 13h55m plus 10h, which is 23h55m, so the method
                // returns 0.
                if (difference < 0) {
                    // The default lenient parse turns "24:00:00" into midnight of the following
                    // day, exactly 24 hours after "00:00:00".
                    Date dateMax = format.parse("24:00:00");
                    Date dateMin = format.parse("00:00:00");
                    difference = (dateMax.getTime() - d1.getTime()) + (d2.getTime() - dateMin.getTime());
                }
                long daysInMilli = 1000 * 60 * 60 * 24;
                long hoursInMilli = daysInMilli / 24;
                long minutesInMilli = hoursInMilli / 60;

                int elapsedDays = (int) (difference / daysInMilli);
                difference = difference - (elapsedDays * daysInMilli);
                int elapsedHours = (int) (difference / hoursInMilli);
                difference = difference - (elapsedHours * hoursInMilli);

                int elapsedMinutes = (int) (difference / minutesInMilli);
                Log.i(TAG, "Hours:finel " + elapsedHours + ", Mins: " + elapsedMinutes);
                if (elapsedHours == 0 && elapsedMinutes <= 15) {
                    Log.d(CONSTTAG, " 389 gettimeleft " );
                    // The seconds come from the unwrapped difference, made positive. For an end at
                    // 23:59:00 and now at 23:50:00 this is 540.
                    long seceondLeftt = (d2.getTime() - d1.getTime()) / 1000;
                    Log.d(TAG, "onCreate:finel secondLeft22f " + seceondLeftt);
                    return (float) Math.abs(seceondLeftt);
                }
            } catch (ParseException ex) {
                ex.printStackTrace();
                Log.d(TAG, "onCreate: error" + ex);
            }
        }
        return 0;
    }

    /**
     * Turns the wheel one full revolution every 18 seconds, about 20 degrees per second, repeating
     * without end, while no result is due.
     */
    private void continueSpin() {
        ObjectAnimator animation = ObjectAnimator.ofFloat(binding.wheel, "rotation", 360, 0);
        animation.setDuration(18 * 1000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        animation.start();
    }

    /**
     * Animates the wheel from a large start angle down to the winning slot's angle over
     * distenceTime seconds. When it ends, it shows the win popup if the slot's label equals the
     * bet, and the lose popup otherwise.
     */
    private void doCalculation() {
        // -1 means the winner label was not found among the wheel labels.
        if (finelNumber == -1) {
            Toast.makeText(this, "something went wrong please try again", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.d(TAG, "onAnimationEnd:11 " + numbers.get(finelNumber));
        Log.d(TAG, "onAnimationEnd:myno11 " + myNumber);

        Log.d(TAG, "calculateFinelNumber: stop wheel at -------- " + finelNumber + "  the number is =" + numbers.get(finelNumber));
        Log.d(STRROTATION, " do calculation for stop wheel");
        Log.d(TAG, "doCalculationf: secondleft " + distenceTime);
        Log.d(TAG, "doCalculation:oldrotation2 " + binding.wheel.getRotation());

        Log.d(TAG, "finelno " + finelNumber);
        int finelNo = finelNumber + 1;
        Log.d(TAG, "finelno " + finelNo);

        // target angle at which the wheel stops on the winning number
        int currAngle = (int) (-92 - finelNo * 24f);
        currAngle += 7;
        Log.d(TAG, "doCalculationf:fineldegree " + (currAngle));

        // This value is only logged.
        int distenceDegree = distenceTime * 1000 * 360 / (18 * 1_000);
        Log.d(TAG, "doCalculations:startdegree " + (distenceDegree));

        // For 540 seconds and a target of -157, the start is 50 * 540 - 157 = 26843 degrees, so
        // the wheel turns about 50 degrees per second and lands on -157.
        int time = (int) ((speed * distenceTime) + currAngle);
        Log.d(TAG, "doCalculations:time " + time);


        // Listeners are removed before cancel because cancel also fires onAnimationEnd, which
        // would otherwise show a popup for the old animation.
        if (turn != null) {
            turn.removeAllListeners();
            turn.cancel();
        }
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.wheel, "rotation", time, (currAngle ));
        turn = objectAnimator;
        // Zero seconds gives a zero duration, so the wheel jumps straight to the target.
        objectAnimator.setDuration(Math.abs(distenceTime * 1000));
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();

        // Added after start but still receives the end callback, since the animation finishes on a
        // later frame.
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Log.d(TAG, "onAnimationEnd: " + numbers.get(finelNumber));
                Log.d(TAG, "onAnimationEnd:myno " + myNumber);
                // With no bet, String.valueOf(myNumber) is "null", which matches no label, so the
                // lose popup appears.
                if (numbers.get(finelNumber).equals(String.valueOf(myNumber))) {
                    if (!sessionManager.getBooleanValue(Const.ISREWARED)) {
                        showWinPopup(Integer.parseInt(numbers.get(finelNumber)));
                    } else {
                        Toast.makeText(Spinner24hourActivity.this, "You already got Price", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showLosePopup();
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.addUpdateListener(animation -> {
        });

    }


    /**
     * Shows a full-screen lose popup; its button plays a rewarded ad that credits no coins.
     */
    private void showLosePopup() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.popup_lose, null);
        RelativeLayout btnCollect = view.findViewById(R.id.btnCollect);
        view.setAnimation(AnimationUtils.loadAnimation(this, R.anim.popup_anim));


        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        popupWindow.setAnimationStyle(R.anim.popup_anim);
        popupWindow.setOutsideTouchable(false);

        btnCollect.setOnClickListener(v -> {
            popupWindow.dismiss();
            showads(0, false);
            popupWindow.dismiss();
        });
    }

    /**
     * Shows the winning number, and the collect button plays a rewarded ad that credits coins
     * equal to that number.
     */
    private void showWinPopup(int coinWin) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.popup_collect, null);
        TextView tvDes = view.findViewById(R.id.tvDes);
        TextView tvNo = view.findViewById(R.id.tvNo);
        RelativeLayout relativeLayout = view.findViewById(R.id.btnCollect);
        view.setAnimation(AnimationUtils.loadAnimation(this, R.anim.popup_anim));

        Log.d(TAG, "showWinPopup: " + coinWin);
        tvDes.setText(" From your luckey number ");
        tvNo.setText(String.valueOf(coinWin));

        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        popupWindow.setAnimationStyle(R.anim.popup_anim);
        popupWindow.setOutsideTouchable(false);

        relativeLayout.setOnClickListener(v -> {
            popupWindow.dismiss();
            showads(coinWin, true);
            popupWindow.dismiss();
        });
    }

    /**
     * Shows a blocking progress dialog, loads a new rewarded ad and shows it on load. Coins are
     * credited only when the reward is granted and add is true. If loading fails, the dialog
     * closes and nothing is credited.
     */
    private void showads(int coin, boolean add) {
        ProgressDialog progressDialog = new ProgressDialog(Spinner24hourActivity.this);
        progressDialog.setMessage("showing ads");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setProgress(0);
        progressDialog.show();
        progressDialog.setCancelable(false);

        rewardedAd = new RewardedAd(this,
                sessionManager.getStringValue("YOUR_ADMOB_APP_ID"));
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                progressDialog.dismiss();
                // Ad successfully loaded.
                rewardedAd.show(Spinner24hourActivity.this, new RewardedAdCallback() {
                    @Override
                    public void onUserEarnedReward(RewardItem reward) {
                        Log.d("TAG", "onUserEarnedReward: rewared");
                        if (add) {
                            addCoin(coin);
                        }
                    }
                });
                Log.d("TAG", "onRewardedAdLoaded: loded");
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                // Ad failed to load.
                progressDialog.dismiss();
                Log.d("TAG", "onRewardedAdFailedToLoad: faill " + adError.toString());

            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
    }

    /**
     * Credits coins on the server, then adds the amount the server reports to the on-screen
     * balance. For example, money 100 plus earned "12" becomes 112. It then marks the reward as
     * paid and switches to the default screen state. On failure ISREWARED stays false and only a
     * toast appears.
     */
    private void addCoin(int coinWin) {
        Log.d("TAG", "addCoin: " + coinWin);
        service.addCoins("Bubble", userId, coinWin).enqueue(new Callback<AddCoinsRoot>() {
            @Override
            public void onResponse(Call<AddCoinsRoot> call, Response<AddCoinsRoot> response) {
                Log.d("TAG", "onResponse: " + response.code());
                if (response.code() == 200) {
                    if (response.body().getStatus() == 200) {
                        money += Integer.parseInt(response.body().getEarning().getCoin());
                        Log.d("TAG", "onResponse:money22 " + money);
                        binding.tvCoins.animateText(String.valueOf(money));
                        binding.tvCoins.animate();
                        // Stops the win popups in getContest and doCalculation from offering the
                        // reward again until a new bet resets the flag.
                        sessionManager.saveBooleanValue(Const.ISREWARED, true);
                        Toast.makeText(Spinner24hourActivity.this, "Coin Added Successfully", Toast.LENGTH_SHORT).show();
                        setDefultUI();
                    }
                }
            }

            @Override
            public void onFailure(Call<AddCoinsRoot> call, Throwable t) {
                Log.d("TAG", "onResponse:faill " + t);
                Toast.makeText(Spinner24hourActivity.this, "Coins not added, check your connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Hides the bet and grid views and shows lyt1 with the "No Contest" text; used after a reward
     * is paid and when there is no contest.
     */
    private void setDefultUI() {
        binding.lyt2.setVisibility(View.GONE);
        binding.rvNumbers.setVisibility(View.GONE);
        binding.lyt1.setVisibility(View.VISIBLE);
        binding.tvParticaptipon1.setText("No Contest Avalible");
    }

    /**
     * Binds the number grid to the current label list; tapping a number opens the bet
     * confirmation.
     */
    private void setNumbers() {
        NumberAdapter adapter = new NumberAdapter(numbers, number -> {
            showPopup(number);
        });
        binding.rvNumbers.setAdapter(adapter);
    }

    /**
     * Full-screen confirmation for the tapped number; Yes places the bet, No only closes it.
     */
    private void showPopup(int number) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.popup_confirm, null);
        TextView tvNum = view.findViewById(R.id.tvNum);
        TextView tvYes = view.findViewById(R.id.tvYes);
        TextView tvNo = view.findViewById(R.id.tvNo);
        view.setAnimation(AnimationUtils.loadAnimation(this, R.anim.popup_anim));

        tvNum.setText(String.valueOf(number));
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        popupWindow.setAnimationStyle(R.anim.popup_anim);
        popupWindow.setOutsideTouchable(false);

        tvYes.setOnClickListener(v -> {
            popupWindow.dismiss();
            betOnContest(number);
            popupWindow.dismiss();

        });
        tvNo.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }

    /**
     * Places the bet. On success it shows the server's message, hides the grid and resets
     * ISREWARED so a win on this bet can be paid. It then reloads the contest, which moves the
     * screen to the participated state. A non-200 code shows the HTTP message, and a failed call
     * does nothing.
     */
    private void betOnContest(int number) {
        service.betContest(String.valueOf(contestId), String.valueOf(userId), number).enqueue(new Callback<BetRoot>() {
            @Override
            public void onResponse(Call<BetRoot> call, Response<BetRoot> response) {
                if (response.code() == 200) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        Toast.makeText(Spinner24hourActivity.this, response.body().getResult(), Toast.LENGTH_SHORT).show();
                        binding.rvNumbers.setVisibility(View.GONE);
                        sessionManager.saveBooleanValue(Const.ISREWARED, false);
                        getContest();
                    }
                } else {
                    Toast.makeText(Spinner24hourActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BetRoot> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the wheel labels, sets them on the wheel and the grid, and calls getSpinnerEndData
     * again if a result arrived before the labels.
     */
    private void getData() {
        RetrofitBuilder.create().getDetails().enqueue(new Callback<CasinoDetailRoot>() {

            @Override
            public void onResponse(Call<CasinoDetailRoot> call, Response<CasinoDetailRoot> response) {
                if (response.code() == 200 && response.body().getStatus() == 200 && !response.body().getWheel().isEmpty()) {
                    // The list reference is replaced, so the adapter is rebuilt by setNumbers
                    // below.
                    numbers = response.body().getContestWheel();
                    for (int i = 0; i < numbers.size() - 1; i++) {
                        Log.d(TAG, "onResponse: " + numbers.get(i));
                    }
                    binding.wheel.setItems(numbers);
                    setNumbers();
                    // finelNumber stays -1 while the earlier result reply was waiting for labels.
                    if (result != null && finelNumber == -1) {
                        getSpinnerEndData();
                    }
                }
            }

            @Override
            public void onFailure(Call<CasinoDetailRoot> call, Throwable t) {

            }
        });
    }

    /**
     * Puts the current labels on the wheel and registers this activity for rotation callbacks.
     */
    private void setSpinner() {
        binding.wheel.setItems(numbers);
        Log.d(TAG, "onCreate: start");

        binding.wheel.setOnRotationListener(this);

        RotateAnimation animation = new RotateAnimation(
                0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        animation.setDuration(18 * 1000);
        animation.setRepeatMode(Animation.RESTART);
        animation.setRepeatCount(5);
        animation.setInterpolator(new LinearInterpolator());

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        ObjectAnimator animationux = ObjectAnimator.ofFloat(binding.wheel, "rotation", 0, 360);
        animationux.setDuration(18 * 1000);
        animationux.setRepeatCount(Animation.INFINITE);
        animationux.setInterpolator(new LinearInterpolator());

        animationux.addUpdateListener(animation1 -> {
        });
    }

    @Override
    public void onRotation() {

    }

    @Override
    public void onStopRotation(Object item) {
        Log.d(TAG, "onStopRotation: yes");
        // parseInt throws if a label is not numeric.
        Log.d(TAG, "onStopRotation: " + Integer.parseInt(item.toString()));
    }

    /**
     * Loads the layout's banner and falls back in turn: when the Google banner fails, it is hidden
     * and a Facebook banner is added to banner_container. If that fails too, the house banner
     * image is shown and opens WebActivity with the ad id, site and source "BANNER".
     */
    private void setBanner() {
        adView = new AdView(Spinner24hourActivity.this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_ADMOB_BANNER_ID");

        // From here on adView refers to the layout's view, which is the one loaded and given the
        // listener.
        adView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(loadAdError);
                adView.setVisibility(View.GONE);
                setFbBanner();
            }

            private void setFbBanner() {
                adViewfb = new com.facebook.ads.AdView(Spinner24hourActivity.this, Const.FB_BANNER, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                LinearLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(adViewfb);

                // Request an ad
                adViewfb.loadAd(adViewfb.buildLoadAdConfig().withAdListener(new com.facebook.ads.AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        binding.imgOwnAd.setVisibility(View.VISIBLE);
                        binding.imgOwnAd.setOnClickListener(v1 -> {
                            Intent intent = new Intent(Spinner24hourActivity.this, WebActivity.class);
                            intent.putExtra("ADID", String.valueOf(adid));
                            intent.putExtra(WEBSITE, ownWebUrl);
                            intent.putExtra("FROM", "BANNER");
                            startActivity(intent);
                        });
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Ad loaded callback

                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                    }
                }).build());
            }
        });
    }

    /**
     * Loads the user's coin total into the balance field and the animated counter.
     */
    private void getUserData() {
        service.getUserDetails(userId).enqueue(new Callback<ProfileRoot>() {
            @Override
            public void onResponse(Call<ProfileRoot> call, Response<ProfileRoot> response) {
                if (response.code() == 200 && response.body().getStatus() == 200 && response.body().getData() != null) {
                    userCoins = response.body().getData().getUser().getTotalCoins();
                    // money must hold the server total before addCoin adds to it.
                    money = Integer.parseInt(userCoins);
                    binding.tvCoins.animateText(String.valueOf(userCoins));
                    binding.tvCoins.animate();
                }
            }

            @Override
            public void onFailure(Call<ProfileRoot> call, Throwable t) {
                Toast.makeText(Spinner24hourActivity.this, "Your coins could not be loaded, check your connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // on click back button
    public void onClickBack(View view) {

        try {
            player2.stop();
        } catch (Exception e) {
        }

        // Tries a loaded Google interstitial first, then a loaded Facebook one; closing either
        // finishes the activity through its listener. If neither is ready, the house interstitial
        // overlay appears and records an impression.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else if (interstitialAdfb.isAdLoaded()) {
            interstitialAdfb.show();
        } else {
            binding.lytOwnInter.setVisibility(View.VISIBLE);
            sendImpression();
            binding.lytOwnInter.setOnClickListener(v1 -> {
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("ADID", String.valueOf(adid));
                intent.putExtra(WEBSITE, ownWebUrl);
                intent.putExtra("FROM", "INTERSTRIAL");
                startActivity(intent);
            });
            binding.imgCloseInter.setOnClickListener(view1 -> {
                finish();
            });
        }

    }

    /**
     * super is never called, so back leaves the screen only after an interstitial closes or the
     * house overlay's close button is pressed.
     */
    @Override
    public void onBackPressed() {
        try {
            player2.stop();
        } catch (Exception e) {
        }

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else if (interstitialAdfb.isAdLoaded()) {
            interstitialAdfb.show();
        } else {
            binding.lytOwnInter.setVisibility(View.VISIBLE);
            sendImpression();
            binding.imgCloseInter.setOnClickListener(view -> {
                finish();
            });
            binding.lytOwnInter.setOnClickListener(view -> {
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("ADID", String.valueOf(adid));
                intent.putExtra(WEBSITE, ownWebUrl);
                intent.putExtra("FROM", "INTERSTRIAL");
                startActivity(intent);
            });
        }
    }

    /**
     * Reports a house-ad impression with the ad id and the user's country, only for a logged-in
     * user. The reply is only logged.
     */
    private void sendImpression() {
        Log.d(TAG, "sendImpression: ");
        SessionManager sessionManager = new SessionManager(this);
        RetrofitService service = RetrofitBuilder.create();
        if (sessionManager.getBooleanValue(Const.IS_LOGIN)) {
            service.sendImpression(adid,
                    sessionManager.getUser().getCountry()).enqueue(new Callback<AdResponse>() {
                @Override
                public void onResponse(Call<AdResponse> call, Response<AdResponse> response) {
                    Log.d(TAG, "sendImpression:  sended111");
                    if (response.code() == 200 && response.body().getStatus() == 200) {
                        Log.d(TAG, "sendImpression:  sended");
                    }
                }

                @Override
                public void onFailure(Call<AdResponse> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Finishing on close completes the back navigation that showed the ad.
     */
    private void interAdListnear() {
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
                finish();
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when the ad request fails.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad request succeeds.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
            }

        });
    }

    /**
     * Builds the Facebook interstitial listener that initMain passes into the load config;
     * dismissal finishes the activity, the same way as the Google interstitial.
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
                finish();
                // Interstitial dismissed callback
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
