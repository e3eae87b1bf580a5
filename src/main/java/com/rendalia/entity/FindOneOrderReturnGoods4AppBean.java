/*
 * Carries one return request as flat text fields: the image, type, credentials, description,
 * return type and the address, contact and mobile.
 */
package com.rendalia.entity;

/**
 * Reply of FindOneOrderReturnGoods4App: one return request.
 */
public class FindOneOrderReturnGoods4AppBean extends ResponseBaseMsg {
    private ReturnGoodsTBean returnGoodsT;

    public ReturnGoodsTBean getReturnGoodsT() {
        return returnGoodsT;
    }

    /**
     * imgs is one image URL.
     */
    public static class ReturnGoodsTBean {
        private String imgs;
        /**
         * type and returnType are separate text codes rather than enums, so any value in the reply
         * is kept as it is.
         */
        private String type;
        private String credentials;
        private String description;
        private String returnType;
        /**
         * address, contact and mobile are plain text here rather than a MemberDeliverAddressT, so
         * they carry no address id.
         */
        private String address;
        private String contact;
        private String mobile;

        public String getImgs() {
            return imgs;
        }

        public String getType() {
            return type;
        }

        public String getCredentials() {
            return credentials;
        }

        public String getDescription() {
            return description;
        }

        public String getReturnType() {
            return returnType;
        }

        public String getAddress() {
            return address;
        }

        public String getContact() {
            return contact;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
