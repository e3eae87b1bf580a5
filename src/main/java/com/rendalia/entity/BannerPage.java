/*
 * Holds one banner's title, link, image and content id in public fields that any code can read or
 * change.
 */
package com.rendalia.entity;

public class BannerPage {
    public String title;
    public String link_url;
    public String image;
    public String content_id;

    public BannerPage() {
    }

    public BannerPage(String image) {
        this.image = image;
    }
}
