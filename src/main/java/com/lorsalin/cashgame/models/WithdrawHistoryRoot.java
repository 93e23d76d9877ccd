/*
 * Holds a redeem-request history as Gson reads it from JSON: a numeric status for the whole reply
 * and a list of requests, each carrying its coins and type as text and a status of its own.
 */
package com.lorsalin.cashgame.models;

import com.google.gson.annotations.Expose;

import java.util.List;

public class WithdrawHistoryRoot {

    @Expose
    private List<RedeemRequest> data;
    @Expose
    private Long status;

    public List<RedeemRequest> getData() {
        return data;
    }

    public Long getStatus() {
        return status;
    }

    public static class RedeemRequest {

        @Expose
        private String coins;
        @Expose
        private Long status;
        @Expose
        private String type;

        public String getCoins() {
            return coins;
        }

        public Long getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }
    }
}
