/*
 * The config service's contract: typed puts and gets by string key, plus removal. Reads of single
 * values take a fallback default.
 */
package com.tencent.ilivesdk.globalcommonconfigserviceinterface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import java.util.Set;

public interface GlobalCommonConfigServiceInterface extends ServiceBaseInterface {
    void removeKey(String key);
    void putString(String key, String value);
    String getString(String key, String defaultValue);
    /**
     * Takes no default, unlike the other getters.
     */
    Set<String> getStringSet(String key);
    void putStringSet(String key, Set<String> value);
    void putBoolean(String key, Boolean value);
    /**
     * The only put that returns whether the value was saved.
     */
    boolean putInt(String key, Integer value);
    void putLong(String key, Long value);
    void putDouble(String key, Double value);
    void putFloat(String key, Float value);
    int getInt(String key, int defaultValue);
    boolean getBoolean(String key, boolean defaultValue);
}
