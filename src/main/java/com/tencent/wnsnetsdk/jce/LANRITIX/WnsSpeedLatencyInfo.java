/*
 * Carries four long timing values from one speed probe and serialises them as JCE tags 0 to 3.
 * readFrom requires all four tags, so a stream missing any of them raises a decode error.
 * WnsReportTestIpInfo embeds one instance under its tag 4 and decodes it through its static
 * prototype. equals compares all four values, and display and displaySimple print them in tag
 * order via JceDisplayer.
 */
package com.tencent.wnsnetsdk.jce.LANRITIX;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class WnsSpeedLatencyInfo extends JceStruct implements Cloneable {
    /**
     * All four values default to 0. The field names are used as they stand in the display labels.
     */
    public long conect = 0;
    public long upstream = 0;
    public long downstram = 0;
    public long accepy = 0;

    public WnsSpeedLatencyInfo() {
    }

    public WnsSpeedLatencyInfo(long conect, long upstream, long downstram, long accepy) {
        this.conect = conect;
        this.upstream = upstream;
        this.downstram = downstram;
        this.accepy = accepy;
    }

    // getter
    public long getConect() {
        return conect;
    }

    public long getUpstream() {
        return upstream;
    }

    public long getDownstram() {
        return downstram;
    }

    public long getAccepy() {
        return accepy;
    }

    // setter
    public void setConect(long conect) {
        this.conect = conect;
    }

    public void setUpstream(long upstream) {
        this.upstream = upstream;
    }

    public void setDownstram(long downstram) {
        this.downstram = downstram;
    }

    public void setAccepy(long accepy) {
        this.accepy = accepy;
    }

    @Override
    public boolean equals(Object myClass) {
        if (null == myClass) {
            return false;
        }

        WnsSpeedLatencyInfo myobj = (WnsSpeedLatencyInfo) myClass;

        // Field-by-field comparison in which all four longs must match.
        return (JceUtil.equals(conect, myobj.conect))
                && (JceUtil.equals(upstream, myobj.upstream))
                && (JceUtil.equals(downstram, myobj.downstram))
                && (JceUtil.equals(accepy, myobj.accepy));
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    @Override
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Written in the tag order readFrom expects, so changing a tag number here means changing
        // it there too.
        _os.write(this.conect, 0);
        _os.write(this.upstream, 1);
        _os.write(this.downstram, 2);
        _os.write(this.accepy, 3);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Every tag is required here, unlike most fields of the other structs, so each value must
        // be present in the encoded data.
        this.conect = _is.read(this.conect, 0, true);
        this.upstream = _is.read(this.upstream, 1, true);
        this.downstram = _is.read(this.downstram, 2, true);
        this.accepy = _is.read(this.accepy, 3, true);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.conect, "conect");
        _ds.display(this.upstream, "upstream");
        _ds.display(this.downstram, "downstram");
        _ds.display(this.accepy, "accepy");
    }

    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        // The last value passes false, so no separator trails it.
        _ds.displaySimple(this.conect, true);
        _ds.displaySimple(this.upstream, true);
        _ds.displaySimple(this.downstram, true);
        _ds.displaySimple(this.accepy, false);
    }

    public String className() {
        return "LANRITIX.WnsSpeedLatencyInfo";
    }

    public String fullClassName() {
        return "com.tencent.wns.jce.LANRITIX.WnsSpeedLatencyInfo";
    }
}
