/*
 * Holds a push registration response as a JCE struct with a byte-array UID and a string sUID. Its
 * tags start at 1, not 0: writeTo emits UID as tag 1 and sUID as tag 2, and readFrom reads the
 * same two tags, so both methods must change together. A static one-byte template for the UID is
 * created on the first readFrom call and shared by all instances. equals compares both fields
 * through JceUtil, and the display methods print them for logging.
 */
package com.tencent.wnsnetsdk.jce.LANRITIX;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class WnsCmdPushRegisterRsp extends JceStruct implements Cloneable {
    /**
     * Type template for the tag-1 byte array; once set, it is never replaced.
     */
    public static byte[] cache_UID;
    public byte[] UID = null;
    public String sUID = "";

    public String className() {
        return "LANRITIX.WnsCmdPushRegisterRsp";
    }

    public String fullClassName() {
        return "com.tencent.wns.jce.LANRITIX.WnsCmdPushRegisterRsp";
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(UID, "UID");
        jceDisplayer.display(sUID, "sUID");
    }

    /**
     * true after UID and false after sUID, so only the first value is followed by a separator.
     */
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.displaySimple(UID, true);
        jceDisplayer.displaySimple(sUID, false);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        WnsCmdPushRegisterRsp wnsCmdPushRegisterRsp = (WnsCmdPushRegisterRsp) obj;
        if (JceUtil.equals(this.UID, wnsCmdPushRegisterRsp.UID) && JceUtil.equals(this.sUID, wnsCmdPushRegisterRsp.sUID)) {
            return true;
        }
        return false;
    }

    /**
     * Prints a stack trace and returns 0 on each call.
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
     * Shallow copy through Object.clone: the UID array is shared with the original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public WnsCmdPushRegisterRsp() {
    }

    public WnsCmdPushRegisterRsp(byte[] uid, String sUID) {
        this.UID = uid;
        this.sUID = sUID;
    }

    /**
     * Tag 0 is never written by this struct, and a null UID or sUID is skipped.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        byte[] uid = this.UID;
        if (uid != null) {
            jceOutputStream.write(uid, 1);
        }
        String suid = this.sUID;
        if (suid != null) {
            jceOutputStream.write(suid, 2);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_UID == null) {
            byte[] uidCache = new byte[1];
            cache_UID = uidCache;
            uidCache[0] = 0;
        }
        // UID comes from tag 1 here, whereas WnsCmdLoginReq reads its UID from tag 0.
        this.UID = jceInputStream.read(cache_UID, 1, false);
        this.sUID = jceInputStream.readString(2, false);
    }

    public byte[] getUID() {
        return this.UID;
    }

    public void setUID(byte[] uid) {
        this.UID = uid;
    }

    public String getSUID() {
        return this.sUID;
    }

    public void setSUID(String sUID) {
        this.sUID = sUID;
    }
}
