/*
 * Hands protobuf request messages to an injected IVBLoginPBRequest. send returns the supplier's
 * request id, and cancel takes that id back. Both methods need setSupplier called first.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import com.squareup.wire.Message;

/**
 * 打包请求模块
 */
public class LoginPBRequest {

    private static IVBLoginPBRequest sPBSupplier;

    public static void setSupplier(IVBLoginPBRequest supplier) {
        sPBSupplier = supplier;
    }

    public static <R extends Message, T extends Message> int send(R pb, IVBLoginPBRequestListener<R, T> request) {
        return sPBSupplier.send(pb, request);
    }

    public static void cancel(int reqId) {
        sPBSupplier.cancel(reqId);
    }
}
