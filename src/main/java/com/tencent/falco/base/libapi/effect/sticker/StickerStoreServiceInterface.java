/*
 * Sticker store service; it adds nothing to ServiceBaseInterface.
 */
package com.tencent.falco.base.libapi.effect.sticker;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface StickerStoreServiceInterface extends ServiceBaseInterface {
}
