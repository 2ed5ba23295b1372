/*
 * Handshake response carrying an int type, an optional redirect list of WnsIpInfo, two single-byte
 * flags and a client-info string, mapped to JCE tags 0 to 4 in field order. writeTo always writes
 * type and both bytes, and skips redirect and clientinfo when they are null. readFrom requires tag
 * 0 and accepts the rest as optional. The redirect list is decoded through a static one-element
 * template built on first use, and the display methods print all five fields in tag order.
 */
package com.tencent.wnsnetsdk.jce.LANRITIX;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class WnsCmdHandShakeRsp extends JceStruct implements Cloneable {
    /**
     * Template list whose single WnsIpInfo element tells the decoder the element type. It is
     * shared by every instance.
     */
    public static ArrayList<WnsIpInfo> cache_redirect;
    public String clientinfo = "";
    public byte cross_opr = 0;
    public ArrayList<WnsIpInfo> redirect = null;
    public int type = 0;
    public byte uprinciple = 0;

    public WnsCmdHandShakeRsp() {
    }

    public WnsCmdHandShakeRsp(int type, ArrayList<WnsIpInfo> redirect, byte uprinciple, String clientinfo, byte cross_opr) {
        this.type = type;
        this.redirect = redirect;
        this.uprinciple = uprinciple;
        this.clientinfo = clientinfo;
        this.cross_opr = cross_opr;
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        WnsCmdHandShakeRsp t = (WnsCmdHandShakeRsp) o;
        // Returns true only when all five fields match under JceUtil.equals. A null argument gives
        // false.
        if (JceUtil.equals(this.type, t.type) && JceUtil.equals(this.redirect, t.redirect) && JceUtil.equals(this.uprinciple, t.uprinciple) && JceUtil.equals(this.clientinfo, t.clientinfo) && JceUtil.equals(this.cross_opr, t.cross_opr)) {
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
     * Shallow copy: the redirect list and its entries are shared with the original.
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

    public ArrayList<WnsIpInfo> getRedirect() {
        return this.redirect;
    }

    public void setRedirect(ArrayList<WnsIpInfo> redirect) {
        this.redirect = redirect;
    }

    public byte getUprinciple() {
        return this.uprinciple;
    }

    public void setUprinciple(byte uprinciple) {
        this.uprinciple = uprinciple;
    }

    public String getClientinfo() {
        return this.clientinfo;
    }

    public void setClientinfo(String clientinfo) {
        this.clientinfo = clientinfo;
    }

    public byte getCross_opr() {
        return this.cross_opr;
    }

    public void setCross_opr(byte cross_opr) {
        this.cross_opr = cross_opr;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        _os.write(this.type, 0);
        ArrayList<WnsIpInfo> redirect = this.redirect;
        if (redirect != null) {
            _os.write(redirect, 1);
        }
        // The byte fields are primitives, so uprinciple and cross_opr are written every time, even
        // when they are 0.
        _os.write(this.uprinciple, 2);
        String clientinfo = this.clientinfo;
        if (clientinfo != null) {
            _os.write(clientinfo, 3);
        }
        _os.write(this.cross_opr, 4);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // Tag 0 is required, so a response without it fails to decode.
        this.type = _is.read(this.type, 0, true);
        // Built once, on the first decode. Later calls reuse the same template list.
        if (cache_redirect == null) {
            cache_redirect = new ArrayList<>();
            cache_redirect.add(new WnsIpInfo());
        }
        this.redirect = (ArrayList) _is.read(cache_redirect, 1, false);
        // Optional bytes that are absent keep the value they held before readFrom, because each
        // current value is passed as the default.
        this.uprinciple = _is.read(this.uprinciple, 2, false);
        this.clientinfo = _is.readString(3, false);
        this.cross_opr = _is.read(this.cross_opr, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.type, "type");
        _ds.display(this.redirect, "redirect");
        _ds.display(this.uprinciple, "uprinciple");
        _ds.display(this.clientinfo, "clientinfo");
        _ds.display(this.cross_opr, "cross_opr");
    }

    @Override // com.qq.taf.jce.JceStruct
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        // A separator follows every field except cross_opr, because only the last call passes
        // false.
        _ds.displaySimple(this.type, true);
        _ds.displaySimple(this.redirect, true);
        _ds.displaySimple(this.uprinciple, true);
        _ds.displaySimple(this.clientinfo, true);
        _ds.displaySimple(this.cross_opr, false);
    }

    public String className() {
        return "LANRITIX.WnsCmdHandShakeRsp";
    }

    public String fullClassName() {
        return "com.tencent.wns.jce.LANRITIX.WnsCmdHandShakeRsp";
    }
}
