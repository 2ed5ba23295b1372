/*
 * Serializes and parses the head that goes in front of each JCE request, a flat struct of twelve
 * tagged fields numbered 0 to 11. writeTo emits the fields in ascending tag order and readFrom
 * reads them back in that same order, so the two methods must change together whenever a field is
 * added or renumbered. The static cache_ objects are shared by all instances and only serve as
 * type templates for the reader.
 */
package com.tencent.qqlive.ona.protocol.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Common head of every JCE request.
 * Every tag is optional on read; writeTo and readFrom use the same tag for each field.
 */
public final class RequestHead extends JceStruct {
    public int requestId = 0;
    public int cmdId = 0;
    public String appId = "";
    public String guid = "";
    public QUA qua = null;
    public ArrayList<LoginToken> token = null;
    public LogReport logReport = null;
    public int oemPlatform = 0;
    public ArrayList<ExtentAccount> extentAccountList = null;
    public SafeInfo safeInfo = null;
    public int contentType = 0;
    public int isSupportDolby = 0;

    /**
     * Template passed to jceInputStream.read for tag 4 so the reader knows which struct type to
     * build.
     */
    static QUA cache_qua = new QUA();
    /**
     * The single LoginToken added in the static block is what tells the reader the list's element
     * type for tag 5; an empty template list would carry no element type.
     */
    static ArrayList<LoginToken> cache_token = new ArrayList<>();
    static {
        cache_token.add(new LoginToken());
    }
    static LogReport cache_logReport = new LogReport();
    static ArrayList<ExtentAccount> cache_extentAccountList = new ArrayList<>();
    static {
        cache_extentAccountList.add(new ExtentAccount());
    }
    static SafeInfo cache_safeInfo = new SafeInfo();

    public RequestHead() {}

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(requestId, 0);
        jceOutputStream.write(cmdId, 1);
        // Object fields are written only when non-null, so a null field leaves its tag out of the
        // stream; readFrom accepts this because every read passes false for required.
        if (appId != null) {
            jceOutputStream.write(appId, 2);
        }
        if (guid != null) {
            jceOutputStream.write(guid, 3);
        }
        if (qua != null) {
            jceOutputStream.write(qua, 4);
        }
        if (token != null) {
            jceOutputStream.write(token, 5);
        }
        if (logReport != null) {
            jceOutputStream.write(logReport, 6);
        }
        jceOutputStream.write(oemPlatform, 7);
        if (extentAccountList != null) {
            jceOutputStream.write(extentAccountList, 8);
        }
        if (safeInfo != null) {
            jceOutputStream.write(safeInfo, 9);
        }
        jceOutputStream.write(contentType, 10);
        jceOutputStream.write(isSupportDolby, 11);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each primitive read passes the field's current value as the default, so a missing tag
        // keeps the value it had (0 on a fresh object); strings and structs have no such default
        // and take whatever the reader returns.
        requestId = jceInputStream.read(requestId, 0, false);
        cmdId = jceInputStream.read(cmdId, 1, false);
        appId = jceInputStream.readString(2, false);
        guid = jceInputStream.readString(3, false);
        qua = (QUA) jceInputStream.read(cache_qua, 4, false);
        token = (ArrayList<LoginToken>) jceInputStream.read(cache_token, 5, false);
        logReport = (LogReport) jceInputStream.read(cache_logReport, 6, false);
        oemPlatform = jceInputStream.read(oemPlatform, 7, false);
        extentAccountList = (ArrayList<ExtentAccount>) jceInputStream.read(cache_extentAccountList, 8, false);
        safeInfo = (SafeInfo) jceInputStream.read(cache_safeInfo, 9, false);
        contentType = jceInputStream.read(contentType, 10, false);
        isSupportDolby = jceInputStream.read(isSupportDolby, 11, false);
    }
}
