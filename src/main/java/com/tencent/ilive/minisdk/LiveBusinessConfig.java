/*
 * Collects business config values by type in six maps and later copies them into the global common
 * config service. Within one type, putting a key again overwrites its value, while the same key
 * may appear in several maps. updateToGlobalCommonConfig copies strings, booleans, ints, longs,
 * doubles and floats in that order, with HashMap iteration order inside each type.
 */
package com.tencent.ilive.minisdk;

import androidx.annotation.NonNull;

import com.tencent.ilivesdk.globalcommonconfigserviceinterface.GlobalCommonConfigServiceInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * 业务层定制化配置
 */
public class LiveBusinessConfig {

    /**
     * Keyed by config name, one map per value type; the boxed values are unboxed again when handed
     * to the service's typed put methods.
     */
    private final Map<String, String> stringConfig = new HashMap<>();
    private final Map<String, Boolean> boolConfig = new HashMap<>();
    private final Map<String, Integer> intConfig = new HashMap<>();
    private final Map<String, Long> longConfig = new HashMap<>();
    private final Map<String, Double> doubleConfig = new HashMap<>();
    private final Map<String, Float> floatConfig = new HashMap<>();

    public void putString(String key, @NonNull String value) {
        stringConfig.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        boolConfig.put(key, value);
    }

    public void putInt(String key, int value) {
        intConfig.put(key, value);
    }

    public void putLong(String key, long value) {
        longConfig.put(key, value);
    }

    public void putDouble(String key, double value) {
        doubleConfig.put(key, value);
    }

    public void putFloat(String key, float value) {
        floatConfig.put(key, value);
    }

    /**
     * With every map empty no method is called on service, so a null service fails only once an
     * entry exists. The maps are never cleared, so calling this again pushes the same values
     * again.
     */
    public void updateToGlobalCommonConfig(GlobalCommonConfigServiceInterface service) {
        for (Map.Entry<String, String> entry : stringConfig.entrySet()) {
            service.putString(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, Boolean> entry : boolConfig.entrySet()) {
            service.putBoolean(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, Integer> entry : intConfig.entrySet()) {
            service.putInt(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, Long> entry : longConfig.entrySet()) {
            service.putLong(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, Double> entry : doubleConfig.entrySet()) {
            service.putDouble(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, Float> entry : floatConfig.entrySet()) {
            service.putFloat(entry.getKey(), entry.getValue());
        }
    }
}
