/*
 * Callback that receives each pushed message as a pooled MsgBean.
 */
package com.tencent.ilivesdk.roompushservice.impl.wspush;

import com.tencent.ilivesdk.roompushservice.impl.msg.MsgBean;

public interface INotifyMsg {
    void onNotifyMsg(MsgBean msgData);
}
