/*
 * Queries three flags: whether enabled, paused or failed.
 */
package com.tencent.cloud.huiyansdkface.facelight.process.state;

/**
 * SDK内部逻辑标识符接口, 实现该接口的类对类内部逻辑标识符进行查询
 */
public interface StateFlags {
    boolean isEnabled();

    boolean isPaused();

    boolean isFailed();
}
