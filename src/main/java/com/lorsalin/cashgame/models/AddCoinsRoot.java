/*
 * Reply carrying a status and one earning entry, shaped like the items in the profile's earning
 * list.
 */
package com.lorsalin.cashgame.models;

import com.google.gson.annotations.Expose;

public class AddCoinsRoot {

    @Expose
    private ProfileRoot.Earning earning;
    @Expose
    private Long status;

    public ProfileRoot.Earning getEarning() {
        return earning;
    }

    public Long getStatus() {
        return status;
    }
}
