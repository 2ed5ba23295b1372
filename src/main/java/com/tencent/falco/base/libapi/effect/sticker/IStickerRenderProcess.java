package com.tencent.falco.base.libapi.effect.sticker;

/** The render step that draws TAV stickers over the camera picture. */
public interface IStickerRenderProcess {
    /** Takes every sticker off the picture. */
    void clearRenderSticker();
}
