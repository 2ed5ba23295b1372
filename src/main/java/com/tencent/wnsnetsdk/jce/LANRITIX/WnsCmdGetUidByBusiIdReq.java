/*
 * Request struct with an int type, a string code and an optional byte payload, mapped to JCE tags
 * 0, 1 and 2. writeTo and readFrom must keep these tags in step, because the decoder finds each
 * field by its tag rather than by its position. Both display methods print the same three fields
 * in tag order, and equals compares them field by field.
 */
package com.tencent.wnsnetsdk.jce.LANRITIX;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class WnsCmdGetUidByBusiIdReq extends JceStruct implements Cloneable {
    /**
     * Type template for decoding tag 2. It is shared by every instance and built on the first
     * readFrom call.
     */
    public static byte[] cache_extra;
    public String code = "";
    public byte[] extra = null;
    public int type = 0;

    public WnsCmdGetUidByBusiIdReq() {
    }

    public WnsCmdGetUidByBusiIdReq(int type, String code, byte[] extra) {
        this.type = type;
        this.code = code;
        this.extra = extra;
    }

    /**
     * Compares type, code and extra with JceUtil.equals. A null argument yields false.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        WnsCmdGetUidByBusiIdReq t = (WnsCmdGetUidByBusiIdReq) o;
        if (JceUtil.equals(this.type, t.type) && JceUtil.equals(this.code, t.code) && JceUtil.equals(this.extra, t.extra)) {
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
     * Object.clone gives a shallow copy, so the extra array is shared with the original.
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

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public byte[] getExtra() {
        return this.extra;
    }

    public void setExtra(byte[] extra) {
        this.extra = extra;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // type is a primitive and is written every time, while code and extra are left out when
        // they are null.
        _os.write(this.type, 0);
        String code = this.code;
        if (code != null) {
            _os.write(code, 1);
        }
        byte[] extra = this.extra;
        if (extra != null) {
            _os.write(extra, 2);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // Tag 0 is optional here: if the stream lacks it, the current type value is kept.
        this.type = _is.read(this.type, 0, false);
        this.code = _is.readString(1, false);
        if (cache_extra == null) {
            byte[] bytes = new byte[1];
            cache_extra = bytes;
            bytes[0] = 0;
        }
        this.extra = _is.read(cache_extra, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.type, "type");
        _ds.display(this.code, "code");
        _ds.display(this.extra, "extra");
    }

    @Override // com.qq.taf.jce.JceStruct
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        // The flag is true for every field except the last, which controls whether a separator
        // follows.
        _ds.displaySimple(this.type, true);
        _ds.displaySimple(this.code, true);
        _ds.displaySimple(this.extra, false);
    }

    public String className() {
        return "LANRITIX.WnsCmdGetUidByBusiIdReq";
    }

    public String fullClassName() {
        return "LANRITIX.WnsCmdGetUidByBusiIdReq";
    }
}
