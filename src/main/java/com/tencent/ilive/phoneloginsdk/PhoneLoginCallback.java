/*
 * An empty interface that declares no callback methods.
 */
package com.tencent.ilive.phoneloginsdk;

public interface PhoneLoginCallback {
}
