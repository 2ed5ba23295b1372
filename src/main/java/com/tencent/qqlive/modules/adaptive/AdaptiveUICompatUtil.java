/*
 * Reads activity width in pixels and horizontal pixels-per-inch through several Android APIs and
 * reconciles readings that disagree. Width keeps the smallest of five readings and PPI keeps the
 * larger of two, so a width in inches derived from them leans small. When readings differ by more
 * than 20% of the larger one and AdaptiveUIConfig.sReport is set, the raw values are reported with
 * the device model. The fallbacks, width 1 and PPI 10000, give about 0.0001 inch, which classifies
 * as REGULAR.
 */
package com.tencent.qqlive.modules.adaptive;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * 适配大屏手机的方案：此类是专门为兼容场景所使用到的一些工具函数
 **/
public class AdaptiveUICompatUtil {
    public static final String TAG = "AdaptiveUICompatUtil";
    private static final int DEFAULT_WIDTH = 1;
    private static final float DEFAULT_PPI = 10000;
    /**
     * Relative gap between xdpi and densityDpi above which getWidthPPIInternal distrusts xdpi.
     */
    private static final float MIN_PPI_DELTA_RATIO = 0.4f;
    /**
     * Relative spread (max - min) / max above which disagreeing readings are reported.
     */
    private static final float MIN_REPORT_DELTA_RATIO = 0.2f;
    private static final String ADAPTIVE_UI_COMPAT_INFO = "adaptive_ui_compat_info";

    public static int getActivityWidth(Activity activity) {
        if (activity == null) {
            return DEFAULT_WIDTH;
        }
        int width1 = getActivityWidth1(activity);
        int width2 = getActivityWidth2(activity);
        int width3 = getActivityWidth3(activity);
        int width4 = getActivityWidth4(activity);
        int width5 = getActivityWidth5(activity);
        if (AdaptiveUIConfig.sIsDebug) {
            String message = "getActivityWidth: width1 = " + width1 + ", width2 = " + width2 + ", width3 = " + width3 + ", width4 = " + width4 + ", width5 = " + width5;
        }
        // Math.max floors the result at 1. For example, readings 1080, 1080, 1080, 1080, 0 give
        // min 0, so 1 is returned, and the 1079/1080 spread triggers a report.
        int minWidth = Math.max(DEFAULT_WIDTH, min(width1, width2, width3, width4, width5));
        // Including DEFAULT_WIDTH keeps maxWidth at least 1, so needReport never divides by zero
        // here.
        int maxWidth = max(DEFAULT_WIDTH, width1, width2, width3, width4, width5);
        if (needReport(minWidth, maxWidth)) {
            AdaptiveUIConfig.sReport.report(ADAPTIVE_UI_COMPAT_INFO, "type", "adaptive_ui_activity_width_different", "model", AdaptiveUIUtils.getModel(),
                    "width1", String.valueOf(width1), "width2", String.valueOf(width2), "width3", String.valueOf(width3), "width4", String.valueOf(width4), "width5", String.valueOf(width5));
        }
        return minWidth;
    }

    private static int min(int i, int j, int k, int l, int m) {
        int minValue = Math.min(i, j);
        minValue = Math.min(minValue, k);
        minValue = Math.min(minValue, l);
        minValue = Math.min(minValue, m);
        return minValue;
    }

    private static int max(int i, int j, int k, int l, int m, int n) {
        int maxValue = Math.max(i, j);
        maxValue = Math.max(maxValue, k);
        maxValue = Math.max(maxValue, l);
        maxValue = Math.max(maxValue, m);
        maxValue = Math.max(maxValue, n);
        return maxValue;
    }

    public static float getWidthPPI(Context context) {
        if (context == null) {
            return DEFAULT_PPI;
        }
        float ppi1 = getWidthPPI1(context);
        float ppi2 = getWidthPPI2(context);
        if (AdaptiveUIConfig.sIsDebug) {
            String message = "getWidthPPI: ppi1 = " + ppi1 + ", ppi2 = " + ppi2;
        }
        float minPPI = Math.min(ppi1, ppi2);
        float maxPPI = Math.max(ppi1, ppi2);
        if (needReport(minPPI, maxPPI)) {
            AdaptiveUIConfig.sReport.report(ADAPTIVE_UI_COMPAT_INFO, "type", "adaptive_ui_width_ppi_different", "model", AdaptiveUIUtils.getModel(),
                    "ppi1", String.valueOf(ppi1), "ppi2", String.valueOf(ppi2));
        }
        // The larger PPI is returned, which produces the smaller inch width.
        return maxPPI;
    }

    private static boolean needReport(float minValue, float maxValue) {
        // Callers pass a positive maxValue: at least 1 for widths, and for PPI each reading is
        // positive or DEFAULT_PPI. For example, 1080 vs 900 gives about 0.17 and is not reported,
        // while 1080 vs 800 gives about 0.26 and is reported.
        return AdaptiveUIConfig.sReport != null && (maxValue - minValue) / maxValue > MIN_REPORT_DELTA_RATIO;
    }

    /**
     * Unlike the other four readings, this one takes any Context and is public. It uses
     * Display.getSize on the context's window service.
     */
    public static int getActivityWidth1(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            if (display != null) {
                Point point = new Point();
                display.getSize(point);
                return point.x;
            }
        }
        return DEFAULT_WIDTH;
    }

    private static int getActivityWidth2(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            if (display != null) {
                Point point = new Point();
                display.getSize(point);
                return point.x;
            }
        }
        return DEFAULT_WIDTH;
    }

    private static int getActivityWidth3(Activity activity) {
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            if (display != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
                return metrics.widthPixels;
            }
        }
        return DEFAULT_WIDTH;
    }

    private static int getActivityWidth4(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            if (display != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
                return metrics.widthPixels;
            }
        }
        return DEFAULT_WIDTH;
    }

    private static int getActivityWidth5(Activity activity) {
        Resources resources = activity.getResources();
        if (resources != null) {
            DisplayMetrics metrics = resources.getDisplayMetrics();
            if (metrics != null) {
                return metrics.widthPixels;
            }
        }
        return DEFAULT_WIDTH;
    }

    @SuppressWarnings("deprecation")
    private static float getWidthPPI1(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            if (display != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
                float widthPPI = getWidthPPIInternal(metrics);
                if (widthPPI > 0) {
                    return widthPPI;
                }
            }
        }
        return DEFAULT_PPI;
    }

    private static float getWidthPPI2(Context context) {
        Resources resources = context.getResources();
        if (resources != null) {
            // Same as getWidthPPI1 but uses the resources' metrics, so the two can differ when
            // resources are scaled or stale.
            float widthPPI = getWidthPPIInternal(resources.getDisplayMetrics());
            if (widthPPI > 0) {
                return widthPPI;
            }
        }
        return DEFAULT_PPI;
    }

    /**
     * Returns xdpi unless it differs from densityDpi by more than 40% of the larger value. In that
     * case the larger value is used and the mismatch is reported. For example, xdpi 160 vs
     * densityDpi 480 gives 320/480 ≈ 0.67, so 480 is used, while 400 vs 440 gives about 0.09 and
     * 400 is kept. Returns -1 for null metrics.
     */
    private static float getWidthPPIInternal(DisplayMetrics metrics) {
        if (metrics == null) {
            return -1;
        }
        float xdpi = metrics.xdpi;
        float density = metrics.densityDpi;
        if (AdaptiveUIConfig.sIsDebug) {
            String message = "getWidthPPIInternal: xdpi = " + xdpi + ", density = " + density;
        }
        // With either value non-positive no comparison is possible. xdpi is passed through and
        // callers replace a non-positive result with DEFAULT_PPI.
        if (xdpi <= 0 || density <= 0) {
            return xdpi;
        }
        float maxDpi = Math.max(xdpi, density);
        float deltaRatio = Math.abs(xdpi - density) / maxDpi;
        if (deltaRatio > MIN_PPI_DELTA_RATIO) {
            reportPPIDiff(xdpi, density);
            return maxDpi;
        }
        return xdpi;
    }

    private static void reportPPIDiff(float xdpi, float density) {
        if (AdaptiveUIConfig.sReport != null) {
            AdaptiveUIConfig.sReport.report(ADAPTIVE_UI_COMPAT_INFO, "type", "adaptive_ui_density_xdpi_different", "model", AdaptiveUIUtils.getModel(), "xdpi", String.valueOf(xdpi), "density", String.valueOf(density));
        }
    }
}
