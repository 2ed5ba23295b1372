/*
 * Notified when the security state moves between SecurityBuilder states and when a newer
 * certificate version should be fetched.
 */
package com.tencent.wnsnetsdk.security;

public abstract interface ISecurityStateListener
{
  public abstract void onCertNeedUpdate(int currentVersion, int updateVersion);

  public abstract void onChangeSecurityState(SecurityBuilder.SecurityState oldState, SecurityBuilder.SecurityState newState);
}
