/*
 * Chooses an HTTP proxy from the system default proxy settings. It does so only when the app holds
 * the network-state permission and the active network is a mobile one. Every other case returns
 * null.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tencent.bbg.privacypolicy.proxy.NetworkTypeManager;

import java.net.InetSocketAddress;
import java.net.Proxy;

/**
 * 描述TransportHttpClient的代理策略
 *
 */
public class VBTransportProxyStrategy {
    public @Nullable Proxy getProxy(Context context) {
        int permission = PackageManager.PERMISSION_DENIED;
        try {
            // If this check throws, permission stays DENIED and the method returns null.
            permission = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (permission != PackageManager.PERMISSION_GRANTED) {
            return null;
        }

        final ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }

        // The value stays -1 when there is no active network or reading it fails. -1 never equals
        // TYPE_MOBILE, so no proxy is returned.
        int networkType = -1;
        try {
            final NetworkInfo network = manager.getActiveNetworkInfo();
            if (network != null) {
                networkType = NetworkTypeManager.getNetworkInfoType(network);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (networkType == ConnectivityManager.TYPE_MOBILE) {
            String host = android.net.Proxy.getDefaultHost();
            int port = android.net.Proxy.getDefaultPort();

            logi("proxy host :" + host + " , port :" + port);
            try {
                // An empty host or a non-positive port, as when no default proxy is set, falls
                // through to the final null. A port too large for InetSocketAddress throws, and
                // the exception is caught.
                if (!TextUtils.isEmpty(host) && port > 0) {
                    Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host, port));
                    return proxy;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            return null;
        }

        return null;
    }

    private void logi(String msg) {
        VBTransportLog.i("NXNetwork_Transport_Proxy", msg);
    }
}
