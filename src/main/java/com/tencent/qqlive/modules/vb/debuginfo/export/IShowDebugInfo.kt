/*
 * Describes an item that supplies main and extra debug entries and can attach and detach its debug
 * overlay, with refresh hooks that do nothing by default.
 */
package com.tencent.qqlive.modules.vb.debuginfo.export

import android.view.View

interface IShowDebugInfo {

    fun getMainDebugInfo(): IMainDebugInfo?
    fun getExtraDebugInfo(): IExtraDebugInfo?

    /**
     * 添加调试视图
     */
    fun addDebugView(root: View?)

    /**
     * 移除调试视图
     */
    fun removeDebugView()

    /**
     * 刷新调试界面
     */
    fun updateDebugView() {}
    /**
     * 更新切换button文字
     */
    fun updateLongClickView() {}
}
