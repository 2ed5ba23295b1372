/*
 * Callback for deduplicated business push messages; returning false withholds the server ack.
 */
package com.tencent.wnsnetsdk.data.push;

import com.tencent.wnsnetsdk.jce.PUSHAPI.STMsg;

import java.util.List;

public interface BusinessPushListener {

    public boolean notifyListener(long uin, List<STMsg> stMsgs, byte responseType);

}
