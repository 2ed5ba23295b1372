/*
 * Keeps the helper objects the host registers, and finds one by type.
 */
package com.tencent.qmethod.pandoraex.monitor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 登记由业务侧实现的回调对象（例如前后台状态管理），供监控按需查找。
 */
public class MethodMonitor {

    private static final List<Object> IMPL_OBJECTS = new CopyOnWriteArrayList<>();

    public static void registerImplClass(Object impl) {
        // contains uses equals, so an object equal to one already registered is skipped.
        if (impl != null && !IMPL_OBJECTS.contains(impl)) {
            IMPL_OBJECTS.add(impl);
        }
    }

    public static <T> T getImpl(Class<T> type) {
        // Returns the first object in registration order that matches the type. Null means none
        // matches.
        for (Object impl : IMPL_OBJECTS) {
            if (type.isInstance(impl)) {
                return type.cast(impl);
            }
        }
        return null;
    }
}
