/*
 * Carries the whole home page in one nested object. hvo holds four lists: the custom sections with
 * their goods, the advertisements, the categories shown and the images bound to goods. A field
 * that is never filled stays null, so hvo and each list may be null and readers check before
 * iterating.
 */
package com.rendalia.entity;

import java.util.List;

/**
 * Reply of findHomepageVo4App: everything the home page shows.
 */
public class FindHomepageVo4AppBean extends ResponseBaseMsg {
    /**
     * Every list is reached through hvo, so check it for null first.
     */
    private HvoBean hvo;

    public HvoBean getHvo() {
        return hvo;
    }

    public static class HvoBean {
        /**
         * Each section has a name and its own goods list.
         */
        private List<CustomHomepageVolistBean> customHomepageVolist;
        private List<AdvertiseTsBean> advertiseTs;
        private List<GoodscategorylistBean> goodscategorylist;
        private List<ImgbindgoodsTsBean> imgbindgoodsTs;

        public List<CustomHomepageVolistBean> getCustomHomepageVolist() {
            return customHomepageVolist;
        }

        public List<AdvertiseTsBean> getAdvertiseTs() {
            return advertiseTs;
        }

        public List<GoodscategorylistBean> getGoodscategorylist() {
            return goodscategorylist;
        }

        public List<ImgbindgoodsTsBean> getImgbindgoodsTs() {
            return imgbindgoodsTs;
        }

        public static class CustomHomepageVolistBean {
            private String name;
            private List<GoodslistBean> goodslist;

            public String getName() {
                return name;
            }

            public List<GoodslistBean> getGoodslist() {
                return goodslist;
            }

            /**
             * A goods entry inside a section; unlike the goods list entry, it has subgoodsname and
             * no comment total, sales count or sort.
             */
            public static class GoodslistBean {
                private String goodsid;
                private String goodsname;
                private String subgoodsname;
                private double minprice;
                private double maxprice;
                private String smainimg;

                public String getGoodsid() {
                    return goodsid;
                }

                public String getGoodsname() {
                    return goodsname;
                }

                public String getSubgoodsname() {
                    return subgoodsname;
                }

                public double getMinprice() {
                    return minprice;
                }

                public double getMaxprice() {
                    return maxprice;
                }

                public String getSmainimg() {
                    return smainimg;
                }
            }
        }

        /**
         * Holds only code and mainimg; anything done with an advertisement has to be derived from
         * code.
         */
        public static class AdvertiseTsBean {
            private String code;
            private String mainimg;

            public String getCode() {
                return code;
            }

            public String getMainimg() {
                return mainimg;
            }
        }

        /**
         * Has the category fields of FindGoodsCategory4AppBean except parentid, and grade is text
         * here as well.
         */
        public static class GoodscategorylistBean {
            private String id;
            private String name;
            private String slogo;
            private String grade;
            private String goodstypeid;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSlogo() {
                return slogo;
            }

            public String getGrade() {
                return grade;
            }

            public String getGoodstypeid() {
                return goodstypeid;
            }
        }

        /**
         * Adds no members; every field and getter comes from ImgbindgoodsT.
         */
        public static class ImgbindgoodsTsBean extends ImgbindgoodsT {
        }
    }
}
