/*
 * Helpers for passing byte arrays through a Parcel with an explicit null marker, for
 * Java-serializing objects to bytes and back, and for closing streams while ignoring errors.
 */
package com.tencent.wnsnetsdk.base.util;

import android.os.Parcel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class DataUtils {
    private DataUtils() {
    }

    /**
     * 写入长度再写内容；null 写长度 -1
     */
    public static void writeParcelBytes(Parcel dest, byte[] bytes) {
        // -1 marks null so the reader can return null instead of an empty array.
        if (bytes == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(bytes.length);
            dest.writeByteArray(bytes);
        }
    }

    public static byte[] readParcelBytes(Parcel in) {
        // Reads the length written by writeParcelBytes, so reads must follow the same order as the
        // writes.
        int length = in.readInt();
        if (length < 0) {
            return null;
        }
        byte[] bytes = new byte[length];
        in.readByteArray(bytes);
        return bytes;
    }

    public static byte[] toBytes(Serializable obj) throws IOException {
        if (obj == null) {
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(bos);
        try {
            oos.writeObject(obj);
        } finally {
            // Closing flushes the object stream, so toByteArray must come after it.
            oos.close();
        }
        return bos.toByteArray();
    }

    public static Object fromBytes(byte[] data) throws IOException, ClassNotFoundException {
        // Throws IOException for bytes not produced by toBytes; the caller casts the result.
        ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(data));
        try {
            return ois.readObject();
        } finally {
            ois.close();
        }
    }

    public static void closeDataObject(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
