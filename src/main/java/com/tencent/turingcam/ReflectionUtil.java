package com.tencent.turingcam;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectionUtil {
    private static final String FIELD_LOOKUP_NAME = StringDecoder.decode("");
    private static final String METHOD_LOOKUP_NAME = StringDecoder.decode("");


    public static class Holder {
        public Object value;

        public <T> T getValue() {
            return (T) value;
        }
    }

    public static boolean readField(Object target, String fieldName, Holder holder) {
        try {
            Method lookup = Class.class.getDeclaredMethod(FIELD_LOOKUP_NAME, String.class);
            Field tmp = (Field) lookup.invoke(target.getClass(), fieldName);

            if (tmp != null) {
                tmp.setAccessible(true);
                Object value = tmp.get(target);
                tmp.setAccessible(false);
                holder.value = value;
                return true;
            }
        } catch (Throwable ignored) {
        }

        return false;
    }

    public static boolean invokeMethod(Object target, String methodName, Class[] paramType, Object[] arguments) {
        try {
            Method lookup = Class.class.getDeclaredMethod(METHOD_LOOKUP_NAME, String.class, Class[].class);
            Method tmp = (Method) lookup.invoke(target.getClass(), methodName, paramType);

            if (tmp != null) {
                tmp.setAccessible(true);
                tmp.invoke(target, arguments);
                tmp.setAccessible(false);
            }

            return true;
        } catch (Throwable ignored) {
        }

        return false;
    }
}
