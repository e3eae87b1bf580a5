/*
 * Holds one order's summary: ids, name, status, payment and logistics names, and the amount,
 * usepoints and shouldpay figures.
 */
package com.rendalia.entity;

import java.io.Serializable;

/**
 * An order; orderstatus is numeric text.
 */
public class OrderT implements Serializable {
    private String orderid;
    private String ordername;
    /**
     * Parse before numeric comparison: Integer.parseInt("3") gives 3, and comparing text such as
     * "10" with "9" orders by characters, not by value.
     */
    private String orderstatus;
    private String paymentname;
    private String logisticsid;
    private String logisticsname;
    private double amount;
    /**
     * usepoints is an int count of points, kept apart from the double money values.
     */
    private int usepoints;
    private double shouldpay;

    public String getOrderid() {
        return orderid;
    }

    public String getOrdername() {
        return ordername;
    }

    public String getOrderstatus() {
        return orderstatus;
    }

    public String getPaymentname() {
        return paymentname;
    }

    public String getLogisticsid() {
        return logisticsid;
    }

    public String getLogisticsname() {
        return logisticsname;
    }

    public double getAmount() {
        return amount;
    }

    public int getUsepoints() {
        return usepoints;
    }

    public double getShouldpay() {
        return shouldpay;
    }
}
