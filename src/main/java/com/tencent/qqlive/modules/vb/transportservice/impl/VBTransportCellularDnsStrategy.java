/*
 * Resolves host names on a given Android network, so lookups follow the cellular network a client
 * was switched to rather than the default one. With no network it falls back to the system
 * resolver.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import android.net.Network;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

/**
 * 切换数据网络以后，需保证数据网络下的dns解析
 */
public class VBTransportCellularDnsStrategy implements Dns {

    private Network mNetwork;

    public VBTransportCellularDnsStrategy(Network network) {
        mNetwork = network;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (mNetwork == null) {
            logi("cellular dns fail , network is null");
            // 若网络为无效值，直接执行默认的dns策略
            return Dns.SYSTEM.lookup(hostname);
        }
        // 通过网络对象mNetwork找到网络域名对应的IP
        List<InetAddress> inets = Arrays.asList(mNetwork.getAllByName(hostname));
        // The list from Arrays.asList is fixed-size and backed by the resolved array.
        logi("cellular dns succ addresses : " + inets);
        return inets;
    }

    private void logi(String text) {
        VBTransportLog.i("NXNetwork_Transport_CellularDnsStrategy", text);
    }
}
