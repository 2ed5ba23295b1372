/*
 * Registered through ICloudGameApplication. The callback carries no data.
 */
package com.tencent.bbg.api.yybcloudgame;

/**
 * Told when the game's stream quality levels have arrived.
 */
public interface ICGStreamQuilityCfgListener {
    void streamQuilityCfgGot();
}
