/*
 * Shows two lists for the stored user: redeem requests from getHistory in one RecyclerView and
 * earnings from the profile in the other. Both requests start together and may finish in either
 * order, and each fills only its own list. On failure or on a status other than 200, that list
 * stays empty.
 */
package com.lorsalin.cashgame.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.cashgame.R;
import com.lorsalin.cashgame.SessionManager;
import com.lorsalin.cashgame.adapter.HistoryAdapter;
import com.lorsalin.cashgame.adapter.WithDrawHistryAdapter;
import com.lorsalin.cashgame.models.ProfileRoot;
import com.lorsalin.cashgame.models.WithdrawHistoryRoot;
import com.lorsalin.cashgame.retrofit.RetrofitBuilder;
import com.lorsalin.cashgame.retrofit.RetrofitService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's redeem requests and earnings.
 */
public class HistoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        // Needs a user saved at login: before any login getUser returns null, and this dereference
        // throws.
        Long userId = new SessionManager(this).getUser().getId();
        RetrofitService service = RetrofitBuilder.create();
        // The lists are looked up before the calls so that the callbacks, which Retrofit runs on
        // the main thread, can set their adapters.
        RecyclerView rvWithdraw = findViewById(R.id.rvWithdraw);
        RecyclerView rvEarning = findViewById(R.id.rvEarning);

        service.getHistory(userId).enqueue(new Callback<WithdrawHistoryRoot>() {
            @Override
            public void onResponse(Call<WithdrawHistoryRoot> call, Response<WithdrawHistoryRoot> response) {
                if (response.code() == 200 && response.body().getStatus() == 200) {
                    rvWithdraw.setAdapter(new WithDrawHistryAdapter(response.body().getData()));
                }
            }

            @Override
            public void onFailure(Call<WithdrawHistoryRoot> call, Throwable t) {
            }
        });
        service.getUserDetails(userId).enqueue(new Callback<ProfileRoot>() {
            @Override
            public void onResponse(Call<ProfileRoot> call, Response<ProfileRoot> response) {
                if (response.code() == 200 && response.body().getStatus() == 200) {
                    // Earnings come from the profile data rather than from a separate history
                    // call, so this list shows whatever the profile response includes.
                    rvEarning.setAdapter(new HistoryAdapter(response.body().getData().getEarnings()));
                }
            }

            @Override
            public void onFailure(Call<ProfileRoot> call, Throwable t) {
            }
        });
    }
}
