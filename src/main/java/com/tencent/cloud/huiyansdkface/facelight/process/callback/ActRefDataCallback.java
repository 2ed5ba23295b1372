package com.tencent.cloud.huiyansdkface.facelight.process.callback;

import com.tencent.youtu.ytposedetect.data.YTActRefData;

/**
 * 人脸核心组件开始检测时回调, 返回动作参考数据
 */
public interface ActRefDataCallback {
    /**
     * 人脸核心组件开始检测时回调, 返回动作参考数据
     */
    void onActRefData(YTActRefData actRefData);
}
