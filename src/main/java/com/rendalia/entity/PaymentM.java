/*
 * Holds an order's payment: method name, the isFast flag as text and the creation time.
 */
package com.rendalia.entity;

import java.io.Serializable;

/**
 * Payment of an order; isFast is numeric text.
 */
public class PaymentM implements Serializable {
    private String paymentname;
    private String isFast;
    private String createtime;

    public String getPaymentname() {
        return paymentname;
    }

    public String getIsFast() {
        // Parse this text before using it as a number.
        return isFast;
    }

    public String getCreatetime() {
        return createtime;
    }
}
