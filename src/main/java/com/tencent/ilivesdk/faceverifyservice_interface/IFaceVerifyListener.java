/*
 * Result of a face verification: success, or failure with a string code and message.
 */
package com.tencent.ilivesdk.faceverifyservice_interface;

public abstract class IFaceVerifyListener {
    public abstract void onSucceed();
    public abstract void onFailed(String errCode, String errMsg);
}
