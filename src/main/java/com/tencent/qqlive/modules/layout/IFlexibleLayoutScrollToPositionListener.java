package com.tencent.qqlive.modules.layout;

/**
 * Callback fired on scrollToPosition or scrollToPositionWithOffset.
 */
public interface IFlexibleLayoutScrollToPositionListener {

  /**
   * 调用scrollToPosition或scrollToPositionWithOffset
   * 给业务提供的事件回调
   *
   * @param itemCount 列表数据总数
   */
  void onScrollToPosition(int itemCount);
}
