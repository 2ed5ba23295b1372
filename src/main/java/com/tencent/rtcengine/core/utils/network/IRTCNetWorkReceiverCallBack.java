/*
 * Receives connectivity-change notifications from the broadcast receiver, with the receiving
 * context.
 */
package com.tencent.rtcengine.core.utils.network;

import android.content.Context;

public interface IRTCNetWorkReceiverCallBack {
    void onNetWorkChanged(Context context);
}
