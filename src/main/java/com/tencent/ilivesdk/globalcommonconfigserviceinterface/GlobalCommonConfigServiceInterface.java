package com.tencent.ilivesdk.globalcommonconfigserviceinterface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import java.util.Set;

public interface GlobalCommonConfigServiceInterface extends ServiceBaseInterface {
    void removeKey(String p0);
    void putString(String p0, String p1);
    String getString(String p0, String p1);
    Set<String> getStringSet(String p0);
    void putStringSet(String p0, Set<String> p1);
    void putBoolean(String p0, Boolean p1);
    void putInt(String p0, Integer p1);
    void putLong(String p0, Long p1);
    void putDouble(String p0, Double p1);
    void putFloat(String p0, Float p1);
    int getInt(String p0, int p1);
}
