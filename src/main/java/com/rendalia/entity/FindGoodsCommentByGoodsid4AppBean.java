/*
 * Carries the comments on one goods. Each entry joins the commenting member, of the MemberBean
 * type from FindMember4AppBean, with a CommentTBean holding post time, score and content.
 */
package com.rendalia.entity;

import java.util.List;

/**
 * Reply of FindGoodsCommentByGoodsid4App.
 */
public class FindGoodsCommentByGoodsid4AppBean extends ResponseBaseMsg {
    private List<GoodsCommentVolistBean> goodsCommentVolist;

    public List<GoodsCommentVolistBean> getGoodsCommentVolist() {
        return goodsCommentVolist;
    }

    public static class GoodsCommentVolistBean {
        /**
         * Same member type as the login and register replies, so nick and headpath are read the
         * same way.
         */
        private FindMember4AppBean.MemberBean memberT;
        private CommentTBean commentT;

        public FindMember4AppBean.MemberBean getMemberT() {
            return memberT;
        }

        public CommentTBean getCommentT() {
            return commentT;
        }

        /**
         * score is 1 to 3.
         */
        public static class CommentTBean {
            /**
             * Post time is plain text with no format fixed here.
             */
            private String posttime;
            /**
             * With the range 1 to 3, score - 1 gives index 0 to 2 for a three-entry table.
             */
            private int score;
            private String commentcontent;

            public String getPosttime() {
                return posttime;
            }

            public int getScore() {
                return score;
            }

            public String getCommentcontent() {
                return commentcontent;
            }
        }
    }
}
