/*
 * Holds the items of one effect type, both as one flat list and as lists grouped under string
 * keys.
 */
package com.tencent.falco.base.libapi.effect;

import java.util.List;
import java.util.Map;

public class EffectResourceInfo {
    public EffectProcessItem.EffectType effectType;
    public Map<String, List<EffectProcessItem>> dataMap;
    public List<EffectProcessItem> dataList;
}
