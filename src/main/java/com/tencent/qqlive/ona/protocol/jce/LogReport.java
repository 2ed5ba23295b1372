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

    public LogReport() {}

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(isAuto, 0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        isAuto = jceInputStream.read(isAuto, 0, false);
    }
}
