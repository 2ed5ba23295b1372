/*
 * Stand-in for the face verification SDK (huiyansdkface, Tencent Cloud), not served by any registry: the host's listener
 * for the verification result.
 */
package com.tencent.cloud.huiyansdkface.facelight.api.listener;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

public interface WbFaceVerifyResultListener {
    void onFinish(WbFaceVerifyResult result);
}
