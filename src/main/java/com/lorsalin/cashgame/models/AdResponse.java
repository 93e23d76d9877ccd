/*
 * Reply to an ad click report, holding just a status.
 */
package com.lorsalin.cashgame.models;

import com.google.gson.annotations.Expose;

public class AdResponse {

    @Expose
    private Long status;

    public Long getStatus() {
        return status;
    }
}
