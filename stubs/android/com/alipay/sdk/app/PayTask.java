// Stand-in for the Alipay SDK's PayTask (not served by any registry), written for
// com.rendalia.pay.AsyncPay. It calls no network: the answer is "cancelled" (6001) unless a test
// has called setPaidForTest(true), then "paid" (9000). lastOrderInfo() returns the last order string.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static volatile boolean paid;
    private static volatile String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        lastOrderInfo = orderInfo;
        if (paid) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
        }
        return "resultStatus={6001};memo={用户取消};result={}";
    }

    public static void setPaidForTest(boolean paidForTest) {
        paid = paidForTest;
    }

    public static String lastOrderInfo() {
        return lastOrderInfo;
    }
}
