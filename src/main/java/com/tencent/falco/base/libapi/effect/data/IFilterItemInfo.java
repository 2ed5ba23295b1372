/*
 * Held as the item info of a filter EffectProcessItem; the LUT path is a plain string.
 */
package com.tencent.falco.base.libapi.effect.data;

/** A filter effect: the path of its LUT picture. */
public interface IFilterItemInfo {
    String getFilterPath();
}
