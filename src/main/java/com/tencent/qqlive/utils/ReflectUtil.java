/*
 * Field and method lookup walks from a class up through its superclasses, making each hit
 * accessible; getField and setField then read or write through that lookup.
 */
package com.tencent.qqlive.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 反射读写字段、查找方法（沿父类向上查找）
 */
public class ReflectUtil {

    public static Field findField(Object instance, String name) throws NoSuchFieldException {
        return findField(instance.getClass(), name);
    }

    public static Field findField(Class<?> clazz, String name) throws NoSuchFieldException {
        // The first declaration found wins, so a subclass field hides a same-named one higher up;
        // Object is the last class tried.
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // 继续在父类中查找
            }
        }
        // Reached only when no class in the chain declares the name.
        throw new NoSuchFieldException("Field " + name + " not found in " + clazz);
    }

    public static Method findMethod(Object instance, String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        // Starts from the runtime class of instance and needs exact parameter types; a null
        // instance throws.
        for (Class<?> c = instance.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException ignored) {
                // 继续在父类中查找
            }
        }
        throw new NoSuchMethodException("Method " + name + " not found in " + instance.getClass());
    }

    /** 读取 clazz 中声明的字段在 instance 上的值 */
    public static Object getField(Class<?> clazz, String name, Object instance) throws Exception {
        // The search starts at clazz, and instance must be of the field's declaring class unless
        // the field is static.
        return findField(clazz, name).get(instance);
    }

    /** 把 clazz 中声明的字段在 instance 上设为 value */
    public static void setField(Class<?> clazz, String name, Object value, Object instance) throws Exception {
        findField(clazz, name).set(instance, value);
    }

    public static Method getMethod(Object instance, String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        // A null parameterTypes array becomes an empty one, so the no-argument method is looked
        // up.
        return findMethod(instance, name, parameterTypes == null ? new Class<?>[0] : parameterTypes);
    }
}
