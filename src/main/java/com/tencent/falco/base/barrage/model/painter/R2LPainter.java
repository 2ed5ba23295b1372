package com.tencent.falco.base.barrage.model.painter;

import android.graphics.Canvas;
import com.tencent.falco.base.barrage.model.DanMuModel;
import com.tencent.falco.base.barrage.model.channel.DanMuChannel;

public abstract class R2LPainter {
    public abstract void draw(Canvas canvas, DanMuModel danMuView, DanMuChannel chennel);
    public abstract void drawTextBackground(DanMuModel danMuView, Canvas canvas, DanMuChannel channel);
    public abstract void drawAvatarStrokes(DanMuModel danMuView, Canvas canvas, DanMuChannel channel);
    public abstract void drawLevel(DanMuModel danMuView, Canvas canvas, DanMuChannel channel);
    public abstract void drawText(DanMuModel danMuView, Canvas canvas, DanMuChannel channel);
}
