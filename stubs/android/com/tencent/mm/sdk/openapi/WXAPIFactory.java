// Stand-in for the WeChat SDK's WXAPIFactory (not served by any registry), written from
// FillOrderActivity and MyIndentContentActivity. The API it makes pays nothing: it only keeps the
// last PayReq, which tests read through lastRequest().
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {
    private static volatile PayReq lastRequest;

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean sendReq(PayReq req) {
                lastRequest = req;
                return true;
            }
        };
    }

    public static PayReq lastRequest() {
        return lastRequest;
    }
}
