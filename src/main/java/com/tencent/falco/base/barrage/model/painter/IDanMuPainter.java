/*
 * Abstract contract for danmaku painters. execute renders one model within its channel on a
 * canvas, and the other methods pass layout, visibility and alpha changes on to the painter.
 */
package com.tencent.falco.base.barrage.model.painter;

import android.graphics.Canvas;

import com.tencent.falco.base.barrage.model.DanMuModel;
import com.tencent.falco.base.barrage.model.channel.DanMuChannel;

public abstract class IDanMuPainter {
    public abstract void execute(Canvas canvas, DanMuModel danMuView, DanMuChannel chennel);

    public abstract void requestLayout();

    public abstract void hideAll(boolean hideAll);

    public abstract void hideNormal(boolean hideNormal);

    public abstract void setAlpha(int alpha);
}
