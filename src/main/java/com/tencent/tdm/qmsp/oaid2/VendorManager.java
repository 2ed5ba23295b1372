/*
 * Picks a provider from the device manufacturer string, stores it in the provider field and starts
 * an identifier lookup through it. A null context and a null callback are rejected with different
 * error codes before any provider is made. An exception during init or lookup returns a third
 * code.
 */
package com.tencent.tdm.qmsp.oaid2;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

/**
 * 按厂商选择标识提供者并发起查询，结果经回调返回。返回 0 表示已发起，负数见 ErrorCodes。
 */
public class VendorManager {
    private VendorProvider provider;

    public int getVendorInfo(Context context, IVendorCallback callback) {
        if (context == null) {
            return ErrorCodes.ERROR_CODE_PRIMARY;
        }
        if (callback == null) {
            return ErrorCodes.ERROR_CODE_SECONDARY;
        }
        provider = providerFor(Build.MANUFACTURER);
        try {
            provider.init(SdkState.getAppContext(context), callback);
            // Providers other than the two special kinds answer at once: the callback gets
            // supported-and-not-limited, then VAID and OAID. A CallbackVendorProvider is asked to
            // start its request, and a DeviceIdProvider gets only init.
            if (!(provider instanceof DeviceIdProvider) && !(provider instanceof CallbackVendorProvider)) {
                callback.onResult(provider.isSupported() && !provider.isTrackingLimited(), provider.getVaid(), provider.getOaid());
            } else if (provider instanceof CallbackVendorProvider) {
                provider.requestOaid();
            }
        } catch (Exception e) {
            Logger.error("getVendorInfo failed:" + e);
            return ErrorCodes.ERROR_CODE_TERTIARY;
        }
        return 0;
    }

    static VendorProvider providerFor(String manufacturer) {
        // Upper-casing with the root locale makes the match ignore case. A null or unlisted
        // manufacturer gets the default provider.
        String m = manufacturer == null ? "" : manufacturer.toUpperCase(Locale.ROOT);
        switch (m) {
            case "ASUS":
                return new DeviceIdProvider();
            case "OPPO":
            case "ONEPLUS":
            case "REALME":
                return new CallbackVendorProvider();
            case "VIVO":
                return new CommonVendorProvider();
            default:
                return new FallbackVendorProvider();
        }
    }
}
