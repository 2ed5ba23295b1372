/*
 * Bottom menu (a blurred one, per its comment) that draws its white, shadowed background with a
 * ShadowDrawable. It gives that drawable's clipPath to MenuView as the blur clip. The drawable is
 * built once from dimension resources, and one instance serves both roles, so the blur follows the
 * drawn shape.
 */
package com.tencent.bbg.view.menu

import android.content.Context
import android.graphics.Color
import android.graphics.Path
import android.os.Build
import android.util.AttributeSet
import androidx.core.view.ViewCompat
import com.tencent.bbg.R
import com.tencent.bbg.base.framework.drawable.ShadowDrawable
import com.tencent.bbg.utils.resource.ResourceHelper

/**
 * 高斯模糊的底部菜单
 */
class BlurBehindMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MenuView(context, attrs) {

    companion object {
        private const val TAG = "BlurBehindMenuView"
        // 阴影颜色
        private const val SHADOW_COLOR = 0x17000000
        private const val DEFAULT_EXTRA_EDGE = 1.0f
    }

    /**
     * Reads its sizes from resources when the view is constructed; replacing this instance would
     * split the background from the clip path.
     */
    private val shadowDrawable = ShadowDrawable(
        Color.WHITE, SHADOW_COLOR,
        ResourceHelper.getDimension(R.dimen.d32).toFloat(),
        ResourceHelper.getDimension(R.dimen.d06).toFloat(),
        0f, ResourceHelper.getDimension(R.dimen.d04).toFloat(), 1.0f
    )

    init {
        ViewCompat.setBackground(this, shadowDrawable)

        // Below Android P the view also gets an elevation of d01; from P on, no elevation is set
        // here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            this@BlurBehindMenuView.elevation = ResourceHelper.getDimension(R.dimen.d01)
        }
    }

    override fun getBlurBehindClipPath(): Path {
        return shadowDrawable.clipPath
    }

}
