/*
 * Held as the item info of cosmetic or magic EffectProcessItems; unlike the other info types it is
 * mutable, so folder, file name and kind can be set after creation.
 */
package com.tencent.falco.base.libapi.effect.data;

/** A cosmetic (or magic) effect's material: its folder and file, and its kind. */
public interface ICosmeticItemInfo {
    int getType();

    String getItemFolder();

    String getItemFileName();

    void setItemFolder(String folder);

    void setItemFileName(String fileName);

    void setType(int type);
}
