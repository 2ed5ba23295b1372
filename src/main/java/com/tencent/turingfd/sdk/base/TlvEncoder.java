/*
 * Serialises values into a growable ByteBuffer as tagged fields: each field begins with a head
 * carrying a 4-bit type and the field tag, followed by a type-specific body. Integers are narrowed
 * to the smallest width that holds them, and a zero of any integer width collapses to a body-less
 * type 12 head. Maps, lists, arrays, byte arrays and nested structs write their counts and
 * elements through the same methods under tags 0 and 1. Callers write fields in order, then
 * toByteArray copies out what was written; writeObject routes any supported value to the matching
 * writer.
 */
package com.tencent.turingfd.sdk.base;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class TlvEncoder {

    /**
     * Replaced rather than resized by ensureCapacity, so a reference to it goes stale after any
     * write that grows the buffer.
     */
    public ByteBuffer buffer;
    /**
     * Charset name passed to String.getBytes by writeString; a name the runtime rejects falls back
     * to the platform default encoding.
     */
    public String charset = "";

    public TlvEncoder(int capacity) {
        buffer = ByteBuffer.allocate(capacity);
    }

    public byte[] toByteArray() {
        // Copies only the bytes up to position, leaving out unused capacity; the encoder stays
        // usable for further writes.
        byte[] result = new byte[buffer.position()];
        System.arraycopy(buffer.array(), 0, result, 0, buffer.position());
        return result;
    }

    // the type goes into the low 4 bits, a small tag into the high 4 bits
    public void writeTag(byte type, int tag) {
        // Type 6 with tag 5 gives the single byte 0x56; tag 20 gives 0xF6 then 0x14, since 15 in
        // the high bits marks the two-byte form.
        if (tag < 15) {
            buffer.put((byte)(type | tag << 4));
        } else if (tag < 256) {
            buffer.put((byte)(type | 240));
            buffer.put((byte) tag);
        } else {
            throw new JceEncodeException("tag is too large: " + tag);
        }
    }

    public void ensureCapacity(int required) {
        // Grows to twice the sum of capacity and required, then copies the written prefix; put
        // leaves the new buffer at the old position so writing resumes in place. Example: capacity
        // 128, position 126, required 4 gives a 264-byte buffer at position 126.
        if (buffer.remaining() < required) {
            ByteBuffer newBuf = ByteBuffer.allocate((buffer.capacity() + required) * 2);
            newBuf.put(buffer.array(), 0, buffer.position());
            buffer = newBuf;
        }
    }

    public void writeByte(byte value, int tag) {
        // Three bytes cover a two-byte head plus one value byte; a zero writes only a type-12 head
        // with no body.
        ensureCapacity(3);
        if (value == 0) {
            writeTag((byte) 12, tag);
        } else {
            writeTag((byte) 0, tag);
            buffer.put(value);
        }
    }

    public void writeShort(short value, int tag) {
        ensureCapacity(4);
        // Values in byte range go to writeByte, so a short 0 also ends as type 12; others take
        // type 1 with two big-endian bytes.
        if (value >= Byte.MIN_VALUE && value <= Byte.MAX_VALUE) {
            writeByte((byte) value, tag);
        } else {
            writeTag((byte) 1, tag);
            buffer.putShort(value);
        }
    }

    public void writeInt(int value, int tag) {
        ensureCapacity(6);
        // Example: 300 falls through to writeShort as type 1 with body 0x01 0x2C, while 70000
        // keeps type 2 with four bytes.
        if (value >= Short.MIN_VALUE && value <= Short.MAX_VALUE) {
            writeShort((short) value, tag);
        } else {
            writeTag((byte) 2, tag);
            buffer.putInt(value);
        }
    }

    public void writeLong(long value, int tag) {
        ensureCapacity(10);
        // Only values outside int range keep type 3 and the full eight bytes.
        if (value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE) {
            writeInt((int) value, tag);
        } else {
            writeTag((byte) 3, tag);
            buffer.putLong(value);
        }
    }

    public void writeFloat(float value, int tag) {
        ensureCapacity(6);
        // Floats are never narrowed: always type 4 followed by four bytes.
        writeTag((byte) 4, tag);
        buffer.putFloat(value);
    }

    public void writeString(String value, int tag) {
        byte[] bytes;
        try {
            // A null value throws NullPointerException here.
            bytes = value.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            bytes = value.getBytes();
        }

        // Reserves the body plus the largest head and length prefix, so the direct puts below
        // cannot overflow.
        ensureCapacity(bytes.length + 10);
        // Lengths 0 to 255 use type 6 with one length byte, so 200 is stored as 0xC8; longer
        // strings use type 7 with a four-byte length.
        if (bytes.length > 255) {
            writeTag((byte) 7, tag);
            buffer.putInt(bytes.length);
            buffer.put(bytes);
        } else {
            writeTag((byte) 6, tag);
            buffer.put((byte) bytes.length);
            buffer.put(bytes);
        }
    }

    public <K, V> void writeMap(Map<K, V> map, int tag) {
        // A null map is written as empty: count 0 under tag 0, which is the single byte 0x0C. Keys
        // go under tag 0 and values under tag 1 through writeObject, so both must be supported
        // types.
        ensureCapacity(8);
        writeTag((byte) 8, tag);
        if (map == null) {
            writeInt(0, 0);
        } else {
            writeInt(map.size(), 0);
            for (Map.Entry<K, V> entry : map.entrySet()) {
                writeObject(entry.getKey(), 0);
                writeObject(entry.getValue(), 1);
            }
        }
    }

    public void writeBytes(byte[] value, int tag) {
        // value must be non-null. After the type-13 head come a type-0 head with tag 0, the length
        // as an int under tag 0, then the raw bytes; bytes 1,2,3 at tag 7 encode as 7D 00 00 03 01
        // 02 03.
        ensureCapacity(value.length + 8);
        writeTag((byte) 13, tag);
        writeTag((byte) 0, 0);
        writeInt(value.length, 0);
        buffer.put(value);
    }

    public <T> void writeList(Collection<T> list, int tag) {
        // As with maps, null is written as count 0, and every element uses tag 0.
        ensureCapacity(8);
        writeTag((byte) 9, tag);
        if (list == null) {
            writeInt(0, 0);
        } else {
            writeInt(list.size(), 0);
            for (Object obj : list) {
                writeObject(obj, 0);
            }
        }
    }

    public void writeStruct(JceStruct2 s, int tag) {
        // The struct writes its own fields between a type-10 head and a closing type-11 head with
        // tag 0; s must be non-null.
        ensureCapacity(2);
        writeTag((byte) 10, tag);
        s.writeTo(this);
        ensureCapacity(2);
        writeTag((byte) 11, 0);
    }

    public void writeObject(Object obj, int tag) {
        // Checks run in order: boxed numbers, String, Map, List, struct, byte[], then other arrays
        // and collections. Boolean is written as byte 1 or 0, so false shares the type-12 zero
        // form.
        if (obj instanceof Byte) {
            writeByte(((Byte) obj).byteValue(), tag);
        } else if (obj instanceof Boolean) {
            writeByte(((Boolean) obj) ? (byte) 1 : (byte) 0, tag);
        } else if (obj instanceof Short) {
            writeShort(((Short) obj).shortValue(), tag);
        } else if (obj instanceof Integer) {
            writeInt(((Integer) obj).intValue(), tag);
        } else if (obj instanceof Long) {
            writeLong(((Long) obj).longValue(), tag);
        } else if (obj instanceof Float) {
            writeFloat(((Float) obj).floatValue(), tag);
        } else if (obj instanceof Double) {
            // Double has no writer of its own, so it is written inline as type 5 with eight bytes.
            double d = ((Double) obj).doubleValue();
            ensureCapacity(10);
            writeTag((byte) 5, tag);
            buffer.putDouble(d);
        } else if (obj instanceof String) {
            writeString((String) obj, tag);
        } else if (obj instanceof Map) {
            writeMap((Map<?, ?>) obj, tag);
        } else if (obj instanceof List) {
            writeList((List<?>) obj, tag);
        } else if (obj instanceof JceStruct2) {
            writeStruct((JceStruct2) obj, tag);
        } else if (obj instanceof byte[]) {
            writeBytes((byte[]) obj, tag);
        } else if (obj instanceof boolean[]) {
            // Primitive arrays are written like lists: type 9, the count under tag 0, then each
            // element under tag 0 with its own narrowing.
            boolean[] arr = (boolean[]) obj;
            ensureCapacity(8);
            writeTag((byte) 9, tag);
            writeInt(arr.length, 0);
            for (boolean v : arr) {
                writeByte(v ? (byte) 1 : (byte) 0, 0);
            }
        } else if (obj instanceof short[]) {
            short[] arr = (short[]) obj;
            ensureCapacity(8);
            writeTag((byte) 9, tag);
            writeInt(arr.length, 0);
            for (short v : arr) {
                writeShort(v, 0);
            }
        } else if (obj instanceof int[]) {
            int[] arr = (int[]) obj;
            ensureCapacity(8);
            writeTag((byte) 9, tag);
            writeInt(arr.length, 0);
            for (int v : arr) {
                writeInt(v, 0);
            }
        } else if (obj instanceof long[]) {
            long[] arr = (long[]) obj;
            ensureCapacity(8);
            writeTag((byte) 9, tag);
            writeInt(arr.length, 0);
            for (long v : arr) {
                writeLong(v, 0);
            }
        } else if (obj instanceof float[]) {
            float[] arr = (float[]) obj;
            ensureCapacity(8);
            writeTag((byte) 9, tag);
            writeInt(arr.length, 0);
            for (float v : arr) {
                writeFloat(v, 0);
            }
        } else if (obj instanceof double[]) {
            double[] arr = (double[]) obj;
            ensureCapacity(8);
            writeTag((byte) 9, tag);
            writeInt(arr.length, 0);
            for (double v : arr) {
                ensureCapacity(10);
                writeTag((byte) 5, 0);
                buffer.putDouble(v);
            }
        } else if (obj.getClass().isArray()) {
            // Remaining arrays are cast to Object[] and written element by element.
            Object[] arr = (Object[]) obj;
            ensureCapacity(8);
            writeTag((byte) 9, tag);
            writeInt(arr.length, 0);
            for (Object item : arr) {
                writeObject(item, 0);
            }
        } else if (obj instanceof Collection) {
            // Collections that are not Lists, such as sets, reach writeList only here, after every
            // array check.
            writeList((Collection<?>) obj, tag);
        } else {
            // Any other type, such as Character, fails with JceEncodeException; a null obj throws
            // NullPointerException at getClass.
            throw new JceEncodeException("write object error: unsupport type. " + obj.getClass());
        }
    }
}
