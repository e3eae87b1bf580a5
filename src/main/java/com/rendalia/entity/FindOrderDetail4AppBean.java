/*
 * Carries one order's detail under orderDetailVo: the order, delivery address, payment, invoice,
 * voucher and product lines. The order, address, payment and invoice parts reuse the Serializable
 * entity classes, while the voucher and product entries are local types. Because invoiceT,
 * memberVouchersInfoT and productlist may be null, a reader checks each before use.
 */
package com.rendalia.entity;

import java.util.List;

/**
 * Reply of FindOrderDetail4App; invoiceT, memberVouchersInfoT and productlist may be null.
 */
public class FindOrderDetail4AppBean extends ResponseBaseMsg {
    /**
     * orderDetailVo stays null until filled, so check it before reaching any part.
     */
    private OrderDetailVoBean orderDetailVo;

    public OrderDetailVoBean getOrderDetailVo() {
        return orderDetailVo;
    }

    public static class OrderDetailVoBean {
        private OrderT orderT;
        private MemberDeliverAddressT addressT;
        private PaymentM paymentM;
        private MemberInvoiceT invoiceT;
        /**
         * Only the voucher content text is kept for an order, unlike the voucher list entries,
         * which also have id, limit price and end time.
         */
        private MemberVouchersInfoTBean memberVouchersInfoT;
        private List<ProductlistBean> productlist;

        public OrderT getOrderT() {
            return orderT;
        }

        public MemberDeliverAddressT getAddressT() {
            return addressT;
        }

        public PaymentM getPaymentM() {
            return paymentM;
        }

        public MemberInvoiceT getInvoiceT() {
            return invoiceT;
        }

        public MemberVouchersInfoTBean getMemberVouchersInfoT() {
            return memberVouchersInfoT;
        }

        public List<ProductlistBean> getProductlist() {
            return productlist;
        }

        public static class MemberVouchersInfoTBean {
            private String voucherscontent;

            public String getVoucherscontent() {
                return voucherscontent;
            }
        }

        /**
         * One product line of the order, where price and stock are numbers and the names, pskuvals
         * and mainimg are text kept as given.
         */
        public static class ProductlistBean {
            private String goodsid;
            private String productname;
            private String brandname;
            private String goodstypename;
            private String lname;
            private String nname;
            private String pskuvals;
            private String mainimg;
            /**
             * No quantity is held per line, so a total for the line cannot be built from this
             * entry alone.
             */
            private double price;
            private int stock;

            public String getGoodsid() {
                return goodsid;
            }

            public String getProductname() {
                return productname;
            }

            public String getBrandname() {
                return brandname;
            }

            public String getGoodstypename() {
                return goodstypename;
            }

            public String getLname() {
                return lname;
            }

            public String getNname() {
                return nname;
            }

            public String getPskuvals() {
                return pskuvals;
            }

            public String getMainimg() {
                return mainimg;
            }

            public double getPrice() {
                return price;
            }

            public int getStock() {
                return stock;
            }
        }
    }
}
