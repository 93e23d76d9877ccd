/*
 * Wraps a status and the User type that login and profile replies embed.
 */
package com.lorsalin.cashgame.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserRoot {

    @Expose
    private Long status;

    public Long getStatus() {
        return status;
    }

    /**
     * The user as the server sends it at login and in the profile; the session stores it as JSON.
     */
    public static class User {

        /**
         * Sent by WebActivity with each reported ad click.
         */
        @Expose
        private String country;
        /**
         * HistoryActivity keys both of its requests on this id.
         */
        @Expose
        private Long id;
        /**
         * The coin total is kept as text, not a number.
         */
        @SerializedName("total_coins")
        private String totalCoins;

        public String getCountry() {
            return country;
        }

        public Long getId() {
            return id;
        }

        public String getTotalCoins() {
            return totalCoins;
        }
    }
}
