package com.tencent.falco.base.libapi.effect;

public class EffectProcessItem {
    public enum EffectType {
        ITEM_TYPE_BEAUTY,
        ITEM_TYPE_AI_BEAUTY,
        ITEM_TYPE_FILTER,
        ITEM_TYPE_COSMETIC,
        ITEM_TYPE_BODY,
        ITEM_TYPE_MAGIC
    }
}
