/*
 * Reply holding a status, a result message and a data object whose only field is a number.
 */
package com.lorsalin.cashgame.models;

import com.google.gson.annotations.Expose;

public class BetRoot {

    @Expose
    private Data data;
    @Expose
    private String result;
    @Expose
    private Long status;

    public Data getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public Long getStatus() {
        return status;
    }

    public static class Data {

        /**
         * A Long, so it stays null when the JSON omits it.
         */
        @Expose
        private Long number;

        public Long getNumber() {
            return number;
        }
    }
}
