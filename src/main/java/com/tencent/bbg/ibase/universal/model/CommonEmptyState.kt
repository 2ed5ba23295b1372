/*
 * Holds the message text, icon resource (default 0) and nullable click listener for an empty
 * state.
 */
package com.tencent.bbg.ibase.universal.model

import android.view.View

data class CommonEmptyState(
    val msgContent: String,         //展示的内容文案
    val iconRes: Int = 0,           //展示的icon
    val onClickListener: View.OnClickListener? = null  //点击空态时的事件
)
