/*
 * Builds a per-class registry that numbers each public method marked with ThreadSwitch, so a call
 * can travel to another thread as an integer message id and be mapped back to its Method. register
 * assigns consecutive ids from a base id. getMethodMsgId turns a method name plus actual arguments
 * into an id, and getMethodByMsgId, getApi and lockWait read the Method, its name or its lockwait
 * flag back from an id. Classes are looked up by name through a linear scan of a static list. A
 * class must be registered before lookups for it return anything but their not-found values.
 */
package com.tencent.rtcengine.core.utils.thread;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 对外接口内容多，需自动化把所有接口都切换到指定的线程中
 */
public class RTCThreadAnnotations {
    // class, msgId, method
    private static final ArrayList<RegisterMethod> sRegisterMethods = new ArrayList<>();
    /**
     * Pairs each listed primitive type with its wrapper class, so a boxed argument can match a
     * primitive parameter; unmodifiable because all lookups share it.
     */
    private static final Map<Class, Class> mPrimitiveClassMap;

    static {
        //init boxing primitives class map
        Map<Class, Class> tmpMap = new HashMap<>();

        tmpMap.put(Integer.TYPE, Integer.class);
        tmpMap.put(Long.TYPE, Long.class);
        tmpMap.put(Float.TYPE, Float.class);
        tmpMap.put(Double.TYPE, Double.class);
        tmpMap.put(Character.TYPE, Character.class);
        tmpMap.put(Boolean.TYPE, Boolean.class);

        mPrimitiveClassMap = Collections.unmodifiableMap(tmpMap);
    }

    /**
     * 注册带线程切换注解的class所有参数到内存中
     *
     * @return 是否注册成功
     */
    public static boolean register(Class<?> clz, int msgId) {
        // A class is registered once by name; a later call with another base id returns true and
        // keeps the first numbering.
        if (isRegistered(clz)) {
            return true;
        }
        //需要自己维护msgId对method的绑定,保证每个msgId对应唯一的method
        Map<Integer, Method> methodMap = new HashMap<>();
        try {
            // getMethods includes inherited public methods, and Java does not specify its order,
            // so the id each method gets is not guaranteed stable. With base 100 and three
            // annotated methods the ids are 100, 101 and 102 in that order.
            for (Method method : clz.getMethods()) {
                ThreadSwitch threadSwitch = method.getAnnotation(ThreadSwitch.class);
                if (threadSwitch != null) {
                    methodMap.put(msgId, method);
                    msgId++;
                }
            }
        } catch (Exception exception) {
            // On a reflection failure nothing is stored, so later lookups for the class return
            // their not-found values.
            methodMap.clear();
            return false;
        }

        RegisterMethod registerMethod = new RegisterMethod();
        registerMethod.className = clz.getName();
        registerMethod.methodMap = methodMap;

        sRegisterMethods.add(registerMethod);

        return true;
    }

    /**
     * 根据msgId获取method名
     */
    public static String getApi(Class<?> clz, int msgId) {
        Map<Integer, Method> methodMap = getRegisterMethodMap(clz);
        if (methodMap == null) {
            // The same "unknown" is returned for an unregistered class and for an id with no
            // method.
            return "unknown";
        }
        Method method = methodMap.get(msgId);
        if (null != method) {
            return method.getName();
        } else {
            return "unknown";
        }
    }

    /**
     * 根据msgId判断是否需要同步等待执行结果
     */
    public static boolean lockWait(Class<?> clz, int msgId) {
        Map<Integer, Method> methodMap = getRegisterMethodMap(clz);
        if (methodMap == null) {
            // Unknown classes and ids report false, so such calls are not waited on.
            return false;
        }
        Method method = methodMap.get(msgId);
        if (method != null) {
            ThreadSwitch threadSwitch = method.getAnnotation(ThreadSwitch.class);
            if (threadSwitch != null) {
                return threadSwitch.lockwait();
            }
        }
        return false;
    }

    /**
     * 根据msgId获取method
     */
    public static Method getMethodByMsgId(Class<?> clz, int msgId) {
        Map<Integer, Method> methodMap = getRegisterMethodMap(clz);
        if (null == methodMap) {
            return null;
        }
        return methodMap.get(msgId);
    }

    /**
     * 根据name和args获取method
     */
    public static Method getMethod(Class<?> clz, String name, Object[] args) {
        Map<Integer, Method> methodMap = getRegisterMethodMap(clz);

        if (null == methodMap) {
            return null;
        }

        // Returns the first match in HashMap iteration order; when overloads both accept the
        // arguments, for example a null passed where either of two object parameters would take
        // it, either may be returned.
        for (int key : methodMap.keySet()) {
            if (methodMap.get(key).getName().equals(name) &&
                    isMatchParams(methodMap.get(key), args)) {
                return methodMap.get(key);
            }
        }

        return null;
    }

    /**
     * 根据name和args找到method对应的msgId
     */
    public static int getMethodMsgId(Class<?> clz, String name, Object[] args) {
        Map<Integer, Method> methodMap = getRegisterMethodMap(clz);

        if (null == methodMap) {
            return -1;
        }

        // -1 is the not-found value for both an unknown class and no matching method; matching is
        // the same as in getMethod.
        for (int key : methodMap.keySet()) {
            if (methodMap.get(key).getName().equals(name) &&
                    isMatchParams(methodMap.get(key), args)) {
                return key;
            }
        }
        return -1;
    }

    private static boolean isRegistered(Class<?> clz) {
        for (RegisterMethod registerMethod : sRegisterMethods) {
            if (registerMethod.className.equals(clz.getName())) {
                return true;
            }
        }

        return false;
    }

    private static Map<Integer, Method> getRegisterMethodMap(Class<?> clz) {
        for (RegisterMethod registerMethod : sRegisterMethods) {
            if (registerMethod.className.equals(clz.getName())) {
                return registerMethod.methodMap;
            }
        }

        return null;
    }

    //用于匹配含有基本变量的函数
    private static boolean isMatchParams(Method method, Object[] args) {
        Class[] parameters = method.getParameterTypes();

        //如果没有传参,则仅当method也不带参数时匹配
        if (args == null || args.length == 0) {
            // No arguments, whether null or an empty array, match only a method with no
            // parameters.
            return parameters.length == 0;
        }

        //匹配参数列表，如果类型不匹配直接返回false
        if (parameters.length != args.length) {
            return false;
        }

        for (int i = 0; i < parameters.length; i++) {
            Class aparameter = parameters[i];

            // A null argument fits any reference parameter but no primitive one, since null cannot
            // be unboxed.
            if (args[i] == null) {
                if (aparameter.isPrimitive()) {
                    return false;
                }
            } else {
                // Example: an Integer argument against an int parameter fails isAssignableFrom but
                // passes isSamePrimitive; against a long parameter both fail, as no widening is
                // applied.
                if (!aparameter.isAssignableFrom(args[i].getClass())
                        && !isSamePrimitive(aparameter, args[i])) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * 仅仅用于判断boxing type 与unboxing type
     */
    private static boolean isSamePrimitive(Class<?> paramClass, Object argValue) {

        if (!paramClass.isPrimitive()) {
            return false;
        }

        boolean ret = false;
        // ORs over all entries; at most one entry can match, since each primitive appears once as
        // a key.
        for (Map.Entry<Class, Class> entry : mPrimitiveClassMap.entrySet()) {
            Class keyClass = entry.getKey();
            Class valueClass = entry.getValue();
            ret |= isSamePrimitive(paramClass, keyClass, argValue, valueClass);
        }

        return ret;
    }

    private static boolean isSamePrimitive(Class<?> paramClass, Class<?> typeClass, Object argValue, Class<?> valueClass) {
        if (paramClass.equals(typeClass) &&
                argValue.getClass().equals(valueClass)) {
            return true;
        }

        return false;
    }

    @Documented
    @Target({ElementType.METHOD, ElementType.TYPE})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ThreadSwitch {
        // When true, lockWait reports that the caller should wait for the switched call's result.
        boolean lockwait() default false;
    }

    public static class RegisterMethod {
        public String className;
        /**
         * Keys are the message ids assigned in register.
         */
        public Map<Integer, Method> methodMap;

        private RegisterMethod() {
        }
    }
}
