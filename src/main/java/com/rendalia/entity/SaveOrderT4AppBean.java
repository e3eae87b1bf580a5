package com.rendalia.entity;

/**
 * Reply of saveOrderT4App and buyNowSaveOrder.
 */
public class SaveOrderT4AppBean extends ResponseBaseMsg {
    /**
     * The created order; its orderid is the value Wxpay4App takes.
     */
    private OrderT orderT;

    public OrderT getOrderT() {
        return orderT;
    }
}
