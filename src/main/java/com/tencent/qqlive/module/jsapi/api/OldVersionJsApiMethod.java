/*
 * Marker annotation with no elements, placed on methods; runtime retention lets code find the
 * tagged methods by reflection.
 */
package com.tencent.qqlive.module.jsapi.api;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface OldVersionJsApiMethod {
}
