/*
 * Classifies pages and devices into UISizeType values and walks view hierarchies to find the
 * hosting activity or adaptive container. Size lookups go through getConfigUISizeType first: a
 * remote-config size type wins, and a null context, a regular phone or a folded fold phone are
 * forced to REGULAR. Only otherwise is the width in inches measured. Device-class answers and the
 * model string are cached in static fields on first use. Because isPad and isPhone both depend on
 * isFoldPhone, AdaptiveUIConfig's remote config must be set before the first call for it to count.
 */
package com.tencent.qqlive.modules.adaptive;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor;

/**
 * 适配大屏或折叠屏手机的方案
 **/
@SuppressWarnings({"unused", "deprecation"})
public class AdaptiveUIUtils {
    private static final String TAG = "AdaptiveUIUtils";
    // Tolerance for equals, used to treat xdpi or ydpi as zero before dividing by them.
    private static final float MIN_FLOAT_DELTA = 0.0000001f;

    private static String sModel;
    private static Boolean sIsPad;
    // Boxed so that null means not yet computed; once set, each value lasts for the process.
    private static Boolean sIsRegularPhone;
    private static Boolean sIsFoldPhone;

    public static UISizeType getCurrentUISizeType(View view) {
        UISizeType sizeType = getRealCurrentUISizeType(view);
        // Maps the null from getRealCurrentUISizeType, for a null or not yet measured view, to
        // REGULAR.
        return sizeType != null ? sizeType : UISizeType.REGULAR;
    }

    public static UISizeType getRealCurrentUISizeType(View view) {
        if (view == null) {
            return null;
        }
        Context context = view.getContext();
        UISizeType uiSizeType = getConfigUISizeType(context);
        if (uiSizeType != null) {
            return uiSizeType;
        }
        int width = view.getMeasuredWidth();
        // A view that has not been measured reports width 0, so null is returned instead of a
        // guess.
        if (width <= 0) {
            return null;
        }
        // For example, 1600 px at 400 ppi is 4.0 inches, giving REGULAR, and 2200 px gives 5.5
        // inches, giving LARGE.
        float widthInch = width / AdaptiveUICompatUtil.getWidthPPI(context);
        return UISizeType.getMatchType(widthInch);
    }

    public static UISizeType getCurrentUISizeType(Activity activity) {
        UISizeType uiSizeType = getConfigUISizeType(activity);
        if (uiSizeType != null) {
            return uiSizeType;
        }
        float ppi = AdaptiveUICompatUtil.getWidthPPI(activity);
        return UISizeType.getMatchType(AdaptiveUICompatUtil.getActivityWidth(activity) / ppi);
    }

    @Nullable
    private static DisplayMetrics getPageDisplayMetrics(Activity activity) {
        if (activity == null) {
            return null;
        }
        WindowManager windowManager = activity.getWindowManager();
        if (windowManager != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            // A zero dimension from the window manager falls back to the resources' metrics.
            if (metrics.widthPixels != 0 && metrics.heightPixels != 0) {
                return metrics;
            }
        }
        Resources resources = activity.getResources();
        return resources != null ? resources.getDisplayMetrics() : null;
    }

    public static DisplayMetrics getPageDisplayMetrics(View view) {
        return getPageDisplayMetrics(getViewActivity(view));
    }

    public static boolean equals(float f1, float f2) {
        return Math.abs(f1 - f2) < MIN_FLOAT_DELTA;
    }

    public static Activity getViewActivity(View view) {
        View rootView = getContentRootView(view);
        if (rootView == null) {
            return null;
        }
        Context context = rootView.getContext();
        // The activity comes from the content root's context, so a detached view or a non-activity
        // context gives null.
        return context instanceof Activity ? (Activity) context : null;
    }

    public static IAdaptiveContainer getContainer(View view) {
        if (view == null) {
            return null;
        }
        // The walk starts with the view itself, and the first IAdaptiveContainer found wins.
        // Reaching the android.R.id.content frame stops the walk, and the frame's context is tried
        // as the container instead.
        while (!(view instanceof IAdaptiveContainer)) {
            if (view instanceof FrameLayout && view.getId() == android.R.id.content) {
                Context context = view.getContext();
                if (context instanceof IAdaptiveContainer) {
                    return (IAdaptiveContainer) context;
                } else {
                    return null;
                }
            }
            ViewParent parent = view.getParent();
            // Reaching a detached view or the top of the hierarchy means no container was found.
            if (parent == null || !(parent instanceof View)) {
                return null;
            }
            view = (View) parent;
        }
        return (IAdaptiveContainer) view;
    }

    public static View getContentRootView(View view) {
        if (view == null) {
            return null;
        }
        ViewParent parent;
        // Only ancestors are checked, so passing the content frame itself returns null.
        while((parent = view.getParent()) != null) {
            if (!(parent instanceof View)) {
                return null;
            }
            if (parent instanceof FrameLayout && ((FrameLayout) parent).getId() == android.R.id.content) {
                return (View) parent;
            }
            view = (View) parent;
        }
        return null;
    }

    public static String getModel() {
        // Empty counts as missing, so an empty model is queried again on the next call.
        if (TextUtils.isEmpty(sModel)) {
            sModel = DeviceInfoMonitor.getModel();
        }
        return sModel;
    }

    /**
     * 获取用于测试或开关验证的页面UI类型
     */
    @Nullable
    public static UISizeType getConfigUISizeType(Context context) {
        UISizeType uiSizeType = getRemoteConfigUISizeType();
        if (uiSizeType != null) {
            return uiSizeType;
        }
        // The null check comes first, so isPhone and isPhoneFolded never see a null context from
        // here.
        return context == null || isPhone(context) || isPhoneFolded(context) ? UISizeType.REGULAR : null;
    }

    public static UISizeType getRemoteConfigUISizeType() {
        AdaptiveRemoteConfig remoteConfig = AdaptiveUIConfig.sRemoteConfig;
        if (remoteConfig != null) {
            UISizeType uiSizeType = remoteConfig.getUISizeType();
            if (uiSizeType != null) {
                String message = "getRemoteConfigUISizeType: hasRemoteConfig = " + uiSizeType.name();
                return uiSizeType;
            }
        }
        return null;
    }

    public static boolean isPhone(Context context) {
        if (sIsRegularPhone != null) {
            return sIsRegularPhone;
        }
        // A fold phone is never a regular phone, even when unfolded.
        return sIsRegularPhone = !isPad(context) && !isFoldPhone();
    }

    public static boolean isPad(Context context) {
        if (sIsPad != null) {
            return sIsPad;
        }
        // Needs both a LARGE or larger screen layout and a diagonal of at least 6 inches, and
        // excludes fold phones. A false from a null context is cached like any other result.
        return sIsPad = isScreenSizeLarge(context) && isMoreThan6Inch(context) && !isFoldPhone();
    }

    /**
     * 判断当前是否为折叠屏手机的闭合状态
     */
    public static boolean isPhoneFolded(Context context) {
        // Not cached: isMoreThan6Inch runs on every call, so the result follows the current
        // display metrics.
        if (!isFoldPhone()) {
            return false;
        }
        return !isMoreThan6Inch(context);
    }

    public static boolean isFoldPhone() {
        if (sIsFoldPhone != null) {
            return sIsFoldPhone;
        }
        AdaptiveRemoteConfig remoteConfig = AdaptiveUIConfig.sRemoteConfig;
        if (remoteConfig != null) {
            // Taken from remote config once. If no config is set on the first call, false is
            // cached for good.
            sIsFoldPhone = remoteConfig.isFoldPhone();
        } else {
            sIsFoldPhone = false;
        }
        return sIsFoldPhone;
    }

    /**
     * 判断手机屏幕大小
     *
     * @return 屏幕大小为LARGE及以上时返回true，否则返回false
     */
    private static boolean isScreenSizeLarge(Context context) {
        if (context == null) {
            return false;
        }
        Resources resource = context.getResources();
        if (resource == null) {
            return false;
        }
        Configuration configuration = resource.getConfiguration();
        if (configuration == null) {
            return false;
        }
        // The mask isolates the screen-size bits, so LARGE and XLARGE both pass.
        return (configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isMoreThan6Inch(Context context) {
        if (context == null) {
            return false;
        }
        boolean mIsMoreThanInch = false;
        context = context.getApplicationContext();
        if (context == null) {
            return false;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return false;
        }
        Display display = windowManager.getDefaultDisplay();
        if (display == null) {
            return false;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        if (equals(displayMetrics.xdpi, 0.0f) || equals(displayMetrics.ydpi, 0.0f)) {
            return false;
        }
        // Diagonal in inches by Pythagoras. For example, 1080 × 2340 px at 400 dpi gives 2.7 and
        // 5.85 inches, a diagonal of about 6.44, so the result is true.
        double diagonal = Math.sqrt(Math.pow(displayMetrics.widthPixels / displayMetrics.xdpi, 2)
                + Math.pow(displayMetrics.heightPixels / displayMetrics.ydpi, 2));
        mIsMoreThanInch = diagonal >= 6.0;
        return mIsMoreThanInch;
    }
}
