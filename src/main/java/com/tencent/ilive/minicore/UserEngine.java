/*
 * Engine bound to the User service scope and built from a context and a parent service accessor;
 * all other behaviour comes from Engine.
 */
package com.tencent.ilive.minicore;

import android.content.Context;

import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.ServiceScope;

/**
 * 用户作用域的service引擎
 */
public class UserEngine extends Engine {
    public UserEngine(Context context, ServiceAccessor parentAccessor) {
        super(context, parentAccessor);
    }

    @Override
    public ServiceScope getServiceScope() {
        return ServiceScope.User;
    }
}
