/*
 * Answers page queries about the device: network type, manufacturer, model, OS version and memory
 * use. Each answer goes back through JSCallDispatcher to the callback named in the parameters,
 * with errCode 0 and the newer callback format. getNetworkName maps the active connection to
 * "none", "wifi", "2g", "3g", "4g" or "unknown" using the WebComponentManager singleton's context.
 * It is static, so other code can call it without a module instance.
 */
package com.tencent.ilivesdk.webcomponent.js;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.tencent.bbg.privacypolicy.proxy.NetworkTypeManager;
import com.tencent.falco.utils.DeviceInfoUtil;
import com.tencent.ilivesdk.webcomponent.WebComponentManager;
import com.tencent.okweb.framework.calljs.JSCallDispatcher;
import com.tencent.okweb.framework.core.client.BaseWebClient;
import com.tencent.okweb.framework.jsmodule.BaseJSModule;
import com.tencent.okweb.framework.jsmodule.NewJavascriptInterface;
import com.tencent.qmethod.pandoraex.monitor.NetworkMonitor;

import java.util.Map;

public class DeviceJavacriptInterface extends BaseJSModule {

    public DeviceJavacriptInterface(BaseWebClient webClient) {
        super(webClient);

    }

    @Override
    public void onJsCreate() {
        // do nothing
    }

    @NewJavascriptInterface
    public void getNetworkType(Map<String, String> params) {
        // A missing callback means null is passed on to the dispatcher.
        String callback = params.get("callback"); // 获得回调

        JSCallDispatcher.with(mWebClient.getJsSender())
                .callback(callback)
                .errCode(0)
                .useOldFunc(false)
                .addResultKV("type", getNetworkName())
                .dispatcher();
    }

    /**
     * "none" means no ConnectivityManager or no connected active network; "unknown" means a
     * connection of an unmapped type.
     */
    public static String getNetworkName() {
        Context context = WebComponentManager.getInstance().getContext();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo info = cm.getActiveNetworkInfo();// 获取正在使用的网络
            if (info != null && info.isConnected()) {
                // Type and subtype are read through the NetworkTypeManager and NetworkMonitor
                // wrappers rather than from NetworkInfo directly. They are still compared against
                // the standard ConnectivityManager and TelephonyManager constants.
                switch (NetworkTypeManager.getNetworkInfoType(info)) {
                    case ConnectivityManager.TYPE_MOBILE:
                        // Every branch of this inner switch returns, default included, so the
                        // TYPE_MOBILE case never falls through into TYPE_WIFI below.
                        switch (NetworkMonitor.getSubtype(info)) {
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_GSM:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                                return "2g";
                            // 3G网络
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                return "3g";
                            // IWLAN counts as "4g" alongside LTE, e.g. a connected LTE link
                            // returns "4g". Subtypes not listed here, such as NR, reach default
                            // and give "unknown".
                            case TelephonyManager.NETWORK_TYPE_LTE:
                            case TelephonyManager.NETWORK_TYPE_IWLAN:
                                return "4g";
                            default:
                                return "unknown";
                        }
                    case ConnectivityManager.TYPE_WIFI:
                        return "wifi";
                    // These listed types are spelled out but behave exactly like default.
                    case ConnectivityManager.TYPE_BLUETOOTH:
                    case ConnectivityManager.TYPE_DUMMY:
                    case ConnectivityManager.TYPE_ETHERNET:
                    case ConnectivityManager.TYPE_MOBILE_DUN:
                    case ConnectivityManager.TYPE_MOBILE_HIPRI:
                    case ConnectivityManager.TYPE_MOBILE_MMS:
                    case ConnectivityManager.TYPE_MOBILE_SUPL:
                    case ConnectivityManager.TYPE_VPN:
                    case ConnectivityManager.TYPE_WIMAX:
                    default:
                        return "unknown";
                }
            }
        }
        return "none";
    }

    @NewJavascriptInterface
    public void getDeviceInfo(Map<String, String> params){
        String manufacturer = Build.MANUFACTURER;
        String model = DeviceInfoUtil.getDeviceModel();
        String version = Build.VERSION.RELEASE;
        // Channel is always sent as an empty string.
        String channel = "";

        String callback = params.get("callback"); // 获得回调

        JSCallDispatcher.with(mWebClient.getJsSender())
                .callback(callback)
                .errCode(0)
                .useOldFunc(false)
                .addResultKV("manufacturer", manufacturer)
                .addResultKV("model", model)
                .addResultKV("version", version)
                .addResultKV("channel", channel)
                .dispatcher();
    }

    @NewJavascriptInterface
    public void getRam(Map<String, String> params){
        int ram;
        // Reports the percentage of memory in use; a zero total would divide by zero, so 0 is
        // reported instead.
        if(DeviceInfoUtil.getTotalMem() != 0){
            // E.g. a total of 4000 and free memory of 1000 give (3000 * 100) / 4000 = 75.
            ram = (int) ((DeviceInfoUtil.getTotalMem() - DeviceInfoUtil.getFreeMem()) * 100 / DeviceInfoUtil.getTotalMem());
        }else {
            ram = 0;
        }

        String callback = params.get("callback"); // 获得回调

        JSCallDispatcher.with(mWebClient.getJsSender())
                .callback(callback)
                .errCode(0)
                .useOldFunc(false)
                .addResultKV("ram", ram)
                .dispatcher();
    }

    @Override
    public void onJsDestroy() {
        // do nothing
    }

    /**
     * Fixed module name reported to the framework; page calls addressed to this module must use
     * it.
     */
    @Override
    public String getName() {
        return "device";
    }
}
