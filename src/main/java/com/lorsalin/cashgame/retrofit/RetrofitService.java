/*
 * Declares the app's HTTP endpoints, and Retrofit generates the implementation. Each method
 * returns a Call that does nothing until it is executed or enqueued and that can run only once, so
 * a retry needs clone(). FormUrlEncoded methods send their Field parameters as an
 * application/x-www-form-urlencoded body, and the declared model types receive the reply through
 * the Retrofit instance's converter. Paths have no leading slash, so they resolve under the base
 * URL's own path rather than the host root.
 */
package com.lorsalin.cashgame.retrofit;

import com.lorsalin.cashgame.models.AdResponse;
import com.lorsalin.cashgame.models.AddCoinsRoot;
import com.lorsalin.cashgame.models.BetRoot;
import com.lorsalin.cashgame.models.CasinoDetailRoot;
import com.lorsalin.cashgame.models.ContestRoot;
import com.lorsalin.cashgame.models.OwnAdRoot;
import com.lorsalin.cashgame.models.ProfileRoot;
import com.lorsalin.cashgame.models.ResultRoot;
import com.lorsalin.cashgame.models.SpinRoot;
import com.lorsalin.cashgame.models.UserRoot;
import com.lorsalin.cashgame.models.ValidationRoot;
import com.lorsalin.cashgame.models.VelidateUserRoot;
import com.lorsalin.cashgame.models.WithdrawHistoryRoot;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface RetrofitService {

    @GET("api/details")
    Call<CasinoDetailRoot> getDetails();

    /**
     * The three has/ checks post the same term field and share ValidationRoot as the reply,
     * differing only in path.
     */
    @FormUrlEncoded
    @POST("api/has/referCode")
    Call<ValidationRoot> chkReferCode(@Field("term") String code);

    @FormUrlEncoded
    @POST("api/has/username")
    Call<ValidationRoot> chkUserName(@Field("term") String code);

    @FormUrlEncoded
    @POST("api/has/email")
    Call<ValidationRoot> chkemail(@Field("term") String code);

    @FormUrlEncoded
    @POST("api/login")
    Call<VelidateUserRoot> chkUser(@Field("mobile") String number);

    /**
     * All eight parameters are Strings sent by name, so passing two in the wrong order still
     * compiles and silently posts wrong values. A null argument leaves that field out of the body.
     */
    @FormUrlEncoded
    @POST("api/signup")
    Call<UserRoot> uploadUser(
            @Field("first_name") String first_name,
            @Field("email") String email,
            @Field("last_name") String last_name,
            @Field("username") String username,
            @Field("mobile") String mobile,
            @Field("firebase_id") String firebase_id,
            @Field("country") String country,
            @Field("ref_code") String ref_code
    );

    @FormUrlEncoded
    @POST("api/contest")
    Call<ContestRoot> getContest(@Field("user_id") String uid);

    /**
     * number is a primitive int and is always sent, whereas a null id or uid drops that field.
     */
    @FormUrlEncoded
    @POST("api/bet")
    Call<BetRoot> betContest(
            @Field("contest_id") String id,
            @Field("user_id") String uid,
            @Field("number") int number
    );

    @FormUrlEncoded
    @POST("api/spin/count")
    Call<SpinRoot> sendSpin(@Field("user_id") Long user_id);

    @FormUrlEncoded
    @POST("api/contest/status")
    Call<ResultRoot> getResult(@Field("contest_id") Long id);

    @FormUrlEncoded
    @POST("api/spin")
    Call<SpinRoot> getSpin(@Field("user_id") Long user_id);

    /**
     * coins is a boxed Integer, so a null argument omits it from the form instead of sending zero.
     */
    @FormUrlEncoded
    @POST("api/add/coins")
    Call<AddCoinsRoot> addCoins(
            @Field("from") String from,
            @Field("user_id") Long user_id,
            @Field("coins") Integer coins
    );

    /**
     * coins travels as a String here, unlike the Integer coins of addCoins, so the caller formats
     * the amount itself.
     */
    @FormUrlEncoded
    @POST("api/redeem")
    Call<AdResponse> sendRequestWithdraw(
            @Field("user_id") Long id,
            @Field("coins") String coins,
            @Field("details") String details,
            @Field("type") String type
    );

    /**
     * Impression and click reports share one shape and the AdResponse reply, and the Long id is
     * sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("api/impression")
    Call<AdResponse> sendImpression(
            @Field("id") Long id,
            @Field("country") String country
    );

    @FormUrlEncoded
    @POST("api/click")
    Call<AdResponse> sendClick(
            @Field("id") Long id,
            @Field("country") String country
    );
    @GET("api/advertisement/own")
    Call<OwnAdRoot> getOwnAds();

    @FormUrlEncoded
    @POST("api/user/show")
    Call<ProfileRoot> getUserDetails(@Field("id") Long id);

    @FormUrlEncoded
    @POST("api/redeem/index")
    Call<WithdrawHistoryRoot> getHistory(@Field("user_id") Long id);
}
