/*
 * Holds four text values for one collected product: image, name, standard and money. The only
 * constructor takes all four at once, since there is no no-argument constructor. Setters can
 * change each value later, and toString prints them in a fixed order.
 */
package com.rendalia.entity;

public class CollectionContent {
    private String collectionGoods_img;
    private String collectionGoods_name;
    private String collectionGoods_standard;
    /**
     * Money is kept as a String, so this class does no arithmetic or number check on it.
     */
    private String collectionGoods_money;

    /**
     * Stores each argument exactly as given, so a null argument stays null and toString later
     * shows it as the text null.
     */
    public CollectionContent(String collectionGoods_img, String collectionGoods_name, String collectionGoods_standard, String collectionGoods_money) {
        this.collectionGoods_img = collectionGoods_img;
        this.collectionGoods_name = collectionGoods_name;
        this.collectionGoods_standard = collectionGoods_standard;
        this.collectionGoods_money = collectionGoods_money;
    }

    public String getCollectionGoods_img() {
        return collectionGoods_img;
    }

    public void setCollectionGoods_img(String collectionGoods_img) {
        this.collectionGoods_img = collectionGoods_img;
    }

    public String getCollectionGoods_name() {
        return collectionGoods_name;
    }

    public void setCollectionGoods_name(String collectionGoods_name) {
        this.collectionGoods_name = collectionGoods_name;
    }

    public String getCollectionGoods_standard() {
        return collectionGoods_standard;
    }

    public void setCollectionGoods_standard(String collectionGoods_standard) {
        this.collectionGoods_standard = collectionGoods_standard;
    }

    public String getCollectionGoods_money() {
        return collectionGoods_money;
    }

    public void setCollectionGoods_money(String collectionGoods_money) {
        this.collectionGoods_money = collectionGoods_money;
    }

    @Override
    public String toString() {
        // Each value is printed inside single quotes, so a name of Cup appears as
        // collectionGoods_name='Cup'.
        return "CollectionContent{" +
                "collectionGoods_img='" + collectionGoods_img + '\'' +
                ", collectionGoods_name='" + collectionGoods_name + '\'' +
                ", collectionGoods_standard='" + collectionGoods_standard + '\'' +
                ", collectionGoods_money='" + collectionGoods_money + '\'' +
                '}';
    }
}
