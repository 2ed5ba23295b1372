package com.tencent.qmsp.oaid2;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The open ids by name (OUID, AUID, ...), read once from the OpenID service and kept for the
 * process; an id the service did not give is asked again next time.
 */
public class KeyValueStore {
    public static final KeyValueStore instance = new KeyValueStore();

    private final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    public boolean isSupported(Context source) {
        return OaidReader.isSupported(source);
    }

    public String getValue(Context source, String key) {
        String value = values.get(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        value = OaidReader.getId(source, AppContextHolder.getPackageName2(source), key);
        if (!TextUtils.isEmpty(value)) {
            values.put(key, value);
        }
        return value;
    }
}
