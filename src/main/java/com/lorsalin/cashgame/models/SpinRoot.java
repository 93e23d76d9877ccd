/*
 * Reply holding only a status code.
 */
package com.lorsalin.cashgame.models;

import com.google.gson.annotations.Expose;

public class SpinRoot {

    @Expose
    private Long status;

    public Long getStatus() {
        return status;
    }
}
