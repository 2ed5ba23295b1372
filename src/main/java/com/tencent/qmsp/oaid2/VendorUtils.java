package com.tencent.qmsp.oaid2;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Reads the ids from the system's id provider class (MIUI), which answers in-process.
 */
public class VendorUtils {
    private static final String PROVIDER = "com.android.id.impl.IdProviderImpl";

    public static boolean isSupported() {
        return providerClass() != null;
    }

    public static String getOaid(Context context) {
        return call(context, "getOAID");
    }

    public static String getVaid(Context context) {
        return call(context, "getVAID");
    }

    private static Class<?> providerClass() {
        try {
            return Class.forName(PROVIDER);
        } catch (Throwable t) {
            return null;
        }
    }

    private static String call(Context context, String name) {
        Class<?> type = providerClass();
        if (type == null || context == null) {
            return "";
        }
        try {
            Method method = type.getMethod(name, Context.class);
            Object id = method.invoke(type.newInstance(), context);
            return id == null ? "" : id.toString();
        } catch (Throwable t) {
            OaidLogger.logError(name + " failed: " + t);
            return "";
        }
    }
}
