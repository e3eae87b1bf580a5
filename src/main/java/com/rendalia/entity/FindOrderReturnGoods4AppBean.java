/*
 * Carries the member's return requests as summaries, each with id, creation time, description and
 * status.
 */
package com.rendalia.entity;

import java.util.List;

/**
 * Reply of FindOrderReturnGoods4App.
 */
public class FindOrderReturnGoods4AppBean extends ResponseBaseMsg {
    private List<OrderReturnGoodsTsBean> orderReturnGoodsTs;

    public List<OrderReturnGoodsTsBean> getOrderReturnGoodsTs() {
        return orderReturnGoodsTs;
    }

    public static class OrderReturnGoodsTsBean {
        private String id;
        /**
         * Creation time is plain text with no format fixed here.
         */
        private String createtime;
        private String description;
        /**
         * Status is text, so compare codes as strings with equals.
         */
        private String status;

        public String getId() {
            return id;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getDescription() {
            return description;
        }

        public String getStatus() {
            return status;
        }
    }
}
