package com.tencent.qqlive.ona.protocol.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Extension block of the QUA.
 * Every tag is optional on read; writeTo and readFrom use the same tag for each field.
 */
public final class ExtentData extends JceStruct {
    public ExtentData() {}

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
    }
}
