package com.tencent.bbg.base.framework.widget

import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A fixed-size image view skips only the relayout that its new drawable asks for: when the drawable
 * asks none, a later padding change still lays out its parent again. A checked image shows the checked
 * item of its selector.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BbgImageViewTest {

    @Test
    fun paddingAfterSameSizeDrawableRelaysOut() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val image = BbgImageView(context)
        parent.addView(image, FrameLayout.LayoutParams(100, 100))
        val spec = MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY)
        parent.measure(spec, spec)
        parent.layout(0, 0, 500, 500)

        image.setImageDrawable(ColorDrawable())
        image.setPadding(10, 10, 10, 10)
        assertTrue(parent.isLayoutRequested)
    }

    @Test
    fun checkedShowsSelectorsCheckedItem() {
        val checkedItem = ColorDrawable()
        val image = BbgImageView(RuntimeEnvironment.getApplication())
        image.setImageDrawable(StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_checked), checkedItem)
            addState(intArrayOf(), ColorDrawable())
        })

        image.isChecked = true
        assertSame(checkedItem, image.drawable.current)
    }
}
