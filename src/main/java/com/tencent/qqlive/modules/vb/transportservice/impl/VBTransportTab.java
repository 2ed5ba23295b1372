/*
 * Holds one pluggable boolean-config source set through setTabImpl. getConfigBool delegates to it,
 * or returns the caller's default while none is installed.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

public class VBTransportTab {
    private static IVBTransportTab sTabImpl;

    public static void setTabImpl(IVBTransportTab impl){
        sTabImpl = impl;
    }

    public static boolean getConfigBool(String key, boolean def){
        IVBTransportTab tabImpl = sTabImpl;
        if (tabImpl == null){
            return def;
        }
        return tabImpl.getConfigBool(key, def);
    }
}
