/*
 * Carries the data for placing an order. vo is filled by one reply and nowVo by the other, so
 * readers check which of the two is not null.
 */
package com.rendalia.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of initializeOrderT4App (vo) and buyNow (nowVo); passed to the order screens.
 */
public class InitializeOrderT4AppBean extends ResponseBaseMsg {
    private VoBean vo;
    /**
     * OrderNowVo is a different type from VoBean, so the two flows are read through different
     * getters.
     */
    private OrderNowVo nowVo;

    public VoBean getVo() {
        return vo;
    }

    public OrderNowVo getNowVo() {
        return nowVo;
    }

    /**
     * shouldpay is numeric text.
     */
    public static class VoBean implements Serializable {
        /**
         * A double held exactly as sent, with no rounding done here.
         */
        private double usedpointalgorithm;
        /**
         * Parse before arithmetic: Double.parseDouble("19.90") gives 19.9, and non-numeric text
         * throws NumberFormatException.
         */
        private String shouldpay;
        private List<MemberDeliverAddressT> maddressTs;
        private List<CartTsBean> cartTs;

        public double getUsedpointalgorithm() {
            return usedpointalgorithm;
        }

        public String getShouldpay() {
            return shouldpay;
        }

        public List<MemberDeliverAddressT> getMaddressTs() {
            return maddressTs;
        }

        public List<CartTsBean> getCartTs() {
            return cartTs;
        }

        /**
         * Cart lines here keep only the name, member price and image, and hold no quantity.
         */
        public static class CartTsBean implements Serializable {
            private String productname;
            private double memberprice;
            private String smainimg;

            public String getProductname() {
                return productname;
            }

            public double getMemberprice() {
                return memberprice;
            }

            public String getSmainimg() {
                return smainimg;
            }
        }
    }
}
