/*
 * Pairs an int group with a key_exchange_data string under JCE tags 0 and 1, and both are optional
 * on read. The handshake request and response structs embed it under their tag 5 and decode it
 * through static prototype instances.
 */
package com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class key_share extends JceStruct {

    public int group;
    public String key_exchange_data;

    public key_share() {
        this.group = 0;
        this.key_exchange_data = "";
    }

    public key_share(int group, String key_exchange_data) {
        this.group = group;
        this.key_exchange_data = key_exchange_data;
    }

    /**
     * group is always written. The string is skipped when null, which leaves tag 1 absent.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.group, 0);
        String key_exchange_data = this.key_exchange_data;
        if (key_exchange_data != null) {
            jceOutputStream.write(key_exchange_data, 1);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.group = jceInputStream.read(this.group, 0, false);
        this.key_exchange_data = jceInputStream.readString(1, false);
    }
}
