/*
 * Plain data holder with public fields and no builder. Every flag starts false, every number 0 and
 * every string null until the caller assigns it.
 */
package com.tencent.gamematrix.gmcg.api.model;

/**
 * Config of a PC play session: the streaming app id and connection settings, the codec, and the
 * debug overlay.
 */
public class GmCgPcSessionCfg {
    public String pAppId;
    public int pConnectTimeout;
    public int pLowFpsThreshold;
    public int pLowFpsCountThreshold;
    public boolean pAutoReconnect;
    public boolean pEnableHwCodec;
    public boolean pEnableDebugOutput;
    public String pDumpStreamPath;
    public boolean pEnableAdaptiveStreamQuality;
    public boolean pUseCustomLoadingView;
    public boolean pEnableExtraInfoOverlay;
    public boolean pExtraInfoOverlayRightOrLeft;
    public boolean pExtraInfoOverLayBottomOrTop;
}
