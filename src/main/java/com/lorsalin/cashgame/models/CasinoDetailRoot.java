/*
 * Holds the parsed reply of the api/details call in RetrofitService: two string lists, wheel and
 * contest_wheel, a Data block of settings, and a result and status pair. Fields carry either
 * SerializedName, which maps a snake_case JSON key to a camelCase field, or a bare Expose, which
 * leaves the JSON key equal to the field name. If the Gson instance is built with
 * excludeFieldsWithoutExposeAnnotation, only the Expose-marked fields are read and the
 * SerializedName-only ones stay null. Every field is a reference or boxed type, so absent keys
 * read as null.
 */
package com.lorsalin.cashgame.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CasinoDetailRoot {

    /**
     * Parsed as a list of strings. A JSON array holding numbers still fills it, because Gson reads
     * numbers as strings, but a single string or object in place of the array fails the whole
     * parse.
     */
    @SerializedName("contest_wheel")
    private List<String> contestWheel;
    @Expose
    private Data data;
    @Expose
    private String result;
    @Expose
    private Long status;
    /**
     * The getter returns this very list, so any change a caller makes to it is seen by every other
     * holder of this object.
     */
    @Expose
    private List<String> wheel;

    public List<String> getContestWheel() {
        return contestWheel;
    }

    public void setContestWheel(List<String> contestWheel) {
        this.contestWheel = contestWheel;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public List<String> getWheel() {
        return wheel;
    }

    public void setWheel(List<String> wheel) {
        this.wheel = wheel;
    }

    /**
     * Count-like fields are boxed Longs that must be null-checked before unboxing. howMuch,
     * wheelNumber and contestWheelNumber arrive as Strings and must be parsed before any numeric
     * use.
     */
    public static class Data {

        /**
         * bubbleStart and bubbleStop are read independently, and nothing here checks that start is
         * below stop.
         */
        @SerializedName("bubble_start")
        private Long bubbleStart;
        @SerializedName("bubble_stop")
        private Long bubbleStop;
        @SerializedName("contest_wheel_number")
        private String contestWheelNumber;
        @SerializedName("created_at")
        private String createdAt;
        @Expose
        private String currency;
        /**
         * Object-typed, so a JSON null stays null and any other value arrives as Gson's default
         * type for it, such as String or Double.
         */
        @SerializedName("deleted_at")
        private Object deletedAt;
        @SerializedName("free_spin_limit")
        private Long freeSpinLimit;
        /**
         * Holds only the raw rate, so any conversion that divides by it must guard against both
         * null and zero.
         */
        @SerializedName("how_many_coins_to_one_rs")
        private Long howManyCoinsToOneRs;
        @SerializedName("how_much")
        private String howMuch;
        @Expose
        private Long id;
        @SerializedName("login_bonus")
        private Long loginBonus;
        @SerializedName("min_point_to_redeem")
        private Long minPointToRedeem;
        @SerializedName("three_slot")
        private Long threeSlot;
        @SerializedName("two_slot")
        private Long twoSlot;
        @SerializedName("updated_at")
        private String updatedAt;
        @SerializedName("video_zone")
        private Long videoZone;
        @SerializedName("wheel_number")
        private String wheelNumber;

        public Long getBubbleStart() {
            return bubbleStart;
        }

        public void setBubbleStart(Long bubbleStart) {
            this.bubbleStart = bubbleStart;
        }

        public Long getBubbleStop() {
            return bubbleStop;
        }

        public void setBubbleStop(Long bubbleStop) {
            this.bubbleStop = bubbleStop;
        }

        public String getContestWheelNumber() {
            return contestWheelNumber;
        }

        public void setContestWheelNumber(String contestWheelNumber) {
            this.contestWheelNumber = contestWheelNumber;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public Object getDeletedAt() {
            return deletedAt;
        }

        public void setDeletedAt(Object deletedAt) {
            this.deletedAt = deletedAt;
        }

        public Long getFreeSpinLimit() {
            return freeSpinLimit;
        }

        public void setFreeSpinLimit(Long freeSpinLimit) {
            this.freeSpinLimit = freeSpinLimit;
        }

        public Long getHowManyCoinsToOneRs() {
            return howManyCoinsToOneRs;
        }

        public void setHowManyCoinsToOneRs(Long howManyCoinsToOneRs) {
            this.howManyCoinsToOneRs = howManyCoinsToOneRs;
        }

        public String getHowMuch() {
            return howMuch;
        }

        public void setHowMuch(String howMuch) {
            this.howMuch = howMuch;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public Long getLoginBonus() {
            return loginBonus;
        }

        public void setLoginBonus(Long loginBonus) {
            this.loginBonus = loginBonus;
        }

        public Long getMinPointToRedeem() {
            return minPointToRedeem;
        }

        public void setMinPointToRedeem(Long minPointToRedeem) {
            this.minPointToRedeem = minPointToRedeem;
        }

        public Long getThreeSlot() {
            return threeSlot;
        }

        public void setThreeSlot(Long threeSlot) {
            this.threeSlot = threeSlot;
        }

        public Long getTwoSlot() {
            return twoSlot;
        }

        public void setTwoSlot(Long twoSlot) {
            this.twoSlot = twoSlot;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public Long getVideoZone() {
            return videoZone;
        }

        public void setVideoZone(Long videoZone) {
            this.videoZone = videoZone;
        }

        public String getWheelNumber() {
            return wheelNumber;
        }

        public void setWheelNumber(String wheelNumber) {
            this.wheelNumber = wheelNumber;
        }

    }
}
