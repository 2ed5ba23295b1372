package com.tencent.bbg.universal.callback

import androidx.viewpager2.widget.ViewPager2

/**
 * @Description :ViewPager2的OnPageChangeCallback接口分发，用于接口外部处理
 */

interface IOnPageChangeDispatcher {

    /**
     * 注册回调
     */
    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback)

    /**
     * 注销回调
     */
    fun unregisterOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback)

}
