package com.rendalia.utils;

/**
 * Qiniu bucket settings.
 */
public class QiNiuConfig {

    /** Public base URL of uploaded files; the object key is appended to it. */
    public static final String externalLinks = "http://img.shop.example/";
}
