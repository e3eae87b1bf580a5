/*
 * Holds one cart row with its id, the wanted quantity and the member price. Only the quantity has
 * a setter, so it is the one value code can change afterwards.
 */
package com.rendalia.entity;

import java.io.Serializable;

/**
 * A cart row of the member.
 */
public class CartT implements Serializable {
    private String id;
    private int needquantity;
    private double memberprice;

    public String getId() {
        return id;
    }

    public int getNeedquantity() {
        return needquantity;
    }

    public void setNeedquantity(int needquantity) {
        this.needquantity = needquantity;
    }

    public double getMemberprice() {
        return memberprice;
    }
}
