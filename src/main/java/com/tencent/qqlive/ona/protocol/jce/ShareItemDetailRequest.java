/*
 * Carries the request for a share item: an int scene under tag 0, always written, and a dataKey
 * string under tag 1, written only when non-null.
 */
package com.tencent.qqlive.ona.protocol.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Asks the server for the share item of a scene and data key.
 * Every tag is optional on read; writeTo and readFrom use the same tag for each field.
 */
public final class ShareItemDetailRequest extends JceStruct {
    public int scene = 0;
    public String dataKey = "";

    public ShareItemDetailRequest() {}

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(scene, 0);
        if (dataKey != null) {
            jceOutputStream.write(dataKey, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // A missing scene tag keeps the current value, while dataKey takes whatever readString
        // returns.
        scene = jceInputStream.read(scene, 0, false);
        dataKey = jceInputStream.readString(1, false);
    }
}
