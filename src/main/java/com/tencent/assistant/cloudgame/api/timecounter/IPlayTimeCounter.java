/*
 * Exposes only releaseCounter, so holders can end the counting but cannot read the time.
 */
package com.tencent.assistant.cloudgame.api.timecounter;

/**
 * Counts the play time left of a session.
 */
public interface IPlayTimeCounter {
    void releaseCounter();
}
