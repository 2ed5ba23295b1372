/*
 * Contract for building instances of T reflectively; both methods declare the reflection
 * exceptions, so callers must handle them.
 */
package com.tencent.qqlive.modules.vbrouter.facade.api;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public interface IInjectorApi<T> {
    T newInstance() throws NoSuchMethodException, IllegalAccessException, InvocationTargetException, InstantiationException;

    Constructor<? extends T> getClassConstructor() throws NoSuchMethodException;
}
