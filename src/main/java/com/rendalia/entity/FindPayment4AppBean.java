/*
 * Carries the payment methods offered, each with an id, a display name and a logo.
 */
package com.rendalia.entity;

import java.util.List;

/**
 * Reply of findPayment4App.
 */
public class FindPayment4AppBean extends ResponseBaseMsg {
    private List<PaymentMsBean> paymentMs;

    public List<PaymentMsBean> getPaymentMs() {
        return paymentMs;
    }

    public static class PaymentMsBean {
        private String id;
        private String paymentname;
        /**
         * The logo is text as sent, and nothing here checks its form.
         */
        private String logo;

        public String getId() {
            return id;
        }

        public String getPaymentname() {
            return paymentname;
        }

        public String getLogo() {
            return logo;
        }
    }
}
