/*
 * Pairs an int type with an account id string; the id is skipped on write when it is null, and on
 * read it is reassigned from readString even if tag 1 is absent.
 */
package com.tencent.qqlive.ona.protocol.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * An extra account of the user (type 0: QQ number).
 * Every tag is optional on read; writeTo and readFrom use the same tag for each field.
 */
public final class ExtentAccount extends JceStruct {
    public int type = 0;
    public String accountId = "";

    public ExtentAccount() {}

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // type is written unconditionally, so 0 goes on the wire even when it was never set.
        jceOutputStream.write(type, 0);
        if (accountId != null) {
            jceOutputStream.write(accountId, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        type = jceInputStream.read(type, 0, false);
        accountId = jceInputStream.readString(1, false);
    }
}
