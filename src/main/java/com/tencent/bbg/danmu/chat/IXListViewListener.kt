/*
 * A listener with two callbacks that take no arguments, onRefresh and onLoadMore.
 */
package com.tencent.bbg.danmu.chat

interface IXListViewListener {
    fun onRefresh()
    fun onLoadMore()
}
