/*
 * Two optional strings at tags 0 and 1; either is left off the wire when it is null, and readFrom
 * reassigns both from readString whether or not their tags arrived.
 */
package com.tencent.qqlive.ona.protocol.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * WeChat mini program a share item opens: the program's name (its user name) and the page path.
 * Every tag is optional on read; writeTo and readFrom use the same tag for each field.
 */
public final class MiniProgramInfo extends JceStruct {
    public String programName = "";
    public String path = "";

    public MiniProgramInfo() {}

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The check is needed because the fields are public and any caller can set them to null;
        // an empty string still passes and is written.
        if (programName != null) {
            jceOutputStream.write(programName, 0);
        }
        if (path != null) {
            jceOutputStream.write(path, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        programName = jceInputStream.readString(0, false);
        path = jceInputStream.readString(1, false);
    }
}
