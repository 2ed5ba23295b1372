/*
 * Abstract FrameLayout returned by a floating window as its container, letting content and a
 * floating button be shown or hidden separately and reacting to dialogs.
 */
package com.tencent.bbg.api.minilive.floatingwindow

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class FloatingLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    abstract fun showContent()

    abstract fun hideContent()

    abstract fun hasContent(): Boolean

    abstract fun isContentShowing(): Boolean

    abstract fun showFloatingButton(touchable: Boolean? = null)

    abstract fun hideFloatingButton(touchable: Boolean? = null)

    abstract fun onDialogHide()

    abstract fun onDialogShow()

}
