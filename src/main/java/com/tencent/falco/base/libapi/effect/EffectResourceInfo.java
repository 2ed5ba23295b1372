package com.tencent.falco.base.libapi.effect;

import java.util.List;

public class EffectResourceInfo {
    public Object effectType;
    public int dataMap;
    public List<EffectProcessItem> dataList;
}
