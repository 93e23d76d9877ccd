/*
 * Login reply: the user to save, a message the login screen shows, and the status that decides
 * success.
 */
package com.lorsalin.cashgame.models;

import com.google.gson.annotations.Expose;

public class VelidateUserRoot {

    @Expose
    private UserRoot.User data;
    @Expose
    private String result;
    @Expose
    private Long status;

    public UserRoot.User getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public Long getStatus() {
        return status;
    }
}
