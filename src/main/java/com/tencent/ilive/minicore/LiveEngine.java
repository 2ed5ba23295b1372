/*
 * Serves as the root of the engine chain: it has no parent, so a lookup that reaches it for a
 * service not registered in the Live scope returns null.
 */
package com.tencent.ilive.minicore;

import android.content.Context;

import com.tencent.livesdk.servicefactory.ServiceScope;

/**
 * Engine of the services that live as long as the SDK is initialised.
 */
public class LiveEngine extends Engine {
    public LiveEngine(Context context) {
        super(context, null);
    }

    @Override
    public ServiceScope getServiceScope() {
        return ServiceScope.Live;
    }
}
