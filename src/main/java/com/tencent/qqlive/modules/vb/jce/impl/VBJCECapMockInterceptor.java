/*
 * Both hooks return the array they receive, so packed request bytes and response bytes pass
 * through untouched, and the request id and request are unused.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

import com.tencent.qqlive.modules.vb.jce.export.VBJCERequest;

/**
 * CapMock（抓包回放调试工具）拦截器：打包后、解包前的数据经过这里。
 * 应用里没有接入CapMock，数据原样通过。
 */
public class VBJCECapMockInterceptor {

    public byte[] onPackage(int requestId, byte[] packageBytes, VBJCERequest request) {
        return packageBytes;
    }

    public byte[] onUnpackage(int requestId, byte[] responseBytes, VBJCERequest request) {
        return responseBytes;
    }
}
