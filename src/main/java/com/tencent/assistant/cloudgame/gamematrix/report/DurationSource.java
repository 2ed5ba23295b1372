package com.tencent.assistant.cloudgame.gamematrix.report;

/** 提供游戏已进行的时长（秒）。 */
public interface DurationSource {

    /**
     * Read on the report thread, not the caller's thread.
     */
    int getElapsedSeconds();
}
