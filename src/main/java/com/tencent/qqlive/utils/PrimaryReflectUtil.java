/*
 * One-shot reflective call; every lookup or invoke error goes to the caller.
 */
package com.tencent.qqlive.utils;

import java.lang.reflect.Method;

/**
 * 按类名调用对象上的方法
 */
public class PrimaryReflectUtil {
    public static Object invokeMethod(Object instance, String className, String methodName, Class<?>[] parameterTypes,
            Object... args) throws Exception {
        Class<?> clazz = Class.forName(className);
        // Searches className only, not its superclasses; setAccessible lets private methods run.
        Method method = clazz.getDeclaredMethod(methodName, parameterTypes);
        method.setAccessible(true);
        return method.invoke(instance, args);
    }
}
