/*
 * Reads typed values from one named style of a CSSStruct. Each getter first asks the optional
 * parent loader's nullable variant. Only when that gives null does it read this loader's own map,
 * then the default. Text is parsed with Kotlin's toXOrNull, so text that cannot be parsed counts
 * as absent. Dimension and size getters convert dp to pixels.
 */
package com.tencent.bbg.ibase.universal.css

import android.content.res.Resources
import android.util.TypedValue
import trpc.bbg.common_proto.CSSStruct

class CssStyleLoaderImpl(
    private val parentLoader: ICssStyleLoader? = null,
    private val cssStruct: CSSStruct?,
    private val styleName: String
) : ICssStyleLoader {
    /**
     * A null struct, sheet or style name leaves an empty map, so every lookup here misses.
     */
    private val styleMap: Map<String, String> by lazy {
        cssStruct?.style_sheet?.get(styleName)?.style_map ?: emptyMap()
    }

    override fun getInt(key: String, defValue: Int): Int {
        // Map value "12" gives 12, while "12px" fails toIntOrNull and falls through to defValue.
        return parentLoader?.getIntOrNull(key) ?: styleMap[key]?.toIntOrNull() ?: defValue
    }

    override fun getIntOrNull(key: String): Int? {
        return parentLoader?.getIntOrNull(key) ?: styleMap[key]?.toIntOrNull()
    }


    override fun getLong(key: String, defValue: Long): Long {
        return parentLoader?.getLongOrNull(key) ?: styleMap[key]?.toLongOrNull() ?: defValue
    }

    override fun getLongOrNull(key: String): Long? {
        return parentLoader?.getLongOrNull(key) ?: styleMap[key]?.toLongOrNull()
    }

    override fun getString(key: String, defValue: String): String {
        return parentLoader?.getStringOrNull(key) ?: styleMap[key] ?: defValue
    }

    override fun getStringOrNull(key: String): String? {
        return parentLoader?.getStringOrNull(key) ?: styleMap[key]
    }

    override fun getFloat(key: String, defValue: Float): Float {
        return parentLoader?.getFloatOrNull(key) ?: styleMap[key]?.toFloatOrNull() ?: defValue
    }

    override fun getFloatOrNull(key: String): Float? {
        return parentLoader?.getFloatOrNull(key) ?: styleMap[key]?.toFloatOrNull()
    }

    override fun getDouble(key: String, defValue: Double): Double {
        return parentLoader?.getDoubleOrNull(key) ?: styleMap[key]?.toDoubleOrNull() ?: defValue
    }

    override fun getDoubleOrNull(key: String): Double? {
        return parentLoader?.getDoubleOrNull(key) ?: styleMap[key]?.toDoubleOrNull()
    }

    /**
     * The parent's raw float is converted here as well. At density 3, "4" becomes 12f. The default
     * is returned unconverted.
     */
    override fun getDimension(key: String, defValue: Float): Float {
        return getFloatOrNull(key)?.dp2px() ?: defValue
    }

    override fun getDimensionOrNUll(key: String): Float? {
        return getFloatOrNull(key)?.dp2px()
    }

    /**
     * Only positive integers are converted. "0", "-1" or "1.5" return defValue. At density 1.5,
     * "3" yields 4.5, truncated to 4.
     */
    override fun getSize(key: String, defValue: Int): Int {
        val rst = getIntOrNull(key)
        return if (rst != null && rst > 0) {
            rst.dp2px().toInt()
        } else {
            defValue
        }
    }

    override fun getSizeOrNUll(key: String): Int? {
        val rst = getIntOrNull(key)
        return if (rst != null && rst > 0) {
            rst.dp2px().toInt()
        } else {
            null
        }
    }


    /**
     * Uses system-wide display metrics, not the metrics of any particular Context.
     */
    private fun Number.dp2px(): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            Resources.getSystem().displayMetrics
        )
    }
}
