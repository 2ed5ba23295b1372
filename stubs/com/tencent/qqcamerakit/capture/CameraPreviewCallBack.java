/*
 * Stand-in for the QQ camera kit, not served by any registry: the receiver of a preview. Frames
 * go to the preview's SurfaceTexture, so nothing is called here per frame.
 */
package com.tencent.qqcamerakit.capture;

public abstract class CameraPreviewCallBack {
}
