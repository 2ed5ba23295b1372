package com.tencent.qqlive.modules.vbrouter.core.api;

import com.google.common.primitives.Primitives;
import com.tencent.qqlive.modules.vbrouter.facade.api.IInjectorApi;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * An implementation of {@link IInjectorApi} that uses the public constructor of the given class matching the
 * supplied arguments.
 *
 * @param <T> The type of the objects that will be create by the invoker.
 */
public class ArgsInjectorApi<T> implements IInjectorApi<T> {

    private final Class<? extends T> cls;
    private final Object[] args;
    private Constructor<? extends T> classConstructor;

    /**
     * Creates an {@code ArgsInjectorApi} instance.
     *
     * @param cls  The class that the new instances will instantiate.
     * @param args The arguments that will be used to retrieve the constructor and create new instances.
     */
    public ArgsInjectorApi(final Class<? extends T> cls, Object[] args) {
        this.cls = cls;
        this.args = args;
    }

    @Override
    public T newInstance() throws NoSuchMethodException, IllegalAccessException, InvocationTargetException, InstantiationException {
        getClassConstructor();
        // Returns null when no public constructor fits the arguments.
        return classConstructor != null ? classConstructor.newInstance(args) : null;
    }

    @Override
    public Constructor<? extends T> getClassConstructor() throws NoSuchMethodException {
        // The chosen constructor is cached, so later calls reuse it without searching again.
        if (classConstructor == null) {
            // A null argument leaves a null type, which checkClasses treats as matching any
            // parameter type.
            Class[] argsClass = new Class[args.length];

            for (int i = 0, j = args.length; i < j; i++) {
                argsClass[i] = args[i] != null ? args[i].getClass() : null;
            }

            Constructor constructor = null;
            for (Constructor constructor1 : cls.getConstructors()) {
                Class<?>[] classArray = constructor1.getParameterTypes();

                if (classArray.length == argsClass.length) {
                    if (checkClasses(argsClass, classArray)) {
                        // 符合条件的构造函数中，一般情况下，存在参数类型为父类的构造函数肯定是匹配参数类型更多的构造方法，即参数类型更加详细的构造函数是优选。
                        constructor = checkMostSimilar(constructor1, constructor);
                    }
                }
            }
            classConstructor = constructor;
        }
        return classConstructor;
    }

    /**
     * Keeps the constructor whose parameter types are each assignable to the other's, i.e. the
     * more specific one. For (String) against (Object), (String) wins; if neither is narrower in
     * every position the call throws.
     */
    private Constructor checkMostSimilar(Constructor constructor, Constructor groundConstructor) throws NoSuchMethodException {
        if (groundConstructor == null) {
            return constructor;
        }
        Class[] classes1 = groundConstructor.getParameterTypes();
        Class[] classes2 = constructor.getParameterTypes();
        if (checkClasses(classes2, classes1)) {
            return constructor;
        } else if (checkClasses(classes1, classes2)) {
            return groundConstructor;
        } else {
            throw new NoSuchMethodException("Constructor " + constructor + " and "
                    + groundConstructor + " int Class " + cls.getName() + " match");
        }
    }

    /**
     * True when every non-null src type is assignable to the target type at the same index, with
     * primitive types compared as their wrapper types; src must be at least as long as target.
     */
    private boolean checkClasses(final Class[] src, final Class[] target) {
        for (int i = 0; i < target.length; i++) {
            if (src[i] != null && !Primitives.wrap(target[i]).isAssignableFrom(Primitives.wrap(src[i]))) {
                return false;
            }
        }
        return true;
    }
}
