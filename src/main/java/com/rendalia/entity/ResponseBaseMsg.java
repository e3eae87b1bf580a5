package com.rendalia.entity;

import java.io.Serializable;

/**
 * Fields every server reply carries: the success flag and a message.
 */
public class ResponseBaseMsg implements Serializable {
    /**
     * A reply without sucflag reads as false, so it counts as a failure.
     */
    private boolean sucflag;
    private String msg;

    public boolean isSucflag() {
        return sucflag;
    }

    public String getMsg() {
        return msg;
    }
}
