/*
 * Static helpers for an Android app: screen metrics and dp/px conversion, window and fullscreen
 * state, clipboard, device and installed-package queries, dotted version comparison,
 * seconds-to-text formatting in Chinese, small XML response parsing, and reflection-based tweaks
 * to views and the input method. Most methods reach the platform through
 * UtilsConfig.getAppContext() or Utils.getResources(), so those must be ready before any call.
 * State shared across calls is sLastClickTimeMap for click throttling, the
 * FORMAT_BUILDER/FORMATTER pair reused by getTimeToDescExactly, and getWlanMethod, filled lazily
 * under the class lock. The version helpers chain as needUpdata, then compareVersion, then
 * isValidVersion and stringCoverInt; many other methods swallow exceptions and return a fallback
 * value.
 */
package com.tencent.qqlive.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.ClipboardManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.tencent.bbg.privacypolicy.proxy.BBGPackageManager;
import com.tencent.bbg.privacypolicy.proxy.LocationMonitor;
import com.tencent.bbg.privacypolicy.proxy.NetworkMonitor;
import com.tencent.bbg.privacypolicy.proxy.NetworkTypeManager;
import com.tencent.qmethod.pandoraex.monitor.ClipboardMonitor;
import com.tencent.qmethod.pandoraex.monitor.InstalledAppListMonitor;
import com.tencent.qmethod.protection.monitor.DeviceInfoMonitor;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class AppUtils {

    public static final String TAG = "AppUtils";

    /**
     * Last accepted click time in milliseconds, keyed by the class passed to isFastDoubleClick. It
     * is a plain HashMap with no locking, and entries are only overwritten, never removed.
     */
    private static HashMap<Class, Long> sLastClickTimeMap = new HashMap<Class, Long>();

    /**
     * Return codes of compareVersion: -10 when either input fails isValidVersion, otherwise 1, 0
     * or -1 for greater, equal or less.
     */
    public static final int VERSION_INPUT_ERROR = -10;
    public static final int VERSION_EQUAL = 0;
    public static final int VERSION_MORE = 1;
    public static final int VERSION_LESS = -1;
    public static final String K_VERSION_RULEREGEX = "^([1-9]\\d*)(\\.(0|[1-9][0-9]*)){2,3}$";

    /**
     * Reflective handle to SystemProperties.get(String, String); getWlanName looks it up once and
     * reuses it on later calls.
     */
    private static Method getWlanMethod;

    /**
     * Adds the window hardware-acceleration flag. It does nothing for a null or finishing
     * activity, or on API level 10 and below.
     */
    public static void setHardwareAccelerated(final Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1) {
            return;
        }
        activity.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    @SuppressWarnings("unchecked")
    public static void fixInputMethodManagerLeak(final Activity activity) {
        if (activity == null) {
            return;
        }
        final InputMethodManager inputMethodManager = (InputMethodManager) UtilsConfig.getAppContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        // The order matters: only index 0 is used for the ownership check below, so the root-view
        // field must stay first.
        final String[] arrs = new String[] {"mCurRootView", "mServedView", "mNextServedView", "mLastSrvView"};
        for (int i = 0; i < 4; i++) {
            String param = arrs[i];
            try {
                Field field = inputMethodManager.getClass().getDeclaredField(param);
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                // If the root-view field holds a View that is not this activity's decor view, the
                // method returns before clearing any field, leaving another window's views in
                // place. A null or non-View value lets clearing go ahead.
                if (i == 0) {
                    final Object obj = field.get(inputMethodManager);
                    if (obj != null && obj instanceof View) {
                        final View rootView = (View) obj;
                        final Window window = activity.getWindow();
                        if (window == null || rootView != window.getDecorView()) {
                            return;
                        }
                    }
                }
                // A field that does not exist on the running platform throws from
                // getDeclaredField; the catch skips only that name and the loop moves to the next
                // one.
                field.set(inputMethodManager, null);
            } catch (Throwable throwable) {
            }
        }
    }

    /**
     * Formats the current moment in local time with the default locale; a new SimpleDateFormat is
     * built on each call.
     */
    public static String getCurrentDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    public static String getCurrentDateMills() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    /**
     * Returns true when the last accepted click for the same class was under 500 ms ago. A
     * rejected click does not update the stored time, so the window runs from the last accepted
     * click. Example: accepted at 1000, calls at 1300 return true and at 1600 return false,
     * storing 1600. A first call sees a stored 0 and returns false. A difference of zero or less
     * also returns false and overwrites the stored time.
     */
    public static boolean isFastDoubleClick(Class clazz) {
        long time = System.currentTimeMillis();
        long timeD = time - getLastClickTime(clazz);
        if (0 < timeD && timeD < 500) {
            return true;
        }
        setLastClickTime(clazz, time);
        return false;
    }

    /**
     * A class with no stored entry reads as 0, which makes the first click count as not fast.
     */
    private static long getLastClickTime(Class clazz) {
        Long lastClickTime = sLastClickTimeMap.get(clazz);
        if (lastClickTime == null) {
            return 0;
        }
        return lastClickTime;
    }

    private static void setLastClickTime(Class clazz, long time) {
        sLastClickTimeMap.put(clazz, time);
    }

    public static float getDensity() {
        return Utils.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth() {
        return Utils.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Utils.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Adds 0.5 before truncating, which rounds positive results to the nearest pixel. Example:
     * density 2.75 and 10 dp give 27.5 + 0.5, so 28.
     */
    public static int dip2px(float dpValue) {
        final float scale = Utils.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Example: 100 px at density 3 gives 33.33 + 0.5, which truncates to 33 dp.
     */
    public static int px2dip(float pxValue) {
        final float scale = Utils.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    ///将字符串(秒钟数)转为时间字符串
    private static final StringBuilder FORMAT_BUILDER = new StringBuilder();
    /**
     * FORMATTER writes into FORMAT_BUILDER, and its toString returns the whole builder, so every
     * user must reset the builder's length first, as getTimeToDescExactly does.
     */
    private static final Formatter FORMATTER = new Formatter(FORMAT_BUILDER, Locale.getDefault());

    /**
     * A fresh Formatter over a fresh buffer for each call, so string2Time uses none of the shared
     * formatter state.
     */
    private static Formatter createFormatter(StringBuffer sb) {
        return new Formatter(sb, Locale.getDefault());
    }


    /***
     * 根据时长 将时间秒数转成格式化 时分秒
     * 当第一个有值， 第二第三以此补0
     * 如：1:03:02 ，123:00:45
     * @param time
     * @return
     */
    public static String string2Time(long time) {
        // Example: 3722 s gives hour 1, minute 2, second 2, so "1:02:02"; 125 s gives "02:05".
        // Hours are neither padded nor capped, so 443045 s gives "123:04:05".
        StringBuffer sb = new StringBuffer();
        long second = time % 60;
        long minute = (time / 60) % 60;
        long hour = time / 3600;
        if (hour > 0) {
            return createFormatter(sb).format("%d" + ":" + "%02d" + ":" + "%02d",
                    Long.valueOf(hour),Long.valueOf(minute), Long.valueOf(second)).toString();
        }
        return createFormatter(sb).format("%02d" + ":" + "%02d",
                Long.valueOf(minute), Long.valueOf(second)).toString();
    }

    /**
     * "%2d" pads to width two with a space rather than a zero, so single-digit values come out
     * with a leading blank.
     */
    private static final String TIME_FORMAT_WITHOUT_MIN = "%2d秒";
    private static final String TIME_FORMAT_WITHOUT_HOUR = "%2d分钟%2d秒";
    private static final String TIME_FORMAT_WITHOUT_HOUR_SECEND = "%2d分钟";
    private static final String TIME_FORMAT_WITH_HOUR = "%d小时%2d分钟%2d秒";

    //根据时长 将时间秒数转成 时分秒
    public static String getTimeToDescExactly(long time) {
        // Picks a pattern by which parts are non-zero. Example: 3725 s is hour 1, minute 2, second
        // 5, and uses the full pattern with " 2" and " 5"; once hours are present, zero minutes or
        // seconds are still printed.
        long second = time % 60;
        long minute = (time / 60) % 60;
        long hour = time / 3600;
        // Clears output left from the previous call; otherwise the returned string would include
        // every earlier result.
        FORMAT_BUILDER.setLength(0);
        if (hour > 0) {
            return FORMATTER.format(TIME_FORMAT_WITH_HOUR,
                    Long.valueOf(hour), Long.valueOf(minute), Long.valueOf(second)).toString();
        }
        // Whole minutes skip the seconds part, for example 120 s falls through to the minutes-only
        // pattern with " 2". Any time under a minute, including 0, ends in the seconds-only
        // pattern.
        if (minute > 0 && second > 0) {
            return FORMATTER.format(TIME_FORMAT_WITHOUT_HOUR,
                    Long.valueOf(minute), Long.valueOf(second)).toString();
        }
        if (minute > 0) {
            return FORMATTER.format(TIME_FORMAT_WITHOUT_HOUR_SECEND,
                    Long.valueOf(minute)).toString();
        }
        return FORMATTER.format(TIME_FORMAT_WITHOUT_MIN,
                Long.valueOf(second)).toString();
    }

    //根据时长 将时间秒数转成 分秒小时
    public static String changeTimeToDescExactly(long time) {
        // Reports only the largest unit, truncated: 59 gives 59 seconds, 119 gives 1 minute, 7199
        // gives 1 hour.
        if (time < 60) {
            return time + "秒";
        }
        if (time < 3600) {
            return (time / 60) + "分钟";
        }
        return (time / 3600) + "小时";
    }

    //根据时间戳 转为以下格式的时间表示：
    /*
     * 1分钟以内：刚刚
     * 几分钟前：1-59分钟
     * 当天：几小时前：1-23小时
     * 1-7天：昨天、前天、3-7天前
     * 超过7天，直接显示时间。X月Y日
     * 超过今年的时间（即已经到了明年了）显示年份。X年X月X日
     */
    public static String changeTimeToDesc(long time) {

        // The argument is in epoch seconds; now is truncated to seconds too, so offset is a whole
        // number of seconds.
        long now = System.currentTimeMillis() / 1000;

        //系统默认时区时间
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(now * 1000);

        Calendar today = Calendar.getInstance();
        Date date = new Date(time * 1000);
        today.setTimeInMillis(time * 1000);

        // Calendar-day and calendar-year differences in the default time zone; the day difference
        // is only compared after the year check has excluded earlier years.
        int day = current.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR);
        int year =  current.get(Calendar.YEAR) - today.get(Calendar.YEAR);

        Long offset = now - time;

        // A timestamp from any earlier calendar year gets the full year-month-day text, however
        // recent it is.
        if (year > 0) {
            return new SimpleDateFormat("yyyy年M月d日").format(date);
        }

        // A negative offset, from a timestamp later than now, is also below 60 and therefore reads
        // as "just now".
        if (offset < 60) {
            return "刚刚";
        } else if (offset < 3600) {
            return offset / 60 + "分钟前";
        } else if (offset < 86400) {
            // Within the last 24 hours, a time at least 12 hours ago that falls on an earlier
            // calendar day reads as "yesterday". Example: at 10:00, a time of 20:00 the previous
            // day is 14 hours old with day 1, so "yesterday"; 01:00 the same day gives 9 hours
            // ago.
            if (offset >= 12 * 3600 && day > 0) {
                return "昨天";
            }

            return offset / 3600 + "小时前";
        } else {
            // Past 24 hours, the calendar-day difference decides: 1 is yesterday, 2 is the day
            // before, 3 to 7 print the day count, and anything else prints month and day.
            if (day == 1) {
                return "昨天";
            } else if (day == 2) {
                return "前天";
            } else if (day >= 3 && day < 8) {
                return day + "天前";
            } else {
                return new SimpleDateFormat("M月d日").format(date);
            }
        }
    }

    /**
     * 根据时间戳，转为以下格式的表示
     * 不是同一年的：2012年10月12日
     * 今天：今天
     * 昨天：昨天
     * 前天：前天
     * 其他：10月12日
     * @param time
     * @return
     */
    public static String changeTimeToDescRoughly(long time) {

        //系统默认时区时间
        Calendar current = Calendar.getInstance();
        // Compares calendar fields only, not elapsed time; the argument is in epoch seconds, and
        // the current moment comes from the default time zone.
        current.setTime(new Date());

        Calendar today = Calendar.getInstance();
        Date date = new Date(time * 1000);
        today.setTime(date);

        if (current.get(Calendar.YEAR) != today.get(Calendar.YEAR)) {
            return new SimpleDateFormat("yyyy年M月d日").format(date);
        }

        // A different year has already returned, so the day-of-year difference is within one year.
        // Values other than 0, 1 and 2, including negative values for future days, fall through to
        // the month-day form; the yesterday and day-before texts carry a trailing space.
        int day = current.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR);

        if (day == 0) {
            return "今天";
        } else if (day == 1) {
            return "昨天 ";
        } else if (day == 2) {
            return "前天 ";
        } else {
            return new SimpleDateFormat("M月d日").format(date);
        }
    }

    /**
     * Same lookup, reading index 0 of attrs.
     */
    public static int getCurrentDimensionPixelSize(int[] attrs, int defValue) {
        return getCurrentDimensionPixelSize(attrs, 0, defValue);
    }

    /**
     * Resolves attrs against ThemeInflater's current theme and returns defValue when attrs is
     * null, there is no current theme, or the attribute at index is unset. The TypedArray is
     * recycled after reading.
     */
    public static int getCurrentDimensionPixelSize(int[] attrs, int index, int defValue) {
        if (attrs != null && ThemeInflater.getCurrentTheme() != null) {
            TypedArray typedArray = ThemeInflater.getCurrentTheme().obtainStyledAttributes(attrs);
            if (typedArray != null) {
                defValue = typedArray.getDimensionPixelSize(index, defValue);
                typedArray.recycle();
            }
        }
        return defValue;
    }

    //反射获取状态栏高度，失败时返回默认值
    public static int getStatusBarHeight(Context context) {
        // Fallback in pixels, returned unchanged when any reflective step below throws.
        int statusBarHeight = 38;
        try {
            // Reads the platform's internal status_bar_height resource id from the hidden R$dimen
            // class, then resolves it through Utils.getResources(), so the result is in pixels for
            // the current display density.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int resId = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusBarHeight = Utils.getResources().getDimensionPixelSize(resId);
        } catch (Exception e) {
        }
        return statusBarHeight;
    }

    //应用签名的hashCode之和
    public static int getPakageSignatureHash() throws Throwable {
        // Sums hashCode over every signing certificate of the app's own package; the int sum may
        // wrap on overflow. Returns 0 when there are no signatures or the lookup throws an
        // Exception.
        Context context = UtilsConfig.getAppContext();
        int hash = 0;
        try {
            Signature[] signatures = InstalledAppListMonitor.getPackageInfo(context.getPackageManager(),
                    context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures != null && signatures.length > 0) {
                for (Signature signature : signatures) {
                    hash += signature.hashCode();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hash;
    }

    /**
     * Same as the three-argument form with the status bar left as it is.
     */
    public static void switchScreenStyle(Activity activity, boolean isFullScreen) {
        switchScreenStyle(activity, isFullScreen, false);
    }

    /**
     * Fullscreen is applied only outside multi-window mode; in multi-window a fullscreen request
     * takes the restore branch instead.
     */
    public static void switchScreenStyle(Activity activity, boolean isFullScreen, boolean transparentStatusBar) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (activity == null) {
            return;
        }
        if (!MultiWindowObserver.isInMultiWindowMode(activity) && isFullScreen) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (sdkInt >= Build.VERSION_CODES.KITKAT) {
                AppUIUtils.hideSystemBars(activity);
            }
        } else {
            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            // The flag is removed through the window attributes, then the no-limits layout flag is
            // cleared as well, so content lays out inside the system bars again.
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            activity.getWindow().setAttributes(attrs);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            // For one manufacturer's devices, matched by model string, in multi-window mode on
            // Nougat or later, the navigation bar is painted a light gray.
            if (com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor.getModel().toUpperCase().contains("OPPO")
                    && AndroidUtils.hasNougat() && activity.isInMultiWindowMode() && AndroidUtils.hasLollipop()) {
                activity.getWindow().setNavigationBarColor(ColorUtils.parseColor("#fafafa"));
            }
            if (sdkInt >= Build.VERSION_CODES.KITKAT) {
                AppUIUtils.showSystemBars(activity);
            }
            // The transparent status bar is applied only in this non-fullscreen branch.
            if (transparentStatusBar) {
                StatusBarUtil.transparentStatusBar(activity);
            }
        }
    }

    /**
     * 1 when isVerticalRatio accepts the ratio, otherwise 0.
     */
    public static int getVerticalRatioFlag(float ratio) {
        return isVerticalRatio(ratio) ? 1 : 0;
    }

    public static void setClipTxt(CharSequence text) {
        setClipText(null, text);
    }

    /**
     * Below Honeycomb this uses the legacy text-only clipboard; otherwise it builds a ClipData
     * with a plain-text MIME type and one item and passes it through ClipboardMonitor. label may
     * be null, as setClipTxt passes.
     */
    public static void setClipText(String label, CharSequence text) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ((ClipboardManager) UtilsConfig.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE)).setText(text);
        } else {
            ClipboardMonitor.setPrimaryClip((android.content.ClipboardManager) UtilsConfig.getAppContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE),
                    new ClipData(label, new String[]{"text/plain"}, new ClipData.Item(text)));
        }
    }

    /**
     * 获取设备id
     */
    public static String getDeviceId() {
        // Reads Settings.Secure.ANDROID_ID through DeviceInfoMonitor and keeps the empty string
        // when that call throws.
        String id = "";
        try {
            id = com.tencent.qmethod.protection.monitor.DeviceInfoMonitor.getString(
                    UtilsConfig.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public static String getDeviceModel() {
        return com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor.getModel();
    }

    /**
     * 获取应用版本名
     */
    public static String getAppVersionName(final Context context) throws Throwable {
        // Reads the version name of the app's own package from UtilsConfig's application context
        // and returns "0" if the lookup throws an Exception.
        String versionName;
        try {
            final Context appContext = UtilsConfig.getAppContext();
            versionName = InstalledAppListMonitor.getPackageInfo(
                    appContext.getPackageManager(), appContext.getPackageName(), 0).versionName;
        } catch (final Exception e) {
            versionName = "0";
        }
        return versionName;
    }

    /**
     * Wi-Fi MAC through the WifiInfo path, used below Marshmallow. Returns "" when there is no
     * connection info or any step throws.
     */
    public static String getLowerMarshmallowDeviceMacAddr() {
        String deviceMacAddr = "";
        try {
            final WifiManager wifiManager = (WifiManager) UtilsConfig.getAppContext()
                    .getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = LocationMonitor.getConnectionInfo(wifiManager);
            if (wifiInfo != null) {
                deviceMacAddr = NetworkMonitor.getMacAddress(wifiInfo);
            }
        } catch (Throwable th) {
            Log.e(TAG, th.getMessage());
        }
        return deviceMacAddr;
    }

    /**
     * Holds the class lock so the reflective lookup is cached only once; the system property
     * naming the Wi-Fi interface is read on every call, with "wlan0" as both the property default
     * and the fallback on failure.
     */
    private static String getWlanName() {
        synchronized (AppUtils.class) {
            String platform = "wlan0";// 默认
            try {
                if (getWlanMethod == null) {
                    getWlanMethod = Class.forName("android.os.SystemProperties")
                            .getMethod("get", String.class, String.class);
                }
                platform = (String) getWlanMethod.invoke(null, "wifi.interface", "wlan0");
            } catch (Throwable e) {
                Log.e(TAG, "Platform error: " + e.toString());
            }
            return platform;
        }
    }

    /**
     * Returns "" until UtilsConfig reports that the user has accepted the privacy protocol. From
     * Marshmallow on, the hardware address of the Wi-Fi interface named by getWlanName is read.
     */
    public static String getDeviceMacAddr() {
        if (!UtilsConfig.isIsUserArgeePrivateProtocol()) {
            return "";
        }
        String deviceMacAddr = "";
        if (AndroidUtils.hasMarshmallow()) {
            // Android 6.0 获取实际MAC的方式有变，采用NetworkInterface方法实现
            String devName = getWlanName();
            try {
                NetworkInterface netInterface = NetworkInterface.getByName(devName);
                if (null == netInterface) {
                    return deviceMacAddr;
                }
                // If the interface does not have a hardware address, returns null
                byte[] addr = NetworkMonitor.getHardwareAddress(netInterface);
                StringBuffer macSb = new StringBuffer();
                // Each byte is masked to 0..255, written as two hex digits and joined with colons,
                // then upper-cased. Example: bytes 0x0a and 0xff become "0A:FF".
                for (int i = 0, length = addr.length; i < length; i++) {
                    String part = Integer.toHexString(addr[i] & 0xFF);
                    if (part.length() == 1) {
                        part = "0" + part;
                    }
                    macSb.append(part);
                    if (i != length - 1) {
                        macSb.append(":");
                    }
                }
                deviceMacAddr = macSb.toString().toUpperCase();
            } catch (Throwable th) {
                Log.e(TAG, "Marshmallow Wlan error: " + th.toString());
            }
        } else {
            deviceMacAddr = getLowerMarshmallowDeviceMacAddr();
        }
        return deviceMacAddr;
    }

    /**
     * Current epoch time in milliseconds.
     */
    public static long getTime() {
        return new Date().getTime();
    }

    //取版本号，依据包名
    public static int getAppVersionCode(String packageName) throws Throwable {
        // Version code of the named package, or 0 when the lookup throws an Exception, including
        // for a package that is not installed.
        int versionCode = 0;
        try {
            Context context = UtilsConfig.getAppContext();
            PackageInfo pi = InstalledAppListMonitor.getPackageInfo(context.getPackageManager(), packageName, 0);
            versionCode = pi.versionCode;
        } catch (Exception e) {
        }
        return versionCode;
    }

    //返回当前的网络状态（0：未联网；1：wifi；2：cmnet；3：cmwap；4：其他）
    public static int getNetWorkType() {
        // Mobile networks count as TYPE_CMNET unless extra info is present and differs from
        // "cmnet" ignoring case, which gives TYPE_CMWAP; null extra info stays TYPE_CMNET. Wi-Fi
        // gives TYPE_WIFI, any other type gives TYPE_OTHER, and no network info gives TYPE_NONE.
        int type = TYPE_NONE;
        NetworkInfo info = AppNetworkUtils.getNetWorkInfo();
        if (info != null) {
            int info_type = NetworkTypeManager.getNetworkInfoType(info);
            switch (info_type) {
                case ConnectivityManager.TYPE_MOBILE:
                    type = TYPE_CMNET;
                    if (info.getExtraInfo() != null
                            && !"cmnet".equals(info.getExtraInfo().toLowerCase()))
                        type = TYPE_CMWAP;
                    break;
                case ConnectivityManager.TYPE_WIFI:
                    type = TYPE_WIFI;
                    break;
                default:
                    type = TYPE_OTHER;
                    break;
            }
        }
        return type;
    }

    /**
     * First index of s1 in util, or -1 when absent.
     */
    public static int getStartIndex(String util, String s1) {
        int start;
        start = util.contains(s1) ? util.indexOf(s1) : -1;
        return start;
    }

    /**
     * Exclusive end index of a match found by getStartIndex. Example: start 3 and s1 "abc" give 6;
     * a negative start or empty s1 gives -1.
     */
    public static int getEndIndex(int start, String s1) {
        if (start < 0 || TextUtils.isEmpty(s1)) return -1;
        return start + s1.length();
    }

    /**
     * Values returned by getNetWorkType.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_CMNET = 2;
    public static final int TYPE_CMWAP = 3;
    public static final int TYPE_OTHER = 4;

    /**
     * Returns "" for a null date; the pattern uses the default locale and time zone.
     */
    public static String dataFormat(Date date, String formatStr) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(formatStr);
        return format.format(date);
    }

    public static String dataFormat(Date date) {
        return dataFormat(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Month, day and time down to milliseconds, with no year.
     */
    public static String getLongTimeStr() {
        return dataFormat(new Date(), "MM-dd HH:mm:ss.SSS");
    }

    public static boolean isHttpUrl(String url) {
        boolean result = false;
        try {
            if (startWithHttp(url)) {
                URI.create(url);
                result = true;
            }
        } catch (Exception e) {

        }

        return result;
    }

    public static boolean startWithHttp(String url) {
        if (null != url && (url.startsWith("http://") || url.startsWith("https://"))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断是否为带scheme的Uri
     * @param url
     * @return
     */
    public static boolean isUri(String url) {
        // True when Uri.parse finds a non-empty scheme. Example: "app:page" gives true, "/path"
        // gives false.
        boolean result = false;
        try {
            Uri uri = Uri.parse(url);
            if (!TextUtils.isEmpty(uri.getScheme())) {
                result = true;
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 检查应用是否安装 及版本大小
     * @param packageName 包名
     * @return versionCode大于0 安装  0 未安装 -1 获取异常
     */
    public static int isAppInstall(String packageName) throws Throwable {
        // Returns -1 for an empty name or an unexpected Exception, 0 when the package manager
        // reports the name as not found, and otherwise the package's version code.
        int versionCode = -1;
        if (TextUtils.isEmpty(packageName)) {
            return versionCode;
        }
        try {
            PackageManager pm = UtilsConfig.getAppContext().getPackageManager();
            PackageInfo pi = InstalledAppListMonitor.getPackageInfo(pm, packageName,
                    PackageManager.GET_META_DATA);
            if (null != pi) {
                versionCode = pi.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            //未安装
            versionCode = 0;
        } catch (Exception e) {
            //未知异常
        }
        return versionCode;
    }

    /**
     * 获取应用的版本名
     * @param packageName 包名
     * @return 异常 无结果 返回""
     */
    public static String isAppInstallForName(String packageName) throws Throwable {
        // Returns the package's version name, or "" for an empty name or when the lookup throws an
        // Exception.
        String versionName = "";
        if (TextUtils.isEmpty(packageName)) {
            return versionName;
        }

        try {
            PackageManager pm = UtilsConfig.getAppContext().getPackageManager();
            PackageInfo pi = InstalledAppListMonitor.getPackageInfo(pm, packageName,
                    PackageManager.GET_META_DATA);
            if (null != pi) {
                versionName = pi.versionName;
            }
        } catch (Exception e) {
            //未知异常
        }
        return versionName;
    }

    /**
     * 获取本机上的安装器的包名
     * @return
     */
    public static String getPackageInstaller() {
        // Picks the installer package from a substring of the lowercase Build.BRAND: two brands
        // map to their vendor installers, and all others, including an empty brand, keep the
        // default.
        String packageInstaller = "com.android.packageinstaller";  //包名必须小写
        String brand = Build.BRAND;
        if (!Utils.isEmpty(brand)) {
            brand = brand.toLowerCase();
            if (brand.contains("samsung")) {
                packageInstaller = "com.samsung.android.packageinstaller";
            } else if (brand.contains("xiaomi")) {
                packageInstaller = "com.miui.packageinstaller";
            }
        }
        return packageInstaller;
    }

    /**
     * 获取安装器的版本名
     * @return 异常 无结果 返回""
     */
    public static String getPackageInstallerVer() throws Throwable {
        // Version name of the installer chosen by getPackageInstaller, or "" when that lookup
        // fails.
        return isAppInstallForName(getPackageInstaller());
    }

    /**
     * 启动一个应用
     * @param context
     * @param packageName 应用的包名
     * @return 0成功; -1:异常或没有可启动的入口
     */
    public static int launchAPP(Context context, String packageName) {
        // Returns 0 only after startActivity returns normally; -1 when there is no launch intent
        // for the package or any Exception is thrown. NEW_TASK lets a non-Activity context start
        // the activity.
        Intent intent = null;
        int ret = -1;
        try {
            intent = BBGPackageManager.getLaunchIntentForPackage(context.getPackageManager(), packageName);
            if (null != intent) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                ret = 0;
            }
        } catch (Exception e) {
            //异常
        }
        return ret;
    }

    public static final int EXIT_REQUEST = 0;
    public static final int EXIT_CODE = 1;

    /**
     * Uses UtilsConfig's version name; a four-part name drops its last part, so "8.2.5.1234"
     * becomes "8.2.5". Other part counts are returned unchanged, and an empty or null name gives
     * "4.0.0".
     */
    public static String getAppVersion() {
        String version = getAppVersionName();
        if (!TextUtils.isEmpty(version)) {
            if (version.split("\\.").length == 4) {
                version = version.substring(0, version.lastIndexOf('.'));
            }
        } else {
            version = "4.0.0";
        }
        return version;
    }

    public static int getAppVersionCode() {
        return UtilsConfig.getVersionCode();
    }

    /**
     * Delegates to UtilsConfig under the class lock.
     */
    public static synchronized String getAppVersionName() {
        return UtilsConfig.getVersionName();
    }

    /**
     * Parses the fourth dot-separated part, so "8.2.5.1234" gives 1234; a name without exactly
     * four parts, or a non-numeric fourth part, gives 0.
     */
    public static int getBuildNumber() {
        String version = getAppVersionName();
        int buildNumber = 0;
        if (!TextUtils.isEmpty(version)) {
            String[] split = version.split("\\.");
            if (split != null && split.length == 4) {
                try {
                    buildNumber = Integer.parseInt(split[3]);
                } catch (NumberFormatException e) {
                }
            }
        }
        return buildNumber;
    }

    /**
     * Marks the file and every ancestor directory up to the root readable and executable for all
     * users, since ownerOnly is false. The boolean results are ignored, so a directory that cannot
     * be changed is passed over without notice.
     */
    public static void openFilePermission(File file) {
        if (file != null) {
            file.setReadable(true, false);
            file.setExecutable(true, false);
            while (file.getParentFile() != null) {
                file = file.getParentFile();
                file.setReadable(true, false);
                file.setExecutable(true, false);
            }
        }
    }

    /**
     * Does nothing for an empty path, a missing file or a missing app context. Otherwise it opens
     * permissions along the path, then starts a view intent for the file URI with the APK MIME
     * type; any Throwable is swallowed.
     */
    public static void installApk(String apkPath) {
        if (TextUtils.isEmpty(apkPath)) {
            return;
        }
        File apkFile = new File(apkPath);
        if (!apkFile.exists()) {
            return;
        }
        final Context context = UtilsConfig.getAppContext();
        if (context != null) {
            try {
                openFilePermission(apkFile);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                UtilsConfig.getAppContext().startActivity(i);
            } catch (Throwable e) {
            }
        }
    }

    //三星 market Id
    public int getSamsungMarketId() {
        return SAMSUNG_MARKET_ID;
    }
    private static final int SAMSUNG_MARKET_ID = 0x6a;

    /**
     * Result holder for parseIpRet and parse61Error. Both fields start as "", so they are null
     * only if a setter is given null.
     */
    public static class IpRet {
        public String code;
        public String location;

        public IpRet() {
            code = "";
            location = "";
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }
    }

    /**
     * Returns null for null input. The string is parsed as UTF-8 through DOM, and the code comes
     * from the text of the first exem element.
     */
    public static IpRet parseIpRet(String xml) {

        if (xml == null)
            return null;


        InputStream inputStream = null;
        IpRet ipRet = null;
        try {
            inputStream = new ByteArrayInputStream(xml.getBytes("UTF-8"));
            DocumentBuilderFactory factory = DocumentBuilderFactory
                    .newInstance();
            // Where the parser supports this feature, a DOCTYPE declaration makes parsing fail;
            // parsers without it carry on.
            try {
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException ignored) {
                // 解析器不支持该特性
            }
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document document = builder.parse(inputStream);
            Element root = document.getDocumentElement();
            String code = root.getElementsByTagName("exem").item(0)
                    .getFirstChild().getNodeValue();

            ipRet = new IpRet();
            ipRet.setCode(code);
            // If the exinfo element or its text is missing, the exception comes after ipRet is
            // assigned, so the caller gets an IpRet holding the code and an empty location. A
            // missing exem instead leaves the result null.
            ipRet.setLocation(root.getElementsByTagName("exinfo").item(0)
                    .getFirstChild().getNodeValue());
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        } finally {
            // Closes the stream on every path.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e2) {
                }
            }
        }
        return ipRet;

    }

    /**
     * 兼容fromHtml的异常，空串或异常时返回""
     * @param url
     * @return
     */
    public static CharSequence fromHtml(String url) {
        // Returns "" for empty input and when the HTML parser throws
        // StringIndexOutOfBoundsException; any other exception passes to the caller.
        CharSequence result = "";
        try {
            if (!TextUtils.isEmpty(url)) {
                result = Html.fromHtml(url);
            }
        } catch (StringIndexOutOfBoundsException e) {
        }
        return result;
    }

    /**
     * Same parse as parseIpRet but reads only the exem code. Any failure, including a missing
     * element or text, is logged and gives null, and the finally block still closes the stream
     * after either return.
     */
    public static IpRet parse61Error(String xml) {

        if (xml == null)
            return null;


        InputStream inputStream = null;
        try {
            inputStream = new ByteArrayInputStream(xml.getBytes("UTF-8"));
            DocumentBuilderFactory factory = DocumentBuilderFactory
                    .newInstance();
            try {
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException ignored) {
                // 解析器不支持该特性
            }
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document document = builder.parse(inputStream);
            Element root = document.getDocumentElement();
            String code = root.getElementsByTagName("exem").item(0)
                    .getFirstChild().getNodeValue();

            IpRet ipRet = new IpRet();
            ipRet.setCode(code);
            return ipRet;
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e2) {
                }
            }
        }
    }

    public static int compareVersion(String thisVer, String ruleVer) {

        if (!isValidVersion(thisVer) || !isValidVersion(ruleVer)) {
            return VERSION_INPUT_ERROR;
        }

        String[] thisVerStrs = thisVer.split("\\.");
        String[] ruleVerStrs = ruleVer.split("\\.");

        int firstInt, secondInt;
        int longer = Math.max(thisVerStrs.length, ruleVerStrs.length);
        for (int i = 0; i < longer; i++) {

            if (i < thisVerStrs.length)
                firstInt = stringCoverInt(thisVerStrs[i]);
            else
                firstInt = 0;

            if (i < ruleVerStrs.length)
                secondInt = stringCoverInt(ruleVerStrs[i]);
            else
                secondInt = 0;

            if (firstInt > secondInt) {
                return VERSION_MORE;
            } else if (firstInt < secondInt) {
                return VERSION_LESS;
            }
        }
        return VERSION_EQUAL;

    }

    /**
     * Returns 0 for empty or unparsable input, including numbers beyond int range such as
     * "99999999999"; after the regex check in compareVersion, that range case is the only way to
     * reach the catch.
     */
    public static int stringCoverInt(String s) {

        int number = 0;
        if (Utils.isEmpty(s))
            return 0;

        try {
            number = Integer.parseInt(s);
        } catch (NumberFormatException e) {
            Log.e("AppUtils", "stringCoverInt break");
            return number;
        }

        return number;
    }

    /**
     * Returns false for empty input; the pattern is compiled again on each call.
     */
    public static boolean isValidVersion(String ver) {
        if (Utils.isEmpty(ver)) return false;

        String regex = K_VERSION_RULEREGEX;
        Pattern pattern = Pattern.compile(regex);
        boolean result = pattern.matcher(ver).matches();
        return result;

    }

    /**
     * True only when compareVersion reports olderVer strictly lower; equal, higher or invalid
     * input all give false.
     */
    public static boolean needUpdata(String olderVer, String newerVer) {

        final int compareResult = compareVersion(olderVer, newerVer);
        if (compareResult == VERSION_LESS) {
            return true;
        }
        return false;
    }

    /**
     * Same half-up rounding as the one-argument form, using the given density instead of the
     * display's.
     */
    public static int dip2px(float scale, float dpValue) {
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(float scale, float pxValue) {
        return (int) (pxValue / scale + 0.5f);
    }

    //0-255 计为1个字符，其他计为2个
    public static int getCharLength(int codePoint) {
        if (codePoint >= 0 && codePoint <= 255) {
            return 1;
        }
        return 2;
    }

    /**
     * Steps by char index and reads a code point at each index. Example: "ab" plus one CJK
     * character counts 1 + 1 + 2 = 4. A surrogate pair is visited at both of its indexes, and each
     * visit counts 2.
     */
    public static int getWordCount(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            count += getCharLength(Character.codePointAt(text, i));
        }
        return count;
    }

    /**
     * True for any ratio below 1 except exactly 0. Example: 0.5625 gives true, while 1.0 and 0
     * give false.
     */
    public static boolean isVerticalRatio(float ratio) {
        return ratio != 0.0f && ratio < 1.0f;
    }

    /**
     * Package info with metadata, or null when the lookup throws an Exception.
     */
    public static PackageInfo getPackageInfo(String packageName) throws Throwable {
        try {
            return InstalledAppListMonitor.getPackageInfo(UtilsConfig.getAppContext().getPackageManager(),
                    packageName, PackageManager.GET_META_DATA);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads the system auto-rotate setting with 1 as the default, so an unset value counts as
     * enabled; only exactly 1 gives true.
     */
    public static boolean canAccelerometerRotation() {
        int flag = Settings.System.getInt(UtilsConfig.getAppContext().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION,
                1);
        String msg = "canAccelerometerRotation:" + flag;
        if (flag == 1)
            return true;
        return false;
    }

    public static String getStackTraceString() {
        return getStackTraceString(-1);
    }

    /**
     * A limit of zero or less means no limit. Frames are taken in the order Thread.getStackTrace
     * returns them, one per line, so the frames of this call itself come first and use up small
     * limits.
     */
    public static String getStackTraceString(int maxTraceCount) {

        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        StringBuilder sb = new StringBuilder();
        if (maxTraceCount <= 0){
            maxTraceCount = Integer.MAX_VALUE;
        }
        for (StackTraceElement stackTraceElement : stackTraceElements) {
            sb.append(stackTraceElement.toString());
            sb.append("\n");
            maxTraceCount--;
            if (maxTraceCount <= 0){
                break;
            }
        }

        return sb.toString();
    }

    /**
     * Starts the home screen from the application context; NEW_TASK is needed because that context
     * is not an Activity. Failures are printed, not thrown.
     */
    public static void goDeviceHome() {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            UtilsConfig.getAppContext().startActivity(home);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only on the currently focused view and does nothing when there is none. Hiding uses
     * HIDE_NOT_ALWAYS and showing uses SHOW_IMPLICIT.
     */
    public static void hideInputMethod(Activity activity, boolean hide) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null && inputMethodManager != null) {
            if (hide) {
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            } else {
                inputMethodManager.showSoftInput(currentFocus, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    /**
     * False when there is no app context; otherwise it asks the package manager for the
     * picture-in-picture system feature.
     */
    public static boolean isSupportPipModeFeature() {
        Application appContext = UtilsConfig.getAppContext();
        if (appContext == null) {
            return false;
        }
        return appContext.getPackageManager().hasSystemFeature("android.software.picture_in_picture");
    }

    /**
     * 判断指定的进程名称是否在运行
     * @param targetProcessName 要检查进程的名称
     * @return true 进程处于运行中, false 进程没有运行
     */
    public static boolean isProcessRunning(String targetProcessName) {
        // Exact, case-sensitive match against the process names in the running-process list; a
        // null name or an empty list gives false.
        if (targetProcessName == null) {
            return false;
        }

        ActivityManager mActivityManager = (ActivityManager) UtilsConfig.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> allProcessList = mActivityManager.getRunningAppProcesses();

        if (!Utils.isEmpty(allProcessList)) {
            for (ActivityManager.RunningAppProcessInfo rapi : allProcessList) {
                if (targetProcessName.equals(rapi.processName)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * True only when a process whose name equals the package name exactly has foreground
     * importance; processes with a suffixed name are not counted.
     */
    public static boolean isAppForeground() {
        ActivityManager mActivityManager = (ActivityManager) UtilsConfig.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> allProcessList = mActivityManager.getRunningAppProcesses();

        if (!Utils.isEmpty(allProcessList)) {
            for (ActivityManager.RunningAppProcessInfo rapi : allProcessList) {
                if (!TextUtils.isEmpty(rapi.processName)
                        && rapi.processName.equals(UtilsConfig.getAppContext().getPackageName())
                        && (rapi.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 得到栈顶Activity
     * @param context
     */
    public static String getTopActivity(Context context) {
        // Looks only at the first running task. The top activity's class name is returned when its
        // package starts with this app's package name; otherwise, or on an Exception, the result
        // is "".
        String className = "";
        try {
            if (context == null) return className;
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                String packageName = context.getPackageName();
                List<ActivityManager.RunningTaskInfo> runningTaskInfo = am
                        .getRunningTasks(10);
                if (runningTaskInfo != null) {
                    int size = runningTaskInfo.size();
                    if (size > 0) {
                        String topPackageName = runningTaskInfo.get(0).topActivity
                                .getPackageName();
                        if (topPackageName.startsWith(packageName)) {
                            className = runningTaskInfo.get(0).topActivity
                                    .getClassName();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return className;
    }


    public static final String DIVICE_NAME_XIAOMI = "Xiaomi";
    /**
     * Exact, case-sensitive comparison of Build.MANUFACTURER with the constant.
     */
    public static boolean isXiaoMiDevice() {
        return DIVICE_NAME_XIAOMI.equals(android.os.Build.MANUFACTURER);
    }

    /**
     * Debug logging of where a touch is dispatched. It walks the private linked list of touch
     * targets in the ViewGroup through its child and next fields, and for a child that is itself a
     * ViewGroup, follows the first-target chain downward. Only the three listed reflective
     * exceptions are caught; others pass to the caller.
     */
    public static void printTouchEvent(MotionEvent ev, ViewGroup viewGroup) {
        try {
            Class<?> viewGroupClass = Class.forName("android.view.ViewGroup");
            Field mFirstTouchTargetField = viewGroupClass
                    .getDeclaredField("mFirstTouchTarget");
            mFirstTouchTargetField.setAccessible(true);// 允许访问private属性
            Object mFirstTouchTarget = mFirstTouchTargetField.get(viewGroup);
            Log.e("xxx", "dispatchTouchEvent" + ev);
            while (true) {
                if (mFirstTouchTarget != null) {
                    Class<?> mFirstTouchTargetClass = mFirstTouchTarget
                            .getClass();
                    // The child and next fields are looked up on the first node's class and reused
                    // for the nested nodes below.
                    Field childField = mFirstTouchTargetClass
                            .getDeclaredField("child");
                    childField.setAccessible(true);
                    Field nextField = mFirstTouchTargetClass
                            .getDeclaredField("next");
                    nextField.setAccessible(true);
                    View child = (View) childField.get(mFirstTouchTarget);
                    ViewGroup parent = (ViewGroup) child.getParent();
                    if (child instanceof ViewGroup) {
                        Log.e("xxx", "dispatchTouchEvent to viewGroup:"
                                + child.getId() + ",class:" + child.getClass() + ",parentid:" + parent.getId() + ",parentlclass:" + parent.getClass());
                        Object mFirstTouchTargetChild = mFirstTouchTargetField
                                .get(child);
                        while (mFirstTouchTargetChild != null) {
                            View subChildView = (View) childField
                                    .get(mFirstTouchTargetChild);

                            parent = (ViewGroup) child
                                    .getParent();
                            Log.e("xxx",
                                    "dispatchTouchEvent to children:"
                                            + subChildView.toString()
                                            + ",class:"
                                            + subChildView.getClass() + ",parentid:" + parent.getId() + ",parentlclass:" + parent.toString());
                            if (subChildView instanceof ViewGroup) { // 判断是否为viewgroup
                                mFirstTouchTargetChild = mFirstTouchTargetField
                                        .get(subChildView);
                            } else {
                                mFirstTouchTargetChild = null;
                            }

                        }
                    } else { // view

                        Log.e("xxx", "dispatchTouchEvent to child:"
                                + child.getId() + ",class:" + child.getClass() + ",parentid:" + parent.getId() + ",parentlclass:" + parent.getClass());
                    }
                    // next
                    mFirstTouchTarget = nextField.get(mFirstTouchTarget);
                } else {
                    break;
                }
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    /**
     * 其实就是获取系统的HOME Intent
     * @param ctx
     * @return
     */
    private static List<String> getLauncherList(Context ctx) {
        // Package names of every activity that answers the HOME intent with MATCH_DEFAULT_ONLY; a
        // package with several such activities appears more than once.
        List<String> ret = new ArrayList<>();
        PackageManager pkgMgr = ctx.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        List<ResolveInfo> result = BBGPackageManager.getApplicationByIntent(pkgMgr, intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : result) {
            ret.add(info.activityInfo.packageName);
        }
        return ret;
    }

    /**
     * True only when the top task's top activity belongs to a home-screen package, the screen is
     * on, and the keyguard is not restricting input. Each later check runs only when the earlier
     * ones passed.
     */
    public static boolean isInLaunch(Context ctx) {
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfo = am.getRunningTasks(1);
        boolean result2 = false;
        List<String> launchList = getLauncherList(ctx);
        if (launchList != null && launchList.size() > 0 && runningTaskInfo != null && runningTaskInfo.size() > 0) {
            if (launchList.contains(runningTaskInfo.get(0).topActivity.getPackageName())) {
                result2 = true;
            }
        }
        PowerManager power = (PowerManager) ctx.getSystemService(Context.POWER_SERVICE);
        if (result2) {
            result2 = power.isScreenOn() ? true : false;
        }
        KeyguardManager km = (KeyguardManager) ctx.getSystemService(Context.KEYGUARD_SERVICE);
        if (result2) {
            result2 = km.inKeyguardRestrictedInputMode() ? false : true;
        }
        return result2;
    }

    /**
     * 处理提示框在多窗口下的偏移量
     * @param x
     * @param y
     * @param activity
     * @return
     */
    public static Point getToastOffsetInMultiWindow(int x, int y, Activity activity){
        // Changes the offset only in multi-window mode with a decor view present. The decor view's
        // right and bottom edges serve as the window's width and height.
        if (MultiWindowObserver.isInMultiWindowMode(activity) && activity != null
                && activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
            int width = activity.getWindow().getDecorView().getRight(); //左边距离右边的距离
            int height = activity.getWindow().getDecorView().getBottom(); //左边距离底部的距离
            int screenWidth = AppUIUtils.getScreenWidth();
            int screenHeight = AppUIUtils.getScreenHeight();

            int[] location = new int[2];
            activity.getWindow().getDecorView().getLocationOnScreen(location);
            // A window at the screen origin that spans the full height shifts x left by half the
            // missing width; one that does not span the full height shifts y down by the missing
            // height. A window elsewhere shifts x right only when it spans the full height.
            // Example: a screen 1080 wide and a window 540 wide at the origin at full height give
            // x -= 270.
            if (location[0] == 0 && location[1] == 0) { //左上角
                if (height == screenHeight) { //单行为
                    x -= (screenWidth - width) / 2;
                } else {//两行为
                    y += (screenHeight-height);
                }
            } else {//右下角
                if (height == screenHeight) {//单行为
                    x += (screenWidth - width) / 2;
                }
            }
        }

        return new Point(x, y);
    }

    /**
     * 主动detach view
     * 如果view 没有被attach，则不会执行dispatchDetachedFromWindow
     */
    public static void detachView(View targetView) {
        // Detaches only views whose private mAttachInfo is set, that is views already attached to
        // a window, by calling the hidden dispatchDetachedFromWindow through reflection. Any
        // Exception is swallowed.
        if(targetView == null){
            return;
        }
        try {
            Object mAttachInfo = ReflectUtil.getField(View.class, "mAttachInfo", targetView);
            if(mAttachInfo == null){ //说明window尚未attach
                String.format("detachView(%s): mAttachInfo is null, no need to detach",
                        new Object[] {targetView.getClass()});
                return;
            }

            //执行
            Method dispatchDetachedFromWindow = ReflectUtil.getMethod(targetView, "dispatchDetachedFromWindow",
                    null);
            dispatchDetachedFromWindow.invoke(targetView);
            String.format("detachView(%s): detach succeeded", new Object[]{targetView.getClass().getSimpleName()});
        } catch (Exception e) {
            String.format("detachView(%s): exception found, %s", new Object[]{targetView.getClass().getSimpleName(), e.toString()});
       }
    }

    /**
     * 根据毫秒返回时分秒
     * @param time 时长，以毫秒为单位
     * @return 如：1小时0分钟35秒500毫秒
     */
    public static String getDurationTime(Long time) {
        // Splits milliseconds into hours, minutes, seconds and milliseconds, with every part
        // printed even when zero and hours not capped. Example: 3635500 gives second 3635 and
        // millisecond 500, then minute 60 and second 35, then hour 1 and minute 0, so 1 hour 0
        // minutes 35 seconds 500 milliseconds. A null argument throws on unboxing.
        int second = time.intValue() / 1000;
        int millisecond = time.intValue() % 1000;
        int minute = 0;
        int hour = 0;

        if (second >= 60) {
            minute = second / 60;
            second = second % 60;
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        return hour + "小时"+minute + "分钟" + second + "秒" + millisecond + "毫秒";
    }
}
