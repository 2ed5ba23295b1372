/*
 * Immutable value built through the nested Builder. Each builder setter stores one field and
 * returns the builder for chaining. build copies the three fields into a new instance, so later
 * changes to the builder do not touch objects already built, and one builder can build several
 * independent instances.
 */
package com.tencent.rtcengine.api.audio.audioeffect;

/**
 * What a music accompany plays: the original and dub files, and how often progress is told.
 */
public class RTCMusicAccompanyParam {
    private final String originFilePath;
    private final String dubFilePath;
    private final float progressIntervalSec;

    private RTCMusicAccompanyParam(Builder builder) {
        originFilePath = builder.originFilePath;
        dubFilePath = builder.dubFilePath;
        progressIntervalSec = builder.progressIntervalSec;
    }

    public String getOriginFilePath() {
        return originFilePath;
    }

    public String getDubFilePath() {
        return dubFilePath;
    }

    public float getProgressIntervalSec() {
        return progressIntervalSec;
    }

    @Override
    public String toString() {
        return "RTCMusicAccompanyParam{originFilePath=" + originFilePath + ", dubFilePath=" + dubFilePath
                + ", progressIntervalSec=" + progressIntervalSec + "}";
    }

    /**
     * Fields left unset keep Java defaults: null paths and a 0 interval. build performs no
     * validation, so an empty builder still yields an instance.
     */
    public static class Builder {
        private String originFilePath;
        private String dubFilePath;
        private float progressIntervalSec;

        public Builder originFilePath(String path) {
            originFilePath = path;
            return this;
        }

        public Builder dubFilePath(String path) {
            dubFilePath = path;
            return this;
        }

        public Builder progressIntervalSec(float seconds) {
            progressIntervalSec = seconds;
            return this;
        }

        public RTCMusicAccompanyParam build() {
            return new RTCMusicAccompanyParam(this);
        }
    }
}
