/*
 * A LinearLayout card that inflates its own child layout and sets its own background. It exposes
 * the title text view and the image view so callers can fill them. loadGameImageView loads a
 * remote image into the image view, cropping and framing it and showing a placeholder until the
 * load finishes.
 */
package com.tencent.bbg.debug.cell.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.tencent.bbg.R
import com.tencent.bbg.transformation.BorderRoundTransformation
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.utils.ColorUtils

class HomeRecommendGameInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val gameTitle: TextView
    val gameImageView: ImageView

    init {
        // Inflating with this as the root attaches the layout's children to this view, so the
        // findViewById calls below must come after it or they would find nothing.
        LayoutInflater.from(context).inflate(R.layout.home_recommend_game_info_view, this)
        gameTitle = findViewById(R.id.game_name)
        gameImageView = findViewById(R.id.game_img_view)
        setBackgroundResource(R.drawable.home_recommend_card_game_info_bg)
    }

    fun loadGameImageView(imgUrl: String) {
        // CenterCrop runs before BorderRoundTransformation, so the border is drawn on the already
        // cropped image; the default_color_bg placeholder shows until the load completes.
        GlideUtil.loadImage(
            gameImageView,
            imgUrl,
            RequestOptions()
                .transform(
                    CenterCrop(),
                    BorderRoundTransformation(
                        ResourceHelper.getDimension(R.dimen.d01),
                        ColorUtils.getColor(R.color.white),
                        ResourceHelper.getDimension(R.dimen.d06),
                    )
                )
                .placeholder(R.drawable.default_color_bg)
        )
    }
}
