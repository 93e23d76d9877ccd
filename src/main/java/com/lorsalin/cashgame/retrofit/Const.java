/*
 * Gathers string constants shared across the app: server addresses, short string keys, ad unit
 * identifiers and currency codes.
 */
package com.lorsalin.cashgame.retrofit;

/**
 * Interface fields are implicitly public, static and final, and as compile-time constants their
 * values are copied into every class that reads them. A changed value therefore only takes effect
 * in classes recompiled against it.
 */
public interface Const {

    String BASE_URL = "https://www.casino.example/";
    String IMAGE_URl = "https://www.casino.example/public/storage/";
    String BUBBLE_START = "bubblestart";
    String BUBBLE_STOP = "bubblestop";
    String CONTEST = "contest";
    String WIN2 = "win2";
    String WIN3 = "win1";
    String HOW_MUCH = "howmuch";

    String IS_LOGIN = "islogin";
    String PREF_NAME = "userpref";
    String USER = "user";
    String HOW_MANY_COINS_FORONECURRENCY = "howmanycoins";
    String MINMUMCOINS = "minmumcoins";
    String ISREWARED = "contestrewered";

    String GOOGLE_INTERSTRIAL = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    String GOOGLE_AD_ID_NATIVE = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";
    String GOOGLE_BANNER = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    String FB_INTERSTRIAL = "VID_HD_16_9_46S_LINK#YOUR_PLACEMENT_ID";
    String FB_BANNER = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    String FB_AD_ID_NATIVE = "fbid";

    /**
     * Three-letter ISO 4217 currency codes.
     */
    String USD = "USD";
    String INR = "INR";
    String EUR = "EUR";

    String GBP = "GBP";
    String COUNTRY = "country";
    String CURRENCY = "currency";
}
