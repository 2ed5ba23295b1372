/*
 * Routes a report message to a handler method of the report plugin, chosen by reflection. One scan
 * of RTCReportPlugin's declared methods collects those marked @DealMsg into a
 * message-type-to-method table for that class. getMethodAndInvoke looks up the table, falls back
 * to the catch-all entry, and calls the method on the supplied instance, passing the payload only
 * to handlers that take a parameter.
 */
package com.tencent.rtcengine.core.trtc.plugin.report;

import android.util.SparseArray;

import com.tencent.rtcengine.core.utils.RTCLog;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class RTCReportMsgMap {

    private static final String TAG = "RTCReportMsgMap";
    private static final int MSG_INFO_DEFAULT = -1;

    /**
     * Per-class handler tables; only RTCReportPlugin is ever added, so lookups for any other class
     * find nothing.
     */
    private static final Map<Class<?>, SparseArray<Method>> sMsgDealMethodMap = new HashMap<>();
    private static final AtomicBoolean sMapInit = new AtomicBoolean(false);


    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE, ElementType.METHOD})
    @Documented
    /**
     * msg为空数组时,则该方法处理所有的消息类型
     */
    public @interface DealMsg {

        // An empty array files the method under key -1, the fallback slot; an explicit -1 in the
        // array shares that same slot.
        int[] msg() default {};
    }

    public static void initMethodsMap() {
        // Once the flag is set, later calls skip the scan entirely, even if the scan failed.
        if (sMapInit.get()) {
            return;
        }

        initDealMethodsMap(RTCReportPlugin.class);
        sMapInit.set(true);
    }


    /**
     * 初始化函数与消息对应的关系表
     */
    private static void initDealMethodsMap(Class<?> inherence) {
        try {
            SparseArray<Method> methodArray = new SparseArray<>();

            Method[] methods = inherence.getDeclaredMethods();

            for (Method method : methods) {
                method.setAccessible(true);

                DealMsg annotation = method.getAnnotation(DealMsg.class);
                if (annotation != null) {
                    int[] msgArray = annotation.msg();
                    if (msgArray.length == 0) {
                        methodArray.put(MSG_INFO_DEFAULT, method);
                    } else {
                        for (int paramMsgType : msgArray) {
                            // If two methods claim the same type, the one met later in
                            // getDeclaredMethods order replaces the earlier one.
                            methodArray.put(paramMsgType, method);
                        }
                    }
                }
            }

            sMsgDealMethodMap.put(inherence, methodArray);
        } catch (Throwable e) {
            RTCLog.e(TAG, "initDealMethodsMap has exception:" + e.toString());
        }
    }

    /**
     * Returns true whenever a handler was found, even if the target is null or the call throws,
     * because invokeMethod only logs those cases.
     */
    public static boolean getMethodAndInvoke(Class<?> clsPlugin, int msgType, Object object, Object msg) {
        Method method = getMethodForMsg(clsPlugin, msgType);
        if (isInvalidMethod(method)) {
            return false;
        }

        invokeMethod(method, object, msg);

        return true;
    }

    private static Method getMethodForMsg(Class<?> clsPlugin, int msgType) {
        Method method = null;

        // Lazy setup for callers that never ran initMethodsMap.
        if (sMsgDealMethodMap.size() == 0) {
            initMethodsMap();
        }

        SparseArray<Method> methodArray = sMsgDealMethodMap.get(clsPlugin);

        if (methodArray == null || methodArray.size() == 0) {
            RTCLog.e(TAG, "getMethodForMsg: is null, not has methods with @DealMsg," + " class:" + clsPlugin
                                  .getName());
            return null;
        }

        method = methodArray.get(msgType, null);

        if (isInvalidMethod(method)) {
            // Example: with table {3: a, -1: b}, type 3 gives a and type 7 gives b; without a -1
            // entry, type 7 gives null.
            method = methodArray.get(MSG_INFO_DEFAULT);
        }

        return method;
    }




    /**
     * 执行事件,并传递消息的msg数据
     */
    private static void invokeMethod(Method method, Object object, Object msg) {
        if (isInvalidObject(object)) {
            return;
        }

        try {
            // Parameter count picks the call shape; a one-parameter handler whose type does not
            // match msg throws, and that is caught and logged below.
            if (method.getParameterTypes().length == 0) {
                method.invoke(object);
            } else {
                method.invoke(object, msg);
            }
        } catch (Exception e) {
            RTCLog.e(TAG, "invokeMethod has exception: " + e.toString());
        }
    }


    private static boolean isInvalidMethod(Method method) {
        return method == null;
    }

    private static boolean isInvalidObject(Object object) {
        return object == null;
    }

}
