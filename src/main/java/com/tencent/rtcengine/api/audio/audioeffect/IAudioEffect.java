/*
 * Common root that lets the engines hold any effect type.
 */
package com.tencent.rtcengine.api.audio.audioeffect;

/**
 * Base of every audio effect the engines take (voice changer, reverb, auxiliary effects).
 */
public interface IAudioEffect {
    String description();
}
