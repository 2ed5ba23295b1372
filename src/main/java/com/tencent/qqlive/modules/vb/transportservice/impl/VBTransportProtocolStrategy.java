/*
 * Builds the OkHttp protocol list: HTTP/1.1 always, plus HTTP/2 only on SDK 21 or newer when
 * VBTransportConfig enables it.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Protocol;

/**
 * 描述TransportHttpClient的协议策略
 *
 */
public class VBTransportProtocolStrategy {

    /**
     * Example: sdk 19 gives [HTTP_1_1], and sdk 28 with HTTP/2 enabled gives [HTTP_1_1, HTTP_2].
     */
    public List<Protocol> getSupportProtocolList(int sdk) {
        List<Protocol> lsitProtocol = new ArrayList<>();

        lsitProtocol.add(Protocol.HTTP_1_1);
        if (isHttp2Enable(sdk)) {
            lsitProtocol.add(Protocol.HTTP_2);
        }

        return lsitProtocol;
    }

    private boolean isHttp2Enable(int sdk) {
        if (sdk < 21) {
            return false;
        } else {
            return VBTransportConfig.isHttp2Enable();
        }
    }
}
