/*
 * One eagerly created instance holds plain public fields that callers set and read directly.
 * QualityCheckHttpCallback reads callback when a reply arrives, so a callback set afterwards
 * misses that result.
 */
package com.tencent.assistant.cloudgame.core.playquality;

/**
 * Shared state of the play-qualification check: whether to check, the chance requests and who
 * gets the result.
 */
public final class QualityChecker {

    private static final QualityChecker INSTANCE = new QualityChecker();

    public boolean needCheck;
    public PlayQualificationsManager manager;
    public QualityCallback callback;

    private QualityChecker() {
    }

    public static QualityChecker getInstance() {
        return INSTANCE;
    }

    public interface QualityCallback {
        void onQualifyResult(boolean qualify);
    }
}
