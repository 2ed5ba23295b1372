/*
 * Measures the screen. Design-draft values are scaled to the current width, window and real
 * display sizes are read, and the app's usable area is worked out by subtracting a visible
 * navigation bar and adding the status bar height on notched phones. getAppAreaSize drives that
 * path and caches its result in appAreaSize until forceRefresh is passed.
 * getNavigationBarHeight(Context) caches the bar height in sNavigationBarHeight and re-reads it
 * while setConfigurationChange(true) is in effect. Bar visibility is decided per vendor: MIUI
 * reads a global setting, Huawei uses checkNavigationBarShowInHuaWei, and other devices compare
 * real against usable display height.
 */
package com.tencent.bbg.utils.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.tencent.bbg.logger.Logger;

import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public class DisplayUtils {

    /**
     * 默认设计稿尺寸宽度
     */
    private static final float DESIGN_SCREEN_WIDTH = 750F;


    /**
     * Set by callers through setConfigurationChange. While it is true, every
     * getNavigationBarHeight(Context) call re-reads the dimension instead of using the cache.
     */
    private static boolean sConfigurationChange = false;
    private static final String TAG = "DisplayUtils";
    /**
     * -1 marks the height as not read yet. Any value of 0 or below also forces a re-read.
     */
    private static int sNavigationBarHeight = -1;
    /**
     * 计算出来的分辨率
     */
    private static Size appAreaSize;

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        // Comes from the context's resource metrics, so on devices with an on-screen bar this can
        // be smaller than the real height returned by getWindowScreenHeight.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    /**
     * 设备的屏幕高宽比
     *
     * @return 高宽比
     */
    public static float getScreenRatio(Context context) {
        // The integer pixel counts are widened to float before dividing; for 2340 by 1080 the
        // result is about 2.17.
        return (float) getScreenHeight(context) / getScreenWidth(context);
    }

    /**
     * 转成当前屏幕尺寸
     *
     * @param designValue 设计稿尺寸
     * @return value 转成给定值
     */
    public static float convert2CurrentScreen(Context context, float designValue) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Scales linearly against the 750-wide design draft. A design value of 100 on a
        // 1080-pixel-wide screen becomes 100 * 1080 / 750 = 144.
        return (float) (designValue * displayMetrics.widthPixels) / DESIGN_SCREEN_WIDTH;
    }


    public static int getWindowScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display defaultDisplay = windowManager.getDefaultDisplay();
        // getRealMetrics reports the full physical display, including system bar areas, unlike the
        // resource metrics used by getScreenHeight.
        defaultDisplay.getRealMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static int getWindowScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display defaultDisplay = windowManager.getDefaultDisplay();
        defaultDisplay.getRealMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * 设备的屏幕高宽比
     *
     * @return 高宽比
     */
    public static float getWindowScreenRatio(Context context) {
        return (float) getWindowScreenHeight(context) / getWindowScreenWidth(context);
    }


    public static void setConfigurationChange(boolean configurationChange) {
        DisplayUtils.sConfigurationChange = configurationChange;
    }

    public static boolean isConfigurationChange() {
        return sConfigurationChange;
    }



    /**
     * 获取虚拟导航栏高度
     */
    public static int getNavigationBarHeight(Context context) {
        // On the first call the cached -1 fails the positive check, so the platform dimen
        // navigation_bar_height is looked up. Later calls return the cached value unless the
        // configuration flag is set. This overload does not check whether the bar is actually
        // shown, unlike the one taking a Window.
        if (sNavigationBarHeight <= 0 || sConfigurationChange) {
            final Resources resources = context.getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            sNavigationBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        return sNavigationBarHeight;
    }

    /**
     *
     * @desc 获取屏幕比例
     *
     * @param forceRefresh 是否强制刷新
     */
    public static float getAppAreaRatio(
            Context context,
            boolean forceRefresh,
            Activity activity) {
        Size size = getAppAreaSize(context, forceRefresh, activity);
        // Height over width, the inverse of getRatioOfWH.
        float ratio = 1.0f * size.getHeight() / size.getWidth();
        Logger.i(TAG, "getScreenAreaRatio()， " +
                "resolution:" + size.getHeight() + "x" + size.getWidth() + ", " +
                "ratio:" + ratio + ", " +
                "forceRefresh = " + forceRefresh);
        return ratio;
    }

    /**
     *
     * @desc 获取屏幕尺寸, 考虑虚拟按键和刘海
     *
     * @param forceRefresh 是否强制刷新
     */
    public static Size getAppAreaSize(Context context, boolean forceRefresh, Activity activity) {
        return getAppAreaSize(context, forceRefresh, false, activity);
    }



    /**
     *
     * @param forceRefresh 是否强制刷新
     * @param adjustOppoVivo 是否适配oppo/vivo
     */
    public static Size getAppAreaSize(
            Context context,
            boolean forceRefresh,
            boolean adjustOppoVivo,
            Activity activity) {

        // The cached size is returned even when a different context or activity is passed, so
        // callers must set forceRefresh after rotation or window changes.
        if (appAreaSize != null && !forceRefresh) {
            return appAreaSize;
        }
        int screenWidth = DisplayUtils.getWindowScreenWidth(context);
        /*
           分辨率的宽一般不会变，但是高是需要计算得出.
         */
        int wdh = DisplayUtils.getWindowScreenHeight(context);

        // The OPPO/vivo route returns directly and leaves appAreaSize untouched. A later call
        // without adjustOppoVivo therefore still computes and caches the generic size.
        if (adjustOppoVivo && (ManufacturerUtils.isOPPOPhone() || ManufacturerUtils.isVivoPhone())) {
            return getAppSizeInOppoOrVivo(context, activity);
        }

        // Worked case: a real height of 2340 with a shown bar of 126 gives 2214. On a notched
        // phone with a status bar of 80 the final height becomes 2294, while the width stays the
        // real width.
        wdh = getScreenHeightWithoutNavigationBar(context, wdh, activity);
        int screenHeight = getScreenHeightWithStatusBar(context, wdh);
        appAreaSize = new Size(screenWidth, screenHeight);
        return appAreaSize;
    }

    /**
     * 加上刘海高度
     */
    public static int getScreenHeightWithStatusBar(Context context, int wdh) {
        int screenHeight = wdh;
        // Only phones that NotchUtil reports as notched get the status bar height added; on every
        // other phone wdh is returned unchanged.
        if (NotchUtil.hasNotchInShowBarPhone(context)) {
            int notchHeight = StatusBarUtil.getStatusBarHeight();
            screenHeight = wdh + notchHeight;
            Logger.i(TAG, "getScreenAreaRatio(), 刘海高度：" + notchHeight);
        }
        return screenHeight;
    }

    /**
     * 把虚拟导航栏的高度去掉，否则分辨率不准确
     */
    public static int getScreenHeightWithoutNavigationBar(Context context, int wdh, Activity activity) {
        int screenHeight = wdh;
        // Without an activity window the bar cannot be tested, so the height passes through
        // unchanged.
        if (activity != null && activity.getWindow() != null) {
            Window window = activity.getWindow();
            boolean isShow = window != null ? DisplayUtils.isNavigationBarShow(context, window) : false;
            if (isShow) {
                // This overload checks visibility again and reads the dimension directly, without
                // using the sNavigationBarHeight cache.
                int navigationHeight = DisplayUtils.getNavigationBarHeight(context, window);
                screenHeight = wdh - navigationHeight;
                Logger.i(TAG, "getScreenAreaRatio(), 虚拟导航栏高度：" + navigationHeight);
            }
        }
        return screenHeight;
    }

    @NotNull
    public static Size getAppSizeInOppoOrVivo(Context context, Activity activity) {
        int screenWidth = DisplayUtils.getWindowScreenWidth(context);
        int screenHeight = DisplayUtils.getWindowScreenHeight(context);
        if (activity == null || activity.getWindow() == null) {
            Logger.i(TAG, "getAppSizeInOppoOrVivo window null");
            return new Size(screenWidth, screenHeight);
        }
        View decorView = activity.getWindow().getDecorView();
        Rect r = new Rect();
        // The visible display frame leaves out system decorations covering the window. Its bottom
        // coordinate, measured from the top of the screen, is taken as the app height, so a
        // navigation bar below the frame is excluded.
        decorView.getWindowVisibleDisplayFrame(r);
        int appHeight = r.bottom;
        Logger.i(TAG, "getAppSizeInOppoOrVivo appHeight:" + appHeight + " decorDisplayRect:" + r);
        return new Size(screenWidth, appHeight);
    }

    /**
     *
     * 返回该尺寸的宽高比
     */
    public static float getRatioOfWH(Size size) {
        // A zero height would make the division meaningless, so a warning is logged and 0 is
        // returned instead.
        if (size.getHeight() == 0) {
            Logger.w("Size", "getRatio, height is zero.");
            return 0;
        }
        return 1.0f * size.getWidth() / size.getHeight();
    }




    /**
     * 判断虚拟导航栏是否显示，这边为了增加适配性，做了分机型处理
     */
    public static boolean isNavigationBarShow(@NonNull Context context, @NonNull final Window window) {
        //判断小米的全面屏是否开启
        boolean result = true;
        // On MIUI a readable force_fsg_nav_bar value settles the answer: zero means the bar shows,
        // and any other value hides it. If the setting is missing, the exception is logged and
        // control falls through to the checks below.
        if (isMiRom()){
            try {
                int navigationBarIsMin = Settings.Global.getInt(context.getContentResolver(),
                        "force_fsg_nav_bar");
                //这里0代表开启
                if (navigationBarIsMin != 0) {
                    result = false;
                }
                return result;
            } catch (Settings.SettingNotFoundException e) {
                Logger.w("isNavigationBarShow()", e);
            }
        }

        if (ManufacturerUtils.isHuaWeiPhone()) {
            //判断华为虚拟键是否开启
            return checkNavigationBarShowInHuaWei(context);
        } else if (Build.VERSION.SDK_INT >= 17) {
            //新增可判断平板
            Display display = window.getWindowManager().getDefaultDisplay();
            //当前设备意真实的尺寸
            Point point = new Point();
            Point realPoint = new Point();
            display.getSize(point);
            display.getRealSize(realPoint);
            // getSize excludes system decorations while getRealSize does not, so differing heights
            // mean something such as a bottom navigation bar is taking screen space.
            return realPoint.y != point.y;
        } else {
            // Before API 17 there is no real-size query, so a device with neither a hardware menu
            // key nor a back key is assumed to have an on-screen bar.
            boolean menu = ViewConfiguration.get(context).hasPermanentMenuKey();
            boolean back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            return !(menu || back);
        }
    }

    public static boolean isMiRom(){
        boolean isMiui = false;
        // A non-empty MIUI version property is enough on its own. Otherwise the manufacturer
        // string, with whitespace stripped and lowercased, is checked for xiaomi.
        if (!TextUtils.isEmpty(SystemProperties.get("ro.miui.ui.version.name"))){
            isMiui = true;
        }else{
            String manufacturer = Build.MANUFACTURER;
            if (manufacturer == null){
                return false;
            }
            manufacturer = replaceBlank(manufacturer);
            if (TextUtils.isEmpty(manufacturer)){
                return false;
            }
            manufacturer = manufacturer.toLowerCase();
            if (!TextUtils.isEmpty(manufacturer) && manufacturer.contains("xiaomi")){
                isMiui = true;
            }
        }
        return isMiui;
    }

    /**
     * 去除字符串中的空格、回车、换行符、制表符等
     * @param str 待匹配的字符串
     */
    private static String replaceBlank(String str) {
        if (!TextUtils.isEmpty(str)){
            Pattern p = NUMBER_PATTERN;
            Matcher m = p.matcher(str);
            return m.replaceAll("");
        }
        return "";
    }

    /**
     * Matches runs of whitespace, including tabs, carriage returns and newlines, so replaceAll
     * strips them all; for example "Xiao mi\n" becomes "Xiaomi".
     */
    private static final Pattern NUMBER_PATTERN = Pattern.compile("\\s*|\t|\r|\n");

    /**
     * 判断虚拟导航栏是否显示，这里单独处理华为机型
     */
    @SuppressLint({"PrivateApi", "ObsoleteSdkInt"})
    public static boolean checkNavigationBarShowInHuaWei(@NonNull Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();

        // Starts from the platform's config_showNavigationBar resource when it exists; the system
        // property and setting read below can then override it.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            // SystemProperties is not public API, so its get method is reached by reflection. Any
            // failure here is logged and the resource value stands.
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");

            int navigationBarIsMin = 0;
            // navigationbar_is_min is read from Settings.System before API 21 and from
            // Settings.Global from then on, defaulting to 0 when absent.
            if (Build.VERSION.SDK_INT < 21) {
                navigationBarIsMin = Settings.System.getInt(context.getContentResolver(),
                        "navigationbar_is_min", 0);
            } else {
                navigationBarIsMin = Settings.Global.getInt(context.getContentResolver(),
                        "navigationbar_is_min", 0);
            }

            // A property value of "1" or a setting of 1 hides the bar, and "0" forces it shown.
            // Any other combination keeps the resource default.
            if ("1".equals(navBarOverride) || 1 == navigationBarIsMin) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
            Logger.w("checkNavigationBarShowInHuaWei()", e);
        }

        return hasNavigationBar;
    }

    /**
     * 获取导航栏高度
     */
    public static int getNavigationBarHeight(@NonNull Context context, @NonNull final Window window) {
        // Returns 0 when the bar is hidden, so callers can subtract the result without checking
        // first.
        if (!isNavigationBarShow(context, window)) {
            return 0;
        }
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * 当前是否处于竖屏
     */
    public static boolean isScreenOrientationPortrait(Context context) {
        // Compares against the current configuration, so a square or undefined orientation also
        // counts as not portrait.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
