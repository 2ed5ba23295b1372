/*
 * Always reports focus so TextView's marquee scrolling runs without the view holding real focus.
 */
package com.tencent.bbg.base.framework.widget

import android.content.Context
import android.util.AttributeSet

class MarqueeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BbgTextView(context, attrs) {

    override fun isFocused() = true
}
