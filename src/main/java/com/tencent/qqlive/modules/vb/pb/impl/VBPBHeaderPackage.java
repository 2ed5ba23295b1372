/*
 * Builds the protobuf request head for one request, encodes it and puts it in front of the body
 * bytes. On the reply side it splits a response buffer into a decoded ResponseHead and body bytes,
 * and folds their codes into a VBPBUnPackageResult. Outgoing, packageRequestHead resolves callee
 * and func, packageHeaderDataReal merges the common head with per-request fields, and
 * packageHeaderAndBody joins the two arrays. Incoming, unpackageHeader reads the head first, so
 * the buffer position sits at the body before the body is read. Each instance keeps the last built
 * head and its encoded length for getRequestHead and getHeaderLen.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import android.text.TextUtils;
import android.util.Pair;

import com.squareup.wire.Message;
import com.tencent.qqlive.modules.vb.pb.export.VBPBReportInfo;
import com.tencent.qqlive.protocol.vb.pb.ClientReportInfo;
import com.tencent.qqlive.protocol.vb.pb.FlagInfo;
import com.tencent.qqlive.protocol.vb.pb.RequestHead;
import com.tencent.qqlive.protocol.vb.pb.ResponseHead;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 封装头部
 */
public class VBPBHeaderPackage<R extends Message> {
    /**
     * 组装的HEADER
     */
    private RequestHead mCommonRequestHead;
    /**
     * Byte length of the last encoded head, narrowed to short; only packageHeaderDataReal sets it,
     * and it stays 0 until that method runs.
     */
    private short mHeaderLen;
    /**
     * Appears only in log tags through createTag; the head's request_id field gets moduleId
     * instead.
     */
    private long mRequestId;
    private String mRequestTag;

    public VBPBHeaderPackage(long requestId, String requestTag) {
        mRequestId = requestId;
        mRequestTag = requestTag;
    }

    /**
     * 组装包头并拼接 body
     *
     * @param moduleId     moduleId
     * @param callee       callee
     * @param func         func
     * @param uiDataSource uiDataSource
     * @param bodyBytes    body [byte]
     * @param request      request
     * @return byte[]
     */
    public byte[] packageRequestHead(
            int moduleId,
            String callee,
            String func,
            Map<String, String> uiDataSource,
            byte[] bodyBytes,
            R request) {
        return packageHeaderAndBody(packageHeaderData(moduleId, callee, func, uiDataSource, request), bodyBytes);
    }

    /**
     * Explicit callee or func arguments win; the pair registered for the request's type only fills
     * an argument that is empty. The chosen values are recorded in VBPBReportManager under
     * moduleId before the head is built.
     */
    public byte[] packageHeaderData(
            int moduleId,
            String callee,
            String func,
            Map<String, String> uiDataSource,
            R request) {
        long startTime = VBPBConfig.getTimeStamp();
        Pair<String, String> calleeAndFunc = VBPBServiceInterfaceInfoManager.getServiceInterfaceInfo(request);
        if (TextUtils.isEmpty(callee)
                && calleeAndFunc != null
                && !TextUtils.isEmpty(calleeAndFunc.first)) {
            callee = calleeAndFunc.first;
        }
        if (TextUtils.isEmpty(func)
                && calleeAndFunc != null
                && !TextUtils.isEmpty(calleeAndFunc.second)) {
            func = calleeAndFunc.second;
        }
        logTimeSpent("get callee/func", startTime);
        VBPBLog.d("NXNetwork_PB_PBTask", mRequestTag + "-" + moduleId + " callee:" + callee + ",func:" + func);
        VBPBReportManager.getInstance().setCallee(moduleId, callee);
        VBPBReportManager.getInstance().setFunc(moduleId, func);
        return packageHeaderDataReal(moduleId, callee, func, uiDataSource);
    }

    /**
     * Builds the head with null callee and func, skipping the service-interface lookup and the
     * report-manager recording done by packageHeaderData.
     */
    public byte[] packageHeaderDataTrpc(int moduleId, Map<String, String> extraRequestHead) {
        return packageHeaderDataReal(moduleId, null, null, extraRequestHead);
    }

    /**
     * Overwrites mCommonRequestHead twice: first with the common head from VBPBHeaderConfig, then
     * with the fully built head, so getRequestHead returns the head that was encoded.
     */
    public byte[] packageHeaderDataReal(int moduleId, String callee, String func, Map<String, String> extraRequestHead) {
        long startTime = VBPBConfig.getTimeStamp();
        RequestHead.Builder requestHeadBuilder;
        VBPBHeaderConfig headerConfig = new VBPBHeaderConfig();
        // 公共头
        mCommonRequestHead = headerConfig.createCommonRequestHead(moduleId, mRequestTag);
        logTimeSpent("get Comm header", startTime);

        String unique_id = headerConfig.createUniqueId(moduleId);
        // 修改某些头
        requestHeadBuilder = mCommonRequestHead.newBuilder()
                .client_report_info(createClientReportInfo())
                .request_id(moduleId)
                .callee(callee)
                .func(func)
                .unique_id(unique_id);

        startTime = VBPBConfig.getTimeStamp();
        VBPBReportInfo reportInfo = VBPBReportManager.getInstance().getReportInfo(moduleId);
        // auto_retry_flag is written only when the report manager has info for moduleId; other
        // FlagInfo fields already in the builder are kept, and a blank FlagInfo is used when there
        // is none.
        if (reportInfo != null) {
            int autoRetryFlag = reportInfo.getAutoRetryFlag();
            FlagInfo flagInfo = requestHeadBuilder.flag_info;
            if (flagInfo == null) {
                flagInfo = new FlagInfo.Builder().build();
            }
            FlagInfo newFlagInfo = flagInfo.newBuilder()
                    .auto_retry_flag(autoRetryFlag)
                    .build();
            requestHeadBuilder.flag_info(newFlagInfo);
        }
        // Entries with a null key or value are dropped; a null or empty map, or one whose entries
        // are all dropped, leaves the common head's extra_request_head as it is.
        Map<String, String> headMap = filterNullInMap(extraRequestHead);
        if (isHeaderMapNotEmpty(headMap)) {
            Map<String, String> tempMap = new HashMap<>();
            Map<String, String> extra_request_head = mCommonRequestHead.extra_request_head;
            if (isHeaderMapNotEmpty(extra_request_head)) {
                tempMap.putAll(extra_request_head);
            }
            // Caller entries go in last, so they override common entries with the same key, e.g.
            // common {"a":"1"} plus {"a":"2","b":"3"} gives {"a":"2","b":"3"}.
            tempMap.putAll(headMap);
            requestHeadBuilder.extra_request_head(tempMap);
        }
        // Replaces the client_report_info set above with a timestamp taken after flags and extra
        // head are assembled; unlike createClientReportInfo it has no wall-clock fallback when
        // that timestamp is 0 or less.
        ClientReportInfo clientReportInfo = new ClientReportInfo.Builder()
                .client_send_timestamp(VBPBConfig.getTimeStamp())
                .build();
        requestHeadBuilder.client_report_info(clientReportInfo);

        mCommonRequestHead = requestHeadBuilder.build();
        byte[] headerBytes = RequestHead.ADAPTER.encode(mCommonRequestHead);

        // A head longer than 32767 bytes wraps to a negative value in this cast.
        mHeaderLen = (short) headerBytes.length;
        logTimeSpent("Header -> byte[]", startTime);

        return headerBytes;
    }


    /**
     * Returns null if either part is null; otherwise a new array of exactly both lengths with the
     * head first, e.g. a 12-byte head and a 30-byte body give 42 bytes with the body starting at
     * index 12.
     */
    public static byte[] packageHeaderAndBody(byte[] headerBytes, byte[] bodyBytes) {
        ByteBuffer byteBuffer;
        if (headerBytes == null || bodyBytes == null) {
            return null;
        }
        byteBuffer = ByteBuffer.allocate(headerBytes.length + bodyBytes.length);
        byteBuffer.put(headerBytes);
        byteBuffer.put(bodyBytes);
        return byteBuffer.array();
    }

    private boolean isHeaderMapNotEmpty(Map<String, String> extraHttpHeaders) {
        return extraHttpHeaders != null && extraHttpHeaders.size() > 0;
    }

    /**
     * Returns null rather than an empty map for null or empty input, so callers check the result
     * with isHeaderMapNotEmpty.
     */
    private Map<String, String> filterNullInMap(Map<String, String> map) {
        if (!isHeaderMapNotEmpty(map)) {
            return null;
        }
        Map<String, String> newMap = new HashMap<>(map.size());
        Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            if (next.getKey() == null || next.getValue() == null) {
                continue;
            }
            newMap.put(next.getKey(), next.getValue());
        }
        return newMap;
    }

    public short getHeaderLen() {
        return mHeaderLen;
    }


    /**
     * getRequestHead
     *
     * @return RequestHead
     */
    public RequestHead getRequestHead() {
        // Null until one of the packaging methods has run on this instance.
        return this.mCommonRequestHead;
    }

    /**
     * The result code starts as the head's err_code (0 when it is absent or the head did not
     * decode) and is also kept as the business code; a nonzero body code such as -862 then
     * overrides only the result code. With bodyLen 0 or less no body is read and responseBytes
     * stays unset.
     */
    public VBPBUnPackageResult unpackageHeader(byte[] responseData, int headerLen, int bodyLen) {
        ByteBuffer byteBuffer;
        byteBuffer = ByteBuffer.wrap(responseData);
        VBPBUnPackageResult result = new VBPBUnPackageResult();

        // Must run before the body read: it advances the shared buffer by headerLen, leaving the
        // position at the body's first byte.
        ResponseHead responseHead = unpackageHead(byteBuffer, headerLen);
        result.setResponseHead(responseHead);

        int resultCode = unpackageHeadResultCode(responseHead);
        result.setResultCode(resultCode);
        result.setBusinessCode(resultCode);

        //是否请求重试 Flag
        boolean needRetryFlag = isNeedRetryFlag(responseHead);
        result.setNeedRetryFlag(needRetryFlag);

        VBPBUnPackageResult unPackageBodyResult = unpackagePbBussinessBody(byteBuffer, bodyLen);
        //如果 unPackageBodyResult 为空， 则直接返回  result
        if (unPackageBodyResult == null) return result;
        int unPackageBodyResultCode = unPackageBodyResult.getResultCode();
        if (unPackageBodyResultCode != 0) {
            result.setResultCode(unPackageBodyResultCode);
        }

        result.setResponseBytes(unPackageBodyResult.getResponseBytes());
        return result;
    }


    /**
     * 解析应答包体
     *
     * @param byteBuffer byteBuffer
     * @param bodyLen    bodyLen
     * @return VBPBUnPackageResult
     */
    private VBPBUnPackageResult unpackagePbBussinessBody(ByteBuffer byteBuffer, int bodyLen) {
        byte[] bodyBytes;
        if (bodyLen <= 0) {
            return null;
        }
        VBPBUnPackageResult result = new VBPBUnPackageResult();
        // Example: 100-byte response, headerLen 20, bodyLen 90: only 80 bytes remain, so the code
        // becomes -862 with null body bytes instead of reading past the end.
        if (bodyLen <= byteBuffer.remaining()) {
            bodyBytes = new byte[bodyLen];
            byteBuffer.get(bodyBytes, 0, bodyLen);
        } else {
            result.setResultCode(-862);
            bodyBytes = null;
        }
        result.setResponseBytes(bodyBytes);
        return result;
    }


    /**
     * 解析包头
     */
    public ResponseHead unpackageHead(ByteBuffer byteBuffer, int headerLen) {
        return buildResponseHeader(byteBuffer, headerLen);
    }

    /**
     * 解析包头错误码
     */
    public int unpackageHeadResultCode(ResponseHead responseHead) {
        // A head that failed to decode arrives here as null and so also yields 0.
        if (isResponseHeaderCodeEmpty(responseHead)) {
            return 0;
        }
        VBPBLog.e("NXNetwork_PB_HeaderPackage", mRequestTag + " 业务接口错误，请咨询接口负责人。ResponseHead.err_code:" + responseHead.err_code);
        return responseHead.err_code;
    }


    /**
     * 判断返回是否请求重试 Flag
     *
     * @return boolean
     */
    public boolean isNeedRetryFlag(ResponseHead responseHead) {
        boolean needRetryFlag = false;
        if (responseHead != null) {
            FlagInfo flagInfo = responseHead.flag_info;
            // need_retry_flag must be exactly 1; null, 0 or any other value means no retry.
            if (flagInfo != null && flagInfo.need_retry_flag != null && flagInfo.need_retry_flag == 1) {
                needRetryFlag = true;
            }
        }
        return needRetryFlag;
    }


    /**
     * 解析应答包头
     * 把从服务端下发的byteBuffer字节流数据转换成responseHeader头部的Object
     */
    private ResponseHead buildResponseHeader(ByteBuffer byteBuffer, int headerLen) {
        byte[] headerBytes = new byte[headerLen];
        //从当前位置读，读到headerBytes
        byteBuffer.get(headerBytes, 0, headerLen);
        ResponseHead responseHead = null;
        try {
            // Decode errors are caught and logged and null is returned, so callers see a head with
            // no error code and no retry flag.
            responseHead = ResponseHead.ADAPTER.decode(headerBytes);
        } catch (Throwable e) {
            VBPBLog.e("NXNetwork_PB_HeaderPackage", mRequestTag + "unpackage request header fail ");
            e.printStackTrace();
        }
        return responseHead;
    }

    /**
     * 判断后端的ResponseHead结构体中是否存在错误码
     *
     * @param head head
     * @return boolean
     */
    private boolean isResponseHeaderCodeEmpty(ResponseHead head) {
        return head == null || head.err_code == null;
    }


    /**
     * 客户端上报信息
     */
    public ClientReportInfo createClientReportInfo() {
        long startTime = VBPBConfig.getTimeStamp();
        // Falls back to System.currentTimeMillis when the configured timestamp source yields 0 or
        // less.
        if (startTime <= 0) {
            startTime = System.currentTimeMillis();
        }
        ClientReportInfo clientReportInfo = new ClientReportInfo.Builder()
                .client_send_timestamp(startTime)
                .build();
        return clientReportInfo;
    }

    public void logTimeSpent(String message, long startTime) {
        // Elapsed time uses the same VBPBConfig timestamp source as startTime, so callers must
        // take startTime from VBPBConfig.getTimeStamp.
        VBPBLog.d("NXNetwork_PB_HeaderPackage", createTag() + message + ":" + (VBPBConfig.getTimeStamp() - startTime) + "ms");
    }

    public String createTag() {
        // Prefix of the form "tag-requestId " used in this class's debug logs.
        return mRequestTag + "-" + mRequestId + " ";
    }
}
