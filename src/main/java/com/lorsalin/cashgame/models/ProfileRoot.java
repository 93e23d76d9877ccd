/*
 * Profile reply holding the user and that user's list of earnings, plus a status; HistoryActivity
 * lists the earnings.
 */
package com.lorsalin.cashgame.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileRoot {

    @Expose
    private Data data;
    @Expose
    private Long status;

    public Data getData() {
        return data;
    }

    public Long getStatus() {
        return status;
    }

    public static class Data {

        @Expose
        private List<Earning> earnings;
        @Expose
        private UserRoot.User user;

        public List<Earning> getEarnings() {
            return earnings;
        }

        public UserRoot.User getUser() {
            return user;
        }
    }

    /**
     * Also reused by AddCoinsRoot for its single earning entry.
     */
    public static class Earning {

        /**
         * The coin amount and the creation time are kept as text, not numbers.
         */
        @Expose
        private String coin;
        @SerializedName("created_at")
        private String createdAt;
        @Expose
        private String from;

        public String getCoin() {
            return coin;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getFrom() {
            return from;
        }
    }
}
