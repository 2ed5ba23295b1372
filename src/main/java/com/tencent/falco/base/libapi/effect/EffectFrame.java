/*
 * One frame passed to or from the effect renderer: pixel format, source and destination size, and
 * GL texture id.
 */
package com.tencent.falco.base.libapi.effect;

public class EffectFrame {
    public int format;
    public int width;
    public int height;
    public int dstWidth;
    public int dstHeight;
    public int textureId;
}
