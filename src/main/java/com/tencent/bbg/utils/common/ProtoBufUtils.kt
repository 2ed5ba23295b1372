/*
 * Decodes and encodes Wire protobuf messages by reading each message class's static ADAPTER field
 * through reflection and caching it per class. Every decode overload and encode follow one path:
 * look the class up in adapterMap, on a miss call getProtoAdapter and store its result, then hand
 * the data to the adapter. A class whose adapter cannot be found yields null instead of throwing.
 * Errors raised by the adapter's own decode or encode are not caught here and reach the caller.
 */
package com.tencent.bbg.utils.common

import com.squareup.wire.ProtoAdapter
import com.tencent.bbg.logger.Logger
import java.io.InputStream
import okio.BufferedSource
import okio.ByteString

/**
 * ProtoBuf工具类
 */
object ProtoBufUtils {

    private const val TAG = "ProtoBufUtils"
    private const val FIELD_ADAPTER = "ADAPTER"

    /**
     * Cache keyed by message class. A failed lookup stores null, and a null value reads the same
     * as a missing key, so such a class is looked up by reflection again on every call.
     */
    private val adapterMap = LinkedHashMap<Class<*>, ProtoAdapter<*>?>()


    /**
     * 解码,将二进制数据转换为对应的对象
     *
     * @param clazz   目标类
     * @param bytes   ByteString
     * @param <T>     泛型
     * @return        泛型对应对象
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> decode(clazz: Class<T>, bytes: ByteString): T? {
        // On a miss, the elvis branch resolves the adapter and the also block stores it before it
        // is used, so later calls for the same class skip reflection.
        val protoAdapter = adapterMap[clazz] as? ProtoAdapter<T> ?: getProtoAdapter(clazz).also {
            adapterMap[clazz] = it
        }
        // A null adapter makes the whole call return null without reading the bytes.
        return protoAdapter?.decode(bytes)
    }

    /**
     * 解码,将二进制数据转换为对应的对象
     *
     * @param clazz   目标类
     * @param bytes   ByteArray
     * @param <T>     泛型
     * @return        泛型对应对象
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> decode(clazz: Class<T>, bytes: ByteArray): T? {
        val protoAdapter = adapterMap[clazz] as? ProtoAdapter<T> ?: getProtoAdapter(
            clazz
        ).also {
            adapterMap[clazz] = it
        }
        return protoAdapter?.decode(bytes)
    }

    /**
     * 解码,将二进制数据转换为对应的对象
     *
     * @param clazz   目标类
     * @param inputStream   InputStream
     * @param <T>     泛型
     * @return        泛型对应对象
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> decode(clazz: Class<T>, inputStream: InputStream): T? {
        val protoAdapter = adapterMap[clazz] as? ProtoAdapter<T> ?: getProtoAdapter(clazz).also {
            adapterMap[clazz] = it
        }
        return protoAdapter?.decode(inputStream)
    }

    /**
     * 解码,将二进制数据转换为对应的对象
     *
     * @param clazz   目标类
     * @param bufferedSource   BufferedSource
     * @param <T>     泛型
     * @return        泛型对应对象
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> decode(clazz: Class<T>, bufferedSource: BufferedSource): T? {
        val protoAdapter = adapterMap[clazz] as? ProtoAdapter<T> ?: getProtoAdapter(clazz).also {
            adapterMap[clazz] = it
        }
        return protoAdapter?.decode(bufferedSource)
    }


    /**
     * 编码,将对象转换为二进制数据
     *
     * @param obj 要编码的对象
     *
     * @return        编码后的字节数组
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : Any> encode(obj: T): ByteArray? {
        val clazz = obj.javaClass
        // The key is the runtime class of obj, not the static type T, so an instance is resolved
        // by its concrete class.
        val protoAdapter = adapterMap[clazz] as? ProtoAdapter<T> ?: getProtoAdapter(obj.javaClass).also {
            adapterMap[clazz] = it
        }
        return protoAdapter?.encode(obj)
    }


    /**
     * 获取特定类的[ProtoAdapter]
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> getProtoAdapter(clazz: Class<T>): ProtoAdapter<T>? {
        // Any Throwable is caught, including a missing field or a non-static field whose get(null)
        // fails, and is logged at debug level with null returned.
        return try {
            @Suppress("JavaReflectionMemberAccess")
            val field = clazz.getDeclaredField(FIELD_ADAPTER).apply {
                // Needed so a non-public ADAPTER field can still be read.
                isAccessible = true
            }
            // A field that exists but does not hold a ProtoAdapter also gives null through the
            // safe cast.
            field.get(null) as? ProtoAdapter<T>
        } catch (e: Throwable) {
            Logger.d(TAG, e)
            null
        }
    }
}
