/*
 * Stacks two full-size ImageViews in a FrameLayout: the avatar, cropped to fill the view, and the
 * frame, fitted whole.
 */
package com.tencent.bbg.ui_component

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * 带头像框的头像：下层是头像，上层是盖在头像上的头像框。
 */
class AvatarWithFrame @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    val imgAvatar: ImageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    val imgAvatarFrame: ImageView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }

    init {
        addView(imgAvatar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added after the avatar, the frame is drawn on top of it.
        addView(imgAvatarFrame, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
