/*
 * Carries the member's invoice titles, each with an id, title text and invtype.
 */
package com.rendalia.entity;

import java.util.List;

/**
 * Reply of findInvoice4App; invtype "2" is a company title.
 */
public class FindInvoice4AppBean extends ResponseBaseMsg {
    private List<InvoiceTsBean> invoiceTs;

    public List<InvoiceTsBean> getInvoiceTs() {
        return invoiceTs;
    }

    public static class InvoiceTsBean {
        private String id;
        private String title;
        /**
         * Compare with "2".equals(invtype), which also copes with a null invtype.
         */
        private String invtype;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getInvtype() {
            return invtype;
        }
    }
}
