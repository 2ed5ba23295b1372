package com.tencent.ilivesdk.multiaccompanywatchserviceinterface;

public interface MultiAccomWatchCallBack {

    /**
     * Locally defined negative codes, each paired with the message below it: -22 for a malformed
     * response and -23 for bad arguments.
     */
    int ERR_CODE_INVALID_RSP = -22;
    String ERR_MSG_INVALID_RSP = "invalid rsp!";

    int ERR_CODE_INVALID_PARAM = -23;
    String ERR_MSG_INVALID_PARAM = "invalid param";

    /**
     * 调用成功
     * @param accompanyId
     */
    void onSuccess(String accompanyId);

    /**
     * 调用失败
     * @param isRetry
     * @param errCode
     * @param errMsg
     */
    void onError(boolean isRetry, int errCode, String errMsg);
}
