/*
 * Held as the item info of a body EffectProcessItem; the parameter is given as an int code.
 */
package com.tencent.falco.base.libapi.effect.data;

/** A body effect: which body parameter it sets. */
public interface IBodyItemInfo {
    int getBodyType();
}
