/*
 * Contract for items that are told their position index within a pager.
 */
package com.tencent.bbg.pager

interface PagerItem {
    fun setPagerIndex(index:Int)
}
