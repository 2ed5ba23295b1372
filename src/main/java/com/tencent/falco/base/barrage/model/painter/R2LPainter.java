/*
 * execute is the per-frame entry point: it advances the position and decides whether the item
 * lives, then hands over to draw. draw calls each part's hook in a fixed order, and only when the
 * model has that part. All hooks share the paint and the rect, so setAlpha affects every later
 * draw.
 */
package com.tencent.falco.base.barrage.model.painter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;

import com.tencent.falco.base.barrage.model.DanMuModel;
import com.tencent.falco.base.barrage.model.channel.DanMuChannel;

/**
 * Moves each barrage item from right to left by its speed, one step a frame, and draws it while it is on screen;
 * an item that has left the channel's left edge is no longer alive. Subclasses draw the item's parts.
 */
public class R2LPainter extends IDanMuPainter {
    protected final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF rectF = new RectF();
    private boolean hideAll;
    private boolean hideNormal;

    @Override
    public void execute(Canvas canvas, DanMuModel danMuView, DanMuChannel chennel) {
        if (!danMuView.isAlive()) {
            return;
        }
        // For example, x 10 with speed 3 and width 20 gives 7; from x -18 the step to -21 is past
        // -20, so the item dies and its x is left unchanged.
        float x = danMuView.getX() - danMuView.getSpeed();
        if (x <= -danMuView.getWidth()) {
            danMuView.setAlive(false);
            return;
        }
        danMuView.setStartPositionX(x);
        // Hidden items still move and expire; only the drawing is skipped.
        if (hideAll || hideNormal) {
            return;
        }
        draw(canvas, danMuView, chennel);
    }

    /**
     * The order matters, because later parts paint over the background and the avatar.
     */
    public void draw(Canvas canvas, DanMuModel danMuView, DanMuChannel chennel) {
        if (danMuView.textBackground != null) {
            drawTextBackground(danMuView, canvas, chennel);
        }
        if (danMuView.avatar != null) {
            drawAvatar(danMuView, canvas, chennel);
        }
        if (danMuView.levelBitmap != null) {
            drawLevel(danMuView, canvas, chennel);
        }
        if (danMuView.text != null && danMuView.text.length() > 0) {
            drawText(danMuView, canvas, chennel);
        }
    }

    public void drawTextBackground(DanMuModel danMuView, Canvas canvas, DanMuChannel channel) {
    }

    public void drawAvatar(DanMuModel danMuView, Canvas canvas, DanMuChannel channel) {
        // Centres the avatar vertically in the channel: y 100, channel height 60 and avatar height
        // 40 give a top of 110.
        float top = danMuView.getY() + channel.height / 2f - danMuView.avatarHeight / 2f;
        float left = danMuView.getX() + danMuView.marginLeft;
        rectF.set(left, top, left + danMuView.avatarWidth, top + danMuView.avatarHeight);
        // A null source rect scales the whole bitmap into rectF, which each hook must set again
        // before it uses it.
        canvas.drawBitmap(danMuView.avatar, null, rectF, paint);
        if (danMuView.avatarStrokes) {
            drawAvatarStrokes(danMuView, canvas, channel);
        }
    }

    public void drawAvatarStrokes(DanMuModel danMuView, Canvas canvas, DanMuChannel channel) {
    }

    public void drawLevel(DanMuModel danMuView, Canvas canvas, DanMuChannel channel) {
    }

    public void drawText(DanMuModel danMuView, Canvas canvas, DanMuChannel channel) {
    }

    @Override
    public void requestLayout() {
    }

    @Override
    public void hideAll(boolean hideAll) {
        this.hideAll = hideAll;
    }

    @Override
    public void hideNormal(boolean hideNormal) {
        this.hideNormal = hideNormal;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }
}
