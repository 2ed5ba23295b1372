/*
 * Receives the login outcome; GmCgError.isOK separates success from failure.
 */
package com.tencent.gamematrix.gmcg.api;

public interface GmCgSdkLoginListener {
    void onGmCgSdkLoginResult(GmCgError error);
}
