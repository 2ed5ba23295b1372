/*
 * Retention is RUNTIME because ProviderDynamicProxy reads the annotation by reflection on the
 * implementation's method; it can be placed on methods only.
 */
package com.tencent.gatherer.core.internal.provider;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The numeric id of the information a provider method returns.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface InfoID {

    int id();
}
