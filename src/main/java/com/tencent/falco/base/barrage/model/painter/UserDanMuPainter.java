/*
 * Renders a user danmaku item in layers using the shared paint and rectF: a background box, then
 * avatar, level badge and text. Each layer is drawn only when the model holds data for it. Text is
 * vertically centred in the channel and cut off with an ellipsis beyond the model's maximum width.
 * Settings applied to paint persist into later draw calls.
 */
package com.tencent.falco.base.barrage.model.painter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;

import com.tencent.falco.base.barrage.model.DanMuModel;
import com.tencent.falco.base.barrage.model.channel.DanMuChannel;

public class UserDanMuPainter extends R2LPainter {

    private final String TAG = UserDanMuPainter.class.getSimpleName();

    public UserDanMuPainter() {
    }

    /**
     * Layers are drawn in this order so that the avatar, badge and text land on top of the
     * background.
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
        if (!TextUtils.isEmpty(danMuView.text)) {
            drawText(danMuView, canvas, chennel);
        }
    }

    @Override
    public void drawTextBackground(DanMuModel danMuView, Canvas canvas, DanMuChannel channel) {
        // The text is measured at its full single-line width and then clamped to textMaxWidth, so
        // the box matches the ellipsized width that drawText produces.
        StaticLayout layout = new StaticLayout(danMuView.text, paint,
                (int) Math.ceil(StaticLayout.getDesiredWidth(danMuView.text, paint)), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        int textWidth = layout.getWidth();
        if (textWidth > danMuView.textMaxWidth) {
            textWidth = danMuView.textMaxWidth;
        }
        // The background fills the whole channel height, so the centring term on the next line
        // adds zero.
        int height = channel.height;
        float top = danMuView.getY() + danMuView.marginTop + (channel.height - height) / 2;
        float left = danMuView.getX() + danMuView.marginLeft - danMuView.textBackgroundMarginLeft;
        // Example: X=100, marginLeft=10, textBackgroundMarginLeft=4 gives left=106; with
        // avatarWidth=0, textMarginLeft=6, textWidth=50, paddingRight=8, right=174.
        float right = left + danMuView.avatarWidth + danMuView.textMarginLeft + danMuView.textBackgroundMarginLeft + textWidth + danMuView.textBackgroundPaddingRight;
        float bottm = top + height;
        Rect bounds = new Rect((int) left, (int) top, (int) right, (int) bottm);
        danMuView.textBackground.setBounds(bounds);
        danMuView.textBackground.draw(canvas);
    }

    @Override
    public void drawAvatarStrokes(DanMuModel danMuView, Canvas canvas, DanMuChannel channel) {
        // 画边框
        float cx = danMuView.getX() + danMuView.marginLeft + danMuView.avatarWidth / 2;
        float cy = danMuView.getY() + channel.height / 2;
        float radius = danMuView.avatarHeight / 2;
        paint.setColor(-2575020);
        // STROKE stays set on the shared paint until drawText switches it back to FILL.
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle((int) cx, (int) cy, radius, paint);
    }

    @Override
    public void drawLevel(DanMuModel danMuView, Canvas canvas, DanMuChannel channel) {
        float left = (int) danMuView.getY();
        float top = danMuView.getX();
        float right = top + danMuView.levelBitmapWidth;
        float bottom = left + danMuView.levelBitmapHeight;
        rectF.set((int) top, left, (int) right, bottom);
        // A null source rect draws the whole bitmap, scaled into rectF.
        canvas.drawBitmap(danMuView.levelBitmap, null, rectF, paint);
    }

    @Override
    public void drawText(DanMuModel danMuView, Canvas canvas, DanMuChannel channel) {
        if (TextUtils.isEmpty(danMuView.text)) {
            return;
        }

        // The size, colour and style are set again on every call because other layers change the
        // shared paint.
        paint.setTextSize(danMuView.textSize);
        paint.setColor(danMuView.textColor);
        paint.setStyle(Paint.Style.FILL);

        // 文字超过最大宽度时以省略号截断
        StaticLayout layout = new StaticLayout(
                danMuView.text, 0, danMuView.text.length(), paint, 3000, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true
                , TextUtils.TruncateAt.END, danMuView.textMaxWidth);

        int strokeColor = Color.parseColor("#80000000");
        // A value of -1 means no custom colour, so the half-transparent black default is kept. The
        // shadow layer also stays on the paint afterwards.
        if (danMuView.testStrokeColor != -1) {
            strokeColor = danMuView.testStrokeColor;
        }
        paint.setShadowLayer(2f, 0f, 1f, strokeColor);

        // Text starts right after the avatar area plus the text margin.
        float x = danMuView.getX() + danMuView.marginLeft + danMuView.avatarWidth + danMuView.textMarginLeft;
        // This centres the layout in the channel. For example, Y=20, channel.height=60,
        // marginTop=0 and a layout height of 30 give y = 20 + 30 + 0 - 15 = 35.
        float y = (int) danMuView.getY() + channel.height / 2 + danMuView.marginTop - layout.getHeight() / 2;

        // The translation lets the layout draw at the origin, because StaticLayout always draws
        // from (0,0).
        canvas.save();
        canvas.translate((int) x, y);
        layout.draw(canvas);
        //绘制结束后，不要忘了恢复，否则背景或者头像绘制时偏移会累加
        canvas.restore();
    }
}
