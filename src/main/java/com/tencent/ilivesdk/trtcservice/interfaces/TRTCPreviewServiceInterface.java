/*
 * Camera preview contract. It covers applying video params, starting, stopping, pausing and
 * resuming preview, mirroring, camera switching and focus. It also covers owning the container
 * view and its rect.
 */
package com.tencent.ilivesdk.trtcservice.interfaces;

import android.graphics.Rect;
import android.view.ViewGroup;

public interface TRTCPreviewServiceInterface {
    void setTRTCVideoParams(TRTCVideoParam trtcVideoParams);

    void startPreview();

    void stopPreview();

    void pausePreview();

    void resumePreview();

    void setMirror(boolean isMirror);

    int switchCamera();

    int getCameraId();

    // 返回0 成功
    int setFocus(Rect rect);

    ViewGroup getPreviewContainer();

    void setPreviewContainer(ViewGroup videoRenderView);

    /**
     * Overrides the container rect; resetPreviewContainerRect undoes it.
     */
    void setPreviewContainerRect(Rect rect);

    void resetPreviewContainerRect();//重置回原来的rect

    void resetRenderService(boolean isPreview);
}
