/*
 * Contract for encrypting and decrypting SecurityNativeData, with or without a tag, and for
 * reporting whether a pre-shared key is usable.
 */
package com.tencent.wnsnetsdk.security;

import com.tencent.wnsnetsdk.security.data.SecurityNativeData;

public abstract interface ISecurityBuilder
{
  public abstract boolean canUsePSK();

  public abstract SecurityNativeData decrypt(SecurityNativeData data);

  public abstract SecurityNativeData decryptWithTag(SecurityNativeData data);

  public abstract SecurityNativeData encrypt(SecurityNativeData data);
}
