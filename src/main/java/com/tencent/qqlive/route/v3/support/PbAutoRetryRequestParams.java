/*
 * Holds the inputs of one auto retry decision for a protocol buffer request and decides whether
 * that retry may happen.
 */
package com.tencent.qqlive.route.v3.support;

import com.tencent.qqlive.modules.vb.pb.export.VBPBRequestConfig;

public class PbAutoRetryRequestParams {
    public String callee;
    public String func;
    public String pageType;
    public boolean isNeedRetry;
    public int autoRetryFlag;// 需要重试的错误
    public int errorType;// 错误方  1 平台方 2 业务方
    public int errorCode;// 错误码

    public PbAutoRetryRequestParams() {

    }

    public PbAutoRetryRequestParams(String callee, String func, String pageType,
                                    boolean isNeedRetry, int autoRetryFlag, int errorType, int errorCode) {
        this.callee = callee;
        this.func = func;
        this.pageType = pageType;
        this.isNeedRetry = isNeedRetry;
        this.autoRetryFlag = autoRetryFlag;
        this.errorType = errorType;
        this.errorCode = errorCode;
    }

    /**
     * Platform errors retry only for a main-thread request, and business errors follow
     * isNeedRetry. Any other errorType never retries. isNeedRetry is ignored for platform errors,
     * and isMainThreadRequest is ignored for business errors.
     */
    public boolean isMeetRetryCondition(boolean isMainThreadRequest) {
        if (errorType == VBPBRequestConfig.AUTO_RETRY_FLAG_PLATFORM_ERROR) {
            return isMainThreadRequest;
        } else if (errorType == VBPBRequestConfig.AUTO_RETRY_FLAG_BUSSINESS_ERROR) {
            return isNeedRetry;
        } else {
            return false;
        }
    }
}
