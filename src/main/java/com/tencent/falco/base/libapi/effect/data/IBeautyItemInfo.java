/*
 * Held as the item info of a beauty EffectProcessItem; the parameter is given as an int code.
 */
package com.tencent.falco.base.libapi.effect.data;

/** A beauty effect: which beauty parameter it sets. */
public interface IBeautyItemInfo {
    int getBeautyType();
}
