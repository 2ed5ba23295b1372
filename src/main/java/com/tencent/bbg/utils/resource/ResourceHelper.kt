/*
 * Gives code without its own Context one place to read app resources by id. Most lookups go
 * through App.getContext(); getResources goes through App.getApplication() instead. The object
 * holds no state and needs no call order.
 */
package com.tencent.bbg.utils.resource

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.tencent.bbg.App

object ResourceHelper {

    fun getString(@StringRes stringId: Int): String {
        return getContext().getResources().getString(stringId)
    }

    /**
     * Looks up the pattern with getString(id), then fills it with String.format in the default
     * locale; formatArgs must match the pattern's specifiers.
     */
    fun getString(@StringRes id: Int, vararg formatArgs: Any?): String {
        return String.format(getString(id), *formatArgs)
    }

    @ColorInt
    fun getColor(@ColorRes colorInt: Int) = ContextCompat.getColor(getContext(), colorInt)

    fun getDrawable(@DrawableRes drawableId: Int): Drawable? {
        return ContextCompat.getDrawable(getContext(), drawableId)
    }

    /**
     * Rounds to whole pixels, and a non-zero size never drops to 0 px; getDimension below keeps
     * the raw float.
     */
    fun getDimensionPixelSize(@DimenRes resId: Int): Int {
        val size = getContext().resources.getDimensionPixelSize(resId)
        return size
    }

    fun getDimension(@DimenRes resId: Int): Float {
        val size = getContext().resources.getDimension(resId)
        return size
    }

    fun getText(@StringRes resId: Int): CharSequence {
        return getContext().resources.getText(resId)
    }

    @JvmStatic
    fun getResources(): Resources = App.getApplication().resources

    fun getInteger(@IntegerRes resId: Int) = getContext().resources.getInteger(resId)

    private fun getContext(): Context = App.getContext()
}
