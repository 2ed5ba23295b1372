/*
 * Holds one settings-list entry and turns it into EffectProcessItem objects. The constructor sets
 * the public fields, while progress and selected change through their setters.
 * convert2BeautyEffect and convert2FilterEffect share one private mapping and differ only in the
 * item type. The same object also serves the IBeautyItemInfo and IFilterItemInfo views through
 * getBeautyType and getFilterPath.
 */
package com.tencent.ilivesdk.beautyfilterservice_interface.model;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;
import com.tencent.falco.base.libapi.effect.data.IBeautyItemInfo;
import com.tencent.falco.base.libapi.effect.data.IFilterItemInfo;

/**
 * A beauty parameter or a LUT filter as a settings list shows it: its type (a BeautyConfig.TYPE
 * value or a filter id), name, LUT path, save key and strength; it turns into the effect item the
 * render service applies.
 */
public class PTFilterItemInfo implements IBeautyItemInfo, IFilterItemInfo {
    public int type;
    public String name;
    public int iconResId;
    public String filterPath;
    public String saveKey;
    public int defaultProgress;
    private int progress;
    private boolean selected;

    public PTFilterItemInfo(int type, String name, int iconResId, String filterPath, String saveKey,
                            int defaultProgress) {
        this.type = type;
        this.name = name;
        this.iconResId = iconResId;
        this.filterPath = filterPath;
        this.saveKey = saveKey;
        this.defaultProgress = defaultProgress;
        // Progress starts at the default, so a fresh entry converts with current and default
        // progress equal.
        this.progress = defaultProgress;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // The value is stored as given, with no range check.
        this.progress = progress;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getBeautyType() {
        return type;
    }

    @Override
    public String getFilterPath() {
        return filterPath;
    }

    public EffectProcessItem convert2BeautyEffect() {
        return convert(EffectProcessItem.EffectType.ITEM_TYPE_BEAUTY);
    }

    public EffectProcessItem convert2FilterEffect() {
        return convert(EffectProcessItem.EffectType.ITEM_TYPE_FILTER);
    }

    private EffectProcessItem convert(EffectProcessItem.EffectType effectType) {
        EffectProcessItem item = new EffectProcessItem();
        item.itemType = effectType;
        // The numeric type becomes the item id as a decimal string; for example, type 8 gives "8".
        item.itemId = String.valueOf(type);
        item.itemName = name;
        item.saveKey = saveKey;
        item.itemLocalUrl = filterPath;
        // Progress and selection are passed as they stand at this call.
        item.setSelected(selected);
        item.setCurProgress(progress);
        item.setDefProgress(defaultProgress);
        // Links the item back to this entry.
        item.setItemInfo(this);
        return item;
    }
}
