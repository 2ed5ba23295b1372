package com.tencent.rtcengine.api.video;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.rtcengine.api.video.videosource.IVideoBaseSource;

/**
 * Shared contract for RTC and RTMP video sources. The source can be swapped at any time, and
 * passing null goes back to the default source.
 */
public interface IVideoSourceCtrl {

    /**
     * Set the source of the video to be used (it can be switched at any time).
     *
     * @param videoSource for the RTCEngine to use, null for the default video source
     */
    void setVideoSource(@Nullable IVideoBaseSource videoSource);

    /**
     * Get the source of current video
     *
     * @param clzType Type of object we want to get
     * @return the object of the video source currently used
     * @throws IllegalStateException    Thrown when the current video source does not match the <T> type
     * @throws IllegalArgumentException a exception will be thrown when the target type is not supported
     */
    @NonNull
    <T extends IVideoBaseSource> T getCurrentVideoSource(@NonNull Class<T> clzType)
            throws IllegalStateException, IllegalArgumentException;
}
