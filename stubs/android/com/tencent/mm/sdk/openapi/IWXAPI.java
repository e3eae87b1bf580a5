// Stand-in for the WeChat SDK's IWXAPI (not served by any registry), written from FillOrderActivity
// and MyIndentContentActivity: only sendReq is called.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelpay.PayReq;

public interface IWXAPI {
    boolean sendReq(PayReq req);
}
