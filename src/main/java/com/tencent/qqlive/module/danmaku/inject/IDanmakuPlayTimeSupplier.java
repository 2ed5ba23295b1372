/*
 * Single-method hook the host implements to report its playback position.
 */
package com.tencent.qqlive.module.danmaku.inject;

/**
 * 点播时提供播放器的当前时间，单位ms
 */
public interface IDanmakuPlayTimeSupplier {
    long getPlayTime();
}
