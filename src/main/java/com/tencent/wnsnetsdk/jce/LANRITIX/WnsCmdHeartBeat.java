/*
 * Heartbeat struct with a byte-array UID, an int ptime, an optional SdkConnMgrInfo, a string sUID
 * and two single-byte flags, mapped to JCE tags 0 to 5 in field order. writeTo leaves out UID,
 * mgr_info and sUID when they are null but always writes the three primitives. readFrom treats
 * every tag as optional. The UID and mgr_info templates are static, created on the first decode
 * and shared by all instances.
 */
package com.tencent.wnsnetsdk.jce.LANRITIX;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class WnsCmdHeartBeat extends JceStruct implements Cloneable {
    /**
     * Decode templates for tags 0 and 2. Both stay null until readFrom first runs.
     */
    public static byte[] cache_UID;
    public static SdkConnMgrInfo cache_mgr_info;
    public byte[] UID = null;
    public byte is_fake_hb = 0;
    public SdkConnMgrInfo mgr_info = null;
    public int ptime = 0;
    public byte sense = 0;
    public String sUID = "";

    public WnsCmdHeartBeat() {
    }

    public WnsCmdHeartBeat(byte[] UID, int ptime, SdkConnMgrInfo mgr_info, String sUID, byte is_fake_hb, byte sense) {
        this.UID = UID;
        this.ptime = ptime;
        this.mgr_info = mgr_info;
        this.sUID = sUID;
        this.is_fake_hb = is_fake_hb;
        this.sense = sense;
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        WnsCmdHeartBeat t = (WnsCmdHeartBeat) o;
        // Returns true only when all six fields match under JceUtil.equals. A null argument gives
        // false.
        if (JceUtil.equals(this.UID, t.UID) && JceUtil.equals(this.ptime, t.ptime) && JceUtil.equals(this.mgr_info, t.mgr_info) && JceUtil.equals(this.sUID, t.sUID) && JceUtil.equals(this.is_fake_hb, t.is_fake_hb) && JceUtil.equals(this.sense, t.sense)) {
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
     * Shallow copy: the UID array and the mgr_info object are shared with the original.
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

    public int getPtime() {
        return this.ptime;
    }

    public void setPtime(int ptime) {
        this.ptime = ptime;
    }

    public SdkConnMgrInfo getMgr_info() {
        return this.mgr_info;
    }

    public void setMgr_info(SdkConnMgrInfo mgr_info) {
        this.mgr_info = mgr_info;
    }

    public String getSUID() {
        return this.sUID;
    }

    public void setSUID(String sUID) {
        this.sUID = sUID;
    }

    public byte getIs_fake_hb() {
        return this.is_fake_hb;
    }

    public void setIs_fake_hb(byte is_fake_hb) {
        this.is_fake_hb = is_fake_hb;
    }

    public byte getSense() {
        return this.sense;
    }

    public void setSense(byte sense) {
        this.sense = sense;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // UID is the first field, tag 0, yet it is optional: a null UID simply leaves tag 0 out of
        // the stream.
        byte[] uid = this.UID;
        if (uid != null) {
            _os.write(uid, 0);
        }
        _os.write(this.ptime, 1);
        SdkConnMgrInfo mgrInfo = this.mgr_info;
        if (mgrInfo != null) {
            _os.write(mgrInfo, 2);
        }
        String sUID = this.sUID;
        if (sUID != null) {
            _os.write(sUID, 3);
        }
        // is_fake_hb and sense are always sent, and are 0 when never set.
        _os.write(this.is_fake_hb, 4);
        _os.write(this.sense, 5);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // The one-byte array serves only to tell the reader that tag 0 holds bytes.
        if (cache_UID == null) {
            byte[] bytes = new byte[1];
            cache_UID = bytes;
            bytes[0] = 0;
        }
        this.UID = _is.read(cache_UID, 0, false);
        // ptime, is_fake_hb and sense keep their current values when their tags are missing,
        // because those values are passed as the defaults.
        this.ptime = _is.read(this.ptime, 1, false);
        // Created on first use, like cache_UID, so the nested template exists only once a
        // heartbeat has been decoded.
        if (cache_mgr_info == null) {
            cache_mgr_info = new SdkConnMgrInfo();
        }
        this.mgr_info = (SdkConnMgrInfo) _is.read(cache_mgr_info, 2, false);
        this.sUID = _is.readString(3, false);
        this.is_fake_hb = _is.read(this.is_fake_hb, 4, false);
        this.sense = _is.read(this.sense, 5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.UID, "UID");
        _ds.display(this.ptime, "ptime");
        _ds.display(this.mgr_info, "mgr_info");
        _ds.display(this.sUID, "sUID");
        _ds.display(this.is_fake_hb, "is_fake_hb");
        _ds.display(this.sense, "sense");
    }

    @Override // com.qq.taf.jce.JceStruct
    public void displaySimple(StringBuilder _os, int _level) {
        // Every field except sense passes true, so a separator follows all fields but the last.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.UID, true);
        _ds.displaySimple(this.ptime, true);
        _ds.displaySimple(this.mgr_info, true);
        _ds.displaySimple(this.sUID, true);
        _ds.displaySimple(this.is_fake_hb, true);
        _ds.displaySimple(this.sense, false);
    }

    public String className() {
        return "LANRITIX.WnsCmdHeartBeat";
    }

    public String fullClassName() {
        return "com.tencent.wns.jce.LANRITIX.WnsCmdHeartBeat";
    }
}
