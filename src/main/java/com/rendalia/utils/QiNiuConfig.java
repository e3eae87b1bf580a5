package com.rendalia.utils;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.common.Zone;

/**
 * Qiniu bucket settings.
 */
public class QiNiuConfig {

    /** The Qiniu service's host (host:port) when the system property rendalia.qiniu gives one, else null. */
    private static final String HOST = System.getProperty("rendalia.qiniu");

    /** Upload zone for the UploadManager: that host, or null for the SDK's own choice. */
    public static final Zone zone = HOST == null ? null : new FixedZone(new String[]{HOST});

    /** Public base URL of uploaded files; the object key is appended to it. */
    public static final String externalLinks = HOST == null ? "http://img.shop.example/" : "http://" + HOST + "/";
}
