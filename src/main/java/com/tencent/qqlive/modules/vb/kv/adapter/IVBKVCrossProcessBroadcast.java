package com.tencent.qqlive.modules.vb.kv.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Announces KV value changes to other processes. For a basic value it sends the file name, the key
 * and a VBValueType tag; for an object value it sends the file name, the key and the value's
 * class. Implementations choose the delivery mechanism; VBAshmemMMKV's empty implementation sends
 * nothing at all.
 */
public interface IVBKVCrossProcessBroadcast {

    /**
     * 基本类型值变化的广播
     *
     * @param valueType 当前被改变的值的类型
     */
    void sendBasicValueChangeBroadcast(@NonNull String fileName, @NonNull String key, @VBValueType String valueType);

    /**
     * 对象值变化的广播
     *
     * @param classType 值对应的实体类名
     */
    <T> void sendObjectValueChangeBroadcast(@NonNull String fileName, @NonNull String key, Class<T> classType);

    /***
     * 广播中携带的值类型标识
     */
    @StringDef(value = {
            IVBKVCrossProcessBroadcast.VBValueType.VALUE_TYPE_INT,
            IVBKVCrossProcessBroadcast.VBValueType.VALUE_TYPE_LONG,
            IVBKVCrossProcessBroadcast.VBValueType.VALUE_TYPE_BOOLEAN,
            IVBKVCrossProcessBroadcast.VBValueType.VALUE_TYPE_FLOAT,
            IVBKVCrossProcessBroadcast.VBValueType.VALUE_TYPE_DOUBLE,
            IVBKVCrossProcessBroadcast.VBValueType.VALUE_TYPE_STRING,
            IVBKVCrossProcessBroadcast.VBValueType.VALUE_TYPE_STRING_SET,
            IVBKVCrossProcessBroadcast.VBValueType.VALUE_TYPE_BYTES,
            IVBKVCrossProcessBroadcast.VBValueType.VALUE_TYPE_OBJECT
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface VBValueType {
        // Broadcasts carry these string tags rather than Java types. The StringDef limits
        // valueType arguments to these tags during lint checks only, because SOURCE retention
        // keeps the annotation out of class files.
        String VALUE_TYPE_INT = "value_type_int";
        String VALUE_TYPE_LONG = "value_type_long";
        String VALUE_TYPE_BOOLEAN = "value_type_boolean";
        String VALUE_TYPE_FLOAT = "value_type_float";
        String VALUE_TYPE_DOUBLE = "value_type_double";
        String VALUE_TYPE_STRING = "value_type_string";
        String VALUE_TYPE_STRING_SET = "value_type_string_set";
        String VALUE_TYPE_BYTES = "value_type_bytes";
        String VALUE_TYPE_OBJECT = "value_type_object";
    }
}
