/*
 * Gives results only asynchronously. init stores the context and callback and initializes
 * OaidFacade, so the facade calls later on do not throw. start spawns a thread that waits one
 * second and then reports support, AUID and OUID to the callback. getOaid and getVaid always
 * return "", so callers must wait for the callback.
 */
package com.tencent.qmsp.oaid2;

import android.content.Context;

public class DelayedIdProvider implements IdProvider {

    public Context context = null;
    public IVendorCallback callback = null;

    @Override
    public void init(Context context, IVendorCallback callback) {
        this.context = context;
        this.callback = callback;
        OaidFacade.init(context);
    }

    @Override
    public void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //延时 1 秒
                    Thread.sleep(1000);
                    if (callback != null) {
                        // The arguments go in the order support flag, AUID, OUID. If init was
                        // skipped, OaidFacade throws RuntimeException, which is handled by the
                        // catch below.
                        callback.onResult(OaidFacade.isSupported(), OaidFacade.getAuid(context), OaidFacade.getOuid(context));
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        // Any failure, including an interrupted sleep, is reported as false with
                        // the literal string "null" for both ids, not null references.
                        callback.onResult(false, "null", "null");
                    }
                    e.printStackTrace();
                }
            }

        }).start();// 启动线程
    }


    @Override
    public String getOaid() {
        return "";
    }

    @Override
    public boolean isSynchronous() {
        return false;
    }

    @Override
    public String getVaid() {
        return "";
    }


    @Override
    public boolean isSupported() {
        return OaidFacade.isSupported();
    }


    @Override
    public void release() {

    }
}
