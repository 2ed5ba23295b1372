/*
 * Bundles a request's identifying fields (callee, function and page type) with its error type,
 * error code and retry flags, and decides whether the request qualifies for automatic retry.
 * Instances are created through the nested Builder, whose values the constructor copies once; the
 * setters allow later changes. isMeetRetryCondition reads only the error type together with either
 * the caller's switch or the stored need-retry flag.
 */
package com.tencent.qqlive.modules.vb.pb.export;

public class VBPBAutoRetryRequestParams {

    private String mCallee;
    private String mFunc;
    private String mPageType;
    private boolean mIsNeedRetry;
    private int mAutoRetryFlag;
    private int mErrorType;
    private int mErrorCode;

    /**
     * The builder's values are copied, so changing the builder afterwards does not affect this
     * instance.
     */
    public VBPBAutoRetryRequestParams(Builder builder) {
        mCallee = builder.mCallee;
        mFunc = builder.mFunc;
        mPageType = builder.mPageType;
        mIsNeedRetry = builder.mIsNeedRetry;
        mAutoRetryFlag = builder.mAutoRetryFlag;
        mErrorType = builder.mErrorType;
        mErrorCode = builder.mErrorCode;
    }

    public String getCallee() {
        return mCallee;
    }

    public void setCallee(String mCallee) {
        this.mCallee = mCallee;
    }

    public String getFunc() {
        return mFunc;
    }

    public void setFunc(String mFunc) {
        this.mFunc = mFunc;
    }

    public String getPageType() {
        return mPageType;
    }

    public void setPageType(String mPageType) {
        this.mPageType = mPageType;
    }

    public boolean isNeedRetry() {
        return mIsNeedRetry;
    }

    public void setIsNeedRetry(boolean isNeedRetry) {
        this.mIsNeedRetry = isNeedRetry;
    }

    public int getAutoRetryFlag() {
        return mAutoRetryFlag;
    }

    public void setAutoRetryFlag(int autoRetryFlag) {
        this.mAutoRetryFlag = autoRetryFlag;
    }

    public int getErrorType() {
        return mErrorType;
    }

    public void setErrorType(int errorType) {
        this.mErrorType = errorType;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public void setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }

    /**
     * Error type 1 follows the caller's switch, type 2 follows the stored need-retry flag, and any
     * other type, including the default 0, never retries. For example, type 2 with needRetry false
     * returns false even when the switch is on.
     */
    public boolean isMeetRetryCondition(boolean isOpenAutoRetryAtErrorCodeOne) {
        if (mErrorType == 1) {
            return isOpenAutoRetryAtErrorCodeOne;
        } else if (mErrorType == 2) {
            return mIsNeedRetry;
        }

        return false;
    }


    /**
     * Builder fields start as null, false and 0, so a params object with no error type set never
     * meets the retry condition.
     */
    public static class Builder {
        private String mCallee;
        private String mFunc;
        private String mPageType;
        private boolean mIsNeedRetry;
        private int mAutoRetryFlag;
        private int mErrorType;
        private int mErrorCode;

        public Builder() {
        }

        /**
         * Equivalent to the public constructor, for use at the start of a setter chain.
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        public VBPBAutoRetryRequestParams.Builder setCallee(String callee) {
            this.mCallee = callee;
            return this;
        }

        public VBPBAutoRetryRequestParams.Builder setFunc(String func) {
            this.mFunc = func;
            return this;
        }

        public VBPBAutoRetryRequestParams.Builder setPageType(String pageType) {
            this.mPageType = pageType;
            return this;
        }

        public VBPBAutoRetryRequestParams.Builder setIsNeedRetry(boolean needRetry) {
            this.mIsNeedRetry = needRetry;
            return this;
        }

        public VBPBAutoRetryRequestParams.Builder setAutoRetryFlag(int autoRetryFlag) {
            this.mAutoRetryFlag = autoRetryFlag;
            return this;
        }

        public VBPBAutoRetryRequestParams.Builder setErrorType(int errorType) {
            this.mErrorType = errorType;
            return this;
        }

        public VBPBAutoRetryRequestParams.Builder setErrorCode(int errorCode) {
            this.mErrorCode = errorCode;
            return this;
        }

        /**
         * Each call creates a new instance from the builder's current values, so one builder can
         * produce several instances.
         */
        public VBPBAutoRetryRequestParams build() {
            return new VBPBAutoRetryRequestParams(this);
        }
    }

}
