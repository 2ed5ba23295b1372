/*
 * Handles one floating window: components are added or removed, the window is attached to an
 * activity, shown, hidden or removed, and each attempt reports success as a Boolean.
 */
package com.tencent.bbg.api.minilive.floatingwindow

import androidx.activity.ComponentActivity

interface FloatingWindow {

    /**
     * 添加一个组件
     */
    fun addFloatingComponent(component: FloatingComponent?)

    fun removeFloatingComponent(component: FloatingComponent?)

    fun getFloatingLayout(): FloatingLayout?

    /**
     * 显示
     */
    fun tryShow(): Boolean

    /**
     * 隐藏
     */
    fun tryHide(): Boolean

    /**
     * 添加入口
     */
    fun tryAdd(activity: ComponentActivity, isAppOverlay: Boolean = true): Boolean

    /**
     * 移除入口
     */
    fun tryRemove(): Boolean

}
