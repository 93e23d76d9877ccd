/*
 * Details of one own ad: image URLs for the banner, industrial and reward slots, plus the ad id
 * and the website to open, wrapped together with a status.
 */
package com.lorsalin.cashgame.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OwnAdRoot {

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

        /**
         * Snake_case JSON keys map to these fields through SerializedName, while id and website
         * match their JSON names directly.
         */
        @SerializedName("banner_url")
        private String bannerUrl;
        @Expose
        private Long id;
        @SerializedName("industrial_url")
        private String industrialUrl;
        @SerializedName("reward_url")
        private String rewardUrl;
        @Expose
        private String website;

        public String getBannerUrl() {
            return bannerUrl;
        }

        public Long getId() {
            return id;
        }

        public String getIndustrialUrl() {
            return industrialUrl;
        }

        public String getRewardUrl() {
            return rewardUrl;
        }

        public String getWebsite() {
            return website;
        }
    }
}
