/*
 * Bundles what an order holding one ProductT carries: lists of delivery addresses, payment
 * options, invoices and logistics businesses, along with numbers for points, freight, total,
 * weight, quantity and preferential price. Each member is a plain field with a getter and setter.
 * No method computes a total from the others, so the code that fills an instance must keep them
 * consistent.
 */
package com.rendalia.entity;

import java.io.Serializable;
import java.util.List;

public class OrderNowVo implements Serializable {

    private ProductT productT;
    private List<MemberDeliverAddressT> maddressTs;
    private List<PaymentM> mpaymentMs;
    private List<MemberInvoiceT> minvoiceTs;
    private List<LogisticsBusinessT> businessTs;
    private double points;
    /**
     * freight and total start at 0, the same value a double field gets without an initializer, so
     * reading them before any setter runs gives 0.0.
     */
    private double freight = 0;
    /**
     * shouldpay is a String while total and freight are double. The payable amount is not derived
     * here, and any formatting of it is left to whoever calls the setter.
     */
    private String shouldpay;
    private double total = 0;
    private double totalweight;
    private int needquantity;
    private double preferentialprice;
    /**
     * usedpointalgorithm is a double with no rule attached in this class; it is only stored and
     * returned.
     */
    private double usedpointalgorithm;

    public double getUsedpointalgorithm() {
        return usedpointalgorithm;
    }

    public void setUsedpointalgorithm(double usedpointalgorithm) {
        this.usedpointalgorithm = usedpointalgorithm;
    }

    /**
     * Each list getter returns the stored reference, and each list is null until its own setter
     * runs.
     */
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

    public List<MemberInvoiceT> getMinvoiceTs() {
        return minvoiceTs;
    }

    public void setMinvoiceTs(List<MemberInvoiceT> minvoiceTs) {
        this.minvoiceTs = minvoiceTs;
    }

    public List<LogisticsBusinessT> getBusinessTs() {
        return businessTs;
    }

    public void setBusinessTs(List<LogisticsBusinessT> businessTs) {
        this.businessTs = businessTs;
    }

    public ProductT getProductT() {
        return productT;
    }

    public void setProductT(ProductT productT) {
        this.productT = productT;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public double getPoints() {
        return points;
    }

    public void setPoints(double points) {
        this.points = points;
    }

    public String getShouldpay() {
        return shouldpay;
    }

    public void setShouldpay(String shouldpay) {
        this.shouldpay = shouldpay;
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

    public double getTotalweight() {
        return totalweight;
    }

    public void setTotalweight(double totalweight) {
        this.totalweight = totalweight;
    }

    /**
     * needquantity is a single int for the whole order, with no bound checked, so 0 or a negative
     * value is accepted.
     */
    public int getNeedquantity() {
        return needquantity;
    }

    public void setNeedquantity(int needquantity) {
        this.needquantity = needquantity;
    }
}
