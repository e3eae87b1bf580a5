/*
 * Bundles what an order built from CartT entries carries: lists of addresses, payment options,
 * cart entries, invoices and logistics businesses, plus numbers for points, freight, total,
 * preferential price, total quantity and total weight, and a flag named isupdateCart. Compared
 * with OrderNowVo, it holds a list of CartT in place of one ProductT and totalneedquantity in
 * place of needquantity. None of the totals is computed inside this class.
 */
package com.rendalia.entity;

import java.io.Serializable;
import java.util.List;

public class OrderProcessVo implements Serializable {

    private List<MemberDeliverAddressT> maddressTs;
    private List<PaymentM> mpaymentMs;
    private List<CartT> cartTs;
    private List<MemberInvoiceT> minvoiceTs;
    private List<LogisticsBusinessT> businessTs;
    private double points;
    /**
     * freight and total start at 0, which matches the default a double field already gets.
     */
    private double freight = 0;
    private String shouldpay;
    private double total = 0;
    private double preferentialprice;
    /**
     * totalneedquantity is stored as given and is not summed from cartTs here. With an empty or
     * null cartTs it still keeps whatever value was last set.
     */
    private int totalneedquantity;
    private double totalweight;
    /**
     * isupdateCart starts false. Its getter is named isIsupdateCart, which the JavaBeans naming
     * rule reads as a boolean property called isupdateCart.
     */
    private boolean isupdateCart;

    public boolean isIsupdateCart() {
        return isupdateCart;
    }

    public void setIsupdateCart(boolean isupdateCart) {
        this.isupdateCart = isupdateCart;
    }

    public List<MemberDeliverAddressT> getMaddressTs() {
        return maddressTs;
    }

    public void setMaddressTs(List<MemberDeliverAddressT> maddressTs) {
        this.maddressTs = maddressTs;
    }

    public List<PaymentM> getMpaymentMs() {
        return mpaymentMs;
    }

    public void setMpaymentMs(List<PaymentM> mpaymentMs) {
        this.mpaymentMs = mpaymentMs;
    }


    public List<CartT> getCartTs() {
        return cartTs;
    }

    /**
     * Stores the list reference as passed, so later changes to that list also show through
     * getCartTs.
     */
    public void setCartTs(List<CartT> cartTs) {
        this.cartTs = cartTs;
    }

    public List<MemberInvoiceT> getMinvoiceTs() {
        return minvoiceTs;
    }

    public void setMinvoiceTs(List<MemberInvoiceT> minvoiceTs) {
        this.minvoiceTs = minvoiceTs;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    /**
     * Returns the payable amount as text; it is never recalculated from total, freight or
     * preferentialprice here.
     */
    public String getShouldpay() {
        return shouldpay;
    }

    public void setShouldpay(String shouldpay) {
        this.shouldpay = shouldpay;
    }

    public List<LogisticsBusinessT> getBusinessTs() {
        return businessTs;
    }

    public void setBusinessTs(List<LogisticsBusinessT> businessTs) {
        this.businessTs = businessTs;
    }

    public double getPoints() {
        return points;
    }

    public void setPoints(double points) {
        this.points = points;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getPreferentialprice() {
        return preferentialprice;
    }

    public void setPreferentialprice(double preferentialprice) {
        this.preferentialprice = preferentialprice;
    }

    public int getTotalneedquantity() {
        return totalneedquantity;
    }

    public void setTotalneedquantity(int totalneedquantity) {
        this.totalneedquantity = totalneedquantity;
    }

    /**
     * totalweight is a double with no unit or rule in this class, and it is not summed from the
     * entries in cartTs.
     */
    public double getTotalweight() {
        return totalweight;
    }

    public void setTotalweight(double totalweight) {
        this.totalweight = totalweight;
    }
}
