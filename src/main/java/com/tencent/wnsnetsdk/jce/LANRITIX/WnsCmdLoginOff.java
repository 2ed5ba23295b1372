/*
 * Logoff message holding a byte-array UID under JCE tag 0 and a string sUID under tag 1, both
 * optional on the wire. writeTo leaves out either field when it is null, and readFrom decodes both
 * without requiring them, using a static byte-array template created on first use.
 */
package com.tencent.wnsnetsdk.jce.LANRITIX;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class WnsCmdLoginOff extends JceStruct implements Cloneable {
    /**
     * Shared type template for tag 0. It stays null until the first readFrom call builds it.
     */
    public static byte[] cache_UID;
    public byte[] UID = null;
    public String sUID = "";

    public WnsCmdLoginOff() {
    }

    public WnsCmdLoginOff(byte[] UID, String sUID) {
        this.UID = UID;
        this.sUID = sUID;
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // Both fields are compared with JceUtil.equals. A null argument returns false.
        WnsCmdLoginOff t = (WnsCmdLoginOff) o;
        if (JceUtil.equals(this.UID, t.UID) && JceUtil.equals(this.sUID, t.sUID)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    /**
     * Shallow copy: the clone shares the UID array with the original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public byte[] getUID() {
        return this.UID;
    }

    public void setUID(byte[] UID) {
        this.UID = UID;
    }

    public String getSUID() {
        return this.sUID;
    }

    public void setSUID(String sUID) {
        this.sUID = sUID;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // When both fields are null nothing is written, so the encoded struct has no fields at
        // all.
        byte[] uid = this.UID;
        if (uid != null) {
            _os.write(uid, 0);
        }
        String sUID = this.sUID;
        if (sUID != null) {
            _os.write(sUID, 1);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // The null check lets every later decode reuse the same template instead of allocating a
        // new one.
        if (cache_UID == null) {
            byte[] bytes = new byte[1];
            cache_UID = bytes;
            bytes[0] = 0;
        }
        this.UID = _is.read(cache_UID, 0, false);
        this.sUID = _is.readString(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.UID, "UID");
        _ds.display(this.sUID, "sUID");
    }

    @Override // com.qq.taf.jce.JceStruct
    public void displaySimple(StringBuilder _os, int _level) {
        // UID passes true and sUID passes false, so a separator follows only the first field.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.UID, true);
        _ds.displaySimple(this.sUID, false);
    }

    public String className() {
        return "LANRITIX.WnsCmdLoginOff";
    }

    public String fullClassName() {
        return "com.tencent.wns.jce.LANRITIX.WnsCmdLoginOff";
    }
}
