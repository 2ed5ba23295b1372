/*
 * Plain holder of one quality level: bandwidth range, resolution, frame rate and codec name, plus
 * flags for VIP-only and default levels.
 */
package com.tencent.gamematrix.gmcg.api.model;

/**
 * One stream quality level a session offers; pId is what setPlayStreamQuality selects.
 */
public class GmCgGameStreamQualityCfg {
    public int pId;
    public String pName;
    public int pBandwidthMin;
    public int pBandwidthMax;
    public int pResWidth;
    public int pResHeight;
    public int pFps;
    public String pVideoCodec;
    public boolean pForVip;
    public boolean pIsDefault;
}
