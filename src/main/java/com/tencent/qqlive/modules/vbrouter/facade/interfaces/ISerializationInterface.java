/*
 * Converts objects to JSON strings and back into a given class.
 */
package com.tencent.qqlive.modules.vbrouter.facade.interfaces;

/**
 * 类型序列化
 */
public interface ISerializationInterface {
    String object2Json(Object instance);

    <T> T json2Object(String input, Class<T> clazz);
}
