/*
 * Carries the member's vouchers as a list of entries, each with an id, a limit price, the voucher
 * content and an end time, all read through getters only.
 */
package com.rendalia.entity;

import java.util.List;

/**
 * Reply of findAllMemberVouchersInfo4App; voucherscontent is integer text.
 */
public class FindAllMemberVouchersInfo4AppBean extends ResponseBaseMsg {
    private List<MemberVouchersInfoTsBean> memberVouchersInfoTs;

    public List<MemberVouchersInfoTsBean> getMemberVouchersInfoTs() {
        return memberVouchersInfoTs;
    }

    public static class MemberVouchersInfoTsBean {
        private String id;
        /**
         * Held as an int, so a fractional limit cannot be represented.
         */
        private int limitprice;
        /**
         * Text rather than a number; parse it before arithmetic, since Integer.parseInt throws on
         * non-integer text.
         */
        private String voucherscontent;
        /**
         * End time is plain text with no format fixed here.
         */
        private String endtime;

        public String getId() {
            return id;
        }

        public int getLimitprice() {
            return limitprice;
        }

        public String getVoucherscontent() {
            return voucherscontent;
        }

        public String getEndtime() {
            return endtime;
        }
    }
}
