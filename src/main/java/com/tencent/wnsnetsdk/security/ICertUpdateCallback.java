/*
 * Receives one int outcome of a certificate update request: 0 on success, otherwise an error code.
 */
package com.tencent.wnsnetsdk.security;

public abstract interface ICertUpdateCallback
{
  public abstract void onCertUpdateFinished(int result);
}
