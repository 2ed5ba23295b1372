/*
 * Reads identifiers by creating a system class found by name and calling its public getter that
 * takes a Context. Whether that class exists alone decides isTrackingLimited. Any failure or a
 * null result becomes an empty string.
 */
package com.tencent.tdm.qmsp.oaid2;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * 小米系标识：反射系统类 com.android.id.impl.IdProviderImpl 读 OAID/VAID，没有该类时视为限制追踪。
 */
public class FallbackIdReader {
    private static final String PROVIDER_CLASS = "com.android.id.impl.IdProviderImpl";

    public static String getOaid(Context context) {
        return invoke("getOAID", context);
    }

    public static String getVaid(Context context) {
        return invoke("getVAID", context);
    }

    public static boolean isTrackingLimited() {
        try {
            Class.forName(PROVIDER_CLASS);
            return false;
        } catch (Throwable t) {
            return true;
        }
    }

    private static String invoke(String methodName, Context context) {
        try {
            Class<?> clazz = Class.forName(PROVIDER_CLASS);
            Object provider = clazz.newInstance();
            Method method = clazz.getMethod(methodName, Context.class);
            Object id = method.invoke(provider, context);
            // An id that is not a String is returned through its toString.
            return id == null ? "" : id.toString();
        } catch (Throwable t) {
            return "";
        }
    }
}
