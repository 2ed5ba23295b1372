/*
 * Declares no methods, so implementing it only tags a type.
 */
package com.tencent.turingfd.sdk.base;

public interface Marker
{
}
