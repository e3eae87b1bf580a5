/*
 * Carries the outcome of saving comments for orders: a success flag, a message text, an int count
 * and a list of per-order records held in the nested static class. Every member is a plain field
 * behind a getter and setter with no checks, so values stay exactly as set. Unset fields keep Java
 * defaults: null for references, 0 for numbers and false for the flag. The outer object only
 * refers to the list it is given, the nested records are filled field by field in the same way,
 * and no method relates one field to another.
 */
package com.rendalia.entity;

import java.util.List;

public class SaveCommentInOrder4AppBean {

    /**
     * Stored apart from orderTs; no code here keeps it equal to the list's size, so it can differ
     * from orderTs.size() or be nonzero while orderTs is null.
     */
    private int count;
    /**
     * 这个是个验证标志。
     * 用于检查提交是否成功
     */
    private boolean sucflag;
    /**
     * Free text beside the flag; it is null until setMsg runs, and nothing here requires it to be
     * set when sucflag is false.
     */
    private String msg;
    /**
     * Null until setOrderTs is called, so readers must check before iterating; an empty list and
     * null are distinct states here.
     */
    private List<OrderTsBean> orderTs;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Uses the is prefix that JavaBeans gives boolean getters, so the exposed property is sucflag;
     * it reads false if never set.
     */
    public boolean isSucflag() {
        return sucflag;
    }

    public void setSucflag(boolean sucflag) {
        this.sucflag = sucflag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this object's contents.
     */
    public List<OrderTsBean> getOrderTs() {
        return orderTs;
    }

    public void setOrderTs(List<OrderTsBean> orderTs) {
        this.orderTs = orderTs;
    }

    /**
     * Declared static, so records can be created without an enclosing SaveCommentInOrder4AppBean
     * instance; each holds one order's fields as a mix of text identifiers, int or long numbers
     * and string-typed flags.
     */
    public static class OrderTsBean {

        /**
         * An identifier held as text, so no numeric parsing or range applies; it is null until
         * set.
         */
        private String orderid;
        /**
         * An int with no unit recorded here; zero or negative values are accepted because
         * setAmount assigns without checks.
         */
        private int amount;
        /**
         * Kept as a long, unlike deliverytime, paytime and memberdelivertime, which are int; an
         * int tops out at 2,147,483,647, so only the long time fields can hold larger numbers.
         */
        private long createtime;
        private String customerordernotes;
        private String deliveraddressid;
        private String delivermode;
        private String deliverynumber;
        /**
         * Defaults to 0 when unset, which cannot be told apart from a stored zero.
         */
        private int deliverytime;
        private String errorordertag;
        private String expressnumber;
        private int freight;
        private int getpoints;
        /**
         * This field and the three is-print fields below are Strings, not booleans, so any text or
         * null can be stored; no method here maps them to true or false.
         */
        private String isneedinvoice;
        private String isprintexpress;
        private String isprintfpinvoice;
        private String isprintinvoice;
        private String logisticsid;
        private String logisticsname;
        private String logisticswebaddress;
        /**
         * mainimg and smainimg further down are two separate String fields; setting one never
         * fills the other.
         */
        private String mainimg;
        private int memberdelivertime;
        private String memberid;
        private String membername;
        /**
         * Stored independently of amount; nothing here checks the two against each other.
         */
        private int needquantity;
        private String ordername;
        /**
         * Order, pay and shipping status are free Strings, so this class enforces no set of
         * allowed values.
         */
        private String orderstatus;
        private String ordertag;
        private String paymentid;
        private String paymentname;
        private String paystatus;
        /**
         * An int like deliverytime, while purchasetime and updatetime are long, so the time values
         * are not all held at one width.
         */
        private int paytime;
        private String productinfo;
        private long purchasetime;
        private String shippingaddressid;
        private String shippingstatus;
        private String shippingusername;
        /**
         * freight, shouldpay, getpoints and usepoints are each stored as given; no method computes
         * shouldpay from amount, freight or points.
         */
        private int shouldpay;
        private String smainimg;
        private String storeid;
        private String storename;
        private String tobuyernote;
        private String tradeno;
        private long updatetime;
        private int usepoints;
        private String userid;
        private String username;
        /**
         * A plain int that defaults to 0; this class neither increments it nor compares it.
         */
        private int versiont;
        private String vouchersid;

        /**
         * Every accessor below reads or writes exactly one field, with no validation, copying or
         * side effects.
         */
        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public String getCustomerordernotes() {
            return customerordernotes;
        }

        public void setCustomerordernotes(String customerordernotes) {
            this.customerordernotes = customerordernotes;
        }

        public String getDeliveraddressid() {
            return deliveraddressid;
        }

        public void setDeliveraddressid(String deliveraddressid) {
            this.deliveraddressid = deliveraddressid;
        }

        public String getDelivermode() {
            return delivermode;
        }

        public void setDelivermode(String delivermode) {
            this.delivermode = delivermode;
        }

        public String getDeliverynumber() {
            return deliverynumber;
        }

        public void setDeliverynumber(String deliverynumber) {
            this.deliverynumber = deliverynumber;
        }

        public int getDeliverytime() {
            return deliverytime;
        }

        public void setDeliverytime(int deliverytime) {
            this.deliverytime = deliverytime;
        }

        public String getErrorordertag() {
            return errorordertag;
        }

        public void setErrorordertag(String errorordertag) {
            this.errorordertag = errorordertag;
        }

        public String getExpressnumber() {
            return expressnumber;
        }

        public void setExpressnumber(String expressnumber) {
            this.expressnumber = expressnumber;
        }

        public int getFreight() {
            return freight;
        }

        public void setFreight(int freight) {
            this.freight = freight;
        }

        public int getGetpoints() {
            return getpoints;
        }

        public void setGetpoints(int getpoints) {
            this.getpoints = getpoints;
        }

        public String getIsneedinvoice() {
            return isneedinvoice;
        }

        public void setIsneedinvoice(String isneedinvoice) {
            this.isneedinvoice = isneedinvoice;
        }

        public String getIsprintexpress() {
            return isprintexpress;
        }

        public void setIsprintexpress(String isprintexpress) {
            this.isprintexpress = isprintexpress;
        }

        public String getIsprintfpinvoice() {
            return isprintfpinvoice;
        }

        public void setIsprintfpinvoice(String isprintfpinvoice) {
            this.isprintfpinvoice = isprintfpinvoice;
        }

        public String getIsprintinvoice() {
            return isprintinvoice;
        }

        public void setIsprintinvoice(String isprintinvoice) {
            this.isprintinvoice = isprintinvoice;
        }

        public String getLogisticsid() {
            return logisticsid;
        }

        public void setLogisticsid(String logisticsid) {
            this.logisticsid = logisticsid;
        }

        public String getLogisticsname() {
            return logisticsname;
        }

        public void setLogisticsname(String logisticsname) {
            this.logisticsname = logisticsname;
        }

        public String getLogisticswebaddress() {
            return logisticswebaddress;
        }

        public void setLogisticswebaddress(String logisticswebaddress) {
            this.logisticswebaddress = logisticswebaddress;
        }

        public String getMainimg() {
            return mainimg;
        }

        public void setMainimg(String mainimg) {
            this.mainimg = mainimg;
        }

        public int getMemberdelivertime() {
            return memberdelivertime;
        }

        public void setMemberdelivertime(int memberdelivertime) {
            this.memberdelivertime = memberdelivertime;
        }

        public String getMemberid() {
            return memberid;
        }

        public void setMemberid(String memberid) {
            this.memberid = memberid;
        }

        public String getMembername() {
            return membername;
        }

        public void setMembername(String membername) {
            this.membername = membername;
        }

        public int getNeedquantity() {
            return needquantity;
        }

        public void setNeedquantity(int needquantity) {
            this.needquantity = needquantity;
        }

        public String getOrdername() {
            return ordername;
        }

        public void setOrdername(String ordername) {
            this.ordername = ordername;
        }

        public String getOrderstatus() {
            return orderstatus;
        }

        public void setOrderstatus(String orderstatus) {
            this.orderstatus = orderstatus;
        }

        public String getOrdertag() {
            return ordertag;
        }

        public void setOrdertag(String ordertag) {
            this.ordertag = ordertag;
        }

        public String getPaymentid() {
            return paymentid;
        }

        public void setPaymentid(String paymentid) {
            this.paymentid = paymentid;
        }

        public String getPaymentname() {
            return paymentname;
        }

        public void setPaymentname(String paymentname) {
            this.paymentname = paymentname;
        }

        public String getPaystatus() {
            return paystatus;
        }

        public void setPaystatus(String paystatus) {
            this.paystatus = paystatus;
        }

        public int getPaytime() {
            return paytime;
        }

        public void setPaytime(int paytime) {
            this.paytime = paytime;
        }

        public String getProductinfo() {
            return productinfo;
        }

        public void setProductinfo(String productinfo) {
            this.productinfo = productinfo;
        }

        public long getPurchasetime() {
            return purchasetime;
        }

        public void setPurchasetime(long purchasetime) {
            this.purchasetime = purchasetime;
        }

        public String getShippingaddressid() {
            return shippingaddressid;
        }

        public void setShippingaddressid(String shippingaddressid) {
            this.shippingaddressid = shippingaddressid;
        }

        public String getShippingstatus() {
            return shippingstatus;
        }

        public void setShippingstatus(String shippingstatus) {
            this.shippingstatus = shippingstatus;
        }

        public String getShippingusername() {
            return shippingusername;
        }

        public void setShippingusername(String shippingusername) {
            this.shippingusername = shippingusername;
        }

        public int getShouldpay() {
            return shouldpay;
        }

        /**
         * Overwrites the previous value outright; nothing checks that it matches amount plus
         * freight or any other field.
         */
        public void setShouldpay(int shouldpay) {
            this.shouldpay = shouldpay;
        }

        public String getSmainimg() {
            return smainimg;
        }

        public void setSmainimg(String smainimg) {
            this.smainimg = smainimg;
        }

        public String getStoreid() {
            return storeid;
        }

        public void setStoreid(String storeid) {
            this.storeid = storeid;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getTobuyernote() {
            return tobuyernote;
        }

        public void setTobuyernote(String tobuyernote) {
            this.tobuyernote = tobuyernote;
        }

        public String getTradeno() {
            return tradeno;
        }

        public void setTradeno(String tradeno) {
            this.tradeno = tradeno;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(long updatetime) {
            this.updatetime = updatetime;
        }

        public int getUsepoints() {
            return usepoints;
        }

        public void setUsepoints(int usepoints) {
            this.usepoints = usepoints;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public int getVersiont() {
            return versiont;
        }

        public void setVersiont(int versiont) {
            this.versiont = versiont;
        }

        public String getVouchersid() {
            return vouchersid;
        }

        /**
         * As with the other setters, null is accepted and simply replaces the previous value.
         */
        public void setVouchersid(String vouchersid) {
            this.vouchersid = vouchersid;
        }
    }
}
