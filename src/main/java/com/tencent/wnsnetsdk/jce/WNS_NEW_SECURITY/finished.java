/*
 * Wraps a single verify_data string as JCE tag 0, which is written only when non-null and read
 * back as optional.
 */
package com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class finished extends JceStruct {

    /**
     * The no-argument constructor sets this to an empty string, so a fresh instance still writes
     * tag 0.
     */
    public String verify_data;

    public finished() {
        this.verify_data = "";
    }

    public finished(String verify_data) {
        this.verify_data = verify_data;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        String verify_data = this.verify_data;
        if (verify_data != null) {
            jceOutputStream.write(verify_data, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.verify_data = jceInputStream.readString(0, false);
    }
}
