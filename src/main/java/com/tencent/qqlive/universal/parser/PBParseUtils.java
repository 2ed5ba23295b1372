/*
 * Decodes and encodes Wire protobuf messages packed in google.protobuf.Any by reflecting on each
 * generated class's static ADAPTER field. Any failure is logged and turned into a null result.
 */
package com.tencent.qqlive.universal.parser;

import androidx.annotation.Nullable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.tencent.qqlive.modules.vb.baseun.adapter.BaseUNLog;

import google.protobuf.Any;

import okio.ByteString;

@Deprecated
public class PBParseUtils {
    private static final String TAG = "PBParseUtils";

    @Nullable
    public static <T extends Message>  T parseAnyData(Class<T> cls, Any data) {
        try {
            // Reads the public static ADAPTER field. A class without it throws
            // NoSuchFieldException, which is caught below, so the method returns null.
            ProtoAdapter<T> adapter = (ProtoAdapter) cls.getField("ADAPTER").get(cls);
            return adapter.decode(data.value);
        } catch (Throwable e) {
            BaseUNLog.e(TAG, "parseAnyData exception cls:" + cls.getName() + "\n" + e);
        }
        return null;
    }

    @Nullable
    public static <T> T parseData(Class<T> cls, Any data) {
        try {
            ProtoAdapter<T> adapter = (ProtoAdapter) cls.getField("ADAPTER").get(cls);
            return adapter.decode(data.value);
        } catch (Throwable e) {
            BaseUNLog.e(TAG, "parseAnyData exception cls:" + cls.getName() + "\n" + e);
        }
        return null;
    }

    @Nullable
    public static <T extends Message> Any makeAny(Class<T> cls, T msg) {
        try {
            ProtoAdapter<T> adapter = (ProtoAdapter) cls.getField("ADAPTER").get(cls);
            // type_url holds the Java class name of cls.
            return new Any.Builder().value(ByteString.of(adapter.encode(msg))).type_url(cls.getName()).build();
        } catch (Throwable e) {
            BaseUNLog.e(TAG, "parseAnyData exception cls:" + cls.getName() + "\n" + e);
        }
        return null;
    }
}
