/*
 * Wraps two lists for a speed-test request as a JCE struct: WnsIpInfo entries under tag 0 and
 * WnsReportTestIpInfo entries under tag 1. writeTo hands each non-null list to the stream, which
 * encodes every element as a nested struct, and readFrom decodes the lists back using static
 * template lists. The templates are built on the first read and shared by all instances; each
 * holds one default element whose class tells the reader what type to construct for the entries.
 * equals compares both lists, and the display methods print them.
 */
package com.tencent.wnsnetsdk.jce.LANRITIX;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class WnsCmdSpeed4TestReq extends JceStruct implements Cloneable {
    /**
     * Template lists, null until the first readFrom; each ends up holding exactly one
     * default-constructed element.
     */
    public static ArrayList<WnsIpInfo> cache_speed4test;
    public static ArrayList<WnsReportTestIpInfo> cache_test_ip_info;
    public ArrayList<WnsIpInfo> speed4test = null;
    public ArrayList<WnsReportTestIpInfo> test_ip_info = null;

    public WnsCmdSpeed4TestReq() {
    }

    public WnsCmdSpeed4TestReq(ArrayList<WnsIpInfo> speed4test, ArrayList<WnsReportTestIpInfo> testIpInfo) {
        this.speed4test = speed4test;
        this.test_ip_info = testIpInfo;
    }

    /**
     * A null list is skipped, so the reader finds its tag absent; a non-null empty list is still
     * passed to the stream.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<WnsIpInfo> speedList = this.speed4test;
        if (speedList != null) {
            jceOutputStream.write(speedList, 0);
        }
        ArrayList<WnsReportTestIpInfo> testIpList = this.test_ip_info;
        if (testIpList != null) {
            jceOutputStream.write(testIpList, 1);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_speed4test == null) {
            // The single default WnsIpInfo gives the reader the element type for tag 0.
            cache_speed4test = new ArrayList<>();
            cache_speed4test.add(new WnsIpInfo());
        }
        // The result comes back untyped and is cast to ArrayList to fill the field.
        this.speed4test = (ArrayList) jceInputStream.read(cache_speed4test, 0, false);
        if (cache_test_ip_info == null) {
            cache_test_ip_info = new ArrayList<>();
            cache_test_ip_info.add(new WnsReportTestIpInfo());
        }
        this.test_ip_info = (ArrayList) jceInputStream.read(cache_test_ip_info, 1, false);
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.speed4test, "speed4test");
        jceDisplayer.display(this.test_ip_info, "test_ip_info");
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        // The first list passes true and the second false, so a separator appears only between the
        // two lists.
        jceDisplayer.displaySimple(this.speed4test, true);
        jceDisplayer.displaySimple(this.test_ip_info, false);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        WnsCmdSpeed4TestReq wnsCmdSpeed4TestReq = (WnsCmdSpeed4TestReq) obj;
        // Both lists must match for two requests to be equal.
        if (JceUtil.equals(this.speed4test, wnsCmdSpeed4TestReq.speed4test) && JceUtil.equals(this.test_ip_info, wnsCmdSpeed4TestReq.test_ip_info)) {
            return true;
        }
        return false;
    }

    /**
     * Every instance hashes to 0 after a stack trace is printed.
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
     * Shallow copy through Object.clone: the copy and the original share both lists.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public String className() {
        return "LANRITIX.WnsCmdSpeed4TestReq";
    }

    public String fullClassName() {
        return "com.tencent.wns.jce.LANRITIX.WnsCmdSpeed4TestReq";
    }

    public ArrayList<WnsIpInfo> getSpeed4test() {
        return this.speed4test;
    }

    public void setSpeed4test(ArrayList<WnsIpInfo> speed4test) {
        this.speed4test = speed4test;
    }

    public ArrayList<WnsReportTestIpInfo> getTest_ip_info() {
        return this.test_ip_info;
    }

    public void setTest_ip_info(ArrayList<WnsReportTestIpInfo> testIpInfo) {
        this.test_ip_info = testIpInfo;
    }
}
