/*
 * Resolves a UISizeType for a page, a view's container or the whole device, falling back to
 * REGULAR instead of null. Page and container lookups first ask
 * AdaptiveUIUtils.getConfigUISizeType, which applies a remote-config override or forces REGULAR on
 * phones, and only then defer to the activity or the nearest IAdaptiveContainer. The device
 * maximum is computed once and kept in a static field: a remote fold-phone value wins, otherwise
 * the screen size in inches decides.
 */
package com.tencent.qqlive.modules.adaptive;

import android.content.Context;
import android.view.View;

import com.tencent.qqlive.utils.AppUIUtils;

/**
 * 适配大屏手机的方案：此类只放和全局相关的工具方法
 **/
public class AdaptiveUI {
    public static final String TAG = "AdaptiveUI";
    /**
     * Cached result of getMaxUISizeType. Once set it is never cleared, so later changes to the
     * remote config or context have no effect.
     */
    private static UISizeType sMaxUISizeType;

    /**
     * 获取当前页面的UISizeType，如果拿不到返回Regular，不会返回null
     */
    public static UISizeType getCurUISizeType(View view) {
        // A view not yet under the content frame yields a null activity, which getConfigUISizeType
        // turns into REGULAR.
        return getCurUISizeType(AdaptiveUIUtils.getViewActivity(view));
    }

    public static UISizeType getCurUISizeType(Context context) {
        UISizeType uiSizeType = AdaptiveUIUtils.getConfigUISizeType(context);
        if (uiSizeType != null) {
            return uiSizeType;
        } else if (context instanceof IAdaptiveActivity){
            return ((IAdaptiveActivity) context).getUISizeType();
        }
        return UISizeType.REGULAR;
    }

    /**
     * 获取容器的UISizeType，如果拿不到返回Regular，不会返回null
     */
    public static UISizeType getContainerUISizeType(View view) {
        if (view == null) {
            return UISizeType.REGULAR;
        }
        UISizeType uiSizeType = AdaptiveUIUtils.getConfigUISizeType(view.getContext());
        if (uiSizeType != null) {
            return uiSizeType;
        }
        IAdaptiveContainer container = AdaptiveUIUtils.getContainer(view);
        return container != null ? container.getUISizeType() : UISizeType.REGULAR;
    }

    public static UISizeType getMaxUISizeType(Context context) {
        if (sMaxUISizeType != null) {
            return sMaxUISizeType;
        }
        AdaptiveRemoteConfig remoteConfig = AdaptiveUIConfig.sRemoteConfig;
        if (remoteConfig != null) {
            UISizeType uiSizeType = remoteConfig.getFoldPhoneMaxUISizeType();
            if (uiSizeType != null) {
                if (AdaptiveUIConfig.sIsDebug) {
                    String message = "getMaxUISizeType: hasRemoteConfig = " + uiSizeType.name();
                }
                return sMaxUISizeType = uiSizeType;
            }
        }
        if (context != null) {
            context = context.getApplicationContext();
            if (context != null) {
                // Pixels divided by pixels-per-inch gives inches. For example, 1080 px at 400 ppi
                // is 2.7 inches, which getMatchType maps to REGULAR.
                float widthInch = (float) getScreenUISize(context) / AdaptiveUICompatUtil.getWidthPPI(context);
                return sMaxUISizeType = UISizeType.getMatchType(widthInch);
            }
        }
        // Even a null context caches REGULAR here, so a later call with a valid context still
        // returns REGULAR.
        return sMaxUISizeType = UISizeType.REGULAR;
    }

    public static int getScreenUISize(Context context) {
        // Pads are measured by the real screen height and other devices by the portrait width,
        // both read from AppUIUtils.
        if (AdaptiveUIUtils.isPad(context)) {
            return AppUIUtils.getScreenRealHeight();
        } else {
            return AppUIUtils.getVerticalScreenWidth();
        }
    }
}
