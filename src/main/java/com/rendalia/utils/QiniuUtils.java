package com.rendalia.utils;

import java.util.UUID;

/**
 * Qiniu upload helpers.
 */
public class QiniuUtils {

    /** A random object key for an uploaded image. */
    public static String suiJiName() {
        // 32 hex characters without dashes plus ".jpg", 36 characters in all.
        return UUID.randomUUID().toString().replace("-", "") + ".jpg";
    }
}
