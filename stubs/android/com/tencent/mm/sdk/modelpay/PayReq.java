// Stand-in for the WeChat SDK's PayReq (not served by any registry), written from FillOrderActivity
// and MyIndentContentActivity: only the fields they set.
package com.tencent.mm.sdk.modelpay;

public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
    public String extData;
}
