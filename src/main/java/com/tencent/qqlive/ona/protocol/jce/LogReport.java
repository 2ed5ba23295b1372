/*
 * An int at tag 0, eight strings at tags 1 to 8 and two ints at tags 9 and 10. writeTo emits the
 * ints always and each string only when it is non-null, and readFrom treats every tag as optional.
 */
package com.tencent.qqlive.ona.protocol.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Report info sent in the request head.
 * Every tag is optional on read; writeTo and readFrom use the same tag for each field.
 */
public final class LogReport extends JceStruct {
    public int isAuto = 0;
    public String pageId = "";
    public String refPageId = "";
    public String from = "";
    public String mid = "";
    public String pid = "";
    public String vid = "";
    public String channelId = "";
    public String extent = "";
    public int callType = 0;
    public int pageStep = 0;

    public LogReport() {}

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Ints are written unconditionally, so a receiver sees 0, not a missing tag, for any int
        // never set.
        jceOutputStream.write(isAuto, 0);
        if (pageId != null) {
            jceOutputStream.write(pageId, 1);
        }
        if (refPageId != null) {
            jceOutputStream.write(refPageId, 2);
        }
        if (from != null) {
            jceOutputStream.write(from, 3);
        }
        if (mid != null) {
            jceOutputStream.write(mid, 4);
        }
        if (pid != null) {
            jceOutputStream.write(pid, 5);
        }
        if (vid != null) {
            jceOutputStream.write(vid, 6);
        }
        if (channelId != null) {
            jceOutputStream.write(channelId, 7);
        }
        if (extent != null) {
            jceOutputStream.write(extent, 8);
        }
        jceOutputStream.write(callType, 9);
        jceOutputStream.write(pageStep, 10);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Ints fall back to their current value when a tag is absent, so reading into a reused
        // object can leave an earlier int in place; every string, by contrast, is reassigned from
        // readString.
        isAuto = jceInputStream.read(isAuto, 0, false);
        pageId = jceInputStream.readString(1, false);
        refPageId = jceInputStream.readString(2, false);
        from = jceInputStream.readString(3, false);
        mid = jceInputStream.readString(4, false);
        pid = jceInputStream.readString(5, false);
        vid = jceInputStream.readString(6, false);
        channelId = jceInputStream.readString(7, false);
        extent = jceInputStream.readString(8, false);
        callType = jceInputStream.read(callType, 9, false);
        pageStep = jceInputStream.read(pageStep, 10, false);
    }
}
