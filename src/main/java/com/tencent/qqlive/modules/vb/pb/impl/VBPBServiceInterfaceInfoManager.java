/*
 * Reads the public static PB_PACKAGE_NAME, PB_SERVICE_NAME and PB_METHOD_NAME fields of a Wire
 * request's class by reflection and turns them into a service interface name and a slash-separated
 * method path. Results are cached per class name in a synchronized map shared by all callers.
 * checkServiceInterfaceInfo maps a failed lookup to an error code, and getServiceCmd turns the
 * path, or an explicit func, into a dot-separated command.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import android.text.TextUtils;
import android.util.Pair;

import com.squareup.wire.Message;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class VBPBServiceInterfaceInfoManager {
    /**
     * Keyed by the request's fully qualified class name. Only pairs with both parts non-empty are
     * stored, and nothing removes them, so a class that fails the lookup is reflected again on
     * every call.
     */
    private static Map<String, Pair<String, String>> mServiceInterfaceInfoMap = Collections.synchronizedMap(new HashMap<>());

    /**
     * For package "a.b", service "S" and method "M" this returns ("a.b.S", "/a.b.S/M"). It returns
     * null for a null request, for any empty or null field, or when reflection throws, for example
     * a missing field or a non-String value. Such exceptions are printed and swallowed.
     */
    public static Pair<String, String> getServiceInterfaceInfo(Message request) {
        if (request == null) {
            return null;
        }

        String className = request.getClass().getName();
        try {
            Pair<String, String> interfaceInfo = mServiceInterfaceInfoMap.get(className);
            if (interfaceInfo != null && !TextUtils.isEmpty(interfaceInfo.first) && !TextUtils.isEmpty(interfaceInfo.second)) {
                return interfaceInfo;
            }
            Class<?> reqClass = Class.forName(className);
            // getField sees only public fields, including inherited ones. For a static field,
            // Field.get ignores the object argument, so passing the Class here is harmless.
            String pbPackageName = (String) reqClass.getField("PB_PACKAGE_NAME").get(reqClass);
            String pbServiceName = (String) reqClass.getField("PB_SERVICE_NAME").get(reqClass);
            String pbMethodName = (String) reqClass.getField("PB_METHOD_NAME").get(reqClass);
            if (!TextUtils.isEmpty(pbPackageName) && !TextUtils.isEmpty(pbServiceName) && !TextUtils.isEmpty(pbMethodName)) {
                String interfaceName = pbPackageName + "." + pbServiceName;
                String interfaceMethod = "/" + interfaceName +  "/" +  pbMethodName;
                interfaceInfo = new Pair<>(interfaceName, interfaceMethod);
                mServiceInterfaceInfoMap.put(className, interfaceInfo);
                return interfaceInfo;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns 0 when both the callee and func parts are non-empty. Otherwise it logs the request
     * class and returns -864; a null request also takes this error path.
     */
    public static int checkServiceInterfaceInfo(Message request) {
        String callee = null;
        String func   = null;
        Pair<String, String> interfaceInfo = VBPBServiceInterfaceInfoManager.getServiceInterfaceInfo(request);
        if (interfaceInfo != null) {
            callee = interfaceInfo.first;
            func   = interfaceInfo.second;
        }
        if (isServiceInterfaceInfoEmpty(callee, func)) {
            VBPBLog.e("NXNetwork_PB_ServiceInterface", "service interface info is empty, callee:" + callee + ",func:" + func + ",req class:" + (request == null ? "null" : request.getClass().getName()));
            return -864;
        }
        return 0;
    }

    /**
     * 如果没有单独指定func，将从request pb中获取PB_METHOD_NAME等生成；否则，
     * 替换func中的分隔符（将“/”替换为“.”）
     */
    public static String getServiceCmd(Message request, String func) {
        if (!TextUtils.isEmpty(func)) {
            // Only a func starting with "/" is rewritten: the leading "/" is dropped and every other
            // "/" becomes ".", so "/a.b.S/M" gives "a.b.S.M", as for the derived path.
            if (func.startsWith("/")) {
                func = func.substring(1).replace("/", ".");
            }
            return func;
        }

        if (request == null) {
            VBPBLog.e("NXNetwork_PB_ServiceInterface", "getServiceCmd() request is null, func:" + func);
            return null;
        }

        Pair<String, String> serviceInterfaceInfo = getServiceInterfaceInfo(request);
        if (serviceInterfaceInfo == null) {
            VBPBLog.e("NXNetwork_PB_ServiceInterface", "getServiceCmd() serviceInterfaceInfo is null, func:" + func + ",req class:" + (request == null ? "null" : request.getClass().getName()));
            return null;
        }
        func = serviceInterfaceInfo.second;
        if (TextUtils.isEmpty(func)) {
            VBPBLog.e("NXNetwork_PB_ServiceInterface", "getServiceCmd() func is empty, func:" + func);
            return null;
        }
        // substring(1) drops the first character unconditionally; paths built by
        // getServiceInterfaceInfo always start with "/". A one-character func leaves nothing and
        // is rejected below.
        String subFuncStr = func.substring(1);
        if (TextUtils.isEmpty(subFuncStr)) {
            VBPBLog.e("NXNetwork_PB_ServiceInterface", "getServiceCmd() subFuncStr is empty, func:" + func);
            return null;
        }
        String cmd = subFuncStr.replace("/", ".");
        return cmd;
    }

    /**
     * Anonymous classes have an empty simple name, so they get "" like a null request does;
     * otherwise the result is, for example, "[FooRequest]".
     */
    public static String getLogTag(Message request) {
        if (request == null) {
            return "";
        }
        String simpleName = request.getClass().getSimpleName();
        if (TextUtils.isEmpty(simpleName)) {
            return "";
        }
        return "[" + simpleName + "]";
    }

    private static boolean isServiceInterfaceInfoEmpty(String callee, String func) {
        return TextUtils.isEmpty(callee) || TextUtils.isEmpty(func);
    }
}
