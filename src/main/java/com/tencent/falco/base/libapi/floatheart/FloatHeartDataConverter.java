package com.tencent.falco.base.libapi.floatheart;

public class FloatHeartDataConverter {
}
