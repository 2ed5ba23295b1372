package com.tencent.rtcengine.api.video.data;

import static com.tencent.rtcengine.api.video.data.RTCVideoFrameDefine.RTC_VIDEO_TEXTURE_FRAME;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.rtcengine.api.video.data.RTCVideoFrameDefine.RTCTextureType;
import com.tencent.rtcengine.api.video.data.RTCVideoFrameDefine.RTCVideoRotation;

import javax.microedition.khronos.egl.EGLContext;

/**
 * Frame backed by a GL texture. At most one of the two EGL contexts is set at a time.
 */
public class RTCTextureFrame extends RTCVideoFrameBase
{
    public
    @RTCTextureType
    int getTextureType()
    {
        return mTextureType;
    }

    @Nullable
    public EGLContext getEglContext10()
    {
        return mContext10;
    }

    @Nullable
    public android.opengl.EGLContext getEglContext14()
    {
        return mContext14;
    }

    public long getTimestamp()
    {
        return mTimestampMs;
    }

    public
    @RTCVideoRotation
    int getRotation()
    {
        return mRotation;
    }

    public boolean needMirror()
    {
        return mIsNeedMirror;
    }

    public int getTextureId()
    {
        return mTextureId;
    }

    /**
     * When unset this is 0, which matches neither RTC_TEXTURE_2D (1) nor RTC_TEXTURE_OES (2).
     */
    @RTCTextureType
    private int mTextureType;
    private EGLContext mContext10;
    private android.opengl.EGLContext mContext14;
    private int mTextureId;
    private @RTCVideoRotation
    int mRotation;

    // valid for mirror
    private boolean mIsNeedMirror;
    private long mTimestampMs;

    /**
     * Frames are created only through Builder.
     */
    private RTCTextureFrame()
    {

    }

    public static class Builder
    {
        /**
         * <p>Size of the captured picture
         * Android size conforms to the camera preview size, mirror mode requires width and height param
         *
         * @param width
         * @param height
         * @return
         */
        public Builder setWidthAndHeight(int width, int height)
        {
            mWidth = width;
            mHeight = height;

            return this;
        }

        /**
         * <p>Texture Type
         * Note: Application side must do mirroring if mirror mode is needed
         *
         * @param textureType
         * @return
         */
        public Builder setTextureType(@RTCTextureType int textureType)
        {
            mTextureType = textureType;
            return this;
        }

        /**
         * <p>Set texture with an EGL 1.0 context
         * Clears any EGL 1.4 context set before
         *
         * @param context Version1.0 context
         * @param textureId
         * @return
         */
        public Builder setTextureWithContext10(@NonNull EGLContext context, int textureId)
        {
            // The other context is cleared, so whichever of the two setters is called last decides
            // the frame's EGL version.
            mContext10 = context;
            mTextureId = textureId;
            mContext14 = null;
            return this;
        }

        /**
         * <p>Set texture with an EGL 1.4 context
         * Clears any EGL 1.0 context set before
         *
         * @param context    Version 1.4 context
         * @param textureId TextureID ~The texture is shared between the multiple contexts, So must
         *                   ensure the texture is shared between the input param context
         *                   and sdk context##
         * @return
         */
        public Builder setTextureWithContext14(@NonNull android.opengl.EGLContext context, int textureId)
        {
            // This is the mirror of setTextureWithContext10, and it clears the EGL 1.0 context.
            mContext14 = context;
            mContext10 = null;
            mTextureId = textureId;
            return this;
        }

        /**
         * <p>Setting the Timestamp (Capture)
         * This field must be filled, The timestamp corresponds to the video frame (capture), can
         * also have other processing, such as beauty before sending
         *
         * @param timestamp
         * @return
         */
        public Builder setTimestamp(long timestamp)
        {
            mTimestamp = timestamp;
            return this;
        }

        /**
         * <p>rotation Angle
         * Mirror mode is valid, otherwise unnecessary;
         *
         * @param rotation
         * @return
         */
        public Builder setRotation(@RTCVideoRotation int rotation)
        {
            mRotation = rotation;
            return this;
        }

        /**
         * <p>mirror mode
         * android mirror Open operation maximum performance loss, Not recommended but necessary
         *
         * @return
         */
        public Builder setMirror(Boolean isMirror)
        {
            mIsNeedMirror = isMirror;
            return this;
        }

        /**
         * Nothing is checked here, so a frame with no context, a texture id of 0, or a size of 0
         * can still be built.
         */
        public RTCTextureFrame build()
        {
            RTCTextureFrame frame = new RTCTextureFrame();
            frame.mFrameType = RTC_VIDEO_TEXTURE_FRAME;
            frame.mWidth = mWidth;
            frame.mHeight = mHeight;
            frame.mContext10 = mContext10;
            frame.mContext14 = mContext14;
            frame.mTextureId = mTextureId;
            frame.mTextureType = mTextureType;
            frame.mIsNeedMirror = mIsNeedMirror;
            // The builder's mTimestamp is copied into mTimestampMs, and getTimestamp then returns
            // it unchanged.
            frame.mTimestampMs = mTimestamp;
            frame.mRotation = mRotation;

            return frame;
        }

        private int mWidth;
        private int mHeight;
        @RTCTextureType
        private int mTextureType;
        private EGLContext mContext10;
        private android.opengl.EGLContext mContext14;
        private int mTextureId;

        private boolean mIsNeedMirror;
        private @RTCVideoRotation
        int mRotation;
        private long mTimestamp;
    }


}
