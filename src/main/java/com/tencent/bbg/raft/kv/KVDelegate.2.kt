package com.tencent.bbg.raft.kv

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Reads return defaultValue when the key is absent; the default is never written back by a read.
 */
fun KVDelegate.boolean(key: String? = null, defaultValue: Boolean = false) = delegate(key, defaultValue, KVDelegate::getBool, KVDelegate::putBool)

fun KVDelegate.int(key: String? = null, defaultValue: Int = 0) = delegate(key, defaultValue, KVDelegate::getInt, KVDelegate::putInt)

fun KVDelegate.long(key: String? = null, defaultValue: Long = 0) = delegate(key, defaultValue, KVDelegate::getLong, KVDelegate::putLong)

fun KVDelegate.float(key: String? = null, defaultValue: Float = 0f) = delegate(key, defaultValue, KVDelegate::getFloat, KVDelegate::putFloat)

fun KVDelegate.double(key: String? = null, defaultValue: Double = 0.0) = delegate(key, defaultValue, KVDelegate::getDouble, KVDelegate::putDouble)

/**
 * The null default stays typed as ByteArray?, so an absent key can read back as null rather than
 * an empty array.
 */
fun KVDelegate.byteArray(key: String? = null, defaultValue: ByteArray? = null) = nullableDefaultValueDelegate(
    key,
    defaultValue,
    KVDelegate::getBytes,
    KVDelegate::setBytes
)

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
    // thisRef is ignored: every owner that declares a property with the same resolved key shares
    // one stored value.
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        // The key is resolved on every access, so a null key means renaming the property moves its
        // storage to a new key and old values are no longer read.
        return getter(this@delegate, key ?: property.name, defaultValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        // Assigning the default value still stores it, so the key becomes present.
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

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        return getter(this@nullableDefaultValueDelegate, key ?: property.name, defaultValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        setter(this@nullableDefaultValueDelegate, key ?: property.name, value)
    }
}
