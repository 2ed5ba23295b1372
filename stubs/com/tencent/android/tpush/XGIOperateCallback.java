/* Stand-in for the TPNS push SDK (Tencent Push Notification Service), not served by any registry. Written from its callers; the result of one SDK operation. */
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errorCode, String msg);
}
