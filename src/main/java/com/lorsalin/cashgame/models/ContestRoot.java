/*
 * Contest state as the server sends it: the list of current contests, the user's participation and
 * a status.
 */
package com.lorsalin.cashgame.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContestRoot {

    /**
     * SerializedName maps the snake_case JSON keys onto these camelCase fields.
     */
    @SerializedName("current_contest")
    private List<CurrentContest> currentContest;
    @Expose
    private Long status;
    @SerializedName("user_participation")
    private UserParticipation userParticipation;

    public List<CurrentContest> getCurrentContest() {
        return currentContest;
    }

    public Long getStatus() {
        return status;
    }

    public UserParticipation getUserParticipation() {
        return userParticipation;
    }

    public static class CurrentContest {

        @SerializedName("end_time")
        private String endTime;
        @Expose
        private Long id;
        /**
         * Read as a number rather than a boolean, and null when absent.
         */
        @SerializedName("is_completed")
        private Long isCompleted;
        /**
         * A primitive int, so an absent or null winner_number reads as 0. ResultRoot's Long winner
         * number reads as null instead.
         */
        @SerializedName("winner_number")
        private int winnerNumber;

        public String getEndTime() {
            return endTime;
        }

        public Long getId() {
            return id;
        }

        public Long getIsCompleted() {
            return isCompleted;
        }

        public int getWinnerNumber() {
            return winnerNumber;
        }
    }

    public static class UserParticipation {

        /**
         * A Boolean object, so a missing key leaves null rather than false.
         */
        @SerializedName("has_participate")
        private Boolean hasParticipate;
        @Expose
        private Long number;

        public Boolean getHasParticipate() {
            return hasParticipate;
        }

        public Long getNumber() {
            return number;
        }
    }
}
