/*
 * Request holding one APN byte at JCE tag 0, sent to ask for the speed-test IP list. writeTo
 * writes the byte on every call, and readFrom demands it, so decoding fails when tag 0 is missing.
 * equals compares only apn.
 */
package com.tencent.wnsnetsdk.jce.LANRITIX;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 获取该网络制式的测速IP列表的请求
 */
public final class WnsCmdGetTestSpeedIpListReq extends JceStruct implements Cloneable {

    /**
     * Tag 0; stays 0 when built with the empty constructor.
     */
    public byte apn				 = 0;

    public WnsCmdGetTestSpeedIpListReq() { }

    public WnsCmdGetTestSpeedIpListReq(byte apn) {
        this.apn							= apn;
    }

    public byte getApn() {
        return apn;
    }

    public void setApn(byte apn) {
        this.apn = apn;
    }

    public boolean equals(Object o) {
        // A null argument gives false; otherwise only the apn byte decides equality.
        if (o == null) return false;

        WnsCmdGetTestSpeedIpListReq req = (WnsCmdGetTestSpeedIpListReq)o;

        return (
                JceUtil.equals(this.apn, req.apn)
        );
    }

    public int hashCode() {
        // Prints a stack trace on each call; every instance hashes to 0.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void writeTo(JceOutputStream os) {
        os.write(this.apn, 0);
    }

    public void readFrom(JceInputStream is) {
        // Required flag true: decoding throws instead of keeping the default when tag 0 is absent.
        this.apn = is.read(this.apn, 0, true);
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.apn, "apn");
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        // The single field is also the last, so no separator follows it.
        jd.displaySimple(this.apn, false);
    }

    public String className() {
        return "LANRITIX.WnsCmdGetTestSpeedIpListReq";
    }

    public String fullClassName() {
        return "com.tencent.wns.jce.LANRITIX.WnsCmdGetTestSpeedIpListReq";
    }
}
