/*
 * Tracks which of the init, start and stop calls have happened as three independent one-way flags,
 * held in AtomicBoolean so a value set on one thread is visible to readers on others.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * TAB使用状态
 */
public final class TabUseState {

    @NonNull
    private final AtomicBoolean mIsCalledInitUse = new AtomicBoolean(false);

    @NonNull
    private final AtomicBoolean mIsCalledStartUse = new AtomicBoolean(false);

    @NonNull
    private final AtomicBoolean mIsCalledStopUse = new AtomicBoolean(false);

    /**
     * 判断是否已经调用过init接口且尚未调用stop接口
     *
     * @return 是否处于已初始化状态
     */
    public boolean isInit() {
        // No method clears a flag, so once stop is recorded this stays false for good; start is
        // not needed for this check.
        return isCalledInitUse() && !isCalledStopUse();
    }

    /**
     * 判断是否正在使用中
     *
     * @return 是否正在使用中
     */
    public boolean isUsing() {
        // Requires init and start but no stop: init followed by stop gives false even if start is
        // recorded afterwards.
        return isCalledInitUse() && isCalledStartUse() && !isCalledStopUse();
    }

    /**
     * 设置为已经调用init方法
     */
    public void setCalledInitUse() {
        mIsCalledInitUse.set(true);
    }

    /**
     * 判断是否已经调用过init方法
     *
     * @return init方法是否已经调用过
     */
    public boolean isCalledInitUse() {
        return mIsCalledInitUse.get();
    }

    /**
     * 设置为已经调用start使用方法
     */
    public void setCalledStartUse() {
        mIsCalledStartUse.set(true);
    }

    /**
     * 判断是否已经调用过start使用方法
     *
     * @return start使用方法是否已经调用过
     */
    public boolean isCalledStartUse() {
        return mIsCalledStartUse.get();
    }

    /**
     * 设置为已经调用stop使用方法
     */
    public void setCalledStopUse() {
        mIsCalledStopUse.set(true);
    }

    /**
     * 判断是否已经调用过stop使用方法
     *
     * @return stop使用方法是否已经调用过
     */
    public boolean isCalledStopUse() {
        return mIsCalledStopUse.get();
    }
}
