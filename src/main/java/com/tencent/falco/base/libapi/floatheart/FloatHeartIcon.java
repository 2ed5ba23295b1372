package com.tencent.falco.base.libapi.floatheart;

public class FloatHeartIcon {
    public FloatHeartIcon(int p0, String p1) {}
}
