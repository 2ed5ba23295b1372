/*
 * Describes one network endpoint as a JCE struct: an int ip, a short port, a byte apn and a string
 * remark. writeTo emits them as tags 0 to 3, and readFrom reads the same tags in the same order,
 * so the numbering in the two methods must stay aligned. WnsCmdSpeed4TestReq uses instances both
 * as list entries and, built with the no-argument constructor, as the element template for
 * decoding its tag-0 list.
 */
package com.tencent.wnsnetsdk.jce.LANRITIX;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class WnsIpInfo extends JceStruct implements Cloneable {
    /**
     * Declaration order differs from tag order: apn is tag 2, after ip and port.
     */
    public byte apn = 0;
    public int ip = 0;
    /**
     * Stored as a signed short: 8080 fits as is, while 65535 is held as -1.
     */
    public short port = 0;
    public String remark = "";

    public String className() {
        return "LANRITIX.WnsIpInfo";
    }

    public String fullClassName() {
        return "com.tencent.wns.jce.LANRITIX.WnsIpInfo";
    }

    /**
     * Fields are printed in tag order, ip first, not in declaration order.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.ip, "ip");
        jceDisplayer.display(this.port, "port");
        jceDisplayer.display(this.apn, "apn");
        jceDisplayer.display(this.remark, "remark");
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.displaySimple(this.ip, true);
        jceDisplayer.displaySimple(this.port, true);
        jceDisplayer.displaySimple(this.apn, true);
        jceDisplayer.displaySimple(this.remark, false);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        WnsIpInfo wnsIpInfo = (WnsIpInfo) obj;
        if (JceUtil.equals(this.ip, wnsIpInfo.ip) && JceUtil.equals(this.port, wnsIpInfo.port) && JceUtil.equals(this.apn, wnsIpInfo.apn) && JceUtil.equals(this.remark, wnsIpInfo.remark)) {
            return true;
        }
        return false;
    }

    /**
     * Prints a stack trace and returns 0, so every endpoint shares one hash value even though
     * equals compares all four fields.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public WnsIpInfo() {
    }

    /**
     * Parameters follow tag order ip, port, apn, remark, not the field declaration order.
     */
    public WnsIpInfo(int ip, short port, byte apn, String remark) {
        this.ip = ip;
        this.port = port;
        this.apn = apn;
        this.remark = remark;
    }

    /**
     * ip, port and apn are written on every call; only a null remark is left out.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.ip, 0);
        jceOutputStream.write(this.port, 1);
        jceOutputStream.write(this.apn, 2);
        String remarkText = this.remark;
        if (remarkText != null) {
            jceOutputStream.write(remarkText, 3);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Each primitive read passes the field's current value as its default, so a missing tag
        // keeps that value, 0 on a fresh instance.
        this.ip = jceInputStream.read(this.ip, 0, false);
        this.port = jceInputStream.read(this.port, 1, false);
        this.apn = jceInputStream.read(this.apn, 2, false);
        this.remark = jceInputStream.readString(3, false);
    }

    public int getIp() {
        return this.ip;
    }

    public void setIp(int ip) {
        this.ip = ip;
    }

    public short getPort() {
        return this.port;
    }

    public void setPort(short port) {
        this.port = port;
    }

    public byte getApn() {
        return this.apn;
    }

    public void setApn(byte apn) {
        this.apn = apn;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
