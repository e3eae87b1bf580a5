/*
 * Holds one product: its own productid, the goodsid it belongs to, name, pskuvals text, member
 * price, stock and main image. Being Serializable, it can be passed between screens.
 */
package com.rendalia.entity;

import java.io.Serializable;

/**
 * One product (a goods in one specification).
 */
public class ProductT implements Serializable {
    private String productid;
    private String goodsid;
    private String productname;
    private String pskuvals;
    private double memberprice;
    /**
     * Stock is an int, so a wanted quantity is compared against it directly.
     */
    private int stock;
    private String smainimg;

    public String getProductid() {
        return productid;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public String getProductname() {
        return productname;
    }

    public String getPskuvals() {
        return pskuvals;
    }

    public double getMemberprice() {
        return memberprice;
    }

    public int getStock() {
        return stock;
    }

    public String getSmainimg() {
        return smainimg;
    }
}
