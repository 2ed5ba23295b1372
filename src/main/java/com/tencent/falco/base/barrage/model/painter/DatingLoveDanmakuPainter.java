/*
 * Draws dating-love danmaku as a prebuilt bitmap in place of styled text. It reuses the
 * right-to-left painter's movement and only overrides how one item is drawn.
 */
package com.tencent.falco.base.barrage.model.painter;

import android.graphics.Canvas;

import com.tencent.falco.base.barrage.model.DanMuModel;
import com.tencent.falco.base.barrage.model.DatingLoveDanmakuModel;
import com.tencent.falco.base.barrage.model.channel.DanMuChannel;

public class DatingLoveDanmakuPainter extends R2LPainter {

    @Override
    public void draw(Canvas canvas, DanMuModel danMuView, DanMuChannel chennel) {
        // Models of any other type are skipped silently, so nothing is drawn for them.
        if (!(danMuView instanceof DatingLoveDanmakuModel)) {
            return;
        }
        DatingLoveDanmakuModel loveDanmakuModel = (DatingLoveDanmakuModel) danMuView;
        if (loveDanmakuModel.msgBitmap != null) {
            // The bitmap is drawn at its natural size with its top-left corner at the model's
            // current position. A null paint means no extra paint effects are applied.
            canvas.drawBitmap(loveDanmakuModel.msgBitmap, danMuView.getX(), danMuView.getY(), null);
        }
    }
}
