/*
 * Fans page-change events from a ViewPager2 out to any number of listeners. This one object is
 * registered on a pager as a single callback. Each of its three event methods then passes the same
 * arguments, in list order, to every callback it holds.
 */
package com.tencent.bbg.universal.callback

import androidx.viewpager2.widget.ViewPager2

import java.util.concurrent.CopyOnWriteArrayList

/**
 * @Description :IOnPageChangeDispatcher的实现类
 */
class OnPageChangeDispatcherImpl : ViewPager2.OnPageChangeCallback(),
    IOnPageChangeDispatcher {

    /**
     * Iteration walks a snapshot, so a listener may register or unregister during an event without
     * breaking the loop. The change applies from the next event.
     */
    private val callbacks : CopyOnWriteArrayList<ViewPager2.OnPageChangeCallback> = CopyOnWriteArrayList()

    override fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        // The contains check, which compares with equals, keeps a callback from being added twice,
        // so each event reaches it once.
        if(!callbacks.contains(callback)){
            callbacks.add(callback)
        }
    }

    override fun unregisterOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        callbacks.remove(callback)
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        for (callback in callbacks) {
            callback.onPageScrollStateChanged(state)
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        for (callback in callbacks) {
            callback.onPageSelected(position)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        for (callback in callbacks) {
            callback.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }
    }
}
