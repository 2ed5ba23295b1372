/*
 * Carries the common response fields: requestId, cmdId and errCode as tags 0 to 2, and an optional
 * SafeInfo under tag 3. They are read back in the same tag order they are written.
 */
package com.tencent.qqlive.ona.protocol.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Common head of every JCE response.
 * Every tag is optional on read; writeTo and readFrom use the same tag for each field.
 */
public final class ResponseHead extends JceStruct {
    public int requestId = 0;
    public int cmdId = 0;
    public int errCode = 0;
    public SafeInfo safeInfo = null;

    static SafeInfo cache_safeInfo = new SafeInfo();

    public ResponseHead() {}

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(requestId, 0);
        jceOutputStream.write(cmdId, 1);
        // errCode is always written, even when 0, unlike safeInfo, which is omitted when null.
        jceOutputStream.write(errCode, 2);
        if (safeInfo != null) {
            jceOutputStream.write(safeInfo, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // A missing int tag leaves the current field value in place, since that value is passed as
        // the default.
        requestId = jceInputStream.read(requestId, 0, false);
        cmdId = jceInputStream.read(cmdId, 1, false);
        errCode = jceInputStream.read(errCode, 2, false);
        safeInfo = (SafeInfo) jceInputStream.read(cache_safeInfo, 3, false);
    }
}
