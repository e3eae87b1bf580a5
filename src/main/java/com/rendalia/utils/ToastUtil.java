package com.rendalia.utils;

import android.content.Context;
import android.widget.Toast;

import com.rendalia.app.App;

/**
 * Toasts through the application context, so a detached fragment's null activity is harmless.
 */
public class ToastUtil {

    public static void showShortToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String msg, int duration) {
        // The application context keeps the toast from holding an activity; a null context falls
        // back to App's instance, so msg still shows.
        Toast.makeText(context != null ? context.getApplicationContext() : App.getInstance(), msg, duration).show();
    }
}
