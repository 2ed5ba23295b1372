/*
 * An empty interface with no methods, so implementing it adds only a type.
 */
package com.tencent.turingfd.sdk.device;

public interface Marker {
}
