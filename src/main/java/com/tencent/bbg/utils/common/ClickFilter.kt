/*
 * Wraps a click listener so that clicks arriving within intervalTime milliseconds of the last
 * accepted one are dropped and logged. Both onClick overloads share lastClickTime, so an accepted
 * click through either restarts the window for both. The two-argument form also stores data for
 * the listener to read.
 */
package com.tencent.bbg.utils.common

import android.view.View
import com.tencent.bbg.logger.Logger
import com.tencent.qqlive.module.videoreport.collect.EventCollector

/**
 * 点击过滤类
 */
class ClickFilter @JvmOverloads constructor(
    private var intervalTime: Long = DEFAULT_INTERVAL,
    private val clickListener: View.OnClickListener?
) : View.OnClickListener {

    /**
     * 在普通回调过程中传递数据
     */
    var data: Any? = null
        private set

    /**
     * Starting at 0 makes the first click pass, since the current time minus 0 far exceeds any
     * interval.
     */
    private var lastClickTime: Long = 0

    /**
     * 设置点击事件响应间隔
     * @param interval intervalTime
     */
    fun setClickMinInterval(interval: Long) {
        intervalTime = interval
    }

    /**
     * 原有回调响应, 不响应间隔内的点击事件
     */
    override fun onClick(v: View) {
        if (System.currentTimeMillis() - lastClickTime < intervalTime) {
            Logger.i(TAG, "click too fast,please wait! ")
        } else {
            lastClickTime = System.currentTimeMillis()
            clickListener?.onClick(v)
        }
        // Reported to the event collector even when the click was filtered out.
        EventCollector.getInstance().onViewClicked(v)
    }

    /**
     * 自定义回调响应, 可传递数据
     * @param data 自定义数据
     */
    fun onClick(v: View?, data: Any?) {
        if (System.currentTimeMillis() - lastClickTime < intervalTime) {
            Logger.i(TAG, "click too fast,please wait! ")
            return
        }
        // Set before the listener runs so the callback can read it; it keeps this value until the
        // next accepted two-argument call.
        this.data = data
        lastClickTime = System.currentTimeMillis()
        clickListener?.onClick(v)
    }

    companion object {
        private const val TAG = "ClickFilter"
        const val DEFAULT_INTERVAL = 800L
        const val ACTIVITY_INTERVAL = 1500L // 限制跳转Activity时间间隔
        const val REQUEST_INTERVAL = 1500L // 限制请求时间间隔
    }
}
