/*
 * Callback the heartbeat uses when too many heartbeats go unanswered.
 */
package com.tencent.ilivesdk.roompushservice.impl.wspush.proto;

public interface IHeartBeat {

    void onHeartRespException();
}
