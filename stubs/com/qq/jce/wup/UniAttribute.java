// Stand-in for the WUP attribute packet of the TAF JCE runtime (com.qq.jce.wup), not served by any
// registry: named values, each kept as its JCE bytes under its type name, encoded as one JCE map.
package com.qq.jce.wup;

import com.qq.taf.jce.JceDecodeException;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UniAttribute {
    protected HashMap<String, HashMap<String, byte[]>> _data = new HashMap<>();
    protected String encodeName = "GBK";

    public void setEncodeName(String encodeName) {
        this.encodeName = encodeName;
    }

    /**
     * This stub names only scalars, strings, byte arrays and structs, and throws
     * IllegalArgumentException for a List or Map value. The JCE runtime's UniAttribute accepts
     * such values and builds the type name from the element types, for example list<string>.
     */
    private static String typeName(Object o) {
        if (o instanceof Integer) {
            return "int32";
        } else if (o instanceof Long) {
            return "int64";
        } else if (o instanceof Short) {
            return "short";
        } else if (o instanceof Byte) {
            return "char";
        } else if (o instanceof Boolean) {
            return "bool";
        } else if (o instanceof Float) {
            return "float";
        } else if (o instanceof Double) {
            return "double";
        } else if (o instanceof String) {
            return "string";
        } else if (o instanceof byte[]) {
            return "list<char>";
        } else if (o instanceof JceStruct) {
            return o.getClass().getName();
        }
        throw new IllegalArgumentException("put value can not be " + (o == null ? "null" : o.getClass().getName()));
    }

    private static Object prototype(String type) {
        switch (type) {
            case "int32": return 0;
            case "int64": return 0L;
            case "short": return (short) 0;
            case "char": return (byte) 0;
            case "bool": return false;
            case "float": return 0f;
            case "double": return 0d;
            case "string": return "";
            case "list<char>": return new byte[0];
            default:
                try {
                    return Class.forName(type).newInstance();
                } catch (Exception e) {
                    throw new JceDecodeException("no struct " + type + ": " + e);
                }
        }
    }

    public <T> void put(String name, T t) {
        if (name == null) {
            throw new IllegalArgumentException("put key can not is null");
        }
        String type = typeName(t);
        JceOutputStream out = new JceOutputStream();
        out.setServerEncoding(encodeName);
        out.write(t, 0);
        HashMap<String, byte[]> pair = new HashMap<>(1);
        pair.put(type, out.toByteArray());
        _data.put(name, pair);
    }

    public Object get(String name) {
        HashMap<String, byte[]> pair = _data.get(name);
        if (pair == null || pair.isEmpty()) {
            return null;
        }
        Map.Entry<String, byte[]> en = pair.entrySet().iterator().next();
        JceInputStream in = new JceInputStream(en.getValue());
        in.setServerEncoding(encodeName);
        return in.read(prototype(en.getKey()), 0, true);
    }

    public boolean containsKey(String key) {
        return _data.containsKey(key);
    }

    public boolean isEmpty() {
        return _data.isEmpty();
    }

    public int size() {
        return _data.size();
    }

    public Set<String> getKeySet() {
        return _data.keySet();
    }

    public byte[] encode() {
        JceOutputStream out = new JceOutputStream(0);
        out.setServerEncoding(encodeName);
        out.write(_data, 0);
        return out.toByteArray();
    }

    public void decode(byte[] buffer) {
        JceInputStream in = new JceInputStream(buffer);
        in.setServerEncoding(encodeName);
        HashMap<String, HashMap<String, byte[]>> proto = new HashMap<>(1);
        HashMap<String, byte[]> inner = new HashMap<>(1);
        inner.put("", new byte[0]);
        proto.put("", inner);
        _data = in.readMap(proto, 0, false);
    }
}
