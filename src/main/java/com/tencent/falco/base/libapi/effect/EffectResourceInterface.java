/*
 * The resources come back as EffectResourceInfo entries, each holding the items of one effect
 * type.
 */
package com.tencent.falco.base.libapi.effect;

import java.util.List;

/**
 * The effect resources (beauty, filter, cosmetic, ...) that are set up and applied by default.
 */
public interface EffectResourceInterface {
    List<EffectResourceInfo> getAllResource();
}
