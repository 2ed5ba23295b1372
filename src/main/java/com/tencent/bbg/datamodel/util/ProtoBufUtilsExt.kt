/*
 * Decodes a protobuf Any payload into a typed Wire message.
 */
package com.tencent.bbg.datamodel.util

import com.squareup.wire.Message
import com.tencent.bbg.utils.common.ProtoBufUtils

import kotlin.jvm.JvmStatic

object ProtoBufUtilsExt {
    /**
     * Reified T lets callers write any.toTyped<Foo>() without passing a Class.
     */
    inline fun <reified T : Message<*, *>> google.protobuf.Any.toTyped(): T? {
        return decode(T::class.java, this)
    }

    @JvmStatic
    fun <T> decode(clazz: Class<T>, any: google.protobuf.Any): T? {
        // Only the value bytes are decoded. The type URL is never consulted.
        return ProtoBufUtils.decode(clazz, any.value)
    }
}
