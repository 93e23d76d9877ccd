/*
 * Builds a new Retrofit client on every call, parsing JSON bodies with Gson and running each
 * callback through a main-looper Handler.
 */
package com.lorsalin.cashgame.retrofit;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitBuilder {

    /**
     * The base URL is Const.BASE_URL unless the system property cashgame.base_url names another
     * server. Callbacks run on the main thread, where the screens update their views.
     */
    public static RetrofitService create() {
        // The property is read at each call, so clients made after a change reach the new server
        // while earlier ones keep their old base URL.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("cashgame.base_url", Const.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(RetrofitService.class);
    }
}
