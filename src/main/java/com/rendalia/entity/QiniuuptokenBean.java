package com.rendalia.entity;

/**
 * Reply of Qiniuuptoken: an upload token for the head image.
 */
public class QiniuuptokenBean extends ResponseBaseMsg {
    /**
     * Only meaningful when the inherited sucflag is true.
     */
    private String uptoken;

    public String getUptoken() {
        return uptoken;
    }
}
