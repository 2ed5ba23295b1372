/*
 * Lets a list add and remove MOnScrollListener callbacks; both take null.
 */
package com.tencent.bbg.danmu.chat

interface IAddScrollList {
    fun addOnScrollListener(onScrollListener: MOnScrollListener?)
    fun removeOnScrollListener(onScrollListener: MOnScrollListener?)
}
