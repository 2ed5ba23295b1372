/*
 * Chains IVBJCECmdConverter instances behind one static list installed by setCmdConverterList; the
 * first converter that names a response class decides, so list order sets priority.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

import android.text.TextUtils;

import java.util.List;

/**
 * Asks the registered converters, in order, for the response class of a request class. Returns null
 * when none knows it, and the caller then falls back to the XxxRequest / XxxResponse convention.
 */
public class VBJCECmdConverter {

    private static List<IVBJCECmdConverter> sCmdConverterList;

    public static void setCmdConverterList(List<IVBJCECmdConverter> cmdConverterList) {
        sCmdConverterList = cmdConverterList;
    }

    public static String getResponseClassName(String requestClassName) {
        // The list is read once into a local, so a concurrent setCmdConverterList cannot swap the
        // list between the null check and the loop; an empty list also ends in null.
        List<IVBJCECmdConverter> converters = sCmdConverterList;
        if (converters == null) {
            return null;
        }
        for (IVBJCECmdConverter converter : converters) {
            String name = converter.getResponseClassName(requestClassName);
            // Null and empty answers both count as unknown, and the search moves on; for example,
            // answers of null and then "a.XResponse" return "a.XResponse".
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        }
        return null;
    }
}
