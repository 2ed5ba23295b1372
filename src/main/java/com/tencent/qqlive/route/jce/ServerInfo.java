/*
 * Describes a server endpoint in Jce form. The ip at tag 0 is required, while netMode at tag 1 and
 * host at tag 2 are optional. writeTo uses the same tags and leaves out host when it is null.
 */
package com.tencent.qqlive.route.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ServerInfo extends JceStruct {
    public String host = "";
    public String ip = "";
    public int netMode = 0;

    public ServerInfo() {
    }

    public ServerInfo(String ip, int netMode, String host) {
        this.ip = ip;
        this.netMode = netMode;
        this.host = host;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.ip = jceInputStream.readString(0, true);
        // If tag 1 is missing, netMode keeps its current value, which is the default passed in.
        this.netMode = jceInputStream.read(this.netMode, 1, false);
        this.host = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.ip, 0);
        jceOutputStream.write(this.netMode, 1);
        if (this.host != null) {
            jceOutputStream.write(this.host, 2);
        }
    }
}
