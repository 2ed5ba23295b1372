/*
 * Three strings at tags 0 to 2; each is written only when non-null and is reassigned from
 * readString on read. programType stays text on the wire, so turning it into a number is left to
 * whoever reads it.
 */
package com.tencent.qqlive.ona.protocol.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * QQ mini program a share item opens: app id, page path and program type (a number as text).
 * Every tag is optional on read; writeTo and readFrom use the same tag for each field.
 */
public final class QQMiniProgramInfo extends JceStruct {
    public String appId = "";
    public String path = "";
    public String programType = "";

    public QQMiniProgramInfo() {}

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (appId != null) {
            jceOutputStream.write(appId, 0);
        }
        if (path != null) {
            jceOutputStream.write(path, 1);
        }
        if (programType != null) {
            jceOutputStream.write(programType, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // All three reads are optional, so a stream carrying only appId still decodes.
        appId = jceInputStream.readString(0, false);
        path = jceInputStream.readString(1, false);
        programType = jceInputStream.readString(2, false);
    }
}
