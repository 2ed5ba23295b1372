/*
 * Builds the ordered list of share-panel icons. The constructor loads icon holders (type, image
 * resource, title) and starts a list of visible types. The chainable setters add or remove types
 * from that list. build then turns each supported type that has a holder into a VBShareUIIcon
 * styled from the global dialog style config. When a limit applies, it trims the result and
 * appends a MORE icon. New types are appended, so on the default path the order of setter calls
 * sets the order of icons.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import androidx.annotation.NonNull;

import com.tencent.qqlive.modules.vb.share.export.VBShareType;
import com.tencent.qqlive.modules.vb.shareui.export.VBShareUIIcon;

import java.util.ArrayList;
import java.util.List;

/**
 * 构造Share Icon
 */
public class VBShareUIIconBuilder {

    /**
     * Holders supply the image and title for each type and are looked up by getIconHolder.
     * mIconTypeList only decides which types are shown and in what order.
     */
    private List<IconHolder> mIconHolderList;
    // 要展示的Icon Type列表
    private List<Integer> mIconTypeList;
    // 是否展示所有的分享Icon
    private boolean mIsShowAll = true;
    /**
     * The limit is used only while mIsShowAll is false.
     */
    private int mMaxIcons = DEFAULT_MAX_ICONS;
    private static final int DEFAULT_MAX_ICONS = 6;

    public VBShareUIIconBuilder() {
        // getIconHolderList is public and overridable, so a subclass can supply holders here. That
        // path also makes all non-MORE holder types visible at once. The default path starts with
        // no visible types, so icons appear only after setter calls.
        List<IconHolder> customIconList = getIconHolderList();
        if (!VBShareUIAssist.isEmpty(customIconList)) {
            mIconHolderList = customIconList;
            mIconTypeList = createCustomIconTypeList(customIconList);
        } else {
            mIconTypeList = new ArrayList<>();
            mIconHolderList = createDefaultIconHolderList();
        }
    }

    /**
     * 创建默认Icon列表
     *
     * @return IconHolder List
     */
    public List<IconHolder> createDefaultIconHolderList() {
        List<IconHolder> defaultIconList = new ArrayList<>();
        // Each row is read as share type, icon resource, and a value passed to
        // VBShareUIAssist.getString for the title.
        int[][] defaultIconResArray = VBShareUIAssist.getDefaultIconResArray();
        for (int[] baseIcon : defaultIconResArray) {
            defaultIconList.add(new IconHolder(baseIcon[0], baseIcon[1], VBShareUIAssist.getString(baseIcon[2])));
        }
        return defaultIconList;
    }

    /**
     * 创建自定义的Icon列表
     *
     * @param iconHolderList IconHolder List
     * @return ShareType List
     */
    public List<Integer> createCustomIconTypeList(List<IconHolder> iconHolderList) {
        List<Integer> iconList = new ArrayList<>();
        // Order is kept. For example, holders typed QQ, MORE, QQ, COPY yield [QQ, COPY].
        for (int i = 0; i < iconHolderList.size(); i++) {
            int shareType = iconHolderList.get(i).mShareType;
            // 过滤更多、重复的
            if (shareType == VBShareUIIconType.MORE || iconList.contains(shareType)) {
                continue;
            }
            iconList.add(shareType);
        }
        return iconList;
    }

    /**
     * 设置是否展示全部分享类型的Icon
     *
     * @param visible 是否展示
     */
    public VBShareUIIconBuilder setShareVisible(boolean visible) {
        // Unlike the single-platform setters, this skips isSupport and covers only these six
        // types. Unsupported ones are still dropped later by createIconList.
        int[] shareTypeArray = {VBShareUIIconType.WECHAT_FRIEND, VBShareUIIconType.WECHAT_MOMENTS,
                VBShareUIIconType.QQ, VBShareUIIconType.QZONE, VBShareUIIconType.SINA_MICROBLOG,
                VBShareUIIconType.WECHAT_TOPSTORY};
        for (int i = 0; i < shareTypeArray.length; i++) {
            setVisibility(shareTypeArray[i], visible);
        }
        return this;
    }

    /**
     * 设置是否展示微信好友的分享Icon
     *
     * @param visible 是否展示
     */
    public VBShareUIIconBuilder setWeChatFriendVisible(boolean visible) {
        // Showing an unsupported platform removes it instead of adding it.
        boolean friendVisible = visible && isSupport(VBShareUIIconType.WECHAT_FRIEND);
        setVisibility(VBShareUIIconType.WECHAT_FRIEND, friendVisible);
        return this;
    }

    /**
     * 设置是否展示微信朋友圈的分享Icon
     *
     * @param visible 是否展示
     */
    public VBShareUIIconBuilder setWeChatCircleVisible(boolean visible) {
        boolean circleVisible = visible && isSupport(VBShareUIIconType.WECHAT_MOMENTS);
        setVisibility(VBShareUIIconType.WECHAT_MOMENTS, circleVisible);
        return this;
    }

    /**
     * 设置是否展示微信看一看的分享Icon
     *
     * @param visible 是否展示
     */
    public VBShareUIIconBuilder setWeChatTopStoriesVisible(boolean visible) {
        boolean circleVisible = visible && isSupport(VBShareUIIconType.WECHAT_TOPSTORY);
        setVisibility(VBShareUIIconType.WECHAT_TOPSTORY, circleVisible);
        return this;
    }

    /**
     * 设置是否展示QQ好友的分享Icon
     *
     * @param visible 是否展示
     */
    public VBShareUIIconBuilder setQQFriendVisible(boolean visible) {
        boolean circleVisible = visible && isSupport(VBShareUIIconType.QQ);
        setVisibility(VBShareUIIconType.QQ, circleVisible);
        return this;
    }

    /**
     * 设置是否展示QQ空间的分享Icon
     *
     * @param visible 是否展示
     */
    public VBShareUIIconBuilder setQZoneVisible(boolean visible) {
        boolean circleVisible = visible && isSupport(VBShareUIIconType.QZONE);
        setVisibility(VBShareUIIconType.QZONE, circleVisible);
        return this;
    }

    /**
     * 设置是否展示新浪微博的分享Icon
     *
     * @param visible 是否展示
     */
    public VBShareUIIconBuilder setSinaBlogVisible(boolean visible) {
        boolean circleVisible = visible && isSupport(VBShareUIIconType.SINA_MICROBLOG);
        setVisibility(VBShareUIIconType.SINA_MICROBLOG, circleVisible);
        return this;
    }

    /**
     * 设置是否展示复制的分享Icon
     *
     * @param visible 是否展示
     */
    public VBShareUIIconBuilder setCopyVisible(boolean visible) {
        // COPY and LOCAL are set without an isSupport check.
        setVisibility(VBShareUIIconType.COPY, visible);
        return this;
    }

    /**
     * 设置是否展示本地下载的分享Icon
     *
     * @param visible 是否展示
     */
    public VBShareUIIconBuilder setLocalVisible(boolean visible) {
        setVisibility(VBShareUIIconType.LOCAL, visible);
        return this;
    }

    /**
     * 是否显示所有的分享Icon
     *
     * @param showAll 是否显示所有的分享Icon
     */
    public VBShareUIIconBuilder setShowAll(boolean showAll) {
        // Calling setShowAll(true) after setMaxIcons lifts the limit again. So the order of these
        // two calls decides whether the cap applies.
        mIsShowAll = showAll;
        return this;
    }

    /**
     * 设置Icon最大展示数量
     *
     * @param maxIcons 最大展示数量
     */
    public VBShareUIIconBuilder setMaxIcons(int maxIcons) {
        // Clears show-all so the limit actually takes effect.
        mIsShowAll = false;
        mMaxIcons = maxIcons;
        return this;
    }

    /**
     * 获取ShareIcon列表
     *
     * @return ShareIcon List
     */
    public List<VBShareUIIcon> build() {
        // mIconTypeList is not changed, so build can be called again and each call creates fresh
        // icons.
        List<VBShareUIIcon> iconList = createIconList(mIconTypeList);
        return handleMoreIcon(iconList, mIsShowAll, mMaxIcons);
    }

    public void setVisibility(int shareType, boolean visible) {
        if (visible) {
            // The contains check keeps each type at most once. A newly shown type goes to the end.
            if (!mIconTypeList.contains(shareType)) {
                mIconTypeList.add(shareType);
            }
        } else {
            // Boxing selects remove(Object). remove(int) would treat the type code as an index.
            mIconTypeList.remove(Integer.valueOf(shareType));
        }
    }

    /**
     * 处理更多Icon的展示
     *
     * @param iconList  所有的ShareIcon
     * @param showAll   是否显示所有的分享Icon
     * @param maxIcons  最大展示数量
     * @return ShareIcon List
     */
    public List<VBShareUIIcon> handleMoreIcon(List<VBShareUIIcon> iconList, boolean showAll, int maxIcons) {
        if (VBShareUIAssist.isEmpty(iconList)) {
            return iconList;
        }
        // 展示全部Icon
        if (showAll) {
            return iconList;
        }
        // Icon数量小于最大展示数量
        if (iconList.size() <= maxIcons) {
            return iconList;
        }
        // With 8 icons and maxIcons 6, the first 5 are kept and MORE fills the sixth slot. The
        // subList is a view, so the add inserts into iconList at that index. maxIcons must be at
        // least 1 for the bounds to be valid.
        List<VBShareUIIcon> allIconList = iconList.subList(0, maxIcons - 1);
        allIconList.add(createShareIcon(VBShareUIIconType.MORE));
        return allIconList;
    }

    private List<VBShareUIIcon> createIconList(@NonNull List<Integer> shareTypeList) {
        List<VBShareUIIcon> iconList = new ArrayList<>();
        log("createIconList()");
        if (VBShareUIAssist.isEmpty(shareTypeList)) {
            log("createIconList(), shareTypeList is empty");
            return iconList;
        }

        // Three kinds of type are skipped: null entries, types isSupport rejects, and types with
        // no holder.
        for (Integer shareType : shareTypeList) {
            if (shareType == null) {
                log("createIconList(), shareType is empty");
                continue;
            }
            if (!isSupport(shareType)) {
                log("createIconList(), shareType:" + shareType + " is not support");
                continue;
            }
            VBShareUIIcon shareIcon = createShareIcon(shareType);
            if (shareIcon == null) {
                log("createIconList(), shareType:" + shareType + " , icon is null");
                continue;
            }
            iconList.add(shareIcon);
        }

        for (int i = 0; i < iconList.size(); i++) {
            log("createIconList() icon:" + iconList.get(i).toString());
        }
        return iconList;
    }

    /**
     * 判断是否支持分享
     *
     * @param shareType ShareType
     * @return true：支持
     */
    public boolean isSupport(int shareType) {
        // A type with no VBShareType counterpart, such as MORE, maps to null and counts as
        // supported.
        VBShareType vbShareType = VBShareUIDataAssist.transToVBShareType(shareType);
        if (vbShareType != null) {
            return VBShareUIShare.isSupportShareType(vbShareType);
        }
        // 如果方法返回null，可默认支持(es：MORE)
        return true;
    }

    /**
     * 创建对应的分享Icon
     *
     * @param shareType ShareType
     * @return ShareIcon
     */
    public VBShareUIIcon createShareIcon(int shareType) {
        // The static config is read without a null check, so VBShareUIInitTask must set it before
        // any icon is created.
        VBShareUIStyleConfig dialogStyleConfig = VBShareUIInitTask.sDialogStyleConfig;
        // 设置Icon过滤颜色，仅LOCAL和MORE使用
        int iconFilterColorResId = (shareType == VBShareUIIconType.LOCAL || shareType == VBShareUIIconType.MORE) ?
                dialogStyleConfig.getIconFilterColorResId() : 0;

        // A type with no holder yields null, and createIconList skips it.
        IconHolder iconHolder = getIconHolder(shareType);
        if (iconHolder == null) {
            return null;
        }
        // Background and text colors apply to every icon; the filter color applies only to LOCAL
        // and MORE.
        int iconBgColorResId = dialogStyleConfig.getIconBgDrawableResId();
        int textColorResId = dialogStyleConfig.getTextColorResId();
        VBShareUIIcon icon = new VBShareUIIcon(shareType, iconHolder.mIconResId, iconHolder.mIconTitle);
        icon.setIconRes(iconBgColorResId, iconFilterColorResId, textColorResId);
        return icon;
    }

    /**
     * 根据分享类型获取对应的Icon
     *
     * @param shareType ShareType
     * @return ShareIcon
     */
    public IconHolder getIconHolder(int shareType) {
        // Linear scan: the first holder with a matching type wins, so later holders of the same
        // type are never used.
        for (int i = 0; i < mIconHolderList.size(); i++) {
            IconHolder iconHolder = mIconHolderList.get(i);
            if (iconHolder.mShareType == shareType) {
                return iconHolder;
            }
        }
        return null;
    }

    /**
     * 获取IconHolder列表
     *
     * @return IconHolder List
     */
    public List<IconHolder> getIconHolderList() {
        return mIconHolderList;
    }

    private void log(String msg) {
        VBShareUILog.i("VBShareUI_IconBuilder", msg);
    }

    /**
     * Fields are private but read directly by the enclosing builder.
     */
    public static class IconHolder {
        private int mShareType;
        private int mIconResId;
        private String mIconTitle;

        public IconHolder(int shareType, int iconResId, String iconTitle) {
            mShareType = shareType;
            mIconResId = iconResId;
            mIconTitle = iconTitle;
        }
    }
}
