/*
 * Eagerly created singleton with one volatile field, so a duration source set on one thread is
 * seen by a reader on another. Setting it back to null returns to wall time.
 */
package com.tencent.assistant.cloudgame.gamematrix.report;

/**
 * Holds the game's play-duration source for the heartbeat report; null means wall time is used.
 */
public final class DurationSourceHolder {

    private static final DurationSourceHolder INSTANCE = new DurationSourceHolder();

    public volatile DurationSource durationSource;

    private DurationSourceHolder() {
    }

    public static DurationSourceHolder getInstance() {
        return INSTANCE;
    }
}
