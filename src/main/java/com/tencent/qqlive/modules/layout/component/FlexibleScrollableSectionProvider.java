/*
 * Provider contract for scrolling sections: subclasses report the scroll orientation and, given
 * the fixed-axis length, either a scroll-axis length or a negative code.
 */
package com.tencent.qqlive.modules.layout.component;

/**
 * 带有滚动效果的组件提供者
 */
public abstract class FlexibleScrollableSectionProvider extends FlexibleSectionProvider {

    abstract public int getOrientation();

    /**
     * 获取滚动方向布局长度
     *
     * @param lengthInFixedOrientation 非滚动方向的长度
     * @return 滚动方向布局长度，负数时使用父容器区域，-2为占满一屏
     */
    abstract public int getLengthInScrollOrientation(int lengthInFixedOrientation);
}
