/*
 * Carries a login request as a JCE struct of four tagged fields: two byte arrays, an int and a
 * string. writeTo encodes the fields under tags 0 to 3, and readFrom decodes the same tags in the
 * same order, so the two methods must change together to stay wire-compatible. readFrom relies on
 * static one-byte templates that it creates on its first call and that every instance then shares.
 * display and displaySimple render the fields for logging, and equals compares all four fields
 * through JceUtil.
 */
package com.tencent.wnsnetsdk.jce.LANRITIX;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class WnsCmdLoginReq extends JceStruct implements Cloneable {
    /**
     * Static template handed to the stream reader so it decodes tag 0 as a byte array; it stays
     * null until the first readFrom call allocates it.
     */
    public static byte[] cache_UID;
    public static byte[] cache_devicetoken;
    public byte[] UID = null;
    public byte[] devicetoken = null;
    /**
     * Written on every call to writeTo, unlike the reference fields, which are skipped when null.
     */
    public int flag = 0;
    public String sUID = "";

    public String className() {
        return "LANRITIX.WnsCmdLoginReq";
    }

    public String fullClassName() {
        return "com.tencent.wns.jce.LANRITIX.WnsCmdLoginReq";
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(UID, "UID");
        jceDisplayer.display(devicetoken, "devicetoken");
        jceDisplayer.display(flag, "flag");
        jceDisplayer.display(sUID, "sUID");
    }

    /**
     * The boolean is true for every field but the last, so a separator follows each value except
     * sUID.
     */
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.displaySimple(UID, true);
        jceDisplayer.displaySimple(devicetoken, true);
        jceDisplayer.displaySimple(flag, true);
        jceDisplayer.displaySimple(sUID, false);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        WnsCmdLoginReq wnsCmdLoginReq = (WnsCmdLoginReq) obj;
        if (JceUtil.equals(this.UID, wnsCmdLoginReq.UID) && JceUtil.equals(this.devicetoken, wnsCmdLoginReq.devicetoken) && JceUtil.equals(this.flag, wnsCmdLoginReq.flag) && JceUtil.equals(this.sUID, wnsCmdLoginReq.sUID)) {
            return true;
        }
        return false;
    }

    /**
     * Each call builds and catches an exception, prints its stack trace and returns 0, so all
     * instances share one hash value.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares the UID and devicetoken arrays with
     * this instance; the catch branch returns null.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public WnsCmdLoginReq() {
    }

    public WnsCmdLoginReq(byte[] uid, byte[] devicetoken, int flag, String sUID) {
        this.UID = uid;
        this.devicetoken = devicetoken;
        this.flag = flag;
        this.sUID = sUID;
    }

    /**
     * A null field produces no tag at all, so a reader of this stream finds that tag absent.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        byte[] uid = this.UID;
        if (uid != null) {
            jceOutputStream.write(uid, 0);
        }
        byte[] token = this.devicetoken;
        if (token != null) {
            jceOutputStream.write(token, 1);
        }
        jceOutputStream.write(this.flag, 2);
        String suid = this.sUID;
        if (suid != null) {
            jceOutputStream.write(suid, 3);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The template is built only when still null; afterwards every readFrom call on any
        // instance reuses it.
        if (cache_UID == null) {
            byte[] uidCache = new byte[1];
            cache_UID = uidCache;
            uidCache[0] = 0;
        }
        // false marks tag 0 as optional, so a stream without it does not stop the read here.
        this.UID = jceInputStream.read(cache_UID, 0, false);
        if (cache_devicetoken == null) {
            byte[] tokenCache = new byte[1];
            cache_devicetoken = tokenCache;
            tokenCache[0] = 0;
        }
        this.devicetoken = jceInputStream.read(cache_devicetoken, 1, false);
        // Passing the current flag as the default lets a stream without tag 2 leave flag as it
        // was, 0 on a fresh instance.
        this.flag = jceInputStream.read(this.flag, 2, false);
        this.sUID = jceInputStream.readString(3, false);
    }

    public byte[] getUID() {
        return this.UID;
    }

    public void setUID(byte[] uid) {
        this.UID = uid;
    }

    public byte[] getDevicetoken() {
        return this.devicetoken;
    }

    public void setDevicetoken(byte[] devicetoken) {
        this.devicetoken = devicetoken;
    }

    public int getFlag() {
        return this.flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getSUID() {
        return this.sUID;
    }

    public void setSUID(String sUID) {
        this.sUID = sUID;
    }
}
