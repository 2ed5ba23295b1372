/*
 * Turns a VBJCERequest into the bytes sent on the wire and reads the matching response envelope
 * back. packageRequestHead fills one RequestCommand held by the instance: first the common head
 * from VBJCEHeaderConfig with the request's content type and SafeInfo applied, then the
 * already-encoded body, then the business head. It then serializes the command with UTF-8 strings.
 * The instance keeps that command after the call, which is how getRequestHead returns the head of
 * the latest request. unpackageHeader decodes a ResponseCommand and returns code 0 with body and
 * head, or -862 when decoding throws.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.qqlive.modules.vb.jce.export.VBJCEAutoFlag;
import com.tencent.qqlive.modules.vb.jce.export.VBJCEContentType;
import com.tencent.qqlive.modules.vb.jce.export.VBJCERequest;
import com.tencent.qqlive.ona.protocol.jce.BusinessHead;
import com.tencent.qqlive.ona.protocol.jce.Coordinates;
import com.tencent.qqlive.ona.protocol.jce.ExtentData;
import com.tencent.qqlive.ona.protocol.jce.LogReport;
import com.tencent.qqlive.ona.protocol.jce.QUA;
import com.tencent.qqlive.ona.protocol.jce.RequestCommand;
import com.tencent.qqlive.ona.protocol.jce.RequestHead;
import com.tencent.qqlive.ona.protocol.jce.ResponseCommand;
import com.tencent.qqlive.ona.protocol.jce.SafeInfo;

/**
 * @description 打包header
 */
public class VBJCEHeaderPackage {
    /**
     * Prefix placed directly before each log message, with no separator added.
     */
    private String mLogTag;
    /**
     * The same command object is reused by every packageRequestHead call on this instance; head
     * and body are overwritten each time.
     */
    private RequestCommand mRequestCommand = new RequestCommand();

    public VBJCEHeaderPackage(String logTag){
        this.mLogTag = logTag;
    }

    /**
     * body is embedded as raw bytes inside the command, so it must already be encoded. Header,
     * body and business head are all set before serialization because jceStructToBytes writes the
     * whole command at once.
     */
    public byte[] packageRequestHead(int requestId, byte[] body,  VBJCERequest request) {
        logi("package request header");
        int cmdId = request.getCmdId();
        VBJCEAutoFlag autoFlag = request.getAutoFlag();
        VBJCEContentType contentType = request.getContentType();
        SafeInfo safeInfo = request.getSafeInfo();
        addCommonHeader(mRequestCommand, requestId, cmdId, autoFlag, contentType, safeInfo);
        addBody(mRequestCommand, body);
        addBusiHeader(mRequestCommand, request.getBusinessHead());
        return jceStructToBytes(mRequestCommand);
    }

    /**
     * Returns the head built by the latest packageRequestHead call on this instance, or null
     * before the first call.
     */
    public RequestHead getRequestHead(){
        return mRequestCommand.head;
    }
    /**
     * 添加业务头
     */
    public void addBusiHeader(RequestCommand requestCommand, BusinessHead businessHead){
        // A null business head leaves the command's businessHead field as it already is.
        if (businessHead == null) {
            return;
        }
        requestCommand.businessHead = businessHead;
    }

    /**
     * 添加公共头
     */
    public void addCommonHeader(RequestCommand requestCommand, int requestId, int cmdId, VBJCEAutoFlag autoFlight, VBJCEContentType contentType, SafeInfo safeInfo) {
        // This head already carries a SafeInfo from VBJCEConfig.getSafeInfo(cmdId); a non-null
        // SafeInfo from the request replaces it below.
        requestCommand.head = VBJCEHeaderConfig.createCommonRequestHead(requestId, cmdId, autoFlight);
        if (contentType != null) {
            // The enum's ordinal is what gets sent, so reordering the VBJCEContentType constants
            // changes the number on the wire.
            requestCommand.head.contentType = contentType.ordinal();
        }
        if (safeInfo != null) {
            requestCommand.head.safeInfo = safeInfo;
        } else {
            requestCommand.head.safeInfo = requestCommand.head.safeInfo;
        }
        // Logging runs after the overrides, so the logged contentType and SafeInfo type match what
        // is serialized.
        logRequestHeader(requestCommand);
    }

    /**
     * 添加body
     */
    public void addBody(RequestCommand requestCommand, byte[] body) {
        requestCommand.body = body;
    }

    /**
     * Any exception while reading yields result code -862 with no body or header set on the
     * result. On success the code is 0 and the body and head come from the decoded command.
     */
    public VBJCEUnPackageFrameResult unpackageHeader(byte[] responseBytes){
        logi("unpackage response header");
        VBJCEUnPackageFrameResult result = new VBJCEUnPackageFrameResult();
        ResponseCommand responseCommand = new ResponseCommand();
        try {
            JceInputStream jceInputStream = new JceInputStream(responseBytes);
            // Strings are decoded as UTF-8, the same encoding jceStructToBytes uses when writing
            // the request.
            jceInputStream.setServerEncoding("utf-8");
            responseCommand.readFrom(jceInputStream);
        } catch (Exception e) {
            e.printStackTrace();
            loge("unpackage response header error:", e);
            result.setResultCode(-862);
            return result;
        }
        result.setResultCode(0);
        result.setResponseBytes(responseCommand.body);
        result.setResponseHeader(responseCommand.head);
        return result;
    }

    /**
     * Returns null for a null struct; packageRequestHead passes the instance field, which is never
     * null, so it always gets bytes.
     */
    private byte[] jceStructToBytes(JceStruct jceStruct) {
        if (jceStruct == null) {
            return null;
        }
        JceOutputStream jceOutputStream = new JceOutputStream();
        jceOutputStream.setServerEncoding("utf-8");
        jceStruct.writeTo(jceOutputStream);
        return jceOutputStream.toByteArray();
    }

    /**
     * Builds one comma-separated key:value line. The SafeInfo, LogReport, QUA, Coordinates, bucket
     * and extInfo parts appear only when that object is present. Both LogReport and QUA add a
     * channelId key, so the line can hold two of them.
     */
    private void logRequestHeader(RequestCommand requestCommand){
        if (requestCommand == null) return;
        RequestHead header = requestCommand.head;
        if (header == null) return;
        StringBuilder builder = new StringBuilder();
        SafeInfo safeInfo = header.safeInfo;
        builder.append("requestId:" + header.requestId);
        if (safeInfo != null){
            builder.append(",[SafeInfo]type" + safeInfo.type);
        }

        builder.append(",contentType:" + header.contentType);
        builder.append(",appId:" + header.appId);
        builder.append(",guid:" + header.guid);
        builder.append(",cmdId:" + header.cmdId);
        builder.append(",isSupportDolby:" + header.isSupportDolby);
        builder.append(",oemPlatform:" + header.oemPlatform);
        LogReport logReport = header.logReport;
        if (logReport != null){
            builder.append(",isAuto:" + logReport.isAuto);
            builder.append(",callType:" + logReport.callType);
            builder.append(",channelId:" + logReport.channelId);
            builder.append(",extent:" + logReport.extent);
            builder.append(",from:" + logReport.from);
            builder.append(",mid:" + logReport.mid);
            builder.append(",pageId:" + logReport.pageId);
            builder.append(",pid:" + logReport.pid);
            builder.append(",refPageId:" + logReport.refPageId);
            builder.append(",vid:" + logReport.vid);
            builder.append(",pageStep:" + logReport.pageStep);
        }
        QUA qua = header.qua;
        if (qua != null){
            builder.append(",appSubVersion:" + qua.appSubVersion);
            builder.append(",channelId:" + qua.channelId);
            builder.append(",clientKey:" + qua.clientKey);
            builder.append(",deviceId:" + qua.deviceId);
            builder.append(",deviceModel:" + qua.deviceModel);
            builder.append(",extent:"+qua.extent);
            builder.append(",idfa:" + qua.idfa);
            builder.append(",imei:" + qua.imei);
            builder.append(",imsi:" + qua.imsi);
            builder.append(",mac:" + qua.mac);
            builder.append(",omgId:" + qua.omgId);
            builder.append(",platformVersion:" + qua.platformVersion);
            builder.append(",platform:" + qua.platform);
            builder.append(",serverid:" + qua.serverid);
            builder.append(",v4ip:" + qua.v4ip);
            builder.append(",versionCode:" + qua.versionCode);
            builder.append(",versionName:" + qua.versionName);
            builder.append(",areaMode:" + qua.areaMode);
            Coordinates coord = qua.coordinates;
            if (coord != null) {
                builder.append(",accuracy:" + coord.accuracy);
                builder.append(",latitude:" + coord.latitude);
                builder.append(",longitude:" + coord.longitude);
                builder.append(",type:" + coord.type);
            }
            builder.append(",countryCode:" + qua.countryCode);
            builder.append(",densityDpi:" + qua.densityDpi);
            builder.append(",deviceType:" + qua.deviceType);
            ExtentData extentData = qua.extentData;
            if (extentData != null) {
                if (extentData.bucketInfo != null){
                    builder.append(",[ExtentData]bucketId:" + extentData.bucketInfo.bucketId);
                }
            }
            if (qua.extInfo != null) {
                builder.append(",[QUA]extInfo:" + qua.extInfo.toString());
            }
            builder.append(",langCode:" +qua.langCode);
            builder.append(",markerId:" + qua.markerId);
            builder.append(",mobileISP:" + qua.mobileISP);
            builder.append(",screenHeight:" + qua.screenHeight);
            builder.append(",screenWidth:" + qua.screenWidth);
            builder.append(",networkMode:" + qua.networkMode);
        }
        logi("common header:" + builder.toString());
    }

    /**
     * Every message goes under the fixed category NXNetwork_JCE_HeaderPackage, with mLogTag placed
     * before the text.
     */
    private void logi(String msg){
        VBJCELog.i("NXNetwork_JCE_HeaderPackage", mLogTag + msg);
    }

    private void loge(String msg, Exception e){
        VBJCELog.e("NXNetwork_JCE_HeaderPackage", mLogTag + msg, e);
    }
}
