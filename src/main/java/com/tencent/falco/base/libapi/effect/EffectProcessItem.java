package com.tencent.falco.base.libapi.effect;

public class EffectProcessItem {
}
