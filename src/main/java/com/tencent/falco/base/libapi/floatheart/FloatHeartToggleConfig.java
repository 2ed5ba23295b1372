package com.tencent.falco.base.libapi.floatheart;

public class FloatHeartToggleConfig {
    public int ts;
    public int visibility;
    public Object force;
    public int configType;
}
