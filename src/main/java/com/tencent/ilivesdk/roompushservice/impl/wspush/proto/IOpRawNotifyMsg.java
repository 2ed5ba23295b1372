/*
 * Receives parsed raw notify messages, or the error when parsing one fails.
 */
package com.tencent.ilivesdk.roompushservice.impl.wspush.proto;

import mercury.protocol.Protocol;

public interface IOpRawNotifyMsg {

    void onNotifyOpRawMsg(Protocol.Msg msg);

    void onParseOpRawError(Exception e);
}
