package com.tencent.minisdk.accompanywatchlivecaseinterface.callback;

/**
 * The shared error codes are negative, and only -1 and -2 are defined here.
 */
public interface AccompanyWatchOpCallBack {


    // 通用错误
    int ERR_NULL_INFO_CALLBACK = -1;
    int ERR_ILLEGAL_STATE = -2;

    /**
     * 伴看操作成功
     */
    void onSuccess(String operation);

    /**
     * 伴看操作请求失败
     *
     * @param isDialog 提示是否是弹窗
     * @param code
     * @param msg      提示信息
     */
    void onError(boolean isDialog, int code, String msg);
}
