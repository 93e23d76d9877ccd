/*
 * Reply with one contest result, giving its end time and winner number, plus a status.
 */
package com.lorsalin.cashgame.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultRoot {

    @Expose
    private Result result;
    @Expose
    private Long status;

    public Result getResult() {
        return result;
    }

    public Long getStatus() {
        return status;
    }

    public static class Result {

        @SerializedName("end_time")
        private String endTime;
        /**
         * A Long, so it is null when absent, whereas ContestRoot reads the same key into an int.
         */
        @SerializedName("winner_number")
        private Long winnerNumber;

        public String getEndTime() {
            return endTime;
        }

        public Long getWinnerNumber() {
            return winnerNumber;
        }
    }
}
