/*
 * Decodes Wire protobuf messages from a byte array, a ByteString or the value of a
 * google.protobuf.Any, by reading the message class's static ADAPTER field through reflection.
 * Null input gives null.
 */
package com.tencent.qqlive.universal.utils;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.tencent.qqlive.modules.vb.baseun.adapter.BaseUNLog;

import google.protobuf.Any;

import java.io.IOException;
import java.lang.reflect.Field;

import okio.ByteString;

public class PBUtil {
    private static final String TAG = "PBUtil";

    public static <T extends Message> T unPackagePB(Class<T> cls, byte[] data) {
        if (data == null) {
            return null;
        }
        return unPackagePB(cls, ByteString.of(data));
    }

    public static <T extends Message> T unPackagePB(Class<T> cls, ByteString data) {
        if (data == null) {
            return null;
        }
        try {
            // Reads the public static ADAPTER field that Wire-generated Message classes expose. A
            // missing field, an access failure or a decode error is logged and then surfaces as a
            // RuntimeException naming the class.
            Field field = cls.getField("ADAPTER");
            ProtoAdapter<T> adapter = (ProtoAdapter<T>)field.get(cls);
            return adapter.decode(data);
        } catch (NoSuchFieldException | IllegalAccessException | IOException e) {
            BaseUNLog.e(TAG, "e = " + e);
        }
        throw new RuntimeException("parseAnyData exception cls:" + cls.getName());
    }

    public static <T extends Message> T unPackageAny(Class<T> cls, Any data) {
        if (data == null) {
            return null;
        }
        return unPackagePB(cls, data.value);
    }

}
