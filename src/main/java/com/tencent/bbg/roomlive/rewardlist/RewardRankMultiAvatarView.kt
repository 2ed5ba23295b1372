/*
 * Shows a row of circular, white-bordered avatars, each overlapping the one before, and hides
 * itself when the list is empty. Setting avatarUrls triggers updateAvatars, which reuses existing
 * ImageView children, adds new ones through getAvatar only when the list grows, and hides children
 * left over from a longer earlier list.
 */
package com.tencent.bbg.roomlive.rewardlist

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.tencent.bbg.kt.gone
import com.tencent.bbg.kt.visible
import com.tencent.bbg.room.R
import com.tencent.bbg.utils.common.GlideUtil

/**
 * 参差叠放显示多个头像，列表为空时隐藏
 */
class RewardRankMultiAvatarView : LinearLayout {

    /**
     * Border width for the circle avatars, read once and turned into a Float for the Glide helper.
     */
    private val avatarBorderWidth: Float by lazy {
        resources.getDimensionPixelSize(R.dimen.d01).toFloat()
    }
    private val avatarSize: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.d24)
    }
    /**
     * Negative start margin pulls each avatar left over its neighbour by d08 pixels.
     */
    private val marginStart: Int by lazy {
        -resources.getDimensionPixelSize(R.dimen.d08)
    }

    // Starts with no avatars, so hidden (the room's audience button then opens the audience tab).
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        gone()
    }

    var avatarUrls: List<String> = emptyList()
        set(value) {
            // An equal list skips reloading every image.
            if (field == value) {
                return
            }
            field = value
            updateAvatars()
        }

    private fun updateAvatars() {
        val urls = avatarUrls
        if (urls.isEmpty()) {
            gone()
            return
        }
        visible()
        // 循环布置avatar
        for (i in urls.indices) {
            val avatar = getAvatar(i)
            GlideUtil.loadCircleBorderHeader(avatar, avatarBorderWidth, Color.WHITE,
                urls[i], R.drawable.icon_default_avatar)
        }
        // 不足的隐藏
        for (i in urls.size until childCount) {
            getChildAt(i).gone()
        }
    }

    // 获取个数为i的头像控件，如果无，先添加一个
    private fun getAvatar(i: Int) : ImageView {
        // Indexes are asked for in order from 0, so i equals childCount here and the new view
        // lands at index i.
        if (i >= childCount) { // 用代码布局，增加一个ImageView
            val avatar = ImageView(context)
            avatar.scaleType = ImageView.ScaleType.CENTER_CROP
            val params = ViewGroup.MarginLayoutParams(avatarSize, avatarSize)
            // The first avatar has no overlap, so the row starts flush with the view's edge.
            params.marginStart = if (i == 0) 0 else marginStart
            addView(avatar, params)
        }
        return (getChildAt(i) as ImageView).apply {
            // A reused child may have been hidden by an earlier shorter list.
            visible()
        }
    }
}
