package com.tencent.falco.base.libapi.effect;

public class EffectFrame {
    public Object format;
    public int width;
    public int height;
    public Object dstWidth;
    public Object dstHeight;
    public int textureId;
}
