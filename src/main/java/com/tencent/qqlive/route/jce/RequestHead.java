package com.tencent.qqlive.route.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Common head of a JCE request command; requestId and cmdId are required on read.
 */
public final class RequestHead extends JceStruct {
    public int requestId = 0;
    public int cmdId = 0;
    public String guid = "";
    public SafeInfo safeInfo = null;
    public int contentType = 0;

    static SafeInfo cache_safeInfo = new SafeInfo();

    public RequestHead() {}

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(requestId, 0);
        jceOutputStream.write(cmdId, 1);
        if (guid != null) {
            jceOutputStream.write(guid, 3);
        }
        if (safeInfo != null) {
            jceOutputStream.write(safeInfo, 9);
        }
        jceOutputStream.write(contentType, 10);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        requestId = jceInputStream.read(requestId, 0, true);
        cmdId = jceInputStream.read(cmdId, 1, true);
        guid = jceInputStream.readString(3, false);
        safeInfo = (SafeInfo) jceInputStream.read(cache_safeInfo, 9, false);
        contentType = jceInputStream.read(contentType, 10, false);
    }
}
