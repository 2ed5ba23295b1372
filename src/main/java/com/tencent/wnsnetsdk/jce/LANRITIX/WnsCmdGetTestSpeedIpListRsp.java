/*
 * Response holding the speed-test IP list as a JCE vector at tag 0. writeTo encodes the list when
 * it is present, and readFrom decodes it using a shared static template list built on first use.
 * equals compares the lists through JceUtil.equals, and the display methods render the list for
 * logs.
 */
package com.tencent.wnsnetsdk.jce.LANRITIX;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

/**
 * 获取该网络制式的测速IP列表的回包
 */
public final class WnsCmdGetTestSpeedIpListRsp extends JceStruct implements Cloneable {
    /**
     * Null until set or decoded; while null, writeTo omits tag 0 entirely.
     */
    public ArrayList<WnsSpeedTestIpInfo> test_ip_info = null;

    /**
     * Static template shared by all instances; it tells the decoder the element type of the list.
     */
    public static ArrayList<WnsSpeedTestIpInfo> cache_test_ip_info;

    public WnsCmdGetTestSpeedIpListRsp() {
    }

    public WnsCmdGetTestSpeedIpListRsp(ArrayList<WnsSpeedTestIpInfo> test_ip_info) {
        this.test_ip_info = test_ip_info;
    }

    public ArrayList<WnsSpeedTestIpInfo> getTest_ip_info() {
        return test_ip_info;
    }

    public void setTest_ip_info(ArrayList<WnsSpeedTestIpInfo> test_ip_info) {
        this.test_ip_info = test_ip_info;
    }

    public boolean equals(Object o) {
        // A null argument gives false; otherwise the two lists are compared with JceUtil.equals.
        if (o == null) return false;

        WnsCmdGetTestSpeedIpListRsp rsp = (WnsCmdGetTestSpeedIpListRsp) o;

        return (
                JceUtil.equals(this.test_ip_info, rsp.test_ip_info)
        );
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void writeTo(JceOutputStream os) {
        if (this.test_ip_info != null)
            os.write(this.test_ip_info, 0);
    }

    public void readFrom(JceInputStream is) {
        // Built once on the first readFrom: a list holding one empty WnsSpeedTestIpInfo, from
        // which the decoder takes the element type.
        if (cache_test_ip_info == null) {
            cache_test_ip_info = new ArrayList<WnsSpeedTestIpInfo>();
            WnsSpeedTestIpInfo testIpInfo = new WnsSpeedTestIpInfo();
            cache_test_ip_info.add(testIpInfo);
        }
        // The result is cast back to ArrayList; tag 0 is read as optional.
        this.test_ip_info = (ArrayList<WnsSpeedTestIpInfo>) is.read(cache_test_ip_info, 0, false);
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.test_ip_info, "test_ip_info");
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.displaySimple(this.test_ip_info, false);
    }

    public String className() {
        return "LANRITIX.WnsCmdGetTestSpeedIpListRsp";
    }

    public String fullClassName() {
        return "com.tencent.wns.jce.LANRITIX.WnsCmdGetTestSpeedIpListRsp";
    }
}
