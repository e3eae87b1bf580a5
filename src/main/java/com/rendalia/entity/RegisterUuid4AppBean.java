package com.rendalia.entity;

/**
 * Reply of registerUuid4App: the device token.
 */
public class RegisterUuid4AppBean extends ResponseBaseMsg {
    /**
     * Null if the reply has no token field; check sucflag first.
     */
    private String token;

    public String getToken() {
        return token;
    }
}
