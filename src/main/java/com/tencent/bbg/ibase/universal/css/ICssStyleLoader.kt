/*
 * Typed style lookup by string key. Each type has one getter that returns a caller default and one
 * that returns null when the value is absent. CssStyleLoaderImpl calls the null-returning variants
 * on its parent loader, so a parent value wins only when it is present.
 */
package com.tencent.bbg.ibase.universal.css

interface ICssStyleLoader {

    fun getInt(key: String, defValue: Int): Int

    fun getIntOrNull(key: String): Int?

    fun getLong(key: String, defValue: Long): Long

    fun getLongOrNull(key: String): Long?

    fun getString(key: String, defValue: String): String

    fun getStringOrNull(key: String): String?

    fun getFloat(key: String, defValue: Float): Float

    fun getFloatOrNull(key: String): Float?

    fun getDouble(key: String, defValue: Double): Double

    fun getDoubleOrNull(key: String): Double?

    fun getDimension(key: String, defValue: Float): Float

    fun getDimensionOrNUll(key: String): Float?

    fun getSize(key: String, defValue: Int): Int

    fun getSizeOrNUll(key: String): Int?
}
