/*
 * One grid cell's drawable and string resources, plus an optional click handler.
 */
package com.tencent.bbg.base.framework.dialog

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ShareListItem(
    @DrawableRes val iconId: Int,
    @StringRes val titleId: Int,
    val onClickListener: View.OnClickListener? = null
)
