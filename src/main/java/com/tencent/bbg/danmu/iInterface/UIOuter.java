package com.tencent.bbg.danmu.iInterface;

/**
 * 公屏消息UI
 */
public interface UIOuter {
}
