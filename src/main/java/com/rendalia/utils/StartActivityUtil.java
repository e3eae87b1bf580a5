package com.rendalia.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts an activity, putting the bundle's keys straight into the intent's extras.
 */
public class StartActivityUtil {

    public static void start(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    /**
     * Each key of the bundle becomes its own extra on the intent, so the started activity reads it
     * with the matching getXxxExtra call.
     */
    public static void start(Context context, Class<?> cls, Bundle bundle) {
        context.startActivity(new Intent(context, cls).putExtras(bundle));
    }
}
