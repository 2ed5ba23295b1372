/*
 * Builds an "&"-separated key=value description of the device for the networking layer. It covers
 * the device id, model, OS, network type, storage, screen, ROM, CPU and memory. The static part is
 * cached in mSimpleDeviceInfo and rebuilt on demand or on every network change, because the
 * singleton registers itself with NetworkDash. Each call then appends a runtime part that is never
 * cached. That part holds persisted extras, in-memory key/value pairs and the foreground state.
 */
package com.tencent.wnsnetsdk.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.tencent.wnsnetsdk.base.Global;
import com.tencent.wnsnetsdk.base.os.PropertyUtils;
import com.tencent.wnsnetsdk.base.os.info.NetworkDash;
import com.tencent.wnsnetsdk.base.os.info.NetworkState;
import com.tencent.wnsnetsdk.base.os.info.NetworkStateListener;
import com.tencent.wnsnetsdk.base.os.info.StorageDash;
import com.tencent.wnsnetsdk.base.util.StrUtils;
import com.tencent.wnsnetsdk.data.Option;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.service.WnsGlobal;

import java.util.HashMap;
import java.util.Map;

public class DeviceInfos implements NetworkStateListener {

	private final static String TAG = "DeviceInfos";
	private final static String KEY_EXTRA_DEVICEINFOS = "extra_deviceinfos";

	/**
	 * Created eagerly; construction registers the network listener, so cache refreshes begin as
	 * soon as the class loads.
	 */
	private static DeviceInfos deviceInfos = new DeviceInfos();

	private String mSimpleDeviceInfo = null;
	/**
	 * Once non-empty, the host callback is no longer consulted for "i=". Only a host-supplied id
	 * is stored here; an IMEI fallback is not cached.
	 */
	private String mDeviceId = null;

    private DeviceInfos() {
		NetworkDash.addListener(this);
	}

	public synchronized static DeviceInfos getInstance() {
		return deviceInfos;
	}

	/**
	 * Synchronized so a network-triggered rebuild and a caller's request cannot interleave writes
	 * to the cache.
	 */
	public synchronized String getSimpleDeviceInfos(boolean refresh) {
		if (refresh || TextUtils.isEmpty(mSimpleDeviceInfo)) {
			DisplayMetrics metrics = new DisplayMetrics();
			Context ct = Global.getContext();
			// Without a context nothing can be measured, so the previous cached value is returned
			// as is.
			if (ct == null)
				return mSimpleDeviceInfo + getRuntimeDeviceinfos() + "&";
			WindowManager ws = (WindowManager) ct.getSystemService(Context.WINDOW_SERVICE);
			// If no display is available, metrics keep their zero defaults, giving "p=0*0" and
			// "d=0.0".
			if (ws != null && ws.getDefaultDisplay() != null) {
				ws.getDefaultDisplay().getMetrics(metrics);
			}
			StringBuilder buf = new StringBuilder();

			try {
				if (TextUtils.isEmpty(mDeviceId)) {
					final Map<String, String> map = Global.getHostInterface().getBusiDeviceinfos();
					String dmCTwid = null;
					if (map != null && !map.isEmpty() && map.containsKey("KEY_WNS_BUSI_DEVICE_ID")) {
						dmCTwid = map.get("KEY_WNS_BUSI_DEVICE_ID");
					}
					// The IMEI is used only when the host supplied no id and privacy mode is
					// enabled. Otherwise whatever the host gave, even empty, is stored in
					// mDeviceId.
					if (TextUtils.isEmpty(dmCTwid) && Global.isEnablePrivacy()) {
						dmCTwid = DeviceInfoUtil.getInstance().getImei();
					} else {
						mDeviceId = dmCTwid;
					}

			        if (TextUtils.isEmpty(dmCTwid)) {
						buf.append("i=").append("N/A").append('&');
			        } else {
						buf.append("i=").append(dmCTwid).append('&');
					}
				} else {
					buf.append("i=").append(mDeviceId).append('&');
				}
			} catch (Exception e) {
				buf.append("i=").append("N/A").append('&');
			}
			
			buf.append("m=").append(DeviceInfoUtil.getInstance().getPhoneModel()).append('&');
			buf.append("o=").append(android.os.Build.VERSION.RELEASE).append('&');
			buf.append("a=").append(android.os.Build.VERSION.SDK_INT).append('&');
			NetworkState st = NetworkDash.getCurrState();
			// "wan" is kept for NONE and for any type not listed below.
			String net = "wan";
			switch (st.getType()) {
			case NONE:
				break;
			case MOBILE_2G:
				net = "2g";
				break;
			case MOBILE_3G:
				net = "3g";
				break;
			case MOBILE_4G:
				net = "4g";
				break;
			case WIFI:
				net = "wifi";
				break;
			case ETHERNET:
				net = "ethernet";
				break;
			default:
				break;
			}
			buf.append("n=").append(net).append('&');
			buf.append("sc=").append(StorageDash.hasExternal() ? 1 : 0).append('&');
			buf.append("sd=").append("0").append('&');
			buf.append("p=").append(metrics.widthPixels).append('*').append(metrics.heightPixels).append('&');
			buf.append("f=").append(DeviceInfoUtil.getInstance().getManufacturerInfo()).append("&");
            buf.append("d=").append(metrics.density).append("&");
            // Global.getContext() is known to be non-null here because of the check above.
            buf.append("pid=").append(Global.getContext().getPackageName()).append("&");
            buf.append("aid=").append(getAndroidId()).append("&");
            buf.append("rom=").append(getRomInfo()).append("&");
            buf.append("cc=").append(PerformanceUtil.getNumCores()).append("&");
            buf.append("cf=").append(PerformanceUtil.getCpuFrequence()).append("&");
            buf.append("mm=").append(PerformanceUtil.getTotalMemory()).append("&");

			mSimpleDeviceInfo = buf.toString();
		}

        // The runtime part is recomputed on every call, so appState and the extras are current
        // even when the cache is reused.
        String retDeviceInfo = mSimpleDeviceInfo  + getRuntimeDeviceinfos() + "&";

		WnsLogUtils.autoTrace(4, TAG, "[Priv]device=" + retDeviceInfo, null);

		return  retDeviceInfo;
	}

    /**
     * appState is 1 in the background and 0 in the foreground. With no extras, the result is
     * "&appState=0" when the app is in the foreground.
     */
    private String getRuntimeDeviceinfos() {
		StringBuilder runtime = new StringBuilder(getExtraDeviceinfos())
				.append("&appState=").append(!WnsGlobal.isForeground() ? 1 : 0);

		return runtime.toString();
	}

	@Override
	public void onNetworkStateChanged(NetworkState oldState, NetworkState newState) {
		try {
			getSimpleDeviceInfos(true);
		} catch (Exception ignore) {
		}
	}

	/**
	 * Splits the build description on whitespace. It needs at least three tokens and returns the
	 * second and third joined by a comma, so "a b c d" gives "b,c"; anything shorter or empty
	 * gives "".
	 */
	private String getRomInfo() {
		String[] romStrings = null;
		String tmpString = null;
		tmpString = PropertyUtils.get("ro.build.description", "", 1500);

		if (!StrUtils.isTextEmpty(tmpString)) {
			romStrings = tmpString.split("\\s+");
			if (romStrings.length > 2) {
				return getRomVersion(tmpString);
			}
		} else {
			return "";
		}
		return "";
	}

	/**
	 * Re-splits the same string; getRomInfo only calls it after confirming that at least three
	 * tokens exist, so indexes 1 and 2 are in range.
	 */
	private String getRomVersion(String romString) {
		String[] tmpRomString = romString.split("\\s+");
		String retString = "";
		retString = tmpRomString[1] + "," + tmpRomString[2];
		return retString;
	}
	
	/**
	 * The persisted string comes first, followed by "&" only when non-empty. Then each in-memory
	 * pair is added as key=value&, in HashMap iteration order.
	 */
	private String getExtraDeviceinfos() {
		final String temp = Option.getString(KEY_EXTRA_DEVICEINFOS, "");
		String extra = TextUtils.isEmpty(temp) ? temp : temp + "&";
		synchronized (extraKV) {
			for (Map.Entry<String, String> entry : extraKV.entrySet()) {
				extra += entry.getKey() + "=" + entry.getValue() + "&";
			}
		}
		return extra;
	}

    /**
     * Because getExtraDeviceinfos reads this key on every call, the new value appears in the next
     * result without a refresh.
     */
    public void setExtraDeviceinfos(String infos) {
		Option.putString(KEY_EXTRA_DEVICEINFOS, infos).commit();
	}

	public String getAndroidId() {
		return DeviceInfoUtil.getInstance().getAndroidId();
	}

	/**
	 * Guarded by its own monitor rather than the instance lock, so setters here do not wait on a
	 * cache rebuild.
	 */
	private Map<String, String> extraKV = new HashMap<String, String>();

	public void setExtraDeviceinfosMemKV(String key, String value) {
		synchronized (extraKV) {
            extraKV.put(key, value);
		}
	}
	
	/**
	 * The new id is only used once the cache is rebuilt, on refresh=true or a network change.
	 */
	public synchronized void setDeviceId(String deviceId) {
		mDeviceId = deviceId;
	}
}
