package com.tencent.qqlive.modules.vb.location.export;

import androidx.annotation.NonNull;

/**
 * 定位能力
 */
public interface IVBLocationCallBack {

    /**
     * 定位信息更新回调
     * @param locationInfo
     * @param isCache
     */
    void onLocationInfoUpdated(@NonNull VBLocationInfo locationInfo, boolean isCache);

    /**
     * 定位信息更新失败回调
     * @param errorCode
     * @param msg
     */
    void onLocationInfoUpdateFailed(@VBLocationErrorCode int errorCode, String msg);
}
