package com.tencent.falco.base.libapi.floatheart;

public class FloatHeartIconConfig {
    public int ts;
    public int floatHeartIcons;
    public Object force;
    public int configType;
}
