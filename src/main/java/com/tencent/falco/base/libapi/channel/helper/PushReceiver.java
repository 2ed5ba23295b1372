/*
 * Ties one push command number to a PushCallback: init sets both and returns the receiver so calls
 * can be chained, unInit releases the binding, the getters read both back, and compareTo orders
 * receivers against each other.
 */
package com.tencent.falco.base.libapi.channel.helper;

import com.tencent.falco.base.libapi.channel.PushCallback;

public interface PushReceiver {
    PushReceiver init(int cmd, PushCallback callback);
    void unInit();
    PushCallback getPushCallback();
    int getPushCmd();
    String toString();
    int compareTo(PushReceiver another);
}
