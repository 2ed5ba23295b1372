/*
 * Any page or view implementing this returns its current UISizeType on request.
 */
package com.tencent.qqlive.modules.adaptive;

/**
 * 能给出当前界面尺寸档位的容器（页面或视图）
 */
public interface IAdaptiveContainer {
    UISizeType getUISizeType();
}
