/*
 * Public fields carry an item's identity, save key, material addresses and download state, while
 * selection, current and default strength and the type-specific info sit behind accessors.
 * getEffectLevel returns curProgress, so setCurProgress is what changes the strength the item
 * reports. defProgress is held apart, and nothing here copies it into curProgress.
 */
package com.tencent.falco.base.libapi.effect;

/**
 * One beauty / filter / cosmetic / body / magic effect the anchor can apply: which it is, its
 * strength (progress 0-100), where its material is, and whether it is selected.
 */
public class EffectProcessItem {
    /**
     * The kind of effect; EffectRenderInterface.setNoneEffect takes effects off by this type.
     */
    public enum EffectType {
        ITEM_TYPE_BEAUTY,
        ITEM_TYPE_AI_BEAUTY,
        ITEM_TYPE_FILTER,
        ITEM_TYPE_COSMETIC,
        ITEM_TYPE_BODY,
        ITEM_TYPE_MAGIC
    }

    /**
     * How far downloading the item's material has got; a new item starts at NONE.
     */
    public enum EffectDownloadStatus {
        EFFECT_DOWNLOAD_STATUS_NONE,
        EFFECT_DOWNLOAD_STATUS_DOWNLOADING,
        EFFECT_DOWNLOAD_STATUS_DOWNLOADED,
        EFFECT_DOWNLOAD_STATUS_FAILED
    }

    public EffectType itemType;
    public String itemId;
    public String itemName;
    /** The key the item's strength is saved under; empty when it is not saved. */
    public String saveKey;
    public boolean selectedSave;
    public String itemOnLineUrl;
    public String itemLocalUrl;
    public EffectDownloadStatus itemDownloadStatus = EffectDownloadStatus.EFFECT_DOWNLOAD_STATUS_NONE;

    private boolean selected;
    /**
     * Not range-checked: setCurProgress(120) stores 120, and getEffectLevel then returns 120 as
     * given.
     */
    private int curProgress;
    /**
     * Held separately from curProgress; setting one never changes the other.
     */
    private int defProgress;
    /**
     * Untyped, so callers cast it to the info interface that matches itemType.
     */
    private Object itemInfo;

    /**
     * Selection is plain state; setting it here neither applies nor removes the effect.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getCurProgress() {
        return curProgress;
    }

    public void setCurProgress(int curProgress) {
        this.curProgress = curProgress;
    }

    public int getDefProgress() {
        return defProgress;
    }

    public void setDefProgress(int defProgress) {
        this.defProgress = defProgress;
    }

    /** The strength the effect is applied with: the current progress. */
    public int getEffectLevel() {
        return curProgress;
    }

    /** The type-specific part (IBeautyItemInfo, IFilterItemInfo, ICosmeticItemInfo, ...). */
    public Object getItemInfo() {
        return itemInfo;
    }

    public void setItemInfo(Object itemInfo) {
        this.itemInfo = itemInfo;
    }
}
