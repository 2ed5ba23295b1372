/*
 * Static forwarder that passes JCE requests and cancellations to the implementation registered
 * during init. While none is registered, send reports -1 without sending anything and cancel does
 * nothing.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import com.qq.taf.jce.JceStruct;
import com.tencent.qqlive.modules.vb.jce.export.IVBJCEListener;
import com.tencent.qqlive.modules.vb.jce.export.VBJCERequest;

public class VBShareUIJCE {
    private static IVBShareUIJCE sJCEImpl;

    public static void setJCEImpl(IVBShareUIJCE jceImpl){
        sJCEImpl = jceImpl;
    }

    public static <R extends JceStruct, T extends JceStruct> int send(VBJCERequest<R> request, IVBJCEListener<R, T> listener) {
        if (sJCEImpl == null){
            return -1;
        }
        return sJCEImpl.send(request, listener);
    }



    public static void cancel(int reqId) {
        if (sJCEImpl == null){
            return;
        }
        sJCEImpl.cancel(reqId);
    }
}
