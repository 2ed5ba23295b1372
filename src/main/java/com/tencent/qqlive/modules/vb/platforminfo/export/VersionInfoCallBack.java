/*
 * Single method that supplies the app's platform id as an int.
 */
package com.tencent.qqlive.modules.vb.platforminfo.export;

/**
 * The app tells the platform info module its platform id through this.
 */
public interface VersionInfoCallBack {
    int getPlatformId();
}
