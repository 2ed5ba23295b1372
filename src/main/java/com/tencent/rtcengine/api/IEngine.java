/*
 * Lets callers check any engine for a successful init.
 */
package com.tencent.rtcengine.api;

/**
 * What every engine of the RTC SDK answers, whatever its kind.
 */
public interface IEngine {
    boolean isEngineInitSuccess();
}
