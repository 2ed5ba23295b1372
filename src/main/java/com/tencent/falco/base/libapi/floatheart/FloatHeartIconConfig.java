/*
 * Filled by FloatHeartDataConverter from the server's icon config; ts, force and configType are
 * copied as received and not checked here.
 */
package com.tencent.falco.base.libapi.floatheart;

import java.util.List;

/**
 * The float heart icons and the version of that setting: its time, whether it overrides, and its config type.
 */
public class FloatHeartIconConfig {
    public long ts;
    /**
     * Null until set; the converter always sets a list, empty if the server sent no icons.
     */
    public List<FloatHeartIcon> floatHeartIcons;
    public boolean force;
    public int configType;

    @Override
    public String toString() {
        return "FloatHeartIconConfig{ts=" + ts + ", floatHeartIcons=" + floatHeartIcons + ", force=" + force
                + ", configType=" + configType + "}";
    }
}
