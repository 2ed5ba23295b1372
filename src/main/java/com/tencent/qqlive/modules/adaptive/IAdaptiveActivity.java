/*
 * An activity implementing this supplies its own UISizeType through getUISizeType.
 */
package com.tencent.qqlive.modules.adaptive;

/**
 * 自己给出界面尺寸档位的页面
 */
public interface IAdaptiveActivity {
    UISizeType getUISizeType();
}
