/*
 * Holds the WeChat pay reply as three nested levels, the outer bean, WXparamVo and WXparam,
 * following the nesting of the reply's JSON; the seven string fields of the innermost level are
 * the values a pay request is built from.
 */
package com.rendalia.entity;

/**
 * Reply of Wxpay4App: the parameters of a WeChat pay request.
 */
public class Wxpay4AppBean extends ResponseBaseMsg {
    /**
     * Stays null when the reply has no WXparamVo object, like any field the reader doesn't find.
     */
    private WXparamVoBean WXparamVo;

    public WXparamVoBean getWXparamVo() {
        return WXparamVo;
    }

    public static class WXparamVoBean {
        private WXparamBean WXparam;

        public WXparamBean getWXparam() {
            return WXparam;
        }

        /**
         * There are no setters, so these fields are filled only when the reply is read into the
         * bean.
         */
        public static class WXparamBean {
            private String appid;
            private String partnerid;
            private String prepayid;
            private String noncestr;
            private String timestamp;
            private String packages;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getPackages() {
                return packages;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
