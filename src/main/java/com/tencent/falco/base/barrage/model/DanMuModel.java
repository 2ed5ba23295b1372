package com.tencent.falco.base.barrage.model;

public class DanMuModel {
    public float getX() { return 0; }
    public Object getY() { return null; }
    public int textBackground;
    public int avatar;
    public int levelBitmap;
    public CharSequence text;
    public int textMaxWidth;
    public int marginTop;
    public int marginLeft;
    public Object textBackgroundMarginLeft;
    public int textMarginLeft;
    public Object textBackgroundPaddingRight;
    public int avatarWidth;
    public int avatarHeight;
    public Object levelBitmapWidth;
    public Object levelBitmapHeight;
    public Object textSize;
    public Object textColor;
    public int testStrokeColor;
}
