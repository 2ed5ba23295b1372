/*
 * Wraps one JCE request body with the command id, request id, heads, content type, protocol type
 * and network options that go with it. An instance can only be made through Builder: its setters
 * fill a staging copy, and its build call copies that state into a new request. After that, most
 * fields can still be changed through the request's own setters, but the cellular-network flag and
 * SafeInfo are fixed at build time. The builder never sets the security callback info, which stays
 * null until setSecurityInfo is called.
 */
package com.tencent.qqlive.modules.vb.jce.export;

import com.qq.taf.jce.JceStruct;
import com.tencent.qqlive.ona.protocol.jce.BusinessHead;
import com.tencent.qqlive.ona.protocol.jce.RequestHead;
import com.tencent.qqlive.ona.protocol.jce.SafeInfo;

/**
 * 请求封装类。
 *
 */
public class VBJCERequest<R extends JceStruct> {

    private VBJCEContentType mContentType;
    private int mCmdId;
    private R mRequest;

    private BusinessHead mBusinessHead;
    private RequestHead mRequestHead;

    private VBJCESceurityCallBackInfo mSecurityInfo;

    private VBJCEAutoFlag mAutoFlag;
    private int mRequestId;
    /**
     * The constructor always overwrites these initializers, so the defaults that take effect are
     * the Builder's.
     */
    private boolean mIsTryUseCellularNetwork = false;
    private VBJCEProtocolType mProtocolType = VBJCEProtocolType.HTTP;
    private SafeInfo mSafeInfo;

    /**
     * Copies every builder field by reference, so the request shares the same body and head
     * objects with the builder and with any other request built from it.
     */
    private VBJCERequest(Builder builder) {
        mContentType = builder.mContentType;
        mCmdId = builder.mCmdId;
        mRequestId = builder.mRequestId;
        // Unchecked cast: the builder holds a plain JceStruct, so a body of the wrong type is not
        // caught here; it fails with ClassCastException only where the result of getRequest is
        // used as R.
        mRequest = (R) builder.mRequest;
        mAutoFlag = builder.mAutoFlag;
        mBusinessHead = builder.mBusinessHead;
        mRequestHead = builder.mRequestHead;
        mIsTryUseCellularNetwork = builder.mIsTryUseCellularNetwork;
        mProtocolType = builder.mProtocolType;
        mSafeInfo = builder.mSafeInfo;
    }

    public VBJCEContentType getContentType() {
        return mContentType;
    }

    public void setContentType(VBJCEContentType contentType) {
        this.mContentType = contentType;
    }

    public R getRequest() {
        return mRequest;
    }

    public void setRequest(R request) {
        this.mRequest = request;
    }

    public int getCmdId() {
        return mCmdId;
    }

    public void setCmdId(int cmdId) {
        this.mCmdId = cmdId;
    }

    public VBJCEAutoFlag getAutoFlag() {
        return mAutoFlag;
    }

    public void setAutoFlag(VBJCEAutoFlag autoFlag) {
        this.mAutoFlag = autoFlag;
    }

    public BusinessHead getBusinessHead() {
        return mBusinessHead;
    }

    public void setBusinessHead(BusinessHead businessHead) {
        this.mBusinessHead = businessHead;
    }

    public VBJCESceurityCallBackInfo getSecurityInfo() {
        return mSecurityInfo;
    }

    public void setSecurityInfo(VBJCESceurityCallBackInfo securityInfo) {
        this.mSecurityInfo = securityInfo;
    }


    /**
     * The request has no setter for this flag; it can only be set through the Builder.
     */
    public boolean isTryUseCellularNetwork() {
        return mIsTryUseCellularNetwork;
    }

    public int getRequestId() {
        return mRequestId;
    }

    public void setRequestId(int requestId) {
        this.mRequestId = requestId;
    }


    public SafeInfo getSafeInfo() {
        return mSafeInfo;
    }

    public VBJCEProtocolType getProtocolType() {
        return mProtocolType;
    }

    public void setProtocolType(VBJCEProtocolType mProtocolType) {
        this.mProtocolType = mProtocolType;
    }

    public RequestHead getRequestHead() {
        return mRequestHead;
    }

    public void setRequestHead(RequestHead mRequestHead) {
        this.mRequestHead = mRequestHead;
    }

    public static class Builder {

        /**
         * Builder defaults are JCE content type, Unknown auto flag, HTTP protocol and cellular
         * off; ids are 0 and every object field is null unless set.
         */
        private VBJCEContentType mContentType = VBJCEContentType.JCE;
        private int mCmdId;
        private boolean mIsTryUseCellularNetwork;
        private JceStruct mRequest;
        private VBJCEAutoFlag mAutoFlag = VBJCEAutoFlag.Unknown;
        private int mRequestId;

        private BusinessHead mBusinessHead;
        private RequestHead mRequestHead;

        private VBJCEProtocolType mProtocolType = VBJCEProtocolType.HTTP;

        private SafeInfo mSafeInfo;

        public Builder() {
        }

        public Builder setContentType(VBJCEContentType contentType) {
            mContentType = contentType;
            return this;
        }

        public Builder setSafeInfo(SafeInfo safeInfo) {
            mSafeInfo = safeInfo;
            return this;
        }

        public Builder setCmdId(int cmdId) {
            mCmdId = cmdId;
            return this;
        }

        public Builder setRequestId(int requestId) {
            mRequestId = requestId;
            return this;
        }

        public Builder setRequest(JceStruct request) {
            mRequest = request;
            return this;
        }

        public Builder setAutoFlag(VBJCEAutoFlag autoFlag) {
            mAutoFlag = autoFlag;
            return this;
        }

        public Builder setTryUseCellularNetwork(boolean tryUseCellularNetwork) {
            mIsTryUseCellularNetwork = tryUseCellularNetwork;
            return this;
        }

        public Builder setBusinessHead(BusinessHead businessHead) {
            mBusinessHead = businessHead;
            return this;
        }

        public Builder setRequestHead (RequestHead requestHead) {
            mRequestHead = requestHead;
            return this;
        }

        public Builder setProtocolType(VBJCEProtocolType protocolType) {
            this.mProtocolType = protocolType;
            return this;
        }

        /**
         * Returns a raw VBJCERequest, so the caller's assignment fixes R without a check; each
         * call makes a new request, and the builder can be reused.
         */
        public VBJCERequest build () {
            return new VBJCERequest(this);
        }
    }
}
