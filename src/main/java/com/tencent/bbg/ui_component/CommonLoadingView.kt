/*
 * A Lottie animation view that loads a fixed loading-animation JSON and its image folder from
 * assets at construction, so it needs no further setup in layouts or in code.
 */
package com.tencent.bbg.ui_component

import android.content.Context
import android.util.AttributeSet

import com.airbnb.lottie.LottieAnimationView

class CommonLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {
    private val lottieFile = "game_loading_animation.json"
    private val lottieImages = "game_loading_animation_img"

    init {
        setAnimation(lottieFile)
        setImageAssetsFolder(lottieImages)
    }
}
