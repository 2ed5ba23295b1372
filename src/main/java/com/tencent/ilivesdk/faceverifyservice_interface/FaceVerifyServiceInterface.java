/*
 * Declares one call whose boolean return is separate from the verification result. That result
 * arrives through IFaceVerifyListener, as onSucceed or as onFailed with a code and message.
 */
package com.tencent.ilivesdk.faceverifyservice_interface;

import android.app.Activity;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

/**
 * Face verification of a real-name check: started with the order the web page got from the
 * server and the user's credentials; the outcome goes to the listener. Answers whether it started.
 */
public interface FaceVerifyServiceInterface extends ServiceBaseInterface {
    boolean startFaceVerify(Activity activity, String faceId, String orderNo, String appId, String nonce,
                            String userId, String sign, String licence, IFaceVerifyListener listener);
}
