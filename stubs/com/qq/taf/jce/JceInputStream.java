// Stand-in for the TAF JCE runtime (com.qq.taf.jce), not served by any registry: reads values of
// the JCE wire format by tag; a prototype value tells the type to read into.
package com.qq.taf.jce;

import java.lang.reflect.Array;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class JceInputStream {
    private ByteBuffer bs;
    protected String sServerEncoding = "GBK";

    public static class HeadData {
        public byte type;
        public int tag;
    }

    public JceInputStream(byte[] bs) {
        this.bs = ByteBuffer.wrap(bs);
    }

    public JceInputStream(byte[] bs, int pos) {
        this.bs = ByteBuffer.wrap(bs);
        this.bs.position(pos);
    }

    public JceInputStream(ByteBuffer bs) {
        this.bs = bs;
    }

    public int setServerEncoding(String encoding) {
        sServerEncoding = encoding;
        return 0;
    }

    public static int readHead(HeadData hd, ByteBuffer bb) {
        byte b = bb.get();
        hd.type = (byte) (b & 0x0F);
        hd.tag = (b & 0xF0) >> 4;
        if (hd.tag == 15) {
            hd.tag = bb.get() & 0xFF;
            return 2;
        }
        return 1;
    }

    public void readHead(HeadData hd) {
        readHead(hd, bs);
    }

    private int peakHead(HeadData hd) {
        return readHead(hd, bs.duplicate());
    }

    private void skip(int len) {
        bs.position(bs.position() + len);
    }

    /** Moves to the field of the given tag; false (and nothing read) if the struct has none. */
    public boolean skipToTag(int tag) {
        try {
            HeadData hd = new HeadData();
            while (bs.hasRemaining()) {
                int len = peakHead(hd);
                if (hd.type == JceStruct.STRUCT_END || tag <= hd.tag) {
                    return tag == hd.tag;
                }
                skip(len);
                skipField(hd.type);
            }
        } catch (JceDecodeException | BufferUnderflowException e) {
            return false;
        }
        return false;
    }

    public void skipToStructEnd() {
        HeadData hd = new HeadData();
        do {
            readHead(hd);
            skipField(hd.type);
        } while (hd.type != JceStruct.STRUCT_END);
    }

    private void skipField() {
        HeadData hd = new HeadData();
        readHead(hd);
        skipField(hd.type);
    }

    private void skipField(byte type) {
        switch (type) {
            case JceStruct.BYTE: skip(1); break;
            case JceStruct.SHORT: skip(2); break;
            case JceStruct.INT: skip(4); break;
            case JceStruct.LONG: skip(8); break;
            case JceStruct.FLOAT: skip(4); break;
            case JceStruct.DOUBLE: skip(8); break;
            case JceStruct.STRING1: skip(bs.get() & 0xFF); break;
            case JceStruct.STRING4: skip(bs.getInt()); break;
            case JceStruct.MAP: {
                int size = read(0, 0, true);
                for (int i = 0; i < size * 2; ++i) {
                    skipField();
                }
                break;
            }
            case JceStruct.LIST: {
                int size = read(0, 0, true);
                for (int i = 0; i < size; ++i) {
                    skipField();
                }
                break;
            }
            case JceStruct.SIMPLE_LIST: {
                HeadData hd = new HeadData();
                readHead(hd);
                if (hd.type != JceStruct.BYTE) {
                    throw new JceDecodeException("skipField with invalid type, type value: " + type + ", " + hd.type);
                }
                skip(read(0, 0, true));
                break;
            }
            case JceStruct.STRUCT_BEGIN: skipToStructEnd(); break;
            case JceStruct.STRUCT_END:
            case JceStruct.ZERO_TAG: break;
            default: throw new JceDecodeException("invalid type.");
        }
    }

    private static JceDecodeException requireField(int tag) {
        return new JceDecodeException("require field not exist, tag: " + tag);
    }

    private static JceDecodeException typeMismatch(byte type) {
        return new JceDecodeException("type mismatch, type: " + type);
    }

    /**
     * This stub accepts any integer width for every integer read and narrows the value with a
     * cast. The TAF reader instead throws a type mismatch when the field is wider than the asked
     * type. For example, a byte read of an INT field holding 300 gives 44 here.
     */
    private long readInteger(long n, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            HeadData hd = new HeadData();
            readHead(hd);
            switch (hd.type) {
                case JceStruct.ZERO_TAG: return 0;
                case JceStruct.BYTE: return bs.get();
                case JceStruct.SHORT: return bs.getShort();
                case JceStruct.INT: return bs.getInt();
                case JceStruct.LONG: return bs.getLong();
                default: throw typeMismatch(hd.type);
            }
        } else if (isRequire) {
            throw requireField(tag);
        }
        return n;
    }

    public boolean read(boolean b, int tag, boolean isRequire) {
        // The TAF reader reads a byte with default 0 here, so a missing optional field gives false
        // whatever b is; this stub returns b instead.
        return readInteger(b ? 1 : 0, tag, isRequire) != 0;
    }

    public byte read(byte c, int tag, boolean isRequire) {
        return (byte) readInteger(c, tag, isRequire);
    }

    public char read(char c, int tag, boolean isRequire) {
        return (char) readInteger(c, tag, isRequire);
    }

    public short read(short n, int tag, boolean isRequire) {
        return (short) readInteger(n, tag, isRequire);
    }

    public int read(int n, int tag, boolean isRequire) {
        return (int) readInteger(n, tag, isRequire);
    }

    public long read(long n, int tag, boolean isRequire) {
        return readInteger(n, tag, isRequire);
    }

    public float read(float n, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            HeadData hd = new HeadData();
            readHead(hd);
            if (hd.type == JceStruct.ZERO_TAG) {
                return 0;
            } else if (hd.type == JceStruct.FLOAT) {
                return bs.getFloat();
            }
            throw typeMismatch(hd.type);
        } else if (isRequire) {
            throw requireField(tag);
        }
        return n;
    }

    public double read(double n, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            HeadData hd = new HeadData();
            readHead(hd);
            switch (hd.type) {
                case JceStruct.ZERO_TAG: return 0;
                case JceStruct.FLOAT: return bs.getFloat();
                case JceStruct.DOUBLE: return bs.getDouble();
                default: throw typeMismatch(hd.type);
            }
        } else if (isRequire) {
            throw requireField(tag);
        }
        return n;
    }

    public String readString(int tag, boolean isRequire) {
        return read((String) null, tag, isRequire);
    }

    public String read(String s, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            HeadData hd = new HeadData();
            readHead(hd);
            int len;
            if (hd.type == JceStruct.STRING1) {
                len = bs.get() & 0xFF;
            } else if (hd.type == JceStruct.STRING4) {
                len = bs.getInt();
                if (len < 0 || len > bs.remaining()) {
                    throw new JceDecodeException("String too long: " + len);
                }
            } else {
                throw typeMismatch(hd.type);
            }
            byte[] ss = new byte[len];
            bs.get(ss);
            return new String(ss, Charset.forName(sServerEncoding));
        } else if (isRequire) {
            throw requireField(tag);
        }
        return s;
    }

    public byte[] read(byte[] l, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            HeadData hd = new HeadData();
            readHead(hd);
            if (hd.type == JceStruct.SIMPLE_LIST) {
                HeadData hh = new HeadData();
                readHead(hh);
                if (hh.type != JceStruct.BYTE) {
                    throw typeMismatch(hh.type);
                }
                int size = read(0, 0, true);
                if (size < 0 || size > bs.remaining()) {
                    throw new JceDecodeException("invalid size: " + size);
                }
                byte[] lr = new byte[size];
                bs.get(lr);
                return lr;
            } else if (hd.type == JceStruct.LIST) {
                int size = read(0, 0, true);
                byte[] lr = new byte[size];
                for (int i = 0; i < size; ++i) {
                    lr[i] = read(lr[0], 0, true);
                }
                return lr;
            }
            throw typeMismatch(hd.type);
        } else if (isRequire) {
            throw requireField(tag);
        }
        return null;
    }

    public JceStruct read(JceStruct o, int tag, boolean isRequire) {
        JceStruct ref = null;
        if (skipToTag(tag)) {
            try {
                ref = o.getClass().newInstance();
            } catch (Exception e) {
                throw new JceDecodeException(e.getMessage());
            }
            HeadData hd = new HeadData();
            readHead(hd);
            if (hd.type != JceStruct.STRUCT_BEGIN) {
                throw typeMismatch(hd.type);
            }
            ref.readFrom(this);
            skipToStructEnd();
        } else if (isRequire) {
            throw requireField(tag);
        }
        return ref;
    }

    public <K, V> HashMap<K, V> readMap(Map<K, V> m, int tag, boolean isRequire) {
        return (HashMap<K, V>) readMap(new HashMap<K, V>(), m, tag, isRequire);
    }

    @SuppressWarnings("unchecked")
    private <K, V> Map<K, V> readMap(Map<K, V> mr, Map<K, V> m, int tag, boolean isRequire) {
        // For an empty or null prototype map, the TAF reader returns an empty map without reading
        // anything; this stub reads the entries anyway, with no prototype.
        if (skipToTag(tag)) {
            HeadData hd = new HeadData();
            readHead(hd);
            if (hd.type != JceStruct.MAP) {
                throw typeMismatch(hd.type);
            }
            int size = read(0, 0, true);
            if (size < 0) {
                throw new JceDecodeException("size invalid: " + size);
            }
            Map.Entry<K, V> en = m == null || m.isEmpty() ? null : m.entrySet().iterator().next();
            for (int i = 0; i < size; ++i) {
                K k = (K) read(en == null ? null : en.getKey(), 0, true);
                V v = (V) read(en == null ? null : en.getValue(), 1, true);
                mr.put(k, v);
            }
        } else if (isRequire) {
            throw requireField(tag);
        }
        return mr;
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> readArray(List<T> l, int tag, boolean isRequire) {
        List<T> lr = new ArrayList<>();
        if (skipToTag(tag)) {
            HeadData hd = new HeadData();
            readHead(hd);
            if (hd.type != JceStruct.LIST) {
                throw typeMismatch(hd.type);
            }
            int size = read(0, 0, true);
            if (size < 0) {
                throw new JceDecodeException("size invalid: " + size);
            }
            // As with maps, the TAF reader returns an empty list for an empty or null prototype
            // list without reading anything; this stub decodes each element with no prototype.
            T proto = l == null || l.isEmpty() ? null : l.get(0);
            for (int i = 0; i < size; ++i) {
                lr.add((T) read(proto, 0, true));
            }
            return lr;
        } else if (isRequire) {
            throw requireField(tag);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T> T[] readArray(T[] l, int tag, boolean isRequire) {
        if (l == null || l.length == 0) {
            throw new JceDecodeException("unable to get type of key and value.");
        }
        List<T> lr = readArray(java.util.Collections.singletonList(l[0]), tag, isRequire);
        if (lr == null) {
            return null;
        }
        return lr.toArray((T[]) Array.newInstance(l[0].getClass(), lr.size()));
    }

    /** Reads into the type of the prototype o; a null prototype reads whatever the stream holds. */
    @SuppressWarnings("unchecked")
    public <T> Object read(T o, int tag, boolean isRequire) {
        // The TAF reader cannot decode without a prototype; this stub falls back to readAny, which
        // picks the type from the field's head.
        if (o == null) {
            return readAny(tag, isRequire);
        } else if (o instanceof Byte) {
            return read((byte) 0, tag, isRequire);
        } else if (o instanceof Boolean) {
            return read(false, tag, isRequire);
        } else if (o instanceof Short) {
            return read((short) 0, tag, isRequire);
        } else if (o instanceof Integer) {
            return read(0, tag, isRequire);
        } else if (o instanceof Long) {
            return read(0L, tag, isRequire);
        } else if (o instanceof Float) {
            return read(0f, tag, isRequire);
        } else if (o instanceof Double) {
            return read(0d, tag, isRequire);
        } else if (o instanceof String) {
            return readString(tag, isRequire);
        } else if (o instanceof Map) {
            return readMap((Map<Object, Object>) o, tag, isRequire);
        } else if (o instanceof List) {
            return readArray((List<Object>) o, tag, isRequire);
        } else if (o instanceof JceStruct) {
            return read((JceStruct) o, tag, isRequire);
        } else if (o instanceof byte[]) {
            return read((byte[]) o, tag, isRequire);
        } else if (o.getClass().isArray()) {
            return readArray((Object[]) o, tag, isRequire);
        }
        throw new JceDecodeException("read object error: unsupport type.");
    }

    /** A field read with no prototype: numbers, strings, bytes, lists and maps as they stand. */
    private Object readAny(int tag, boolean isRequire) {
        if (!skipToTag(tag)) {
            if (isRequire) {
                throw requireField(tag);
            }
            return null;
        }
        HeadData hd = new HeadData();
        peakHead(hd);
        switch (hd.type) {
            case JceStruct.ZERO_TAG:
            case JceStruct.BYTE: return read((byte) 0, tag, true);
            case JceStruct.SHORT: return read((short) 0, tag, true);
            case JceStruct.INT: return read(0, tag, true);
            case JceStruct.LONG: return read(0L, tag, true);
            case JceStruct.FLOAT: return read(0f, tag, true);
            case JceStruct.DOUBLE: return read(0d, tag, true);
            case JceStruct.STRING1:
            case JceStruct.STRING4: return readString(tag, true);
            case JceStruct.SIMPLE_LIST: return read((byte[]) null, tag, true);
            case JceStruct.MAP: return readMap(null, tag, true);
            case JceStruct.LIST: return readArray((List<Object>) null, tag, true);
            default: throw new JceDecodeException("read object error: no type for tag " + tag);
        }
    }
}
