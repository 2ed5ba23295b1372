/*
 * Splits push handling into a parse step and a typed handling step, both supplied by a subclass.
 */
package com.tencent.falco.base.libapi.channel;

import com.tencent.falco.base.libapi.channel.helper.MsgExtInfo;
import com.tencent.falco.base.libapi.log.LiveLogger;

/**
 * A push callback that parses the pushed bytes into its message type first. A message that does
 * not parse is logged and dropped.
 */
public abstract class PushParseCallback<T> extends PushCallback {
    private static final String TAG = "PushParseCallback";

    @Override
    public void onRecv(int cmd, byte[] data, MsgExtInfo msgExtInfo) {
        T parsed;
        try {
            // Any exception from parse, checked or not, is caught here, and the typed onRecv then
            // never runs for that push.
            parsed = parse(data);
        } catch (Exception e) {
            LiveLogger.printException(TAG, e);
            return;
        }
        // Exceptions thrown by the typed handler are not caught here and reach whoever called
        // onRecv.
        onRecv(cmd, parsed, msgExtInfo);
    }

    public abstract T parse(byte[] data) throws Exception;

    public abstract void onRecv(int cmd, T data, MsgExtInfo msgExtInfo);
}
