/*
 * Renderer contract in three groups. The first is the lifecycle (initRender, releaseRender). The
 * second is per-frame input and output: updateFrame and setInputTextureId go in, and drawFrame
 * returns an EffectFrame. The third chooses effects: the defaults, setEffectItem and
 * setNoneEffect. RenderAdapter is the driver's side: it runs queued work on the GL thread and
 * hears render errors, while stickers are reached through getStickerRenderProcess.
 */
package com.tencent.falco.base.libapi.effect;

import com.tencent.falco.base.libapi.effect.sticker.IStickerRenderProcess;

import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

/**
 * Renders beauty, filter and sticker effects onto the camera texture; all calls come on the GL
 * thread except where the render adapter queues work back onto it.
 */
public interface EffectRenderInterface {
    void initRender();

    void releaseRender();

    void setRenderAdapter(RenderAdapter renderAdapter);

    void setOrientationLandscape(boolean isLandscape);

    /**
     * Settings arrive as name-to-value pairs with untyped values.
     */
    void setConfig(Map<String, Object> map);

    boolean updateFrame(EffectFrame frame);

    void setInputTextureId(int inputTextureId);

    EffectFrame drawFrame(GL10 gl10);

    /**
     * Takes the whole list of default items at once; setDefaultEffectEvent then sends an int event
     * to the defaults of one type.
     */
    void setDefaultEffectItem(List<EffectProcessItem> effectProcessItemList);

    void setDefaultEffectEvent(EffectProcessItem.EffectType type, int event);

    /** Applies the item's effect (replacing the effect of its type). */
    void setEffectItem(EffectProcessItem item);

    /** Takes the effect of this type off. */
    void setNoneEffect(EffectProcessItem.EffectType effectType);

    IStickerRenderProcess getStickerRenderProcess();

    /**
     * What the renderer needs from the one who drives it: a way to run work on the GL thread, and
     * a place to report render errors.
     */
    interface RenderAdapter {
        void queueRunnable(Runnable runnable);

        /**
         * Errors arrive as int codes.
         */
        void onRenderError(int error);
    }
}
