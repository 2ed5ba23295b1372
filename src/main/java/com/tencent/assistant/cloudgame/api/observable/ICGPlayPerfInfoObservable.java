package com.tencent.assistant.cloudgame.api.observable;

import com.tencent.assistant.cloudgame.api.bean.CGPlayPerfInfo;

/**
 * CG 播放参数相关的数据改变全局事件
 */
public interface ICGPlayPerfInfoObservable {


    /**
     * @param perfInfo 观察信息
     */
    void onCGPlayPerfUpdate(CGPlayPerfInfo perfInfo);

}
