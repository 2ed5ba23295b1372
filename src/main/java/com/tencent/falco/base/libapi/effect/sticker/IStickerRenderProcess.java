package com.tencent.falco.base.libapi.effect.sticker;

public class IStickerRenderProcess {
}
