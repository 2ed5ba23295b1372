/*
 * Describes one share-panel icon: an id, a drawable resource or a list of image URL strings, a
 * title, an optional corner tag, three styling resource ids, an opaque extra object, and optional
 * click and report-binding callbacks. The resource constructors set mImg, while the String and
 * list constructors leave it at 0 and fill the image list instead. Every constructor starts the
 * tag text colour at white and the styling resource ids at 0.
 */
package com.tencent.qqlive.modules.vb.shareui.export;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享面板icon的结构定义
 */
public class VBShareUIIcon {
    /**
     * Callback type stored in mClickListener; because it receives the icon itself, one listener
     * can tell icons apart, for example by getId.
     */
    public interface IClickListener {
        void onClickCallback(VBShareUIIcon shareItem);
    }

    private int mId;
    private int mImg;
    private String mName;
    private int mShareSource;
    /**
     * Opaque payload set only by the URL constructors or setExtendIconData; this class never reads
     * its contents.
     */
    private Object mExtendIconData;
    private int mColorFilterResId;
    private int mIconBgResId;
    private int mIconTextResId;
    /**
     * Image URL strings; the String constructor always puts exactly one entry here.
     */
    private ArrayList<String> mShareIconImage;

    private int mTagImg;    // 角标图片
    private String mTagText;// 角标文字
    private int mTagTextColor;// 角标文字颜色
    private int mTagTextBg;// 角标文字背景颜色

    /**
     * 点击回调
     */
    private IClickListener mClickListener;

    /**
     * 分享数据绑定器
     */
    private IVBShareUIIconReportDataBindListener mShareReportDataBinder;

    /**
     * Base constructor that the listener constructors chain to; mShareSource, mTagImg and
     * mTagTextBg stay 0 and mTagText stays null until set.
     */
    public VBShareUIIcon(int id, int img, String name) {
        mShareIconImage = new ArrayList<>();
        mTagTextColor = Color.WHITE;
        mColorFilterResId = 0;
        mIconBgResId = 0;
        mIconTextResId = 0;
        mExtendIconData = null;
        this.mId = id;
        this.mImg = img;
        this.mName = name;
    }

    public VBShareUIIcon(int id, int img, String name, IClickListener listener) {
        this(id, img, name);
        this.mClickListener = listener;
    }

    /**
     * Chains to the base constructor first so the defaults apply, then stores both callbacks as
     * given, null included.
     */
    public VBShareUIIcon(int id, int img, String name, IClickListener listener,
                         IVBShareUIIconReportDataBindListener shareReportBinder) {
        this(id, img, name);
        this.mClickListener = listener;
        mShareReportDataBinder = shareReportBinder;
    }

    /**
     * URL constructor; mImg is left at 0, so icons built this way carry their picture only in the
     * image list.
     */
    public VBShareUIIcon(int id, String shareIcon, String shareTitle, Object extData) {
        mShareIconImage = new ArrayList<>();
        mTagTextColor = Color.WHITE;
        mColorFilterResId = 0;
        mIconBgResId = 0;
        mIconTextResId = 0;
        mExtendIconData = null;
        this.mId = id;
        List<String> shareIconList = null;
        // A null icon becomes a single empty-string entry, so the list never ends up empty; for
        // example, new VBShareUIIcon(1, null, "t", null) gives an image list of size 1.
        if (shareIcon != null) {
            shareIconList = new ArrayList<>();
            shareIconList.add(shareIcon);
        } else {
            shareIconList = new ArrayList<>();
            shareIconList.add("");
        }
        this.mShareIconImage.clear();
        this.mShareIconImage.addAll(shareIconList);
        this.mName = shareTitle;
        this.mExtendIconData = extData;
    }

    public VBShareUIIcon(int id, ArrayList<String> shareIcon, String shareTitle, Object extData) {
        mShareIconImage = new ArrayList<>();
        mTagTextColor = Color.WHITE;
        mColorFilterResId = 0;
        mIconBgResId = 0;
        mIconTextResId = 0;
        mExtendIconData = null;
        this.mId = id;
        this.mShareIconImage.clear();
        // Copies the caller's elements into this icon's own list, so later changes to the caller's
        // list do not reach the icon; a null list makes addAll throw NullPointerException.
        this.mShareIconImage.addAll(shareIcon);
        this.mName = shareTitle;
        this.mExtendIconData = extData;
    }
    
    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public int getImg() {
        return mImg;
    }

    public String getName() {
        return mName;
    }

    public void setImg(int img) {
        this.mImg = img;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public Object getExtendIconData() {
        return mExtendIconData;
    }

    public void setExtendIconData(Object extendIconData) {
        this.mExtendIconData = extendIconData;
    }

    public int getTagImg() {
        return mTagImg;
    }

    public void setTagImg(int tagImg) {
        mTagImg = tagImg;
    }

    public int getTagTextBg() {
        return mTagTextBg;
    }

    public void setmTagTextBg(int mTagTextBg) {
        this.mTagTextBg = mTagTextBg;
    }

    public int getTagTextColor() {
        return mTagTextColor;
    }

    public void setTagTextColor(int tagTextColor) {
        this.mTagTextColor = tagTextColor;
    }

    public String getTagText() {
        return mTagText;
    }

    public void setTagText(String tagText) {
        mTagText = tagText;
    }

    public IClickListener getClickListener() {
        return mClickListener;
    }

    public void setClickListener(IClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public IVBShareUIIconReportDataBindListener getShareReportDataBinder() {
        return mShareReportDataBinder;
    }

    /**
     * 设置分享绑定器
     */
    public void setShareReportBinder(
            IVBShareUIIconReportDataBindListener sharePlatformReportBinder) {
        mShareReportDataBinder = sharePlatformReportBinder;
    }

    public int getShareSource() {
        return mShareSource;
    }

    public void setShareSource(int shareSource) {
        this.mShareSource = shareSource;
    }

    /**
     * Returns the live list, so a caller that modifies it changes this icon's images.
     */
    public ArrayList<String> getShareIconImage() {
        return mShareIconImage;
    }

    /**
     * Stores the given list by reference, replacing the copy made by the constructors; after
     * setShareIconImage(null), getShareIconImage returns null.
     */
    public void setShareIconImage(ArrayList<String> shareIconImage) {
        this.mShareIconImage = shareIconImage;
    }

    public int getColorFilterResId() {
        return mColorFilterResId;
    }

    public void setColorFilterResId(int colorFilterResId) {
        mColorFilterResId = colorFilterResId;
    }

    public int getIconBgResId() {
        return mIconBgResId;
    }

    public void setIconBgResId(int iconBgResId) {
        mIconBgResId = iconBgResId;
    }

    public int getIconTextResId() {
        return mIconTextResId;
    }

    public void setIconTextResId(int iconTextResId) {
        mIconTextResId = iconTextResId;
    }

    /**
     * Sets all three styling ids in one call; the parameter order (background, colour filter,
     * text) differs from the field declaration order.
     */
    public void setIconRes(int iconBgResId, int colorFilterResId, int iconTextResId){
        mIconBgResId = iconBgResId;
        mColorFilterResId = colorFilterResId;
        mIconTextResId = iconTextResId;
    }
}
