/*
 * Holds process-wide static boolean switches, each exposed as a plain getter and setter pair and
 * read by layout code in every list. All switches start false except
 * sNeedCheckFirstScrollDirection, which starts true. Nothing here resets them, so a value set once
 * stays until it is set again. A change only affects code that reads the getter after the change.
 */
package com.tencent.qqlive.modules.layout;

/**
 * 全局代码开关，下面的所有开关作用于任意场景
 */
public class FlexibleSwitchConfig {

  /**
   * 用于标识是否查找scrollToPosition的position，如果是全量更新、indexToScroll之前未布局，需要先layout才能find到anchor
   */
  private static boolean sOpenFindAnchorPosOnScrollToStart;
  /**
   * 开启瀑布流scrollToPosition 清空分片anchor
   */
  private static boolean sOpenClearStaggeredAnchorWhenScrollToPosition;
  /**
   * 最后一行被填满触发更新组件，以及插入数据时候，清空之前顶部被填满的缓存，从头开始布局
   */
  private static boolean sUpdateComponentWhenLastOrTopIsFulled;

  /**
   * 线性布局是否使用adaptive缓存
   */
  private static boolean sOpenAdaptiveLengthCache;

  /**
   * 是否需要检查第一个滑动方向
   */
  private static boolean sNeedCheckFirstScrollDirection = true;

  public static void setOpenFindAnchorPosOnScrollToStart(boolean openFindAnchorPosOnScrollToStart) {
    sOpenFindAnchorPosOnScrollToStart = openFindAnchorPosOnScrollToStart;
  }

  public static boolean isOpenFindAnchorPosOnScrollToStart() {
    return sOpenFindAnchorPosOnScrollToStart;
  }

  public static void setOpenClearStaggeredAnchorWhenScrollToPosition(boolean openClearStaggeredAnchorWhenScrollToPosition) {
    sOpenClearStaggeredAnchorWhenScrollToPosition = openClearStaggeredAnchorWhenScrollToPosition;
  }

  public static boolean isOpenClearStaggeredAnchorWhenScrollToPosition() {
    return sOpenClearStaggeredAnchorWhenScrollToPosition;
  }

  /**
   * The setter keeps the "s" prefix in its name while the matching getter does not, so callers
   * must use setsUpdateComponentWhenLastOrTopIsFulled as written.
   */
  public static void setsUpdateComponentWhenLastOrTopIsFulled(boolean sUpdateComponentWhenLastOrTopIsFulled) {
    FlexibleSwitchConfig.sUpdateComponentWhenLastOrTopIsFulled = sUpdateComponentWhenLastOrTopIsFulled;
  }

  public static boolean isUpdateComponentWhenLastOrTopIsFulled() {
    return sUpdateComponentWhenLastOrTopIsFulled;
  }

  public static boolean isOpenAdaptiveLengthCache() {
    return sOpenAdaptiveLengthCache;
  }

  public static void setOpenAdaptiveLengthCache(boolean openAdaptiveLengthCache) {
    sOpenAdaptiveLengthCache = openAdaptiveLengthCache;
  }

  public static void setNeedCheckFirstScrollDirection(boolean needCheckFirstScrollDirection) {
    sNeedCheckFirstScrollDirection = needCheckFirstScrollDirection;
  }

  public static boolean isNeedCheckFirstScrollDirection() {
    return sNeedCheckFirstScrollDirection;
  }
}
