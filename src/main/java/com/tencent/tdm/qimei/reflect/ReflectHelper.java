/*
 * Looks up a class by name and calls a public constructor or method that matches the given
 * parameter types. Every failure collapses to null, including a missing class, a missing member or
 * a target that throws. As a result, null is also what comes back from a method that returns null
 * or void.
 */
package com.tencent.tdm.qimei.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * 按类名反射建对象、调方法；类不存在或调用失败时返回 null。
 */
public class ReflectHelper {
    public static Object newInstance(String className, Class<?>[] paramTypes, Object[] args) {
        try {
            Constructor<?> constructor = Class.forName(className).getConstructor(paramTypes);
            return constructor.newInstance(args);
        } catch (Throwable t) {
            return null;
        }
    }

    public static Object invokeMethod(String className, String methodName, Object target, Class<?>[] paramTypes, Object[] args) {
        try {
            Method method = Class.forName(className).getMethod(methodName, paramTypes);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (Throwable t) {
            return null;
        }
    }
}
