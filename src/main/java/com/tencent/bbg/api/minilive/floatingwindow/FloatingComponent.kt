/*
 * Lifecycle contract for content hosted in a FloatingLayout: created once, shown and hidden any
 * number of times, then destroyed once, while also exposing an AndroidX Lifecycle.
 */
package com.tencent.bbg.api.minilive.floatingwindow

import android.content.Context

import androidx.lifecycle.LifecycleOwner

interface FloatingComponent : LifecycleOwner {

    /**
     * 创建时回调，仅调用一次
     */
    fun onCreate(context: Context, container: FloatingLayout)

    /**
     * 显示时回调
     */
    fun onShow(container: FloatingLayout)

    /**
     * 隐藏时回调
     */
    fun onHide(container: FloatingLayout)

    /**
     * 销毁时回调，仅调用一次，之后再也不会调用onCreate
     */
    fun onDestroy(container: FloatingLayout)

}
