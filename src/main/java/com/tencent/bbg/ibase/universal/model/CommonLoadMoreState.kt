/*
 * Holds the message text, icon resource (default 0) and nullable click listener for a load-more
 * state.
 */
package com.tencent.bbg.ibase.universal.model

import android.view.View

data class CommonLoadMoreState(
    val msgContent: String,         //展示的内容文案
    val iconRes: Int = 0,           //展示的icon
    val onClickListener: View.OnClickListener? = null  //点击加载更多时的事件
)
