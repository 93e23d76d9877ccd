/*
 * Holds the parsed form of a JSON response whose top level has data, result and status keys, where
 * data splits into one facebook block and one google block. Gson fills it through the
 * SerializedName annotations, matching each JSON key to an m-prefixed field, and callers then
 * reach the nested blocks through the getters of Data, Facebook and Google. The two ad blocks
 * declare the same thirteen keys and differ only in the declared type of updated_at. Nothing here
 * validates or defaults a value, so any key absent from the JSON leaves its field null.
 */
package com.lorsalin.cashgame.models;

import com.google.gson.annotations.SerializedName;

public class AdvertisementRoot {

    /**
     * Null when the response has no data key or data is JSON null, so callers of getData must
     * check it before calling getFacebook or getGoogle.
     */
    @SerializedName("data")
    private Data mData;
    @SerializedName("result")
    private String mResult;
    /**
     * A boxed Long, so a missing status reads as null rather than 0; comparing it with == against
     * a long unboxes it and throws NullPointerException on null.
     */
    @SerializedName("status")
    private Long mStatus;

    public Data getData() {
        return mData;
    }

    public void setData(Data data) {
        mData = data;
    }

    public String getResult() {
        return mResult;
    }

    public void setResult(String result) {
        mResult = result;
    }

    public Long getStatus() {
        return mStatus;
    }

    public void setStatus(Long status) {
        mStatus = status;
    }

    /**
     * Gson builds this only from a JSON object under data, and each of its two children is null
     * when its key is missing.
     */
    public static class Data {

        @SerializedName("facebook")
        private Facebook mFacebook;
        @SerializedName("google")
        private Google mGoogle;

        public Facebook getFacebook() {
            return mFacebook;
        }

        public void setFacebook(Facebook facebook) {
            mFacebook = facebook;
        }

        public Google getGoogle() {
            return mGoogle;
        }

        public void setGoogle(Google google) {
            mGoogle = google;
        }

    }

    /**
     * Fields typed Object take whatever JSON value Gson finds: a string arrives as String, a
     * number as Double, an object as a map and an array as a list. Readers must test the runtime
     * type before casting.
     */
    public static class Facebook {

        @SerializedName("app_id")
        private String mAppId;
        @SerializedName("created_at")
        private Object mCreatedAt;
        @SerializedName("description")
        private Object mDescription;
        /**
         * A JSON number with a fractional part here, such as 1.5, makes Gson fail the whole parse
         * rather than leave id null.
         */
        @SerializedName("id")
        private Long mId;
        @SerializedName("media_type")
        private Object mMediaType;
        @SerializedName("native")
        private String mNative;
        @SerializedName("poster_url")
        private Object mPosterUrl;
        @SerializedName("publisher_id")
        private String mPublisherId;
        @SerializedName("show")
        private Long mShow;
        @SerializedName("title")
        private Object mTitle;
        @SerializedName("type")
        private String mType;
        /**
         * Typed String here but Object in Google, so the same key yields a String from this block
         * and an untyped value from the other.
         */
        @SerializedName("updated_at")
        private String mUpdatedAt;
        @SerializedName("url")
        private Object mUrl;

        public String getAppId() {
            return mAppId;
        }

        public void setAppId(String appId) {
            mAppId = appId;
        }

        public Object getCreatedAt() {
            return mCreatedAt;
        }

        public void setCreatedAt(Object createdAt) {
            mCreatedAt = createdAt;
        }

        public Object getDescription() {
            return mDescription;
        }

        public void setDescription(Object description) {
            mDescription = description;
        }

        public Long getId() {
            return mId;
        }

        public void setId(Long id) {
            mId = id;
        }

        public Object getMediaType() {
            return mMediaType;
        }

        public void setMediaType(Object mediaType) {
            mMediaType = mediaType;
        }

        public String getNative() {
            return mNative;
        }

        /**
         * The parameter cannot be called native, because native is a Java keyword.
         */
        public void setNative(String mnative) {
            mNative = mnative;
        }

        public Object getPosterUrl() {
            return mPosterUrl;
        }

        public void setPosterUrl(Object posterUrl) {
            mPosterUrl = posterUrl;
        }

        public String getPublisherId() {
            return mPublisherId;
        }

        public void setPublisherId(String publisherId) {
            mPublisherId = publisherId;
        }

        /**
         * Boxed, so it is null when the key is absent, and any numeric test on it needs a null
         * check first.
         */
        public Long getShow() {
            return mShow;
        }

        public void setShow(Long show) {
            mShow = show;
        }

        public Object getTitle() {
            return mTitle;
        }

        public void setTitle(Object title) {
            mTitle = title;
        }

        public String getType() {
            return mType;
        }

        public void setType(String type) {
            mType = type;
        }

        public String getUpdatedAt() {
            return mUpdatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            mUpdatedAt = updatedAt;
        }

        public Object getUrl() {
            return mUrl;
        }

        public void setUrl(Object url) {
            mUrl = url;
        }

    }

    /**
     * Declares the same JSON keys as Facebook. The only type difference is updated_at, which is
     * held here as Object, so code reading both blocks cannot treat the two getUpdatedAt results
     * alike.
     */
    public static class Google {

        @SerializedName("app_id")
        private String mAppId;
        @SerializedName("created_at")
        private Object mCreatedAt;
        @SerializedName("description")
        private Object mDescription;
        @SerializedName("id")
        private Long mId;
        @SerializedName("media_type")
        private Object mMediaType;
        @SerializedName("native")
        private String mNative;
        @SerializedName("poster_url")
        private Object mPosterUrl;
        @SerializedName("publisher_id")
        private String mPublisherId;
        @SerializedName("show")
        private Long mShow;
        @SerializedName("title")
        private Object mTitle;
        @SerializedName("type")
        private String mType;
        @SerializedName("updated_at")
        private Object mUpdatedAt;
        @SerializedName("url")
        private Object mUrl;

        public String getAppId() {
            return mAppId;
        }

        public void setAppId(String appId) {
            mAppId = appId;
        }

        public Object getCreatedAt() {
            return mCreatedAt;
        }

        public void setCreatedAt(Object createdAt) {
            mCreatedAt = createdAt;
        }

        public Object getDescription() {
            return mDescription;
        }

        public void setDescription(Object description) {
            mDescription = description;
        }

        public Long getId() {
            return mId;
        }

        public void setId(Long id) {
            mId = id;
        }

        public Object getMediaType() {
            return mMediaType;
        }

        public void setMediaType(Object mediaType) {
            mMediaType = mediaType;
        }

        public String getNative() {
            return mNative;
        }

        public void setNative(String mnative) {
            mNative = mnative;
        }

        public Object getPosterUrl() {
            return mPosterUrl;
        }

        public void setPosterUrl(Object posterUrl) {
            mPosterUrl = posterUrl;
        }

        public String getPublisherId() {
            return mPublisherId;
        }

        public void setPublisherId(String publisherId) {
            mPublisherId = publisherId;
        }

        public Long getShow() {
            return mShow;
        }

        public void setShow(Long show) {
            mShow = show;
        }

        public Object getTitle() {
            return mTitle;
        }

        public void setTitle(Object title) {
            mTitle = title;
        }

        public String getType() {
            return mType;
        }

        public void setType(String type) {
            mType = type;
        }

        public Object getUpdatedAt() {
            return mUpdatedAt;
        }

        public void setUpdatedAt(Object updatedAt) {
            mUpdatedAt = updatedAt;
        }

        public Object getUrl() {
            return mUrl;
        }

        public void setUrl(Object url) {
            mUrl = url;
        }

    }

}
