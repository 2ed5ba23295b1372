/*
 * Holds the text size, background color resource and listener-registration flag for debug
 * overlays. Instances come only from Builder, and the defaults of 10f, gray_80 and true apply
 * whenever a setter is not called.
 */
package com.tencent.qqlive.modules.vb.debuginfo.impl

import androidx.annotation.ColorRes
import com.tencent.qqlive.modules.vb.debuginfo.R

class DebugInfoConfig private constructor(builder: Builder) {
    var mTextSize: Float = 10f
    /**
     * This is a color resource id, not a color value. DebugInfoImpl resolves it through
     * ColorUtils.getColor when it draws a panel.
     */
    var mBackColor: Int = R.color.gray_80
    var mCanRegisterShowDebugInfoListener: Boolean = true

    init {
        mBackColor = builder.mBackColor
        mTextSize = builder.mTextSize
        mCanRegisterShowDebugInfoListener = builder.mCanRegisterShowDebugInfoListener
    }

    class Builder {

        internal var mTextSize: Float = 10f
        internal var mBackColor: Int = R.color.gray_80
        internal var mCanRegisterShowDebugInfoListener: Boolean = true

        fun setTextSize(textSize: Float): Builder {
            mTextSize = textSize
            return this
        }

        fun setBackColor(@ColorRes backColor: Int): Builder {
            mBackColor = backColor
            return this
        }

        /**
         * 是否允许vb内部注册短按显示调试信息的点击事件，默认允许
         */
        fun setCanRegisterShowDebugInfoListener(canRegisterShowDebugInfoListener: Boolean): Builder {
            mCanRegisterShowDebugInfoListener = canRegisterShowDebugInfoListener
            return this
        }

        /**
         * Each call creates a new config from the builder's current values, so one builder can
         * produce several configs.
         */
        fun build(): DebugInfoConfig {
            return DebugInfoConfig(this)
        }
    }

}
