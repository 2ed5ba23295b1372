/*
 * A recycler view that, when its XML attribute marks it as a blur source, reports every change to
 * its drawn content to the nearest ancestor IBlurBehindParent. It does this through a
 * BlurBehindAwareHelper, which finds that ancestor on attach and forgets it on detach. Layout, a
 * non-zero scroll and any invalidate each trigger the report, so views that blur what lies behind
 * them can redraw.
 */
package com.tencent.bbg.base.framework.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.recyclerview.widget.OverscrollRecyclerView

import com.tencent.base.framework.R

/**
 * 作为 BlurBehind 的源 View, 参见 IBlurBehindAware
 *
 * 当其显示内容发生变化时, 调用 invalidateBlurBehind 通知其父 IBlurBehindParent 重绘其设置有 BlurBehindDrawable 的子 View
 */
open class BlurAwareRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : OverscrollRecyclerView(context, attrs), IBlurBehindAware {

    private val blurBehindAwareHelper: BlurBehindAwareHelper = BlurBehindAwareHelper(this)

    /**
     * Read from isBlurBehindSource in XML; it stays false when the view is created without
     * attributes.
     */
    private var isBlurBehindSource = false

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BlurAwareRecyclerView)
            isBlurBehindSource = typedArray.getBoolean(R.styleable.BlurAwareRecyclerView_isBlurBehindSource, false)
            typedArray.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The ancestor lookup needs a parent chain, so reports made before attach or after detach
        // reach no parent and do nothing.
        blurBehindAwareHelper.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        blurBehindAwareHelper.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        invalidateBlurBehindIfNeed()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        // A scroll callback with no movement leaves the content unchanged, so no report is sent.
        if (dx != 0 || dy != 0) {
            invalidateBlurBehindIfNeed()
        }
    }

    override fun invalidate() {
        super.invalidate()
        // Every redraw request on the list is paired with a report, so a blur source causes its
        // blur parent to be invalidated on each invalidate.
        invalidateBlurBehindIfNeed()
    }

    private fun invalidateBlurBehindIfNeed() {
        if (isBlurBehindSource) {
            blurBehindAwareHelper.invalidateBlurBehind(this)
        }
    }

    companion object {
        private const val TAG = "BlurSourceRecyclerView"
    }
}
