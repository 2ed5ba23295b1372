/*
 * Lays out like ImmersiveConstraintLayout but routes background storage and drawing through
 * BlurBehindChildHelper. It exposes the plain View behavior to the helper through the
 * actualSetBackground and actualDraw delegate callbacks.
 */
package com.tencent.bbg.base.framework.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.util.AttributeSet

/**
 * The class guides child views to operating as [IBlurBehindChild]
 */
open class BlurChildConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ImmersiveConstraintLayout(context, attrs), IBlurBehindChild, BlurBehindChildHelper.Delegate {

    /**
     * Declared above init so the helper already exists when the init block hands the background
     * over.
     */
    private val blurBehindChildHelper = BlurBehindChildHelper(view = this, delegate = this)

    private var isInitialized = false

    private var blurBgDrawable: Drawable? = null

    /**
     * During super construction this class's properties are not yet set, so isInitialized reads
     * false and background calls made then go straight to View; only after this point does the
     * helper take them.
     */
    init {
        isInitialized = true
        // Hand the background set during super construction over to the helper
        setBackground(super.getBackground())
    }

    override fun setBackground(background: Drawable?) {
        if (!isInitialized) {
            super.setBackground(background)
            return
        }
        blurBehindChildHelper.setBackground(background)
    }

    override fun getBackground(): Drawable? {
        if (!isInitialized) {
            return super.getBackground()
        }
        return blurBehindChildHelper.getBackground()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        blurBehindChildHelper.onLayout(changed, left, top, right, bottom)
    }

    override fun draw(canvas: Canvas) {
        // When the helper reports that it drew the view, the normal View draw is skipped entirely.
        if (blurBehindChildHelper.draw(canvas)) {
            return
        }
        super.draw(canvas)
    }

    override fun getBlurBehindClipPath(): Path? {
        return null
    }

    override fun actualSetBackground(drawable: Drawable?) {
        super.setBackground(drawable)
    }

    override fun actualDraw(canvas: Canvas) {
        super.draw(canvas)
    }

    companion object {
        private const val TAG = "BlurChildConstraintLayout"

    }
}
