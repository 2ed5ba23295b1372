package com.tencent.qqlive.modules.vb.appupgrade.export;

import androidx.annotation.Nullable;

/**
 * APP升级回调
 */
public interface IVBUpdateListener {

    /**
     * 更新状态监听
     *
     * @param state 状态值
     */
    default void onUpdateStateChanged(int state) {

    }

    /**
     * 更新检查完成回调
     *
     * @param value 检查完成后的更新信息
     */
    default void onUpdateCheckFinish(@Nullable VBUpdateInfo value) {

    }

}
