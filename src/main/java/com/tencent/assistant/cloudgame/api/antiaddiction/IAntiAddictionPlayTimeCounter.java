/*
 * Reports a play time period as an int number of seconds.
 */
package com.tencent.assistant.cloudgame.api.antiaddiction;

/**
 * 获取游戏的游玩时间
 */
public interface IAntiAddictionPlayTimeCounter {
    int getPlayTimePeriodSecond();
}
