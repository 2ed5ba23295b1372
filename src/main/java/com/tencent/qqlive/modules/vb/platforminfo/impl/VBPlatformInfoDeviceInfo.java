/*
 * Gathers device facts for the platform-info module: portrait-ordered screen and full-screen
 * sizes, Android ID, model, manufacturer, density, IMEI/IMSI, device type and two UI size types.
 * Most values are read lazily on first request and cached in fields. IMEI and IMSI are cached in
 * the VBPlatformInfoKV store instead. setAppContext must run before any context-dependent getter,
 * or that getter returns empty or zero. Device type and UI size types come from a weakly held
 * DeviceInfoCallBack, with a default or stored value as fallback; UI size types from the callback
 * are written to the store, and the constructor registers listeners on those keys that forward a
 * valid new type to every registered callback.
 */
package com.tencent.qqlive.modules.vb.platforminfo.impl;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor;
import com.tencent.qqlive.modules.vb.platforminfo.export.DeviceInfoCallBack;
import com.tencent.qqlive.modules.vb.platforminfo.export.IVBCurrentWindowUiSizeInfoCallBack;
import com.tencent.qqlive.modules.vb.platforminfo.export.IVBMaxUiSizeInfoCallBack;
import com.tencent.qqlive.modules.vb.platforminfo.export.UISizeType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class VBPlatformInfoDeviceInfo implements IVBPlatformInfoDeviceInfo {

    private Context mAppContext;
    /**
     * Returned by getDeviceType whenever no callback is alive; it stays 1 until
     * setDefaultDeviceType changes it.
     */
    private volatile int mDefaultDeviceType = 1;
    /**
     * Set after the first hardware read attempt so that a read that yields nothing is not repeated
     * on every call; nothing in this class clears it or the IMSI flag.
     */
    private volatile boolean mIsIMEIAcquired;
    private volatile boolean mIsIMSIAcquired;
    private String mAndroidId = "";
    private String mModel = "";
    private String mManufacturer = "";
    private int mDensityDpi;
    /**
     * Guards the lazy fill of all four screen size fields, where zero means not yet measured.
     */
    private final Object mScreenSizeLock = new Object();
    private volatile int mScreenWidth;
    private volatile int mScreenHeight;
    private volatile int mFullScreenWidth;
    private volatile int mFullScreenHeight;
    /**
     * Both listener sets are backed by a synchronized WeakHashMap, so a registrant that nothing
     * else references can drop out, and a second add of an equal listener returns false.
     */
    private final Set<IVBMaxUiSizeInfoCallBack> mMaxUiSizeInfoCallBacks = Collections.newSetFromMap(Collections.synchronizedMap(new WeakHashMap<>()));
    private final Set<IVBCurrentWindowUiSizeInfoCallBack> mCurrentWindowUiSizeInfoCallBacks = Collections.newSetFromMap(Collections.synchronizedMap(new WeakHashMap<>()));
    /**
     * Only a weak reference is kept, so the caller must hold the callback strongly or getters fall
     * back to defaults and stored values.
     */
    private WeakReference<DeviceInfoCallBack> mDeviceInfoCallBackWeakReference = null;

    /**
     * Listens on the stored max UI size type and ignores an updated value that is null, not an
     * Integer, or one that UISizeType.fromValue maps to null.
     */
    private final OnVBPlatformInfoKVValueChangeListener mKVMaxUiSizeTypeValueChangeListener = new OnVBPlatformInfoKVValueChangeListener("vb_platformInfo_max_ui_size_type") {
        @Override
        public void onValueChange() {
            if (updateValue == null) {
                return;
            }
            if (!(updateValue instanceof Integer)) {
                return;
            }
            UISizeType newUiSizeType = UISizeType.fromValue((Integer) updateValue);
            if (newUiSizeType == null) {
                return;
            }
            notifyMaxUiSizeTypeInfoChange(newUiSizeType);
        }
    };

    /**
     * Same filtering as the max UI size listener, applied to the current window UI size type key.
     */
    private final OnVBPlatformInfoKVValueChangeListener mKVCurrentWindowUiSizeTypeValueChangeListener = new OnVBPlatformInfoKVValueChangeListener("vb_platformInfo_current_window_ui_size_type") {
        @Override
        public void onValueChange() {
            if (updateValue == null) {
                return;
            }
            if (!(updateValue instanceof Integer)) {
                return;
            }
            UISizeType newUiSizeType = UISizeType.fromValue((Integer) updateValue);
            if (newUiSizeType == null) {
                return;
            }
            notifyCurrentWindowUiSizeTypeInfoChange(newUiSizeType);
        }
    };

    /**
     * Listeners are registered once per instance, and nothing in this class unregisters them.
     */
    public VBPlatformInfoDeviceInfo() {
        registerKVOnChangeListener();
    }

    @Override
    public void setAppContext(Context appContext) {
        mAppContext = appContext;
    }

    @Override
    public void setDefaultDeviceType(int defaultDeviceType) {
        this.mDefaultDeviceType = defaultDeviceType;
    }

    @Override
    public void setDeviceInfoCallBack(DeviceInfoCallBack deviceInfoCallBack) {
        mDeviceInfoCallBackWeakReference = new WeakReference<>(deviceInfoCallBack);
    }

    /**
     * Double-checked locking on a volatile field; if measuring fails because there is no context,
     * the width stays zero and the next call tries again.
     */
    @Override
    public int getScreenWidth() {
        if (mScreenWidth == 0) {
            synchronized (mScreenSizeLock) {
                if (mScreenWidth == 0) {
                    // Fills width and height together, so a later getScreenHeight finds its field
                    // already set and skips the lock.
                    getScreenSize();
                }
            }
        }
        return mScreenWidth;
    }

    @Override
    public int getScreenHeight() {
        if (mScreenHeight == 0) {
            synchronized (mScreenSizeLock) {
                if (mScreenHeight == 0) {
                    getScreenSize();
                }
            }
        }
        return mScreenHeight;
    }

    @Override
    public int getFullScreenWidth() {
        if (mFullScreenWidth == 0) {
            synchronized (mScreenSizeLock) {
                if (mFullScreenWidth == 0) {
                    getFullScreenSize();
                }
            }
        }
        return mFullScreenWidth;
    }

    @Override
    public int getFullScreenHeight() {
        if (mFullScreenHeight == 0) {
            synchronized (mScreenSizeLock) {
                if (mFullScreenHeight == 0) {
                    getFullScreenSize();
                }
            }
        }
        return mFullScreenHeight;
    }

    /**
     * Stores sizes in portrait order: in landscape with widthPixels 2340 and heightPixels 1080 it
     * stores width 1080 and height 2340; for an undefined orientation the smaller side becomes the
     * width.
     */
    private void getScreenSize() {
        if (mAppContext == null) {
            VBPlatformInfoLog.e("PlatformInfo_Device", "getScreenSize() mAppContext is null cancel");
            return;
        }

        Resources displayResource = mAppContext.getResources();
        int orientation = displayResource.getConfiguration().orientation;
        int screenWidth = displayResource.getDisplayMetrics().widthPixels;
        int screenHeight = displayResource.getDisplayMetrics().heightPixels;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            fillScreenSize(screenWidth, screenHeight);
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fillScreenSize(screenHeight, screenWidth);
        } else {
            fillScreenSize(Math.min(screenWidth, screenHeight), Math.max(screenWidth, screenHeight));
        }
        // Logs the raw metrics, which in landscape are the reverse of the stored pair.
        VBPlatformInfoLog.i("PlatformInfo_Device", "getScreenSize() screenWidth " + screenWidth
                + " screenHeight " + screenHeight);
    }

    private void fillScreenSize(int screenWidth, int screenHeight) {
        mScreenWidth = screenWidth;
        mScreenHeight = screenHeight;
    }

    /**
     * getRealMetrics only exists from API 17, so older devices reuse the plain display metrics for
     * the full size; the caller already holds mScreenSizeLock, and the nested entry is allowed
     * because Java locks are reentrant.
     */
    private void getFullScreenSize() {
        // api<17使用系统提供的方法
        if (android.os.Build.VERSION.SDK_INT < 17) {
            getScreenSize();
            mFullScreenWidth = mScreenWidth;
            mFullScreenHeight = mScreenHeight;
            return;
        }

        if (mAppContext == null) {
            VBPlatformInfoLog.e("PlatformInfo_Device", "getScreenSize() mAppContext is null cancel");
            return;
        }

        int orientation = mAppContext.getResources().getConfiguration().orientation;
        WindowManager wManager = (WindowManager) mAppContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Real metrics give the whole display without subtracting system decorations, unlike
        // Resources.getDisplayMetrics used for getScreenSize.
        wManager.getDefaultDisplay().getRealMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // Same portrait ordering as getScreenSize, applied to the real metrics.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            fillFullScreenSize(screenWidth, screenHeight);
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fillFullScreenSize(screenHeight, screenWidth);
        } else {
            fillFullScreenSize(Math.min(screenWidth, screenHeight), Math.max(screenWidth, screenHeight));
        }
        VBPlatformInfoLog.i("PlatformInfo_Device", "getRealScreenSize() screenWidth " +
                screenWidth + " screenHeight " + screenHeight);
    }

    private void fillFullScreenSize(int fullScreenWidth, int fullScreenHeight) {
        mFullScreenWidth = fullScreenWidth;
        mFullScreenHeight = fullScreenHeight;
    }

    /**
     * The context and resolver checks run before the cache check, so even a cached ID comes back
     * as "" once the context is missing.
     */
    @Override
    public String getDeviceId() {
        if (mAppContext == null) {
            VBPlatformInfoLog.e("PlatformInfo_Device", "getDeviceId() mAppContext is null cancel");
            return "";
        }

        ContentResolver contentResolver = mAppContext.getContentResolver();
        if (contentResolver == null) {
            VBPlatformInfoLog.e("PlatformInfo_Device", "getDeviceId() mAppContext.getContentResolver() return null cancel");
            return "";
        }

        // Only a non-empty ID counts as cached; an exception leaves the field empty, and the next
        // call reads again.
        if (TextUtils.isEmpty(mAndroidId)) {
            try {
                synchronized (this) {
                    mAndroidId = com.tencent.qmethod.protection.monitor.DeviceInfoMonitor.getString(mAppContext.getContentResolver(), "android_id");
                }
            } catch (Exception e) {
                VBPlatformInfoLog.i("PlatformInfo_Device", "getDeviceId() error " + e.getMessage());
            }

        }
        return mAndroidId;
    }

    @Override
    public String getDeviceModel() {
        // An empty model is treated as unread, so it is queried again on the next call.
        if (TextUtils.isEmpty(mModel)) {
            synchronized (this) {
                mModel = DeviceInfoMonitor.getModel();
            }
        }
        return mModel;
    }

    /**
     * The callback is asked on every call, so a live callback always overrides the default.
     */
    @Override
    public int getDeviceType() {
        DeviceInfoCallBack deviceInfoCallBack = null;
        if (mDeviceInfoCallBackWeakReference != null) {
            deviceInfoCallBack = mDeviceInfoCallBackWeakReference.get();
        }
        if (deviceInfoCallBack != null) {
            VBPlatformInfoLog.i("PlatformInfo_Device", "getDeviceType() get from callback");
            return deviceInfoCallBack.getDeviceType();
        }
        VBPlatformInfoLog.i("PlatformInfo_Device", "getDeviceType() deviceInfoCallBack is null return default " + mDefaultDeviceType);
        return mDefaultDeviceType;
    }

    @Override
    public String getIMEI() {
        // From API 29 the method returns "" without touching the store or the hardware.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            return "";
        }

        //get from kv
        String imei = getIMEIFromKV();
        if (!TextUtils.isEmpty(imei)) {
            return imei;
        }

        // prevent frequent access
        if (mIsIMEIAcquired) {
            return "";
        }
        // The read also stores a non-empty IMSI, so a later getIMSI can be served from the store
        // even though mIsIMSIAcquired is still false.
        IMEIAndIMSIInfo imeiAndIMSIInfo = updateDeviceIMEIAndIMSISaveToKV();
        mIsIMEIAcquired = true;
        // Example: with permission denied, the first call finds the store empty, reads "", sets
        // the flag and returns ""; every later call returns "" straight away.
        return imeiAndIMSIInfo.imei;
    }

    private String getIMEIFromKV() {
        return VBPlatformInfoKV.getString("vb_platformInfo_imei", "");
    }

    @Override
    public String getIMSI() {
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            return "";
        }

        //Get from the kv first.
        String imsi = getIMSIFromKV();
        if (!TextUtils.isEmpty(imsi)) {
            return imsi;
        }

        // prevent frequent access
        if (mIsIMSIAcquired) {
            return "";
        }
        IMEIAndIMSIInfo imeiAndIMSIInfo = updateDeviceIMEIAndIMSISaveToKV();
        mIsIMSIAcquired = true;
        return imeiAndIMSIInfo.imsi;
    }

    private String getIMSIFromKV() {
        return VBPlatformInfoKV.getString("vb_platformInfo_imsi", "");
    }

    /**
     * Reads IMEI and IMSI in one pass, and always returns non-null strings, so both getters can
     * use the fields without null checks.
     */
    private IMEIAndIMSIInfo updateDeviceIMEIAndIMSISaveToKV() {
        if (mAppContext == null) {
            VBPlatformInfoLog.e("PlatformInfo_Device", "updateDeviceIMESAndIMSI() mAppContext is null cancel");
            return new IMEIAndIMSIInfo("", "");
        }

        String imei = null;
        String imsi = null;
        try {
            if (checkPermission(mAppContext, Manifest.permission.READ_PHONE_STATE)) {
                TelephonyManager tm = (TelephonyManager) mAppContext.getSystemService(Context.TELEPHONY_SERVICE);
                if (null != tm) {
                    // TelephonyManager.getImei exists from API 26; older versions use getDeviceId.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        imei = DeviceInfoMonitor.getImei(tm);
                    } else {
                        imei = DeviceInfoMonitor.getDeviceId(tm);
                    }

                    imsi = DeviceInfoMonitor.getSubscriberId(tm);
                }
            }
        } catch (Throwable e) {
            VBPlatformInfoLog.i("PlatformInfo_Device", "updateDeviceIMESAndIMSI() error " + e.getMessage());
        }

        if (imei == null) {
            imei = "";
        }

        if (imsi == null) {
            imsi = "";
        }

        //Cache the imei and imsi only when they are not empty
        if (!TextUtils.isEmpty(imei)) {
            VBPlatformInfoKV.put("vb_platformInfo_imei", imei, true);
        }
        if (!TextUtils.isEmpty(imsi)) {
            VBPlatformInfoKV.put("vb_platformInfo_imsi", imsi, true);
        }
        return new IMEIAndIMSIInfo(imei, imsi);
    }

    /**
     * Below API 23 permissions are granted at install time, so it returns true without asking; a
     * null context, an empty permission name or an exception all yield false.
     */
    public boolean checkPermission(Context context, String permission) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }

        if (context == null) {
            return false;
        }

        boolean result = false;
        if (!TextUtils.isEmpty(permission)) {
            try {
                result = PackageManager.PERMISSION_GRANTED == context.checkPermission(
                        permission, android.os.Process.myPid(), android.os.Process.myUid());

            } catch (Exception e) {
                VBPlatformInfoLog.e("PlatformInfo_Device", "checkPermission() error " + e.getMessage());
            }
        }
        return result;
    }

    /**
     * Plain holder for one read; the instances built in this class always carry non-null strings.
     */
    public static class IMEIAndIMSIInfo {

        public String imei;
        public String imsi;

        public IMEIAndIMSIInfo(String imei, String imsi) {
            this.imei = imei;
            this.imsi = imsi;
        }
    }

    @Override
    public String getManufacturer() {
        // Build.MANUFACTURER is fixed for the process, so after the first non-empty read the field
        // never changes.
        if (TextUtils.isEmpty(mManufacturer)) {
            synchronized (this) {
                mManufacturer = Build.MANUFACTURER;
            }
        }
        return mManufacturer;
    }

    /**
     * A missing context returns 0 on every call; the density is cached only once it is non-zero.
     */
    @Override
    public int getDensityDpi() {
        if (mAppContext == null) {
            VBPlatformInfoLog.e("PlatformInfo_Device", "getDensityDpi() but mAppContext is null return 0");
            return 0;
        }
        if (mDensityDpi == 0) {
            synchronized (this) {
                mDensityDpi = mAppContext.getResources().getDisplayMetrics().densityDpi;
            }
        }
        return mDensityDpi;
    }

    /**
     * Integer form of the same type getMaxUiSizeType returns, obtained through the same
     * callback-then-store lookup.
     */
    @Override
    public int getMaxUiSizeByUiSizeType() {
        return getMaxUiSizeTypeFromCallBack().getTypeValue();
    }

    @Override
    public UISizeType getMaxUiSizeType() {
        return getMaxUiSizeTypeFromCallBack();
    }

    /**
     * A type from the callback wins and is written to the store; without one, the stored value is
     * used, and REGULAR is the result when nothing has been stored.
     */
    private UISizeType getMaxUiSizeTypeFromCallBack() {
        DeviceInfoCallBack deviceInfoCallBack = null;
        if (mDeviceInfoCallBackWeakReference != null) {
            deviceInfoCallBack = mDeviceInfoCallBackWeakReference.get();
        }

        UISizeType maxUiSizeType = null;
        if (deviceInfoCallBack != null) {
            maxUiSizeType = deviceInfoCallBack.getMaxUISizeType();
        }

        //Store only if value changes.
        if (maxUiSizeType != null) {
            // With the key missing, the stored value reads as -1, so any type value other than -1
            // is written on first sight; later calls write only when the type changes.
            compareAndSetKV("vb_platformInfo_max_ui_size_type", maxUiSizeType.getTypeValue(), -1, true);
            return maxUiSizeType;
        }

        //maxUiSizeType is null
        VBPlatformInfoLog.i("PlatformInfo_Device", "getMaxUiSizeTypeFromCallBack() deviceInfoCallBack is null return from kv");
        return UISizeType.fromValue(VBPlatformInfoKV.getInteger("vb_platformInfo_max_ui_size_type", UISizeType.REGULAR.getTypeValue()));
    }

    @Override
    public int getCurrentWindowUiSizeByUiSizeType() {
        return getCurrentWindowUiSizeTypeFromCallBack().getTypeValue();
    }

    @Override
    public boolean registerMaxUiSizeInfoCallBack(IVBMaxUiSizeInfoCallBack maxUiSizeInfoCallBack) {
        if (maxUiSizeInfoCallBack == null) {
            return false;
        }
        return mMaxUiSizeInfoCallBacks.add(maxUiSizeInfoCallBack);
    }

    @Override
    public boolean unregisterMaxUiSizeInfoCallBack(IVBMaxUiSizeInfoCallBack maxUiSizeInfoCallBack) {
        return mMaxUiSizeInfoCallBacks.remove(maxUiSizeInfoCallBack);
    }

    @Override
    public UISizeType getCurrentWindowUiSizeType() {
        return getCurrentWindowUiSizeTypeFromCallBack();
    }

    /**
     * Same callback-then-store lookup as the max UI size type, under the current window key.
     */
    private UISizeType getCurrentWindowUiSizeTypeFromCallBack() {
        DeviceInfoCallBack deviceInfoCallBack = null;
        if (mDeviceInfoCallBackWeakReference != null) {
            deviceInfoCallBack = mDeviceInfoCallBackWeakReference.get();
        }
        UISizeType currentWindowUiSizeType = null;
        if (deviceInfoCallBack != null) {
            currentWindowUiSizeType = deviceInfoCallBack.getCurrentWindowUISizeType();
        }
        if (currentWindowUiSizeType != null) {
            //Store only if value changes.
            compareAndSetKV("vb_platformInfo_current_window_ui_size_type", currentWindowUiSizeType.getTypeValue(), -1, true);
            return currentWindowUiSizeType;
        }
        VBPlatformInfoLog.i("PlatformInfo_Device", "getCurrentWindowUiSizeTypeFromCallBack() deviceInfoCallBack is null return from kv");
        return UISizeType.fromValue(VBPlatformInfoKV.getInteger("vb_platformInfo_current_window_ui_size_type", UISizeType.REGULAR.getTypeValue()));
    }

    /**
     * Example: stored 2 and new 2 returns without writing; stored 2 and new 3 writes 3, passing
     * async through to the store.
     */
    private void compareAndSetKV(String key, int newValue, int defValue, boolean async) {
        int storedValue = VBPlatformInfoKV.getInteger(key, defValue);
        if (storedValue == newValue) {
            return;
        }
        VBPlatformInfoKV.put(key, newValue, async);
    }

    @Override
    public boolean registerCurrentWindowUiSizeInfoCallBack(IVBCurrentWindowUiSizeInfoCallBack currentWindowUiSizeInfoCallBack) {
        if (currentWindowUiSizeInfoCallBack == null) {
            return false;
        }
        return mCurrentWindowUiSizeInfoCallBacks.add(currentWindowUiSizeInfoCallBack);
    }

    @Override
    public boolean unregisterCurrentWindowUiSizeInfoCallBack(IVBCurrentWindowUiSizeInfoCallBack currentWindowUiSizeInfoCallBack) {
        return mCurrentWindowUiSizeInfoCallBacks.remove(currentWindowUiSizeInfoCallBack);
    }

    private void registerKVOnChangeListener() {
        VBPlatformInfoKV.registerOnChangeListener(mKVMaxUiSizeTypeValueChangeListener);
        VBPlatformInfoKV.registerOnChangeListener(mKVCurrentWindowUiSizeTypeValueChangeListener);
    }

    private void notifyMaxUiSizeTypeInfoChange(UISizeType newUiSizeType) {
        // Iterates a copy: the set's toArray holds the lock of the synchronized map behind it,
        // which a lock on the set itself would not.
        for (IVBMaxUiSizeInfoCallBack maxUiSizeInfoCallBack : new ArrayList<>(mMaxUiSizeInfoCallBacks)) {
            maxUiSizeInfoCallBack.onMaxUiSizeTypeInfoUpdated(newUiSizeType);
        }
    }

    private void notifyCurrentWindowUiSizeTypeInfoChange(UISizeType newUiSizeType) {
        // Iterates a copy, taken under the lock of the synchronized map behind the set.
        for (IVBCurrentWindowUiSizeInfoCallBack currentWindowUiSizeInfoCallBack : new ArrayList<>(mCurrentWindowUiSizeInfoCallBacks)) {
            currentWindowUiSizeInfoCallBack.onCurrentWindowUiSizeTypeUpdated(newUiSizeType);
        }
    }

    /**
     * Calling this runs every lazy read, including the one-time IMEI/IMSI hardware read and UI
     * size type writes to the store.
     */
    @Override
    public String toString() {
        String sb = "IMEI=" + this.getIMEI() + "\n" +
                " IMSI" + "=" + this.getIMSI() + "\n" +
                " DeviceId" + "=" + this.getDeviceId() + "\n" +
                " Model" + "=" + this.getDeviceModel() + "\n" +
                " DeviceType" + "=" + this.getDeviceType() + "\n" +
                " Manufacturer" + "=" + this.getManufacturer() + "\n" +
                " DensityDpi" + "=" + this.getDensityDpi() + "\n" +
                " ScreenWidth" + "=" + this.getScreenWidth() + "\n" +
                " ScreenHeight" + "=" + this.getScreenHeight() + "\n" +
                " FullScreenWidth" + "=" + this.getFullScreenWidth() + "\n" +
                " FullScreenHeight" + "=" + this.getFullScreenHeight() + "\n" +
                " MaxUiSizeByUiSizeType" + "=" + this.getMaxUiSizeByUiSizeType() + "\n" +
                " CurrentWindowUiSizeByUiSizeType" + "=" + this.getCurrentWindowUiSizeByUiSizeType() + "\n" +
                " MaxUiSizeByUiSizeType" + "=" + this.getMaxUiSizeType() + "\n" +
                " CurrentWindowUiSizeByUiSizeType" + "=" + this.getCurrentWindowUiSizeType();
        return sb;
    }
}
