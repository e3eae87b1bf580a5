package com.rendalia.entity;

import java.io.Serializable;

/**
 * Invoice of an order; invType "2" is a company invoice.
 */
public class MemberInvoiceT implements Serializable {
    /**
     * Text, not a number: compare with "2", not 2.
     */
    private String invType;
    private String invContent;

    public String getInvType() {
        return invType;
    }

    public String getInvContent() {
        return invContent;
    }
}
