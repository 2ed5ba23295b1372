/*
 * Implemented by both render views in TPViewFactory. One ViewCreateCallBack receives surface
 * create, resize and destroy. Its Object argument is a SurfaceTexture from the texture view or a
 * SurfaceHolder from the surface view.
 */
package com.tencent.livesdk.livesdkplayer.renderview;

/** A view the player renders into (a TextureView or a SurfaceView). */
public interface ITPViewBase {

    /** Told when the view's surface is created, resized and destroyed. */
    interface ViewCreateCallBack {
        void onViewCreated(Object surfaceOrHolder, int width, int height);

        void onViewChanged(Object surfaceOrHolder, int width, int height);

        void onViewDestroyed(Object surfaceOrHolder);
    }

    void setViewCallBack(ViewCreateCallBack viewCallBack);

    void setVideoWidthAndHeight(int videoWidth, int videoHeight);

    void setRadio(int radio, int scaleType);

    void setXYAxis(int xyAxis);

    boolean setDegree(int rotation);

    void setOpaqueInfo(boolean isOpaque);

    void setScaleParam(float param);
}
