/*
 * Holds one stream-quality option in public fields: bandwidth range, resolution, frame rate,
 * codec, name, id, and VIP and default flags.
 */
package com.tencent.assistant.cloudgame.api.bean;

public class CustomGmCgGameStreamQualityCfg {
    public int pBandwidthMin;
    public int pBandwidthMax;
    public int pResWidth;
    public int pResHeight;
    public int pFps;
    public String pVideoCodec;
    public String pName;
    public int pId;
    public boolean pForVip;
    public boolean pIsDefault;
}
