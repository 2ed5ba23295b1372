/*
 * Hooks called when a game starts, with its id, and when it ends.
 */
package com.tencent.assistant.cloudgame.api.antiaddiction;

/**
 * 游戏过程中判断账户是否成年的时机，以接口的形式传入
 */
public interface IAntiAddictionJudgeTimingStrategy {
    void onGameStart(String gameId);

    void onGameEnd();
}
