/*
 * Carries goods categories as one flat list, each with id, parentid, grade, name, slogo and
 * goodstypeid. Grade and parentid are text, so levels are told apart by string comparison, as in
 * grade equal to "0".
 */
package com.rendalia.entity;

import java.util.List;

/**
 * Reply of findGoodsCategory4App; grade "0" is a first-level category.
 */
public class FindGoodsCategory4AppBean extends ResponseBaseMsg {
    private List<ListGoodsCategoryTsBean> listGoodsCategoryTs;

    public List<ListGoodsCategoryTsBean> getListGoodsCategoryTs() {
        return listGoodsCategoryTs;
    }

    public static class ListGoodsCategoryTsBean {
        private String id;
        private String parentid;
        /**
         * Compare with "0".equals(grade), not ==, because a string read from a reply is a
         * different object from the literal; this form also copes with a null grade.
         */
        private String grade;
        private String name;
        private String slogo;
        private String goodstypeid;

        public String getId() {
            return id;
        }

        public String getParentid() {
            return parentid;
        }

        public String getGrade() {
            return grade;
        }

        public String getName() {
            return name;
        }

        public String getSlogo() {
            return slogo;
        }

        public String getGoodstypeid() {
            return goodstypeid;
        }
    }
}
