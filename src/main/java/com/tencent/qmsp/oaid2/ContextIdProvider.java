/*
 * Answers id requests synchronously through OaidReader, using the context stored by init; the
 * callback is ignored, and start and release do nothing. init must run first, otherwise every
 * getter passes a null context.
 */
package com.tencent.qmsp.oaid2;

import android.content.Context;

public class ContextIdProvider implements IdProvider {

    public Context appContext;

    @Override
    public void init(Context context, IVendorCallback callback) {
        appContext = context;
    }

    @Override
    public void start() {
    }


    @Override
    public String getOaid() {
        return OaidReader.getOaid(appContext);
    }

    @Override
    public String getVaid() {
        // The VAID lookup is keyed by the package name from AppContextHolder.getPackageName2,
        // which is "" when appContext is null.
        return OaidReader.getVaid(appContext, AppContextHolder.getPackageName2(appContext));
    }


    @Override
    public boolean isSupported() {
        return OaidReader.isSupported(appContext);
    }

    @Override
    public boolean isSynchronous() {
        return true;
    }

    @Override
    public void release() {

    }
}
