/*
 * Single-method callback taking a message type, an untyped payload and an int parameter.
 */
package com.tencent.wnsnetsdk.session;

public interface MsgProc
{
    public void OnMsgProc(int msgType, Object msgData, int params);
}
