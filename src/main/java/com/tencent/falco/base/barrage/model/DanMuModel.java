/*
 * Holds plain state shared between whoever builds a barrage item and the painter that moves it. On
 * each frame R2LPainter reads the position, size and speed, moves x by the speed, and sets alive
 * to false once the item is off the left edge. The public drawing fields are read by the painter's
 * draw steps, and each part is drawn only when it is set.
 */
package com.tencent.falco.base.barrage.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * One barrage item on the screen: its position, its speed across the channel and what its painter draws (a
 * background, avatar, level badge and text), with the margins between them.
 */
public class DanMuModel {
    private float x;
    private float y;
    /**
     * The painter uses this as the off-screen limit: the item dies once x would reach -width.
     */
    private int width;
    private int height;
    /**
     * Pixels subtracted from x on every frame the painter runs.
     */
    private float speed = 3f;
    /**
     * Once false, the painter neither moves nor draws the item.
     */
    private boolean alive = true;

    public Drawable textBackground;
    public int textBackgroundMarginLeft;
    public int textBackgroundPaddingRight;

    public Bitmap avatar;
    public int avatarWidth;
    public int avatarHeight;
    public boolean avatarStrokes;

    public Bitmap levelBitmap;
    public int levelBitmapWidth;
    public int levelBitmapHeight;

    public CharSequence text;
    public float textSize;
    public int textColor;
    public int textMarginLeft;
    /**
     * The default sets no practical limit.
     */
    public int textMaxWidth = Integer.MAX_VALUE;
    public int testStrokeColor = -1;

    public int marginTop;
    public int marginLeft;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setStartPositionX(float x) {
        this.x = x;
    }

    public void setStartPositionY(float y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public boolean isAlive() {
        return alive;
    }

    public void setAlive(boolean alive) {
        this.alive = alive;
    }
}
