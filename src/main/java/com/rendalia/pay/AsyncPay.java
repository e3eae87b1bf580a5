/*
 * Runs one Alipay payment for each pay() call. The order string is built on the calling thread and
 * PayTask.pay runs on a new thread. The outcome comes back on the activity's main thread to one of
 * the three OnPayCallBack methods. setOnPayCallBack must be called before the result arrives,
 * because the listener is only read at that point.
 */
package com.rendalia.pay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

/**
 * Alipay front: pay() asks PayTask off the main thread and reports the result status on the main
 * thread: "9000" paid, "8000" being confirmed, anything else failed or cancelled.
 */
public class AsyncPay {
    private final Activity mActivity;
    private OnPayCallBack mCallBack;

    public interface OnPayCallBack {
        void onSucess();

        void onCancel();

        void onWait();
    }

    public AsyncPay(Activity activity) {
        mActivity = activity;
    }

    public void setOnPayCallBack(OnPayCallBack callBack) {
        mCallBack = callBack;
    }

    public void pay(String outTradeNo, String subject, String totalFee, String body, String notifyUrl) {
        // Each value is wrapped in double quotes and the pairs are joined with &, followed by
        // fixed service, payment_type and charset fields.
        final String orderInfo = "out_trade_no=\"" + outTradeNo + "\"&subject=\"" + subject + "\"&body=\"" + body
                + "\"&total_fee=\"" + totalFee + "\"&notify_url=\"" + notifyUrl
                + "\"&service=\"mobile.securitypay.pay\"&payment_type=\"1\"&_input_charset=\"utf-8\"";
        // PayTask.pay blocks until the payment finishes, so it must not run on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String result = new PayTask(mActivity).pay(orderInfo, true);
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Matched by substring: a result holding resultStatus={8000} goes to
                        // onWait, and a result matching neither test goes to onCancel.
                        if (result.contains("resultStatus={9000}")) {
                            mCallBack.onSucess();
                        } else if (result.contains("resultStatus={8000}")) {
                            mCallBack.onWait();
                        } else {
                            mCallBack.onCancel();
                        }
                    }
                });
            }
        }).start();
    }
}
