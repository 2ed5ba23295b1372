/*
 * Holds one reported probe result (target ip, domain and port, a nested latency struct, signal,
 * apn, lbs text, client ip and a return code) and moves it through the JCE tag-based wire format.
 * writeTo emits the fields under tags 0 to 8, and readFrom decodes the same tags back into the
 * public fields, so the two methods must keep the same numbering. The nested timing values are
 * handled by WnsSpeedLatencyInfo, which is decoded through the shared static prototype
 * cache_latencyInfo. display and displaySimple render the fields into a StringBuilder through
 * JceDisplayer, in tag order.
 */
package com.tencent.wnsnetsdk.jce.LANRITIX;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class WnsReportTestIpInfo extends JceStruct implements Cloneable {
    public int ip = 0;
    public String domain = "";
    public short port = 0;
    /**
     * Starts null. readFrom replaces it with the decoded nested struct, and tag 4 is required on
     * decode, so a stream without it cannot be read.
     */
    public WnsSpeedLatencyInfo latencyInfo = null;
    public String signal = "";
    public byte apn = 0;
    public String lbs = "";
    public int clientip = 0;
    public short retCmd = 0;

    public WnsReportTestIpInfo() {
    }

    /**
     * retCmd comes first here because it carries tag 0; the other parameters follow in tag order.
     */
    public WnsReportTestIpInfo(short retCmd, int ip, String domain, short port, WnsSpeedLatencyInfo latencyInfo, String signal, byte apn,
                                     String lbs, int clientip) {
        this.retCmd = retCmd;
        this.ip = ip;
        this.domain = domain;
        this.port = port;
        this.latencyInfo = latencyInfo;
        this.signal = signal;
        this.apn = apn;
        this.lbs = lbs;
        this.clientip = clientip;
    }

    // getter
    public short getRetCmd() {
        return retCmd;
    }
    public int getIp() {
        return ip;
    }

    public String getDomain() {
        return domain;
    }

    public short getPort() {
        return port;
    }

    public WnsSpeedLatencyInfo getLatencyInfo() {
        return latencyInfo;
    }

    public String getSignal() {
        return signal;
    }

    public byte getApn() {
        return apn;
    }

    public String getLbs() {
        return lbs;
    }

    public int getClientip() {
        return clientip;
    }

    // setter
    public void setRetCmd(short retCmd) {
        this.retCmd = retCmd;
    }
    public void setIp(int ip) {
        this.ip = ip;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setPort(short port) {
        this.port = port;
    }

    public void setLatencyInfo(WnsSpeedLatencyInfo latencyInfo) {
        this.latencyInfo = latencyInfo;
    }

    public void setSignal(String signal) {
        this.signal = signal;
    }

    public void setApn(byte apn) {
        this.apn = apn;
    }

    public void setLbs(String lbs) {
        this.lbs = lbs;
    }

    public void setClientip(int clientip) {
        this.clientip = clientip;
    }



    @Override
    public boolean equals(Object myClass) {
        if (null == myClass) {
            return false;
        }

        WnsReportTestIpInfo myobj = (WnsReportTestIpInfo) myClass;

        // Compares all nine fields through JceUtil.equals. The nested latencyInfo therefore counts
        // as equal only when WnsSpeedLatencyInfo.equals agrees, which compares its four timing
        // values.
        return (JceUtil.equals(retCmd, myobj.retCmd))
                && (JceUtil.equals(ip, myobj.ip))
                && (JceUtil.equals(domain, myobj.domain))
                && (JceUtil.equals(port, myobj.port))
                && (JceUtil.equals(latencyInfo, myobj.latencyInfo))
                && (JceUtil.equals(signal, myobj.signal))
                && (JceUtil.equals(apn, myobj.apn))
                && (JceUtil.equals(lbs, myobj.lbs))
                && (JceUtil.equals(clientip, myobj.clientip));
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
        // The tags must match readFrom: retCmd 0, ip 1, domain 2, port 3, latencyInfo 4, signal 5,
        // apn 6, lbs 7, clientip 8.
        _os.write(this.retCmd, 0);
        _os.write(this.ip, 1);
        // A null string is left out, so its tag is absent on the wire. The optional read of that
        // tag in readFrom then tolerates the gap.
        if (null != this.domain) {
            _os.write(this.domain, 2);
        }

        _os.write(this.port, 3);
        // latencyInfo is written with no null check, unlike the strings, and the reader treats tag
        // 4 as required.
        _os.write(this.latencyInfo, 4);
        if (null != this.signal) {
            _os.write(this.signal, 5);
        }

        _os.write(this.apn, 6);
        if (null != this.lbs) {
            _os.write(this.lbs, 7);
        }

        _os.write(this.clientip, 8);
    }

    /**
     * Static prototype shared by every instance. readFrom hands it to the stream so the stream
     * knows which struct type to decode for tag 4.
     */
    public static WnsSpeedLatencyInfo cache_latencyInfo;

    @Override
    public void readFrom(JceInputStream _is) {
        // retCmd, latencyInfo and apn are read as required (true), and the rest as optional. Each
        // numeric optional read passes the field's current value as the fallback when its tag is
        // absent.
        this.retCmd = _is.read(this.retCmd, 0, true);
        this.ip = _is.read(this.ip, 1, false);
        this.domain = _is.readString(2, false);
        this.port = _is.read(this.port, 3, false);
        // Created lazily on the first decode and reused by every later readFrom call.
        if (cache_latencyInfo == null) {
            cache_latencyInfo = new WnsSpeedLatencyInfo();
        }

        this.latencyInfo = ((WnsSpeedLatencyInfo) _is.read(cache_latencyInfo, 4, true));
        this.signal = _is.readString(5, false);
        this.apn = _is.read(this.apn, 6, true);
        this.lbs = _is.readString(7, false);
        this.clientip = _is.read(this.clientip, 8, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        // Writes each field with its name label at the given indent level, in the same order as
        // the tags.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.retCmd, "retCmd");
        _ds.display(this.ip, "ip");
        _ds.display(this.domain, "domain");
        _ds.display(this.port, "port");
        _ds.display(this.latencyInfo, "latencyInfo");
        _ds.display(this.signal, "signal");
        _ds.display(this.apn, "apn");
        _ds.display(this.lbs, "lbs");
        _ds.display(this.clientip, "clientip");
    }

    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        // Every field except the last passes true so that a separator follows it; clientip passes
        // false to end the sequence.
        _ds.displaySimple(this.retCmd, true);
        _ds.displaySimple(this.ip, true);
        _ds.displaySimple(this.domain, true);
        _ds.displaySimple(this.port, true);
        _ds.displaySimple(this.latencyInfo, true);
        _ds.displaySimple(this.signal, true);
        _ds.displaySimple(this.apn, true);
        _ds.displaySimple(this.lbs, true);
        _ds.displaySimple(this.clientip, false);
    }

    public String className() {
        return " WnsReportTestIpInfo";
    }

    public String fullClassName() {
        return " WnsReportTestIpInfo";
    }
}
