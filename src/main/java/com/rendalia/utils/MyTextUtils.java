package com.rendalia.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Input checks and money formatting. The password checks show their own toast on failure.
 */
public class MyTextUtils {

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /** 11 digits starting with 1. */
    public static boolean isPhoneNum(String str) {
        // No trimming: surrounding spaces or a leading +86 make the number fail.
        return str != null && str.matches("1\\d{10}");
    }

    /** Not empty; only Chinese, letters, digits, spaces and - # , . ( ). */
    public static boolean isCommonStr(String str) {
        // \w covers ASCII letters, digits and underscore; full-width comma, full stop and brackets
        // are accepted too.
        return str != null && str.matches("[\\u4e00-\\u9fa5\\w\\s\\-#,，.。()（）]+");
    }

    /** 6 to 16 letters or digits. */
    public static boolean isPwd(Context context, String pwd) {
        // Letters are ASCII only: "abc123" passes, while "abc12" (5 characters) and "abc_123"
        // fail.
        if (pwd != null && pwd.matches("[A-Za-z0-9]{6,16}")) {
            return true;
        }
        ToastUtil.showShortToast(context, "密码须为6-16位字母或数字");
        return false;
    }

    /** A valid password typed the same twice. */
    public static boolean checkPwd(Context context, String pwd, String pwdConfirm) {
        if (!isPwd(context, pwd)) {
            return false;
        }
        // Runs after isPwd, so pwd is non-null here and equals can't throw.
        if (!pwd.equals(pwdConfirm)) {
            ToastUtil.showShortToast(context, "两次输入的密码不一致");
            return false;
        }
        return true;
    }

    /** For example 12.5 → "￥12.50". */
    public static String toMoneySty(double money) {
        // Locale.US keeps a dot as the decimal separator whatever the device locale.
        return String.format(Locale.US, "￥%.2f", money);
    }
}
