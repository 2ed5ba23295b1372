/*
 * Holds a response header that is serialized with Jce tags: request id, command id, error code and
 * user id at tags 0 to 3, then optional A/B test maps, report info and safe info at tags 4 to 6.
 * readFrom and writeTo use the same tag numbers and order, so a header written by one can be read
 * back by the other. The static cache_ fields are prototypes that readFrom passes to the stream.
 */
package com.tencent.qqlive.route.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.qqlive.ona.protocol.jce.SafeInfo;

import java.util.HashMap;
import java.util.Map;

public final class ResponseHead extends JceStruct {
    /**
     * Each prototype map holds one empty-string entry, giving the Jce reader sample key and value
     * types for the nested map. These objects are shared by all instances and are only passed to
     * read, never filled with data.
     */
    public static Map<String, Map<String, String>> cache_abTestInfos = new HashMap<String, Map<String, String>>();
    public static Map<String, String> cache_reportInfos;
    public static SafeInfo cache_safeInfo;
    public Map<String, Map<String, String>> abTestInfos = null;
    public int cmdId = 0;
    public int errCode = 0;
    public int requestId = 0;
    public SafeInfo safeInfo = null;
    public String sUserid = "";
    public Map<String, String> reportInfos = null;

    static {
        Map<String, String> map = new HashMap<String, String>();
        map.put("", "");
        cache_abTestInfos.put("", map);
        cache_reportInfos = new HashMap<String, String>();
        cache_reportInfos.put("", "");
        cache_safeInfo = new SafeInfo();
    }

    public ResponseHead() {
    }

    public ResponseHead(int requestId, int cmdId, int errCode, String sUserid, Map<String, Map<String, String>> abTestInfos, Map<String, String> reportInfos, SafeInfo safeInfo) {
        this.requestId = requestId;
        this.cmdId = cmdId;
        this.errCode = errCode;
        this.sUserid = sUserid;
        this.abTestInfos = abTestInfos;
        this.reportInfos = reportInfos;
        this.safeInfo = safeInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current field value is passed as the default, and true marks tags 0 to 3 as
        // required.
        this.requestId = jceInputStream.read(this.requestId, 0, true);
        this.cmdId = jceInputStream.read(this.cmdId, 1, true);
        this.errCode = jceInputStream.read(this.errCode, 2, true);
        this.sUserid = jceInputStream.readString(3, true);
        // Tags 4 to 6 are read as optional, with the cache_ prototypes describing their shape.
        this.abTestInfos = (Map) jceInputStream.read(cache_abTestInfos, 4, false);
        this.reportInfos = (Map) jceInputStream.read(cache_reportInfos, 5, false);
        this.safeInfo = (SafeInfo) jceInputStream.read(cache_safeInfo, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.requestId, 0);
        jceOutputStream.write(this.cmdId, 1);
        jceOutputStream.write(this.errCode, 2);
        // sUserid is written without a null check because readFrom treats tag 3 as required.
        jceOutputStream.write(this.sUserid, 3);
        // A null optional field is skipped, so its tag is simply absent from the output.
        if (this.abTestInfos != null) {
            jceOutputStream.write((Map) this.abTestInfos, 4);
        }
        if (this.reportInfos != null) {
            jceOutputStream.write((Map) this.reportInfos, 5);
        }
        if (this.safeInfo != null) {
            jceOutputStream.write((JceStruct) this.safeInfo, 6);
        }
    }
}
