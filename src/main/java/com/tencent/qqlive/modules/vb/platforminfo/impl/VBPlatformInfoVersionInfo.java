/*
 * Keeps app version name, version code, app id and channel id in the key-value store under fixed
 * keys through VBPlatformInfoKV. The platform id comes from a weakly held callback, with a static
 * default as fallback, and the platform version is assembled from the device model and OS build
 * fields. The constructor registers a listener on the channel-id key; when the store reports a new
 * Integer value there, it is pushed to every registered channel-id callback. Both kinds of
 * callback are held weakly, so callers must keep their own strong references for them to stay
 * registered.
 */
package com.tencent.qqlive.modules.vb.platforminfo.impl;

import android.os.Build;

import com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor;
import com.tencent.qqlive.modules.vb.platforminfo.export.IVBChannelIdInfoCallBack;
import com.tencent.qqlive.modules.vb.platforminfo.export.VersionInfoCallBack;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class VBPlatformInfoVersionInfo implements IVBPlatformInfoVersionInfo {

    /**
     * The set is backed by a synchronized WeakHashMap: callbacks are matched by equals/hashCode, a
     * duplicate add returns false, and an entry disappears once its callback is garbage collected.
     */
    private final Set<IVBChannelIdInfoCallBack> mChannelIdInfoCallBacks =
            Collections.newSetFromMap(Collections.synchronizedMap(new WeakHashMap<IVBChannelIdInfoCallBack, Boolean>()));
    /**
     * Only a weak reference is kept; once the caller drops the callback, getPlatformId falls back
     * to the default.
     */
    private WeakReference<VersionInfoCallBack> mVersionInfoCallBackWeakReference = null;
    /**
     * Static, so one default is shared by all instances; volatile so a value set on one thread is
     * seen by getPlatformId on another.
     */
    private static volatile int mDefaultPlatformId;
    /**
     * Returned when the store has no channel id; when no KV implementation is set, the facade
     * returns 0 instead.
     */
    private static final int CHANNEL_ID_UNKNOWN = -1;

    /**
     * Keyed on the same string storeChannelId writes, so the value reported for this key is the
     * channel id.
     */
    private OnVBPlatformInfoKVValueChangeListener mKVChannelIdValueChangeListener = new OnVBPlatformInfoKVValueChangeListener(
            "vb_platformInfo_channel_id"
    ) {

        @Override
        public void onValueChange() {
            // updateValue is filled in by the KV adapter just before onValueChange; null or
            // non-Integer values, such as a string under this key, are ignored.
            if (updateValue == null) {
                return;
            }
            if (!(updateValue instanceof Integer)) {
                return;
            }
            final int value = (int) updateValue;
            notifyChannelIdChange(value);
        }
    };

    /**
     * Registration returns false and is not retried when VBPlatformInfoKV has no implementation
     * yet, in which case channel-id callbacks never fire for this instance.
     */
    public VBPlatformInfoVersionInfo() {
        registerKVOnChangeListener();
    }

    @Override
    public void setVersionInfoCallBack(VersionInfoCallBack versionInfoCallBack) {
        mVersionInfoCallBackWeakReference = new WeakReference<>(versionInfoCallBack);
    }

    @Override
    public String getVersionName() {
        return VBPlatformInfoKV.getString("vb_platformInfo_version_name", "");
    }

    @Override
    public void storeVersionName(String versionName) {
        VBPlatformInfoKV.put("vb_platformInfo_version_name", versionName, true);
    }

    @Override
    public int getVersionCode() {
        return VBPlatformInfoKV.getInteger("vb_platformInfo_version_code", 0);
    }

    @Override
    public void storeVersionCode(int versionCode) {
        VBPlatformInfoKV.put("vb_platformInfo_version_code", versionCode, true);
    }

    @Override
    public void setDefaultPlatformId(int platformId) {
        mDefaultPlatformId = platformId;
    }

    @Override
    public int getPlatformId() {
        // The weak reference is read once into a local so the referent cannot be cleared between
        // the null check and the call.
        VersionInfoCallBack versionInfoCallBack = mVersionInfoCallBackWeakReference != null ? mVersionInfoCallBackWeakReference.get() : null;
        if (versionInfoCallBack != null) {
            return versionInfoCallBack.getPlatformId();
        }
        VBPlatformInfoLog.i(VBPlatformInfoLog.VERSION_INFO, "getPlatformId() versionInfoCallBack is null return default " + mDefaultPlatformId);
        return mDefaultPlatformId;
    }

    @Override
    public String getPlatformVersion() {
        int versionNum = android.os.Build.VERSION.SDK_INT;
        // Both branches produce the same layout, model, API level and release, e.g.
        // "<model>,33,13" for API level 33 on Android 13.
        if (versionNum >= 15) {
            return DeviceInfoMonitor.getModel() + "," + android.os.Build.VERSION.SDK_INT + "," + android.os.Build.VERSION.RELEASE;
        }
        return DeviceInfoMonitor.getModel() + "," + android.os.Build.VERSION.SDK + "," + android.os.Build.VERSION.RELEASE;
    }

    @Override
    public void storeAppId(int appId) {
        VBPlatformInfoKV.put("vb_platformInfo_app_id", appId, true);
    }

    @Override
    public int getAppId() {
        return VBPlatformInfoKV.getInteger("vb_platformInfo_app_id", 0);
    }

    @Override
    public int getChannelId() {
        return VBPlatformInfoKV.getInteger("vb_platformInfo_channel_id", CHANNEL_ID_UNKNOWN);
    }

    @Override
    public void storeChannelId(int channelId) {
        // Written with isNeedSync true; callbacks are notified only if the store reports the
        // change back through the key listener.
        VBPlatformInfoKV.put("vb_platformInfo_channel_id", channelId, true);
        VBPlatformInfoLog.i(VBPlatformInfoLog.VERSION_INFO, "storeChannelId() new channelId is " + channelId);
    }

    @Override
    public boolean registerChannelIdInfoCallBack(IVBChannelIdInfoCallBack channelIdInfoCallBack) {
        // Returns false for null and also when an equal callback is already registered.
        if (channelIdInfoCallBack == null) {
            return false;
        }
        return mChannelIdInfoCallBacks.add(channelIdInfoCallBack);
    }

    @Override
    public boolean unregisterChannelIdInfoCallBack(IVBChannelIdInfoCallBack channelIdInfoCallBack) {
        return mChannelIdInfoCallBacks.remove(channelIdInfoCallBack);
    }

    private void registerKVOnChangeListener() {
        VBPlatformInfoKV.registerOnChangeListener(mKVChannelIdValueChangeListener);
    }

    private void notifyChannelIdChange(int newChannelId) {
        // Iterates a copy, taken under the lock of the synchronized map behind the set.
        for (IVBChannelIdInfoCallBack channelIdInfoCallBack : new ArrayList<>(mChannelIdInfoCallBacks)) {
            // Because a copy is iterated, a callback can unregister itself here without disturbing
            // the loop; callbacks run on whichever thread the store reports the change on.
            channelIdInfoCallBack.onChannelIdInfoUpdated(newChannelId);
        }
    }

    @Override
    public String toString() {
        // Each getter reads the store again, and getPlatformId may write a log line while this
        // string is built.
        return "VersionCode=" + getVersionCode() + "\n" +
                " VersionName=" + getVersionName() + "\n" +
                " PlatformVersion=" + getPlatformVersion() + "\n" +
                " AppId=" + getAppId() + "\n" +
                " PlatformId=" + getPlatformId() + "\n" +
                " ChannelId=" + getChannelId();
    }
}
