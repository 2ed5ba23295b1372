/*
 * Handshake request with an int type under JCE tag 0 and an optional SdkConnMgrInfo under tag 1.
 * readFrom treats tag 0 as required, so decoding a stream that lacks it fails, while tag 1 may be
 * absent. The nested struct is decoded through a static template created on first use.
 */
package com.tencent.wnsnetsdk.jce.LANRITIX;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class WnsCmdHandShakeReq extends JceStruct implements Cloneable {
    /**
     * Shared decode template for tag 1. It stays null until the first readFrom call creates it.
     */
    public static SdkConnMgrInfo cache_mgr_info;
    public SdkConnMgrInfo mgr_info = null;
    public int type = 0;

    public WnsCmdHandShakeReq() {
    }

    public WnsCmdHandShakeReq(int type, SdkConnMgrInfo mgr_info) {
        this.type = type;
        this.mgr_info = mgr_info;
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // Compares type and mgr_info via JceUtil.equals. A null argument yields false.
        WnsCmdHandShakeReq t = (WnsCmdHandShakeReq) o;
        if (JceUtil.equals(this.type, t.type) && JceUtil.equals(this.mgr_info, t.mgr_info)) {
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
     * Shallow copy: the clone and the original refer to the same mgr_info object.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public SdkConnMgrInfo getMgr_info() {
        return this.mgr_info;
    }

    public void setMgr_info(SdkConnMgrInfo mgr_info) {
        this.mgr_info = mgr_info;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // type is written every time, and mgr_info only when it is set, which matches its optional
        // read.
        _os.write(this.type, 0);
        SdkConnMgrInfo mgrInfo = this.mgr_info;
        if (mgrInfo != null) {
            _os.write(mgrInfo, 1);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // The true flag makes tag 0 mandatory, so the JCE reader raises an error if the tag is
        // missing instead of keeping the default.
        this.type = _is.read(this.type, 0, true);
        if (cache_mgr_info == null) {
            cache_mgr_info = new SdkConnMgrInfo();
        }
        this.mgr_info = (SdkConnMgrInfo) _is.read(cache_mgr_info, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.type, "type");
        _ds.display(this.mgr_info, "mgr_info");
    }

    @Override // com.qq.taf.jce.JceStruct
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        // Only the last field passes false, so no separator follows mgr_info.
        _ds.displaySimple(this.type, true);
        _ds.displaySimple(this.mgr_info, false);
    }

    public String className() {
        return "LANRITIX.WnsCmdHandShakeReq";
    }

    public String fullClassName() {
        return "com.tencent.wns.jce.LANRITIX.WnsCmdHandShakeReq";
    }
}
