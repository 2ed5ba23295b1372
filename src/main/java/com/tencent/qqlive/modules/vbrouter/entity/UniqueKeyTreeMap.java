/*
 * A TreeMap that throws instead of overwriting when a key is put a second time, with the error
 * text built from a format string given at construction.
 */
package com.tencent.qqlive.modules.vbrouter.entity;

import java.util.TreeMap;

/**
 * 不允许K相同，并抛出异常
 */
public class UniqueKeyTreeMap<K, V> extends TreeMap<K, V> {
    private String tipText;

    public UniqueKeyTreeMap(String tipText) {
        this.tipText = tipText;
    }

    public UniqueKeyTreeMap(UniqueKeyTreeMap<K, ? extends V> m) {
        super(m);
        this.tipText = m.tipText;
    }

    @Override
    public V put(K key, V value) {
        // Keys are compared by natural ordering because no comparator is set, so a null key throws
        // NullPointerException here. For example, a tipText of "%s exists" and a repeated key "a"
        // give the message "a exists".
        if (this.containsKey(key)) {
            throw new RuntimeException(String.format(tipText, key));
        } else {
            return super.put(key, value);
        }
    }
}
