/*
 * Contract between the player and its video view. It covers surface readiness and access, video
 * sizing, gravity, scale, rotation and aspect settings, the mid layout container, and release. Two
 * listener interfaces carry the same three surface events. They register through separate add and
 * remove pairs, one for view listeners and one for the player side.
 */
package com.tencent.livesdk.livesdkplayer.renderview;

import android.graphics.Rect;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

/** The player's video view: holds the render view and hands its surface to the player. */
public interface ITPPlayerVideoViewBase {

    /** Told of the render surface's life. */
    interface IVideoViewCallback {
        /**
         * Surfaces are passed as Object, so a receiver casts to whichever surface type the view
         * produced.
         */
        void onSurfaceCreated(Object surfaceOrHolder);

        void onSurfaceDestroy(Object surfaceOrHolder);

        void onSurfaceChanged(Object surfaceOrHolder);
    }

    /** Told of the render surface's life (the player's side). */
    interface IVideoSurfaceCallback {
        void onSurfaceCreated(Object surfaceOrHolder);

        void onSurfaceDestroy(Object surfaceOrHolder);

        void onSurfaceChanged(Object surfaceOrHolder);
    }

    boolean isSurfaceReady();

    void readyRender();

    void setFixedSize(int videoWidth, int videoHeight);

    void setRenderGravity(int gravity);

    void requestRenderLayout();

    Object getRenderObject();

    int getViewRenderMode();

    void setXYAxis(int type);

    void setScaleParam(float scale);

    /**
     * Unlike the other setters, this one returns a boolean, so an implementation can report
     * whether the rotation took effect.
     */
    boolean setDegree(int degree);

    void setRadio(int num, int den);

    void release();

    void resetView(boolean viewIsNull);

    void setMidLayout(View view);

    ViewGroup getMidLayout();

    View getCurrentDisplayView();

    String getSerialNO();

    Surface getViewSurface();

    void addVideoViewCallback(IVideoViewCallback callback);

    void removeVideoViewCallback(IVideoViewCallback callback);

    void addSurfaceCallback(IVideoSurfaceCallback callBack);

    void removeSurfaceCallback(IVideoSurfaceCallback callBack);

    Rect getDisplayViewRect();

    int getDisplayViewTop();
}
