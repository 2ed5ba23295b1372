/*
 * Stand-in for the face verification SDK (huiyansdkface, Tencent Cloud), not served by any registry: the result
 * callback of its HTTP client, written from its callers.
 */
package com.tencent.cloud.huiyansdkface.wehttp2;

import java.io.IOException;

public abstract class BaseCallback {

    public abstract void onSuccess(WeReq weReq, Object result);

    public abstract void onFailed(WeReq weReq, WeReq.ErrType errType, int code, String msg, IOException e);
}
