/*
 * Plain data holder: unset numbers stay 0 and the loading view config stays null.
 */
package com.tencent.gamematrix.gmcg.api.model;

/**
 * Config of a cloud game entrance: frame rate, screen orientation, how long a lost or unconnected
 * device is kept, and the loading view.
 */
public class GmCgGameConfigInfo {
    public int pFps;
    public int pScreenOrientation;
    public int pLostReleaseTime;
    public int pNoConnectReleaseTime;
    public GmCgGameLoadingViewCfg pLoadingViewCfg;
}
