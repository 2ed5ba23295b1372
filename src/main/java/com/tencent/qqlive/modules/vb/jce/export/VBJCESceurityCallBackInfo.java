/*
 * Holds what a security-check callback receives: error code, command id, the request body and the
 * response head. Plain setters store values unchecked; the error code and command id start at 0
 * and the two objects stay null until set.
 */
package com.tencent.qqlive.modules.vb.jce.export;

import com.qq.taf.jce.JceStruct;
import com.tencent.qqlive.ona.protocol.jce.ResponseHead;

/**
 * 安全认证回调对象。
 *
 */
public class VBJCESceurityCallBackInfo {

    private int mErrorCode;
    private int mCmdId;
    private JceStruct mRequest;
    private ResponseHead mResponseHead;

    public int getErrorCode() {
        return mErrorCode;
    }

    public void setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }

    public int getCmdId() {
        return mCmdId;
    }

    public void setCmdId(int cmdId) {
        this.mCmdId = cmdId;
    }

    public JceStruct getRequest() {
        return mRequest;
    }

    public void setRequest(JceStruct request) {
        this.mRequest = request;
    }

    public ResponseHead getResponseHead() {
        return mResponseHead;
    }

    public void setResponseHead(ResponseHead responseHead) {
        this.mResponseHead = responseHead;
    }
}
