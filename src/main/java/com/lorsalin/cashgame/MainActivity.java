/*
 * Starts the app by fetching the server's coin and currency settings into shared preferences. It
 * then lets the user log in with a mobile number and opens the game screens. Both the settings
 * call and the login run as Retrofit callbacks that write through one SessionManager, so later
 * screens read the same stored values. The game buttons only work once the login flag is set,
 * while the guest button needs no login.
 */
package com.lorsalin.cashgame;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsalin.cashgame.activity.BubbleActivity;
import com.lorsalin.cashgame.activity.GeaustActivity;
import com.lorsalin.cashgame.activity.ScretchActivity;
import com.lorsalin.cashgame.activity.SloatMachineActivity;
import com.lorsalin.cashgame.activity.Spinner24hourActivity;
import com.lorsalin.cashgame.activity.WithDrawActivity;
import com.lorsalin.cashgame.models.CasinoDetailRoot;
import com.lorsalin.cashgame.models.VelidateUserRoot;
import com.lorsalin.cashgame.retrofit.Const;
import com.lorsalin.cashgame.retrofit.RetrofitBuilder;
import com.lorsalin.cashgame.retrofit.RetrofitService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The start: loads the server's settings into the session, logs in by mobile number and opens
 * the games.
 */
public class MainActivity extends AppCompatActivity {
    private SessionManager sessionManager;
    private RetrofitService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The session and the service must exist before getDetails, because its callback writes to
        // the session.
        sessionManager = new SessionManager(this);
        service = RetrofitBuilder.create();
        getDetails();
    }

    private void getDetails() {
        service.getDetails().enqueue(new Callback<CasinoDetailRoot>() {
            @Override
            public void onResponse(Call<CasinoDetailRoot> call, Response<CasinoDetailRoot> response) {
                // Settings are stored only when both the HTTP code and the status inside the body
                // are 200. Otherwise, and on failure, values saved by an earlier launch stay in
                // place.
                if (response.code() == 200 && response.body().getStatus() == 200) {
                    CasinoDetailRoot.Data data = response.body().getData();
                    // Numeric settings are stored as their String.valueOf text, so every reader
                    // has to parse them back.
                    sessionManager.saveStringValue(Const.HOW_MANY_COINS_FORONECURRENCY, String.valueOf(data.getHowManyCoinsToOneRs()));
                    sessionManager.saveStringValue(Const.HOW_MUCH, data.getHowMuch());
                    sessionManager.saveStringValue(Const.CURRENCY, data.getCurrency());
                    sessionManager.saveStringValue(Const.MINMUMCOINS, String.valueOf(data.getMinPointToRedeem()));
                    sessionManager.saveStringValue(Const.WIN3, String.valueOf(data.getThreeSlot()));
                    sessionManager.saveStringValue(Const.WIN2, String.valueOf(data.getTwoSlot()));
                }
            }

            @Override
            public void onFailure(Call<CasinoDetailRoot> call, Throwable t) {
            }
        });
    }

    public void onClickLogin(View view) {
        // trim drops surrounding spaces, so input made only of spaces counts as empty.
        String mobile = ((EditText) findViewById(R.id.etMobile)).getText().toString().trim();
        if (mobile.isEmpty()) {
            Toast.makeText(this, "Enter Your Mobile Number", Toast.LENGTH_SHORT).show();
            return;
        }
        service.chkUser(mobile).enqueue(new Callback<VelidateUserRoot>() {
            @Override
            public void onResponse(Call<VelidateUserRoot> call, Response<VelidateUserRoot> response) {
                // The user is saved before the login flag is set, so any screen that sees IS_LOGIN
                // as true can read the user.
                if (response.code() == 200 && response.body().getStatus() == 200) {
                    sessionManager.saveUser(response.body().getData());
                    sessionManager.saveBooleanValue(Const.IS_LOGIN, true);
                    Toast.makeText(MainActivity.this, response.body().getResult(), Toast.LENGTH_SHORT).show();
                } else if (response.code() == 200) {
                    Toast.makeText(MainActivity.this, response.body().getResult(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<VelidateUserRoot> call, Throwable t) {
                // Only network or conversion errors reach here; HTTP error codes arrive in
                // onResponse instead.
                Toast.makeText(MainActivity.this, "Login Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void onClickGuestSpin(View view) {
        startActivity(new Intent(this, GeaustActivity.class));
    }

    public void onClickGame(View view) {
        // Every game button shares this handler, so this one login gate covers all of them.
        if (!sessionManager.getBooleanValue(Const.IS_LOGIN)) {
            Toast.makeText(this, "Login First", Toast.LENGTH_SHORT).show();
            return;
        }
        int id = view.getId();
        // Ids that match none of the checks fall to the last branch, so any other button wired to
        // onClickGame opens WithDrawActivity.
        Class<?> screen = id == R.id.btnBubble ? BubbleActivity.class
                : id == R.id.btnScretch ? ScretchActivity.class
                : id == R.id.btnSloat ? SloatMachineActivity.class
                : id == R.id.btnContest ? Spinner24hourActivity.class
                : WithDrawActivity.class;
        startActivity(new Intent(this, screen));
    }
}
