/*
 * Wraps location, cell, Wi-Fi and Bluetooth scanning calls behind a per-call policy decision. Each
 * wrapper reads foreground state once, builds report parameters from it, asks Utils whether the
 * system API may run under the location category and a per-call key, calls the system only when
 * allowed, and then reports the call with the allow flag to PrivacyAPICallManager. Getters keep
 * their last real result in static fields and return it when a call is blocked, so a blocked read
 * yields the previous value, or null if none was ever read. Void and scan wrappers just skip the
 * system call when blocked, and listen gates only location-related event masks.
 */
package com.tencent.qmethod.protection.monitor;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.telephony.CellInfo;
import android.telephony.CellLocation;
import android.telephony.NetworkScan;
import android.telephony.NetworkScanRequest;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.telephony.TelephonyScanManager;

import com.tencent.qmethod.protection.core.PrivacyAPICallManager;
import com.tencent.qmethod.protection.core.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * 所有同步调用均是调该调用栈所在线程。
 */
public class LocationMonitor {

    public static final String TAG = "LocationMonitor";

    /**
     * Shared by every caller and every provider: an allowed read for one provider can be returned
     * to a later blocked call for a different provider.
     */
    private static Location lastLocation = null;

    /**
     * Holds the list from the last allowed getAllCellInfo; a blocked call returns this same
     * reference.
     */
    private static List<CellInfo> lastCellLInfo = null;

    /**
     * Replaced on every allowed getCellLocation, even when the system returns null, which then
     * becomes the cached value.
     */
    private static CellLocation lastCellLocation = null;

    /**
     * Last ServiceState from an allowed getServiceState; null until one succeeds.
     */
    private static ServiceState lastServiceState = null;

    /**
     * Last scan handle from an allowed requestNetworkScan, returned to blocked callers.
     */
    private static NetworkScan lastNetworkScan = null;

    /**
     * Last WifiInfo from an allowed getConnectionInfo; null until one has run.
     */
    private static WifiInfo sWifiInfo = null;

    /**
     * 拦截getLastKnownLocation接口
     * 参数：
     * 1、lastKnownLocation 可能是null
     *
     * @return lastKnownLocation
     */
    @SuppressLint("MissingPermission")
    public static Location getLastKnownLocation(LocationManager locationManager, String provider) {

        Location lastKnownLocation = null;

        // Foreground state is sampled once and reused for both the decision and the report
        // parameters, so the two agree even if the app changes state during the call.
        boolean isOnForeground = Utils.isAppOnForeground();

        HashMap<String, String> params = Utils.getReportParam(isOnForeground);
        // The key string must match the one passed to the report below; the decision and the log
        // are joined only by this text.
        boolean shouldReadValue = Utils
                .isEnableInvokeSystemApi("privacy_p_location", "getLastKnownLocation()",
                        isOnForeground);
        // When allowed, the fresh result, even null, overwrites the cache; when blocked, the cache
        // is returned, so a first blocked call before any allowed one returns null.
        if (shouldReadValue) {
            lastKnownLocation = locationManager.getLastKnownLocation(provider);
            lastLocation = lastKnownLocation;
        } else {
            lastKnownLocation = lastLocation;
        }
        // Reporting comes after the system call, so a SecurityException from the read skips the
        // report.
        PrivacyAPICallManager.handlePrivacyAPICall("privacy_p_location",
                "getLastKnownLocation()", shouldReadValue, params);
        return lastKnownLocation;
    }

    /**
     * 不具备返回值的函数拦截
     * 参数：
     * 1、locationManager.requestLocationUpdates
     */
    @SuppressLint("MissingPermission")
    public static void requestLocationUpdates(LocationManager locationManager, String provider, long minTime,
                                              float minDistance, LocationListener listener) {
        // No result to substitute, so a blocked request simply never registers the listener and
        // the caller sees no error, only no updates.
        boolean isOnForeground = Utils.isAppOnForeground();

        HashMap<String, String> params = Utils.getReportParam(isOnForeground);
        boolean shouldInvokeSystemApi = Utils
                .isEnableInvokeSystemApi("privacy_p_location",
                        "requestLocationUpdates(SLFL)", isOnForeground);
        if (shouldInvokeSystemApi) {
            locationManager.requestLocationUpdates(provider, minTime, minDistance, listener);
        }
        PrivacyAPICallManager.handlePrivacyAPICall("privacy_p_location",
                "requestLocationUpdates(SLFL)", shouldInvokeSystemApi, params);
    }

    /**
     * 不具备返回值的函数拦截
     * 参数：
     * 1、locationManager.requestLocationUpdates
     */
    @SuppressLint("MissingPermission")
    public static void requestLocationUpdates(LocationManager locationManager, String provider, long minTime,
                                              float minDistance, LocationListener listener, Looper looper) {
        // Checked and reported under the same key as the listener-only overload, so one policy
        // entry governs both forms.
        boolean isOnForeground = Utils.isAppOnForeground();

        HashMap<String, String> params = Utils.getReportParam(isOnForeground);
        boolean shouldInvokeSystemApi = Utils
                .isEnableInvokeSystemApi("privacy_p_location",
                        "requestLocationUpdates(SLFL)", isOnForeground);
        if (shouldInvokeSystemApi) {
            locationManager.requestLocationUpdates(provider, minTime, minDistance, listener, looper);
        }
        PrivacyAPICallManager.handlePrivacyAPICall("privacy_p_location",
                "requestLocationUpdates(SLFL)", shouldInvokeSystemApi, params);
    }

    /**
     * 不具备返回值的函数拦截
     * 参数：
     * 1、locationManager.requestLocationUpdates
     */
    @SuppressLint("MissingPermission")
    public static void requestLocationUpdates(LocationManager locationManager, long minTime,
                                              float minDistance, Criteria criteria, LocationListener listener,
                                              Looper looper) {
        // Criteria-based form with its own key, decided independently of the provider-based forms.
        boolean isOnForeground = Utils.isAppOnForeground();

        HashMap<String, String> params = Utils.getReportParam(isOnForeground);
        boolean shouldInvokeSystemApi = Utils
                .isEnableInvokeSystemApi("privacy_p_location",
                        "requestLocationUpdates(LFCLL)", isOnForeground);
        if (shouldInvokeSystemApi) {
            locationManager.requestLocationUpdates(minTime, minDistance, criteria, listener, looper);
        }
        PrivacyAPICallManager.handlePrivacyAPICall("privacy_p_location",
                "requestLocationUpdates(LFCLL)", shouldInvokeSystemApi, params);
    }

    /**
     * 不具备返回值的函数拦截
     * 参数：
     * 1、locationManager.requestLocationUpdates
     */
    @SuppressLint("MissingPermission")
    public static void requestLocationUpdates(LocationManager locationManager, String provider, long minTime,
                                              float minDistance, PendingIntent intent) {
        // When blocked, the PendingIntent is never registered, so it is never fired for location
        // updates.
        boolean isOnForeground = Utils.isAppOnForeground();

        HashMap<String, String> params = Utils.getReportParam(isOnForeground);
        boolean shouldInvokeSystemApi = Utils
                .isEnableInvokeSystemApi("privacy_p_location",
                        "requestLocationUpdates(SLFP)", isOnForeground);
        if (shouldInvokeSystemApi) {
            locationManager.requestLocationUpdates(provider, minTime, minDistance, intent);
        }
        PrivacyAPICallManager.handlePrivacyAPICall("privacy_p_location",
                "requestLocationUpdates(SLFP)", shouldInvokeSystemApi, params);
    }

    /**
     * 不具备返回值的函数拦截
     * 参数：
     * 1、locationManager.requestLocationUpdates
     */
    @SuppressLint("MissingPermission")
    public static void requestLocationUpdates(LocationManager locationManager, long minTime, float minDistance,
                                              Criteria criteria, PendingIntent intent) {

        // Criteria and PendingIntent form; same skip-on-block behaviour with a separate key.
        boolean isOnForeground = Utils.isAppOnForeground();

        HashMap<String, String> params = Utils.getReportParam(isOnForeground);
        boolean shouldInvokeSystemApi = Utils
                .isEnableInvokeSystemApi("privacy_p_location",
                        "requestLocationUpdates(LFCP)", isOnForeground);
        if (shouldInvokeSystemApi) {
            locationManager.requestLocationUpdates(minTime, minDistance, criteria, intent);
        }
        PrivacyAPICallManager.handlePrivacyAPICall("privacy_p_location",
                "requestLocationUpdates(LFCP)", shouldInvokeSystemApi, params);
    }

    /**
     * 不具备返回值的函数拦截
     * 参数：
     * 1、locationManager.requestSingleUpdate
     */
    @SuppressLint("MissingPermission")
    public static void requestSingleUpdate(LocationManager locationManager, String provider,
                                           LocationListener listener, Looper looper) {
        // A blocked single update never delivers to the listener; the caller is not told.
        boolean isOnForeground = Utils.isAppOnForeground();

        HashMap<String, String> params = Utils.getReportParam(isOnForeground);
        boolean shouldInvokeSystemApi = Utils
                .isEnableInvokeSystemApi("privacy_p_location",
                        "requestSingleUpdate(SLL)", isOnForeground);
        if (shouldInvokeSystemApi) {
            locationManager.requestSingleUpdate(provider, listener, looper);
        }
        PrivacyAPICallManager.handlePrivacyAPICall("privacy_p_location",
                "requestSingleUpdate(SLL)", shouldInvokeSystemApi, params);
    }

    /**
     * 不具备返回值的函数拦截
     * 参数：
     * 1、locationManager.requestSingleUpdate
     */
    @SuppressLint("MissingPermission")
    public static void requestSingleUpdate(LocationManager locationManager, Criteria criteria,
                                           LocationListener listener, Looper looper) {
        // Criteria form of the single update, gated by its own key.
        boolean isOnForeground = Utils.isAppOnForeground();

        HashMap<String, String> params = Utils.getReportParam(isOnForeground);
        boolean shouldInvokeSystemApi = Utils
                .isEnableInvokeSystemApi("privacy_p_location",
                        "requestSingleUpdate(CLL)", isOnForeground);
        if (shouldInvokeSystemApi) {
            locationManager.requestSingleUpdate(criteria, listener, looper);
        }
        PrivacyAPICallManager.handlePrivacyAPICall("privacy_p_location",
                "requestSingleUpdate(CLL)", shouldInvokeSystemApi, params);
    }

    /**
     * 不具备返回值的函数拦截
     * 参数：
     * 1、locationManager.requestSingleUpdate
     */
    @SuppressLint("MissingPermission")
    public static void requestSingleUpdate(LocationManager locationManager, String provider, PendingIntent intent) {
        // Provider and PendingIntent form; the intent is not registered when blocked.
        boolean isOnForeground = Utils.isAppOnForeground();

        HashMap<String, String> params = Utils.getReportParam(isOnForeground);
        boolean shouldInvokeSystemApi = Utils
                .isEnableInvokeSystemApi("privacy_p_location",
                        "requestSingleUpdate(SP)", isOnForeground);
        if (shouldInvokeSystemApi) {
            locationManager.requestSingleUpdate(provider, intent);
        }
        PrivacyAPICallManager.handlePrivacyAPICall("privacy_p_location",
                "requestSingleUpdate(SP)", shouldInvokeSystemApi, params);
    }

    /**
     * 不具备返回值的函数拦截
     * 参数：
     * 1、locationManager.requestSingleUpdate
     */
    @SuppressLint("MissingPermission")
    public static void requestSingleUpdate(LocationManager locationManager, Criteria criteria,
                                           PendingIntent intent) {
        // Criteria and PendingIntent form; each requestSingleUpdate overload has a distinct key.
        boolean isOnForeground = Utils.isAppOnForeground();

        HashMap<String, String> params = Utils.getReportParam(isOnForeground);
        boolean shouldInvokeSystemApi = Utils
                .isEnableInvokeSystemApi("privacy_p_location",
                        "requestSingleUpdate(CP)", isOnForeground);
        if (shouldInvokeSystemApi) {
            locationManager.requestSingleUpdate(criteria, intent);
        }
        PrivacyAPICallManager.handlePrivacyAPICall("privacy_p_location",
                "requestSingleUpdate(CP)", shouldInvokeSystemApi, params);
    }

    /**
     * 参数：
     * 1、cellLocation
     *
     * @return cellLocation
     */
    @SuppressLint("MissingPermission")
    public static CellLocation getCellLocation(TelephonyManager telephonyManager) {
        CellLocation cellLocation;
        boolean isOnForeground = Utils.isAppOnForeground();

        HashMap<String, String> params = Utils.getReportParam(isOnForeground);
        boolean shouldInvokeSystemApi = Utils
                .isEnableInvokeSystemApi("privacy_p_location", "getCellLocation()",
                        isOnForeground);
        // The cache is written before it is read back, so allowed and blocked calls share one
        // return path through lastCellLocation.
        if (shouldInvokeSystemApi) {
            lastCellLocation = telephonyManager.getCellLocation();
        }
        cellLocation = lastCellLocation;
        // The report runs before the return, so a blocked call is logged with the cached value
        // still handed back.
        PrivacyAPICallManager.handlePrivacyAPICall("privacy_p_location",
                "getCellLocation()", shouldInvokeSystemApi, params);
        return cellLocation;
    }

    /**
     * 参数：
     * 1、allCellInfo
     *
     * @return allCellInfo
     */
    @SuppressLint({"MissingPermission", "NewApi"})
    public static List<CellInfo> getAllCellInfo(TelephonyManager telephonyManager) {
        List<CellInfo> allCellInfo;

        boolean isOnForeground = Utils.isAppOnForeground();

        HashMap<String, String> params = Utils.getReportParam(isOnForeground);
        boolean shouldInvokeSystemApi = Utils
                .isEnableInvokeSystemApi("privacy_p_location", "getAllCellInfo()",
                        isOnForeground);
        // Unlike getCellLocation, the branch assigns the local directly, but the effect is the
        // same: allowed refreshes the cache, blocked reuses it.
        if (shouldInvokeSystemApi) {
            allCellInfo = telephonyManager.getAllCellInfo();
            lastCellLInfo = allCellInfo;
        } else {
            allCellInfo = lastCellLInfo;
        }
        PrivacyAPICallManager.handlePrivacyAPICall("privacy_p_location",
                "getAllCellInfo()", shouldInvokeSystemApi, params);
        return allCellInfo;
    }

    /**
     * 不具备返回值的函数拦截
     * 参数：
     * 1、telephonyManager.requestCellInfoUpdate
     */
    @SuppressLint({"MissingPermission", "NewApi"})
    public static void requestCellInfoUpdate(TelephonyManager telephonyManager, Executor executor,
                                             TelephonyManager.CellInfoCallback callback) {
        // Blocking means the callback is never invoked for this request, so callers waiting on it
        // will not be woken by this wrapper.
        boolean isOnForeground = Utils.isAppOnForeground();

        HashMap<String, String> params = Utils.getReportParam(isOnForeground);
        boolean shouldInvokeSystemApi = Utils
                .isEnableInvokeSystemApi("privacy_p_location", "requestCellInfoUpdate()",
                        isOnForeground);
        if (shouldInvokeSystemApi) {
            telephonyManager.requestCellInfoUpdate(executor, callback);
        }
        PrivacyAPICallManager.handlePrivacyAPICall("privacy_p_location",
                "requestCellInfoUpdate()", shouldInvokeSystemApi, params);
    }

    /**
     * 参数：
     * 1、wifiInfo
     *
     * @return wifiInfo
     */
    public static WifiInfo getConnectionInfo(WifiManager wifiManager) {
        WifiInfo wifiInfo;
        boolean isOnForeground = Utils.isAppOnForeground();

        HashMap<String, String> params = Utils.getReportParam(isOnForeground);
        boolean shouldInvokeSystemApi = Utils
                .isEnableInvokeSystemApi("privacy_p_location", "getConnectionInfo()",
                        isOnForeground);
        // An allowed call replaces sWifiInfo even with null, which is what later blocked calls
        // will then return.
        if (shouldInvokeSystemApi) {
            sWifiInfo = wifiManager.getConnectionInfo();
        }
        wifiInfo = sWifiInfo;
        PrivacyAPICallManager.handlePrivacyAPICall("privacy_p_location",
                "getConnectionInfo()", shouldInvokeSystemApi, params);
        return wifiInfo;
    }

    /**
     * 参数：
     * 1、networkScanRequest
     *
     * @return networkScan
     */
    @SuppressLint({"MissingPermission", "NewApi"})
    public static NetworkScan requestNetworkScan(TelephonyManager telephonyManager,
                                                 NetworkScanRequest request, Executor executor,
                                                 TelephonyScanManager.NetworkScanCallback callback) {
        NetworkScan networkScan;

        boolean isOnForeground = Utils.isAppOnForeground();

        HashMap<String, String> params = Utils.getReportParam(isOnForeground);
        boolean shouldInvokeSystemApi = Utils
                .isEnableInvokeSystemApi("privacy_p_location", "requestNetworkScan()",
                        isOnForeground);
        // The callback and executor are only registered when allowed; a blocked call returns the
        // handle of an earlier scan, or null if none was ever started.
        if (shouldInvokeSystemApi) {
            networkScan = telephonyManager.requestNetworkScan(request, executor, callback);
            lastNetworkScan = networkScan;
        } else {
            networkScan = lastNetworkScan;
        }
        // The report carries whether the scan was really requested, letting the log tell a new
        // scan from a reused handle.
        PrivacyAPICallManager.handlePrivacyAPICall("privacy_p_location",
                "requestNetworkScan()", shouldInvokeSystemApi, params);
        return networkScan;
    }

    /**
     * 参数：
     * 1、scanCallback.onScanResult
     */
    @SuppressLint({"NewApi", "MissingPermission"})
    public static void startScan(BluetoothLeScanner bluetoothLeScanner, ScanCallback scanCallback) {

        boolean isOnForeground = Utils.isAppOnForeground();

        HashMap<String, String> params = Utils.getReportParam(isOnForeground);
        boolean shouldInvokeSystemApi = Utils
                .isEnableInvokeSystemApi("privacy_p_location", "startScan()",
                        isOnForeground);
        // A blocked scan leaves scanCallback untouched, so it receives neither results nor a
        // failure notification from this wrapper.
        if (shouldInvokeSystemApi) {
            bluetoothLeScanner.startScan(scanCallback);
        }
        PrivacyAPICallManager.handlePrivacyAPICall("privacy_p_location",
                "startScan()", shouldInvokeSystemApi, params);
    }

    @SuppressLint({"NewApi", "MissingPermission"})
    public static void startScan(BluetoothLeScanner bluetoothLeScanner, List<ScanFilter> filters,
                                 ScanSettings settings, ScanCallback callback) {

        // Filtered form of startScan, gated under its own key.
        boolean isOnForeground = Utils.isAppOnForeground();

        HashMap<String, String> params = Utils.getReportParam(isOnForeground);
        boolean shouldInvokeSystemApi = Utils
                .isEnableInvokeSystemApi("privacy_p_location", "startScan(LSS)",
                        isOnForeground);
        if (shouldInvokeSystemApi) {
            bluetoothLeScanner.startScan(filters, settings, callback);
        }
        PrivacyAPICallManager.handlePrivacyAPICall("privacy_p_location",
                "startScan(LSS)", shouldInvokeSystemApi, params);
    }

    @SuppressLint({"NewApi", "MissingPermission"})
    public static int startScan(BluetoothLeScanner bluetoothLeScanner, List<ScanFilter> filters,
                                ScanSettings settings, PendingIntent callbackIntent) {
        // 不允许调用时返回的错误码
        int scanResult = 1;

        boolean isOnForeground = Utils.isAppOnForeground();

        HashMap<String, String> params = Utils.getReportParam(isOnForeground);
        boolean shouldInvokeSystemApi = Utils
                .isEnableInvokeSystemApi("privacy_p_location", "startScan(LSP)",
                        isOnForeground);
        if (shouldInvokeSystemApi) {
            // Only an allowed call replaces the preset code, so a blocked call returns 1 and an
            // allowed one returns whatever the system returns.
            scanResult = bluetoothLeScanner.startScan(filters, settings, callbackIntent);
        }
        PrivacyAPICallManager.handlePrivacyAPICall("privacy_p_location",
                "startScan(LSP)", shouldInvokeSystemApi, params);
        return scanResult;
    }

    @SuppressLint({"MissingPermission", "NewApi"})
    public static boolean startDiscovery(BluetoothAdapter bluetoothAdapter) {

        boolean isOnForeground = Utils.isAppOnForeground();
        HashMap<String, String> params = Utils.getReportParam(isOnForeground);
        boolean shouldInvokeSystemApi = Utils
                .isEnableInvokeSystemApi("privacy_p_location", "startDiscovery()",
                        isOnForeground);
        // Starts false so a blocked call reads to the caller as discovery not having started.
        boolean isSuccess = false;
        if (shouldInvokeSystemApi) {
            isSuccess = bluetoothAdapter.startDiscovery();
        }
        PrivacyAPICallManager.handlePrivacyAPICall("privacy_p_location",
                "startDiscovery()", shouldInvokeSystemApi, params);
        return isSuccess;
    }

    @SuppressLint({"MissingPermission", "NewApi"})
    public static boolean startLeScan(BluetoothAdapter bluetoothAdapter,
                                      BluetoothAdapter.LeScanCallback callback) {
        // false is returned when blocked, the same as a failed start, so callers cannot tell the
        // two apart.
        boolean isSuccess = false;
        boolean isOnForeground = Utils.isAppOnForeground();

        HashMap<String, String> params = Utils.getReportParam(isOnForeground);
        boolean shouldInvokeSystemApi = Utils
                .isEnableInvokeSystemApi("privacy_p_location", "startLeScan()",
                        isOnForeground);
        if (shouldInvokeSystemApi) {
            isSuccess = bluetoothAdapter.startLeScan(callback);
        }
        PrivacyAPICallManager.handlePrivacyAPICall("privacy_p_location",
                "startLeScan()", shouldInvokeSystemApi, params);
        return isSuccess;
    }

    @SuppressLint({"MissingPermission", "NewApi"})
    public static boolean startLeScan(BluetoothAdapter bluetoothAdapter, UUID[] serviceUuids,
                                      BluetoothAdapter.LeScanCallback callback) {
        // UUID-filtered form; same false-on-block result under a separate key.
        boolean isSuccess = false;
        boolean isOnForeground = Utils.isAppOnForeground();

        HashMap<String, String> params = Utils.getReportParam(isOnForeground);
        boolean shouldInvokeSystemApi = Utils
                .isEnableInvokeSystemApi("privacy_p_location", "startLeScan(UB)",
                        isOnForeground);
        if (shouldInvokeSystemApi) {
            isSuccess = bluetoothAdapter.startLeScan(serviceUuids, callback);
        }
        PrivacyAPICallManager.handlePrivacyAPICall("privacy_p_location",
                "startLeScan(UB)", shouldInvokeSystemApi, params);
        return isSuccess;
    }

    @SuppressLint({"NewApi", "MissingPermission"})
    public static ServiceState getServiceState(TelephonyManager telephonyManager) {
        ServiceState serviceState;

        boolean isOnForeground = Utils.isAppOnForeground();

        HashMap<String, String> params = Utils.getReportParam(isOnForeground);
        boolean shouldInvokeSystemApi = Utils
                .isEnableInvokeSystemApi("privacy_p_location", "getServiceState()",
                        isOnForeground);
        // An allowed call replaces the cache even with null; a blocked one returns whatever was
        // stored last.
        if (shouldInvokeSystemApi) {
            lastServiceState = telephonyManager.getServiceState();
        }
        serviceState = lastServiceState;
        PrivacyAPICallManager.handlePrivacyAPICall("privacy_p_location",
                "getServiceState()", shouldInvokeSystemApi, params);
        return serviceState;
    }

    @SuppressLint("DefaultLocale")
    public static void listen(TelephonyManager telephonyManager, PhoneStateListener phoneStateListener, int eventMask) {
        // Only masks with a cell-location, service-state or cell-info bit are gated; for example
        // LISTEN_CELL_LOCATION | LISTEN_CALL_STATE is checked, while LISTEN_CALL_STATE alone or 0
        // (used to unregister) goes straight through.
        if (((eventMask & PhoneStateListener.LISTEN_CELL_LOCATION) != 0) ||
                (eventMask & PhoneStateListener.LISTEN_SERVICE_STATE) != 0 ||
                ((eventMask & PhoneStateListener.LISTEN_CELL_INFO) != 0)) {
            boolean shouldInvokeSystemApi = false;
            boolean isOnForeground = Utils.isAppOnForeground();
            HashMap<String, String> params = Utils.getReportParam(isOnForeground);
            // When blocked, the whole mask is dropped, so the listener gets none of the requested
            // events, not even the non-location ones.
            if (Utils.isEnableInvokeSystemApi("privacy_p_location", "listen()", isOnForeground)) {
                telephonyManager.listen(phoneStateListener, eventMask);
                shouldInvokeSystemApi = true;
            }
            PrivacyAPICallManager.handlePrivacyAPICall("privacy_p_location",
                    "listen()", shouldInvokeSystemApi, params);
        } else {
            // Masks without location bits are passed to the system with no policy check and no
            // report.
            telephonyManager.listen(phoneStateListener, eventMask);
        }
    }
}
