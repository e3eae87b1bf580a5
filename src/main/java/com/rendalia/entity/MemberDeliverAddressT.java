/*
 * Holds one delivery address (id, consignee, mobile and detail) with getters only; being
 * Serializable, it can travel in an Intent or Bundle.
 */
package com.rendalia.entity;

import java.io.Serializable;

/**
 * A delivery address of the member.
 */
public class MemberDeliverAddressT implements Serializable {
    private String id;
    private String consignee;
    private String mobile;
    private String detail;

    public String getId() {
        return id;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDetail() {
        return detail;
    }
}
