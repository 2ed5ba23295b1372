/*
 * Abstract scroll callback whose handlers default to empty, so subclasses override only what they
 * need. The scroll-state codes 0, 1 and 2 are mutable instance properties.
 */
package com.tencent.bbg.danmu.chat

import android.view.View

abstract class MOnScrollListener {
    /**
     * 静止状态
     */
    var SCROLL_STATE_IDLE = 0

    /**
     * 滚动状态改变时调用
     *
     */
    open fun onScrollStateChanged(view: View?, scrollState: Int) {}
    /**
     * 滚动时调用
     *
     */
    open fun onScroll(view: View?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {}

    /**
     * 正在滚动
     */
     var SCROLL_STATE_TOUCH_SCROLL = 1

    /**
     * 手指做了抛的动作（手指离开屏幕前，用力滑了一下）
     */
    var SCROLL_STATE_FLING= 2
}
