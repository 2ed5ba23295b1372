package com.tencent.assistant.cloudgame.api.detector;

import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;

/**
 * 探测服务的接口信息
 */
public interface IDetector {

  /**
   * @param  detectorCallback 等待探测的回调
   */
  void startDetector(ICgDetectorCallback detectorCallback);

  void stopDetector();

  /**
   * Both index callbacks report a server position; onDetectorUpdate carries a newer best than the
   * last index delivered.
   */
  interface ICgDetectorCallback {

    /**
     * 侦测到最优的服务器
     * @param index 最优的服务器索引
     */
    void onDetectorResult(int index);


    /**
     * 侦测错误
     * @param cgCommonError 云游戏的错误码
     */
    void onError(CGCommonError cgCommonError);

    /**
     * 侦测更新
     * @param index 最新侦测出来的服务索引值
     */
    void onDetectorUpdate(int index);
  }
}
