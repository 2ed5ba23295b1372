/*
 * Four integer thresholds read by access point probing: two for timing and two for signal levels.
 */
package com.tencent.netprobersdk.common;

/**
 * 信号（接入点）探测的判定阈值
 */
public interface IApProbeSetting {
    int getWeakApSwitchTime();

    int getWeakSignalWaveTime();

    int getWeakSignalLevel();

    int getWeakWaveSignalLevel();
}
