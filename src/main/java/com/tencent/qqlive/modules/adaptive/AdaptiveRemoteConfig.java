/*
 * Holds remotely supplied device-model lists and answers three questions for the current device
 * model: whether it is pinned to REGULAR, whether it counts as a fold phone, and which size type
 * caps it. Each query lowercases both strings and matches when the device model contains an item's
 * model as a substring, returning on the first matching item in list order. Null or empty lists,
 * null items and blank models never match.
 */
package com.tencent.qqlive.modules.adaptive;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class AdaptiveRemoteConfig {

    private List<RegularItem> regularList;
    private List<FoldPhoneItem> foldPhoneList;

    public AdaptiveRemoteConfig(List<RegularItem> regularList, List<FoldPhoneItem> foldPhoneList) {
        this.regularList = regularList;
        this.foldPhoneList = foldPhoneList;
    }

    /**
     * 获取UI尺寸类型
     *
     * @return UI尺寸类型
     */
    public UISizeType getUISizeType() {
        String model = AdaptiveUIUtils.getModel();
        if (regularList != null && !regularList.isEmpty() && !TextUtils.isEmpty(model)) {
            for (RegularItem regularItem : regularList) {
                if (regularItem != null) {
                    if (!TextUtils.isEmpty(regularItem.model) && model.toLowerCase().contains(regularItem.model.toLowerCase())) {
                        return UISizeType.REGULAR;
                    }
                }
            }
        }
        // Null means that no regular rule matched, which is different from a REGULAR result.
        return null;
    }

    /**
     * 获取尺寸最大值
     *
     * @return UI尺寸类型
     */
    public UISizeType getFoldPhoneMaxUISizeType() {
        String model = AdaptiveUIUtils.getModel();
        if (foldPhoneList != null && !foldPhoneList.isEmpty() && !TextUtils.isEmpty(model)) {
            for (FoldPhoneItem foldPhoneItem : foldPhoneList) {
                if (foldPhoneItem != null) {
                    if (!TextUtils.isEmpty(foldPhoneItem.model) && model.toLowerCase().contains(foldPhoneItem.model.toLowerCase())) {
                        // For example, a device model "XY-200 Pro" and an item model "xy-200"
                        // match, so this item's cap is returned.
                        return foldPhoneItem.maxUISizeType;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 是否为折叠屏机型
     *
     * @return true or false
     */
    public boolean isFoldPhone() {
        String model = AdaptiveUIUtils.getModel();
        if (foldPhoneList != null && !foldPhoneList.isEmpty() && !TextUtils.isEmpty(model)) {
            for (FoldPhoneItem foldPhoneItem : foldPhoneList) {
                if (foldPhoneItem != null) {
                    if (!TextUtils.isEmpty(foldPhoneItem.model) && model.toLowerCase().contains(foldPhoneItem.model.toLowerCase())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static class RegularItem {
        private String model;

        public RegularItem(String model) {
            this.model = model;
        }

    }

    public static class FoldPhoneItem {
        private String model;
        /**
         * LARGE is kept when the constructor receives null, so the constructor never stores a null
         * cap.
         */
        private UISizeType maxUISizeType = UISizeType.LARGE;

        public FoldPhoneItem(String model, UISizeType maxUISizeType) {
            this.model = model;
            if (maxUISizeType != null) {
                this.maxUISizeType = maxUISizeType;
            }
        }

    }
}
