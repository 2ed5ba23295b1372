package com.tencent.qqlive.route.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Security check info carried in the request and response heads.
 */
public final class SafeInfo extends JceStruct {
    public int type = 0;

    public SafeInfo() {}

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(type, 0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        type = jceInputStream.read(type, 0, false);
    }
}
