/*
 * Receives server pushes by command number, with the raw bytes and the message's extra info.
 */
package com.tencent.falco.base.libapi.channel;

import com.tencent.falco.base.libapi.channel.helper.MsgExtInfo;

public abstract class PushCallback {
    public abstract void onRecv(int cmd, byte[] data, MsgExtInfo msgExtInfo);
}
