/*
 * Holds one goods tile with id, name, label, a min and max price and the main image. smainimg
 * alone has a setter, so a list can be padded with tiles whose image is set to "blank", and
 * readers check for that value before loading an image.
 */
package com.rendalia.entity;

/**
 * One goods tile of a special subject; smainimg "blank" marks a padding tile.
 */
public class GoodsT {
    private String goodsid;
    private String goodsname;
    private String goodslabelname;
    private double minprice;
    private double maxprice;
    private String smainimg;

    public String getGoodsid() {
        return goodsid;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public String getGoodslabelname() {
        return goodslabelname;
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

    public void setSmainimg(String smainimg) {
        this.smainimg = smainimg;
    }
}
