package com.tencent.turingcam;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class TlvWriter {
    private ByteBuffer buffer = ByteBuffer.allocate(128);
    public String charset = "GBK";

    public byte[] toByteArray() {
        byte[] bytes = new byte[buffer.position()];
        System.arraycopy(buffer.array(), 0, bytes, 0, buffer.position());
        return bytes;
    }


    public void writeTag(byte type, int tag) {
        if (tag < 15) {
            buffer.put((byte) (type | (tag << 4)));
        } else if (tag < 256) {
            buffer.put((byte) (type | 0xf0));
            buffer.put((byte) tag);
        } else {
            throw new EncodeException("tag is too large: " + tag);
        }
    }

    public void ensureCapacity(int capacity) {
        if (buffer.remaining() < capacity) {
            ByteBuffer buf = ByteBuffer.allocate((buffer.capacity() + capacity) * 2);
            buf.put(buffer.array(), 0, buffer.position());
            buffer = buf;
        }
    }

    public void writeByte(byte b, int tag) {
        ensureCapacity(3);
        if (b == 0) {
            writeTag((byte) 12, tag);
        } else {
            writeTag((byte) 0, tag);
            buffer.put(b);
        }
    }

    public void writeShort(short s, int tag) {
        ensureCapacity(4);
        if (s >= Byte.MIN_VALUE && s <= Byte.MAX_VALUE) {
            writeByte((byte) s, tag);
        } else {
            writeTag((byte) 1, tag);
            buffer.putShort(s);
        }
    }

    public void writeInt(int i, int tag) {
        ensureCapacity(6);
        if (i >= Short.MIN_VALUE && i <= Short.MAX_VALUE) {
            writeShort((short) i, tag);
        } else {
            writeTag((byte) 2, tag);
            buffer.putInt(i);
        }
    }

    public void writeLong(long l, int tag) {
        ensureCapacity(10);
        if (l >= Integer.MIN_VALUE && l <= Integer.MAX_VALUE) {
            writeInt((int) l, tag);
        } else {
            writeTag((byte) 3, tag);
            buffer.putLong(l);
        }
    }

    public void writeString(String s, int tag) {
        byte[] bytes;
        try {
            bytes = s.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            // 虽然理论上不会发生，但还是考虑一下容错，防止万一
            bytes = s.getBytes();
        }
        ensureCapacity(bytes.length + 10);
        if (bytes.length <= 255) {
            writeTag((byte) 6, tag);
            buffer.put((byte) bytes.length);
            buffer.put(bytes);
        } else {
            writeTag((byte) 7, tag);
            buffer.putInt(bytes.length);
            buffer.put(bytes);
        }
    }

    public <K, V> void writeMap(Map<K, V> map, int tag) {
        ensureCapacity(8);
        writeTag((byte) 8, tag);
        writeInt(map == null ? 0 : map.size(), 0);
        if (map != null) {
            for (Map.Entry<K, V> entry : map.entrySet()) {
                writeObject(entry.getKey(), 0);
                writeObject(entry.getValue(), 1);
            }
        }
    }

    public void writeBytes(byte[] data, int tag) {
        ensureCapacity(data.length + 8);
        writeTag((byte) 13, tag);
        writeTag((byte) 0, 0);
        writeInt(data.length, 0);
        buffer.put(data);
    }

    public <T> void writeList(Collection<T> list, int tag) {
        ensureCapacity(8);
        writeTag((byte) 9, tag);
        writeInt(list == null ? 0 : list.size(), 0);
        if (list != null) {
            for (T i : list) {
                writeObject(i, 0);
            }
        }
    }

    public void writeStruct(SerializableStruct struct, int tag) {
        ensureCapacity(2);
        writeTag((byte) 10, tag);
        struct.writeTo(this);
        ensureCapacity(2);
        writeTag((byte) 11, 0);
    }

    public void writeObject(Object o, int tag) {
        if (o instanceof Byte) {
            writeByte((Byte) o, tag);
        } else if (o instanceof Boolean) {
            writeByte((byte) (((Boolean) o) ? 1 : 0), tag);
        } else if (o instanceof Short) {
            writeShort((Short) o, tag);
        } else if (o instanceof Integer) {
            writeInt((Integer) o, tag);
        } else if (o instanceof Long) {
            writeLong((Long) o, tag);
        } else if (o instanceof Float) {
            ensureCapacity(6);
            writeTag((byte) 4, tag);
            buffer.putFloat((Float) o);
        } else if (o instanceof Double) {
            ensureCapacity(10);
            writeTag((byte) 5, tag);
            buffer.putDouble((Double) o);
        } else if (o instanceof String) {
            writeString((String) o, tag);
        } else if (o instanceof Map) {
            writeMap((Map<?, ?>) o, tag);
        } else if (o instanceof List) {
            writeList((List<?>) o, tag);
        } else if (o instanceof SerializableStruct) {
            writeStruct((SerializableStruct) o, tag);
        } else if (o instanceof byte[]) {
            writeBytes((byte[]) o, tag);
        } else if (o instanceof boolean[]) {
            boolean[] booleans = (boolean[]) o;
            ensureCapacity(8);
            writeTag((byte) 9, tag);
            writeInt(booleans.length, 0);
            for (boolean i : booleans) {
                writeByte((byte) (i ? 1 : 0), 0);
            }
        } else if (o instanceof short[]) {
            short[] shorts = (short[]) o;
            ensureCapacity(8);
            writeTag((byte) 9, tag);
            writeInt(shorts.length, 0);
            for (short i : shorts) {
                writeShort(i, 0);
            }
        } else if (o instanceof int[]) {
            int[] ints = (int[]) o;
            ensureCapacity(8);
            writeTag((byte) 9, tag);
            writeInt(ints.length, 0);
            for (int i : ints) {
                writeInt(i, 0);
            }
        } else if (o instanceof long[]) {
            long[] longs = (long[]) o;
            ensureCapacity(8);
            writeTag((byte) 9, tag);
            writeInt(longs.length, 0);
            for (long i : longs) {
                writeLong(i, 0);
            }
        } else if (o instanceof float[]) {
            float[] floats = (float[]) o;
            ensureCapacity(8);
            writeTag((byte) 9, tag);
            writeInt(floats.length, 0);
            for (float i : floats) {
                ensureCapacity(6);
                writeTag((byte) 4, 0);
                buffer.putFloat(i);
            }
        } else if (o instanceof double[]) {
            double[] doubles = (double[]) o;
            ensureCapacity(8);
            writeTag((byte) 9, tag);
            writeInt(doubles.length, 0);
            for (double i : doubles) {
                ensureCapacity(10);
                writeTag((byte) 5, 0);
                buffer.putDouble(i);
            }
        } else if (o.getClass().isArray()) {
            Object[] objects = (Object[]) o;
            ensureCapacity(8);
            writeTag((byte) 9, tag);
            writeInt(objects.length, 0);
            for (Object i : objects) {
                writeObject(i, 0);
            }
        } else if (o instanceof Collection<?>) {
            writeList((Collection<?>) o, tag);
        } else {
            throw new EncodeException("write object error: unsupport type. " + o.getClass());
        }
    }


}
