/*
 * A raw HashMap with typed getters that return a fallback instead of failing when a key is absent
 * or holds a value of another boxed type.
 */
package com.tencent.qqlive.modules.adapter_architecture;

import java.util.HashMap;

/**
 * 存放附加数据的Map，按类型取值，类型不符时返回默认值
 *
 */

public class SimpleExtraMap extends HashMap {
    public SimpleExtraMap(int capacity) {
        super(capacity);
    }

    /**
     * Unchecked cast: a wrong type fails only where the caller assigns or uses the result, with a
     * ClassCastException.
     */
    public <T> T getObj(Object k) {
        return (T) get(k);
    }

    public int getInt(Object k) {
        return getInt(k, 0);
    }

    public int getInt(Object k, int def) {
        Object obj = get(k);
        // Matches only an exact Integer; a stored Long, Short or numeric String yields the
        // default.
        if (obj instanceof Integer) {
            return (int) obj;
        }
        return def;
    }

    public long getLong(Object k) {
        return getLong(k, 0L);
    }

    public long getLong(Object k, long def) {
        Object obj = get(k);
        if (obj instanceof Long) {
            return (long) obj;
        }
        return def;
    }

    public boolean getBool(Object k) {
        return getBool(k, false);
    }

    public boolean getBool(Object k, boolean def) {
        Object obj = get(k);
        if (obj instanceof Boolean) {
            return (boolean) obj;
        }
        return def;
    }

    public float getFloat(Object k) {
        // The int literal 0 widens to 0f, so an absent or non-Float value yields 0.0.
        return getFloat(k, 0);
    }

    public float getFloat(Object k, float def) {
        Object obj = get(k);
        if (obj instanceof Float) {
            return (float) obj;
        }
        return def;
    }

    public double getDouble(Object k) {
        return getDouble(k, 0);
    }

    public double getDouble(Object k, double def) {
        Object obj = get(k);
        if (obj instanceof Double) {
            return (double) obj;
        }
        return def;
    }

    public String getString(Object k) {
        // A missing key gives the empty string rather than null; pass null as def to tell absence
        // apart.
        return getString(k, "");
    }

    public String getString(Object k, String def) {
        Object obj = get(k);
        if (obj instanceof String) {
            return (String) obj;
        }
        return def;
    }
}
