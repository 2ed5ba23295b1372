/*
 * Jce struct naming an account by a type code and an id string, in tags 0 and 1.
 */
package com.tencent.qqlive.route.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ExtentAccount extends JceStruct {

    /**
     * 0：QQ号
     */
    public int type = 0;
    public String accountId = "";

    public ExtentAccount() {}

    public ExtentAccount(int type, String accountId) {
        this.type = type;
        this.accountId = accountId;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(type, 0);
        jceOutputStream.write(accountId, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are required, so a stream missing either one fails to decode rather than
        // keeping the defaults.
        type = jceInputStream.read(type, 0, true);
        accountId = jceInputStream.readString(1, true);
    }
}
