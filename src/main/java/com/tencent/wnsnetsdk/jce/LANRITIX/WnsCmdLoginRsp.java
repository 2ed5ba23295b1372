/*
 * Holds a login response as a JCE struct: three byte arrays and a string under tags 0 to 3.
 * writeTo emits GTKEY_B2, B2, UID and sUID in tag order, skipping any null field, and readFrom
 * decodes the same tags, each as optional, so the numbering in both methods must stay aligned.
 * Static one-byte templates, created lazily inside readFrom and shared by every instance, tell the
 * reader to decode each tag as a byte array. equals compares the four fields pairwise through
 * JceUtil, and display and displaySimple print them in the same order as the tags.
 */
package com.tencent.wnsnetsdk.jce.LANRITIX;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class WnsCmdLoginRsp extends JceStruct implements Cloneable {
    /**
     * Type templates for the three byte-array tags; each is null until the first readFrom call
     * creates it.
     */
    public static byte[] cache_B2;
    public static byte[] cache_GTKEY_B2;
    public static byte[] cache_UID;
    public byte[] GTKEY_B2 = null;
    public byte[] B2 = null;
    public byte[] UID = null;
    public String sUID = "";

    public String className() {
        return "LANRITIX.WnsCmdLoginRsp";
    }

    public String fullClassName() {
        return "com.tencent.wns.jce.LANRITIX.WnsCmdLoginRsp";
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(GTKEY_B2, "GTKEY_B2");
        jceDisplayer.display(B2, "B2");
        jceDisplayer.display(UID, "UID");
        jceDisplayer.display(sUID, "sUID");
    }

    /**
     * Every field but sUID passes true, so a separator follows each value except the last.
     */
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.displaySimple(GTKEY_B2, true);
        jceDisplayer.displaySimple(B2, true);
        jceDisplayer.displaySimple(UID, true);
        jceDisplayer.displaySimple(sUID, false);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        WnsCmdLoginRsp wnsCmdLoginRsp = (WnsCmdLoginRsp) obj;
        if (JceUtil.equals(this.GTKEY_B2, wnsCmdLoginRsp.GTKEY_B2) && JceUtil.equals(this.B2, wnsCmdLoginRsp.B2) && JceUtil.equals(this.UID, wnsCmdLoginRsp.UID) && JceUtil.equals(this.sUID, wnsCmdLoginRsp.sUID)) {
            return true;
        }
        return false;
    }

    /**
     * Prints a stack trace on each call and returns 0, so hashed collections put every response in
     * the same bucket.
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
     * Shallow copy through Object.clone: the GTKEY_B2, B2 and UID arrays are shared with the
     * original, and the catch branch yields null.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public WnsCmdLoginRsp() {
    }

    public WnsCmdLoginRsp(byte[] gtkeyB2, byte[] b2, byte[] uid, String sUID) {
        this.GTKEY_B2 = gtkeyB2;
        this.B2 = b2;
        this.UID = uid;
        this.sUID = sUID;
    }

    /**
     * Fields are written in ascending tag order 0 to 3; a null field is left out instead of being
     * written empty.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        byte[] gtkeyB2 = this.GTKEY_B2;
        if (gtkeyB2 != null) {
            jceOutputStream.write(gtkeyB2, 0);
        }
        byte[] b2 = this.B2;
        if (b2 != null) {
            jceOutputStream.write(b2, 1);
        }
        byte[] uid = this.UID;
        if (uid != null) {
            jceOutputStream.write(uid, 2);
        }
        String suid = this.sUID;
        if (suid != null) {
            jceOutputStream.write(suid, 3);
        }
    }

    /**
     * Each template is checked and created just before its own read, so the first call on any
     * instance prepares all three for later calls.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_GTKEY_B2 == null) {
            byte[] gtkeyCache = new byte[1];
            cache_GTKEY_B2 = gtkeyCache;
            gtkeyCache[0] = 0;
        }
        this.GTKEY_B2 = jceInputStream.read(cache_GTKEY_B2, 0, false);
        if (cache_B2 == null) {
            byte[] b2Cache = new byte[1];
            cache_B2 = b2Cache;
            b2Cache[0] = 0;
        }
        this.B2 = jceInputStream.read(cache_B2, 1, false);
        if (cache_UID == null) {
            byte[] uidCache = new byte[1];
            cache_UID = uidCache;
            uidCache[0] = 0;
        }
        // Tag 2 here is UID, whereas WnsCmdLoginReq uses tag 2 for its int flag; each struct
        // numbers its own fields independently.
        this.UID = jceInputStream.read(cache_UID, 2, false);
        // sUID is read last, keeping the reads in the same ascending tag order that writeTo uses.
        this.sUID = jceInputStream.readString(3, false);
    }

    public byte[] getGTKEY_B2() {
        return this.GTKEY_B2;
    }

    public void setGTKEY_B2(byte[] gtkeyB2) {
        this.GTKEY_B2 = gtkeyB2;
    }

    public byte[] getB2() {
        return this.B2;
    }

    public void setB2(byte[] b2) {
        this.B2 = b2;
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
