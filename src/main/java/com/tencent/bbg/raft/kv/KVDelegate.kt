/*
 * Lets classes declare properties backed by KV through Kotlin's by delegation. Extension factories
 * such as int or string return a ReadWriteProperty whose reads and writes call KVDelegate's typed
 * get and put methods, which forward to KV. The storage key is the given key, or the property name
 * when none is given, so renaming a property declared without a key changes where its value is
 * stored. Every read goes to KV; nothing is cached in the delegate.
 */
package com.tencent.bbg.raft.kv

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class KVDelegate {

    companion object {
        /**
         * KVDelegate has no fields, so this shared instance behaves the same as any other.
         */
        val INSTANCE = KVDelegate()
    }

    fun getBool(key: String, defValue: Boolean): Boolean {
        return KV.getBool(key,defValue)
    }

    fun putBool(key: String, value: Boolean) {
        KV.put(key,value)
    }

    fun getString(key: String, defValue: String?): String? {
        return KV.getString(key, defValue)
    }

    fun putString(key: String, value: String?) {
        KV.put(key,value)
    }

    fun getStringSet(key: String, defValue: Set<String>?): Set<String>? {
        return KV.getStringSet(key,defValue)
    }

    fun putStringSet(key: String, value: Set<String>?) {
        KV.put(key,value)
    }

    fun putInt(key: String, value: Int) {
        KV.put(key, value)
    }

    fun  getInt(key: String, defValue: Int = 0): Int {
        return KV.getInteger(key, defValue)
    }

    fun putLong(key: String, value: Long) {
        KV.put(key, value)
    }

    fun getLong(key: String, defValue: Long = 0L): Long {
        return KV.getLong(key, defValue)
    }

    fun putFloat(key: String, value: Float) {
        KV.put(key, value)
    }

    fun getFloat(key: String, defValue: Float = 0f): Float {
        return KV.getFloat(key, defValue)
    }

    fun putDouble(key: String, value: Double) {
        KV.put(key, value)
    }

    fun getDouble(key: String, defValue: Double): Double{
        return KV.getDouble(key,defValue)
    }

    /**
     * KV.getBytes has no default parameter, so the fallback is applied here: a null result from KV
     * yields bytes.
     */
    fun getBytes(key: String, bytes: ByteArray?): ByteArray? {
        return KV.getBytes(key) ?: bytes
    }

    fun setBytes(key: String, bytes: ByteArray?) {
        return KV.put(key,bytes)
    }


}

/**
 * Example: inside a class, var muted by KVDelegate.INSTANCE.boolean() reads and writes key "muted"
 * with default false. ReadWriteProperty<Any, T> needs a non-null owner, so these delegates fit
 * member properties, not top-level ones.
 */
fun KVDelegate.boolean(key: String? = null, defaultValue: Boolean = false) = delegate(key, defaultValue, KVDelegate::getBool, KVDelegate::putBool)

fun KVDelegate.int(key: String? = null, defaultValue: Int = 0) = delegate(key, defaultValue, KVDelegate::getInt, KVDelegate::putInt)

fun KVDelegate.long(key: String? = null, defaultValue: Long = 0) = delegate(key, defaultValue, KVDelegate::getLong, KVDelegate::putLong)

fun KVDelegate.float(key: String? = null, defaultValue: Float = 0f) = delegate(key, defaultValue, KVDelegate::getFloat, KVDelegate::putFloat)

fun KVDelegate.double(key: String? = null, defaultValue: Double = 0.0) = delegate(key, defaultValue, KVDelegate::getDouble, KVDelegate::putDouble)

fun KVDelegate.byteArray(key: String? = null, defaultValue: ByteArray? = null) = nullableDefaultValueDelegate(
    key,
    defaultValue,
    KVDelegate::getBytes,
    KVDelegate::setBytes
)

/**
 * Example: var token by KVDelegate.INSTANCE.string("t") uses key "t" and passes null as the
 * default to KV.getString.
 */
fun KVDelegate.string(key: String? = null, defaultValue: String? = null) = nullableDefaultValueDelegate(
    key,
    defaultValue,
    KVDelegate::getString,
    KVDelegate::putString
)

fun KVDelegate.stringSet(key: String? = null, defaultValue: Set<String>? = null) = nullableDefaultValueDelegate(
    key,
    defaultValue,
    KVDelegate::getStringSet,
    KVDelegate::putStringSet
)

// Stored under the given key, or under the property name when no key is given.
private inline fun <T> KVDelegate.delegate(
    key: String? = null,
    defaultValue: T,
    crossinline getter: KVDelegate.(key: String, defaultValue: T) -> T,
    crossinline setter: KVDelegate.(key: String, value: T) -> Unit,
) = object : ReadWriteProperty<Any, T> {
    // Each read calls the getter again with the current key, so values written elsewhere under the
    // same key are seen immediately.
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        return getter(this@delegate, key ?: property.name, defaultValue)
    }

    // The write goes straight to KV without commit or apply.
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        setter(this@delegate, key ?: property.name, value)
    }
}

// Same as delegate, for value types whose default may be null.
private inline fun <T> KVDelegate.nullableDefaultValueDelegate(
    key: String? = null,
    defaultValue: T,
    crossinline getter: KVDelegate.(key: String, defaultValue: T) -> T,
    crossinline setter: KVDelegate.(key: String, value: T) -> Unit,
) = object : ReadWriteProperty<Any, T> {

    // Same lookup as delegate's getValue; T is inferred as the nullable type of the default and
    // getter, such as String?.
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        return getter(this@nullableDefaultValueDelegate, key ?: property.name, defaultValue)
    }

    // A null value is passed to the setter as is, for example to KV.put for strings.
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        setter(this@nullableDefaultValueDelegate, key ?: property.name, value)
    }
}
