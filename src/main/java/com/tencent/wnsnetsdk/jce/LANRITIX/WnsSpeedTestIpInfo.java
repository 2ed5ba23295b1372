/*
 * Describes a speed-test target as an int ip, a domain string and a short port, mapped to JCE tags
 * 0, 1 and 2. All three tags are optional on read, so an empty encoding decodes without error and
 * the numeric fields keep their current values. It has the same ip, domain and port fields as
 * WnsReportTestIpInfo, but that struct places them under tags 1 to 3 instead.
 */
package com.tencent.wnsnetsdk.jce.LANRITIX;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class WnsSpeedTestIpInfo extends JceStruct implements Cloneable {
    public int ip = 0;
    public String domain = "";
    /**
     * A Java short holds -32768 to 32767. A port such as 8080 is stored as is, while 50000 is
     * stored as its two's-complement value, -15536.
     */
    public short port = 0;

    public WnsSpeedTestIpInfo() {
    }

    public WnsSpeedTestIpInfo(int ip, String domain, short port) {
        this.ip = ip;
        this.domain = domain;
        this.port = port;
    }

    // getter
    public int getIp() {
        return ip;
    }

    public String getDomain() {
        return domain;
    }

    public short getPort() {
        return port;
    }

    // setter
    public void setIp(int ip) {
        this.ip = ip;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setPort(short port) {
        this.port = port;
    }

    @Override
    public boolean equals(Object myClass) {
        if (null == myClass) {
            return false;
        }

        WnsSpeedTestIpInfo myobj = (WnsSpeedTestIpInfo) myClass;

        // All three fields must match through JceUtil.equals.
        return (JceUtil.equals(ip, myobj.ip))
                && (JceUtil.equals(domain, myobj.domain))
                && (JceUtil.equals(port, myobj.port));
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
        // ip and port are always written. domain is skipped when null, leaving tag 1 absent.
        _os.write(this.ip, 0);
        if (null != this.domain) {
            _os.write(this.domain, 1);
        }

        _os.write(this.port, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // All reads are optional, and ip and port fall back to their current values when their
        // tags are missing.
        this.ip = _is.read(this.ip, 0, false);
        this.domain = _is.readString(1, false);
        this.port = _is.read(this.port, 2, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.ip, "ip");
        _ds.display(this.domain, "domain");
        _ds.display(this.port, "port");
    }

    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        // Only port, the last field, passes false to end the sequence without a separator.
        _ds.displaySimple(this.ip, true);
        _ds.displaySimple(this.domain, true);
        _ds.displaySimple(this.port, false);
    }

    public String className() {
        return "LANRITIX.WnsSpeedTestIpInfo";
    }

    public String fullClassName() {
        return "com.tencent.wns.jce.LANRITIX.WnsSpeedTestIpInfo";
    }
}
