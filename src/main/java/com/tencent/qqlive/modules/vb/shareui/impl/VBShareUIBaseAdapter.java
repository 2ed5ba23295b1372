/*
 * Base RecyclerView adapter that holds the share icons to show and gives null-safe access to an
 * icon's name, image and tag image. Subclasses bind the views, and the item count is always the
 * size of the held list, which setIcons replaces as a whole.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqlive.modules.vb.shareui.export.VBShareUIIcon;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享 adapter 基类
 */
public abstract class VBShareUIBaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public List<VBShareUIIcon> mIconList = new ArrayList<>();

    public VBShareUIBaseAdapter() {
        super();
    }

    public VBShareUIBaseAdapter(List<VBShareUIIcon> iconList) {
        setIcons(iconList);
    }

    /**
     * A null list is logged and ignored, so the current icons stay. Otherwise the contents are
     * copied in, so later changes to the caller's list are not seen, and every row is redrawn.
     */
    public void setIcons(List<VBShareUIIcon> iconList) {
        if (iconList == null) {
            log("setIcons(), iconList is null");
            return;
        }

        mIconList.clear();
        mIconList.addAll(iconList);
        notifyDataSetChanged();
    }

    public VBShareUIIcon getIcon(int position) {
        return VBShareUIAssist.get(mIconList, position);
    }

    /**
     * A null icon and a null name both give an empty string, so views never get null text. The
     * image getters below give 0 for a null icon.
     */
    public String getIconName(VBShareUIIcon shareIcon) {
        if (shareIcon == null) {
            log("getIconName(), shareIcon is null");
            return "";
        }

        String name = shareIcon.getName();
        return name != null ? name : "";
    }

    public int getIconImage(VBShareUIIcon shareIcon) {
        if (shareIcon == null) {
            return 0;
        }

        return shareIcon.getImg();
    }

    public int getTagIconImage(VBShareUIIcon icon) {
        if (icon == null) {
            return 0;
        }
        return icon.getTagImg();
    }

    /**
     * Final so the row count cannot drift from mIconList, which getIcon also indexes.
     */
    @Override
    public final int getItemCount() {
        return VBShareUIAssist.size(mIconList);
    }

    private void log(String msg) {
        VBShareUILog.i("VBShareUI_AdapterTask", msg);
    }
}
