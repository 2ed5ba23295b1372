/*
 * Listener for engine events: entering a game, network info, remaining time and errors.
 */
package com.tencent.assistant.cloudgame.api.engine;

public interface ICGEngineInfoListener {
    void onEnterGame(String gameId);
    void onGameNetInfo(int rtt, int clearPercent);
    void onTimeCountDown(int leftTime);
    void onCloudGameException(int errorCode, String message);
}
