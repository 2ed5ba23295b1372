/*
 * Pairs the icon and toggle settings of the float hearts; either may be null when
 * FloatHeartDataConverter found no such part in the server config.
 */
package com.tencent.falco.base.libapi.floatheart;

public class FloatHeartConfig {
    public FloatHeartIconConfig floatHeartIconConfig;
    public FloatHeartToggleConfig floatHeartToggleConfig;

    /**
     * Prints each nested part through its own toString, or null for a missing part.
     */
    @Override
    public String toString() {
        return "FloatHeartConfig{floatHeartIconConfig=" + floatHeartIconConfig + ", floatHeartToggleConfig="
                + floatHeartToggleConfig + "}";
    }
}
