/*
 * Callback contract for the side that receives pushes. It takes push batches, WNS timer events and
 * reborn-time events, and supplies a WnsServiceHost, a HandlerThread and a report(event, key,
 * value) hook.
 */
package com.tencent.wnsnetsdk.ipc;

import android.os.HandlerThread;

import com.tencent.wnsnetsdk.client.WnsServiceHost;
import com.tencent.wnsnetsdk.data.PushData;

/**
 * 接收 WNS 推送的一方（通常是主进程里的 PushReceiver 子类）
 */
public interface IPushClient {
    /**
     * WNS 服务转发推送时发出的广播 action
     */
    String PUSH_ACTION = "com.tencent.wnsnetsdk.push.ACTION_PUSH";

    /**
     * @return true 表示已处理，可以向服务器确认
     */
    boolean onPushReceived(PushData[] pushes);

    void onWnsTimer(String data, boolean expired);

    void onRebornTime();

    WnsServiceHost getWnsClient();

    HandlerThread getPushHandleThread();

    void report(String event, String key, String value);
}
