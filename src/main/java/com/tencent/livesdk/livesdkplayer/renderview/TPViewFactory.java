/*
 * Builds one of two render views and adapts Android's surface callbacks on either kind to a single
 * ViewCreateCallBack. That callback is stored in one null-checked field after construction, so
 * surface events firing before setViewCallBack are not forwarded. ITPViewBase settings map onto
 * View properties differently per kind: the texture view applies rotation and opacity, while the
 * surface view fixes its buffer size to the video.
 */
package com.tencent.livesdk.livesdkplayer.renderview;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

/** Makes the player's render view: a TextureView where supported, else a SurfaceView. */
public class TPViewFactory {

    /**
     * The z-order flags matter only for the SurfaceView branch; when isSupportTextureView is true,
     * both are ignored.
     */
    public static ITPViewBase createPlayView(Context context, boolean isSupportTextureView, boolean isZOrderOnTop,
                                             boolean isZOrderMediaOverlay) {
        if (isSupportTextureView) {
            return new TPTextureView(context);
        }
        TPSurfaceView view = new TPSurfaceView(context);
        view.setZOrderOnTop(isZOrderOnTop);
        view.setZOrderMediaOverlay(isZOrderMediaOverlay);
        return view;
    }

    /** A TextureView that reports its SurfaceTexture to the callback. */
    static class TPTextureView extends TextureView implements ITPViewBase {
        /**
         * Null until setViewCallBack is called; replacing it redirects later events, and setting
         * null silences them.
         */
        private ViewCreateCallBack callBack;

        TPTextureView(Context context) {
            super(context);
            setSurfaceTextureListener(new SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    if (callBack != null) {
                        callBack.onViewCreated(surface, width, height);
                    }
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                    if (callBack != null) {
                        callBack.onViewChanged(surface, width, height);
                    }
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    if (callBack != null) {
                        callBack.onViewDestroyed(surface);
                    }
                    // Returning true tells TextureView to release the SurfaceTexture once this
                    // returns, so the callback must stop using it by then.
                    return true;
                }

                // Per-frame updates are not forwarded; the callback only hears create, size change
                // and destroy.
                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
        }

        @Override
        public void setViewCallBack(ViewCreateCallBack viewCallBack) {
            callBack = viewCallBack;
        }

        @Override
        public void setVideoWidthAndHeight(int videoWidth, int videoHeight) {
            // The video size is not kept here; only a layout pass is requested.
            requestLayout();
        }

        @Override
        public void setRadio(int radio, int scaleType) {
            requestLayout();
        }

        @Override
        public void setXYAxis(int xyAxis) {
        }

        @Override
        public boolean setDegree(int rotation) {
            // Rotates the whole view with View.setRotation in degrees around its pivot, e.g. 90
            // gives a quarter turn clockwise, and always reports success.
            setRotation(rotation);
            return true;
        }

        @Override
        public void setOpaqueInfo(boolean isOpaque) {
            // With false, transparent pixels of the video let content behind the view show
            // through.
            setOpaque(isOpaque);
        }

        @Override
        public void setScaleParam(float param) {
            // One factor on both axes keeps the aspect ratio, e.g. 2.0 doubles width and height
            // around the pivot.
            setScaleX(param);
            setScaleY(param);
        }
    }

    /** A SurfaceView that reports its holder to the callback. */
    static class TPSurfaceView extends SurfaceView implements ITPViewBase {
        private ViewCreateCallBack callBack;

        TPSurfaceView(Context context) {
            super(context);
            getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    if (callBack != null) {
                        // surfaceCreated carries no size, so the view's current width and height
                        // are reported instead.
                        callBack.onViewCreated(holder, getWidth(), getHeight());
                    }
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    if (callBack != null) {
                        callBack.onViewChanged(holder, width, height);
                    }
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    if (callBack != null) {
                        callBack.onViewDestroyed(holder);
                    }
                }
            });
        }

        @Override
        public void setViewCallBack(ViewCreateCallBack viewCallBack) {
            callBack = viewCallBack;
        }

        @Override
        public void setVideoWidthAndHeight(int videoWidth, int videoHeight) {
            // Non-positive sizes are skipped, keeping any earlier fixed size. For example,
            // 1280x720 fixes the buffer at that size, which is then scaled to the view, while
            // 0x720 changes nothing.
            if (videoWidth > 0 && videoHeight > 0) {
                getHolder().setFixedSize(videoWidth, videoHeight);
            }
        }

        @Override
        public void setRadio(int radio, int scaleType) {
            requestLayout();
        }

        @Override
        public void setXYAxis(int xyAxis) {
        }

        @Override
        public boolean setDegree(int rotation) {
            // Rotation is not applied on this view kind, and false tells the caller so.
            return false;
        }

        @Override
        public void setOpaqueInfo(boolean isOpaque) {
        }

        @Override
        public void setScaleParam(float param) {
            setScaleX(param);
            setScaleY(param);
        }
    }
}
