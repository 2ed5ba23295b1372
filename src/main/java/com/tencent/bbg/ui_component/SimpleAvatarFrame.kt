/*
 * Plain image view with no behavior of its own beyond AppCompatImageView, usable from code or XML.
 */
package com.tencent.bbg.ui_component

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class SimpleAvatarFrame @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle)
