package com.tencent.rtcengine.api.video;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.api.video.videosource.IVideoBaseSource;

/**
 * The type of the created object follows clzType, so no cast is needed at the call site.
 */
public interface IVideoSourceFactory {

    /**
     * Create a video source(s)
     *
     * @param clzType Types of video source to be created
     * @return created object
     */
    <T extends IVideoBaseSource> T createVideoSource(@NonNull Class<T> clzType);
}
