/*
 * Mutable holder for one stage of unpacking. It carries the result code and error details, the raw
 * response bytes still to be decoded, the parsed ResponseHead, a business code, a retry flag and
 * server report info. Result code, error type, message, head, trans info and block interval line
 * up one to one with VBPBUnPackageMessageResult. What it has instead of a typed response are the
 * raw bytes, business code, retry flag and ServerReportInfo. Every field starts at its Java
 * default (0, false or null) until its setter runs.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import com.tencent.qqlive.protocol.vb.pb.ResponseHead;
import com.tencent.qqlive.protocol.vb.pb.ServerReportInfo;

import java.util.Map;

import okio.ByteString;

/**
 * 拆包各阶段（帧、包头、包体）的结果
 */
public class VBPBUnPackageResult {
    private int mResultCode;
    private String mErrorCodeType;
    private String mErrMsg;
    /**
     * Stored and returned as the same array reference, so a caller that writes into the returned
     * array changes what every later reader sees.
     */
    private byte[] mResponseBytes;
    private ResponseHead mResponseHead;
    /**
     * Kept separately from mResultCode, so a result can hold both codes at once. Both default to
     * 0.
     */
    private int mBusinessCode;
    /**
     * Defaults to false, so a result that no stage marks is treated as not asking for a retry.
     */
    private boolean mNeedRetryFlag;
    private ServerReportInfo mServerReportInfo;
    /**
     * The setter keeps the given map itself, so the map is shared with whoever set it.
     */
    private Map<String, ByteString> mTransInfo;
    private int mBlockIntervalTime;

    public int getResultCode() {
        return mResultCode;
    }

    public void setResultCode(int resultCode) {
        mResultCode = resultCode;
    }

    public String getErrorCodeType() {
        return mErrorCodeType;
    }

    public void setErrorCodeType(String errorCodeType) {
        mErrorCodeType = errorCodeType;
    }

    public String getErrMsg() {
        return mErrMsg;
    }

    public void setErrMsg(String errMsg) {
        mErrMsg = errMsg;
    }

    public byte[] getResponseBytes() {
        return mResponseBytes;
    }

    public void setResponseBytes(byte[] responseBytes) {
        mResponseBytes = responseBytes;
    }

    public ResponseHead getResponseHead() {
        return mResponseHead;
    }

    public void setResponseHead(ResponseHead responseHead) {
        mResponseHead = responseHead;
    }

    public int getBusinessCode() {
        return mBusinessCode;
    }

    public void setBusinessCode(int businessCode) {
        mBusinessCode = businessCode;
    }

    public boolean getNeedRetryFlag() {
        return mNeedRetryFlag;
    }

    public void setNeedRetryFlag(boolean needRetryFlag) {
        mNeedRetryFlag = needRetryFlag;
    }

    public ServerReportInfo getServerReportInfo() {
        return mServerReportInfo;
    }

    public void setServerReportInfo(ServerReportInfo serverReportInfo) {
        mServerReportInfo = serverReportInfo;
    }

    public Map<String, ByteString> getTransInfo() {
        return mTransInfo;
    }

    public void setTransInfo(Map<String, ByteString> transInfo) {
        mTransInfo = transInfo;
    }

    public int getBlockIntervalTime() {
        return mBlockIntervalTime;
    }

    public void setBlockIntervalTime(int blockIntervalTime) {
        mBlockIntervalTime = blockIntervalTime;
    }
}
