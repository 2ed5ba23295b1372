/*
 * Filled by FloatHeartDataConverter from the server's toggle config; the fields are public and
 * copied as received, with no checks here.
 */
package com.tencent.falco.base.libapi.floatheart;

/**
 * Whether the float hearts show (visibility; 0 leaves it as it is) and the version of that setting: its time,
 * whether it overrides, and its config type.
 */
public class FloatHeartToggleConfig {
    public long ts;
    public int visibility;
    public boolean force;
    public int configType;

    @Override
    public String toString() {
        return "FloatHeartToggleConfig{ts=" + ts + ", visibility=" + visibility + ", force=" + force
                + ", configType=" + configType + "}";
    }
}
