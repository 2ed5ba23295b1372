/*
 * Stand-in for the QQ camera kit, not served by any registry: builds the matrix that maps a point
 * on the screen into the camera's focus area coordinates (-1000..1000 on each axis) of the
 * clipped frame, mirrored for a front camera.
 */
package com.tencent.qqcamerakit.capture.cameraextend;

import android.graphics.Matrix;
import android.hardware.Camera;

public class FocusOperator {
    public Matrix prepareMatrix(int clipWidth, int clipHeight, int screenWidth, int screenHeight, int cameraId) {
        Matrix toView = new Matrix();
        boolean mirror = cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT;
        toView.setScale(mirror ? -1 : 1, 1);
        toView.postScale(clipWidth / 2000f, clipHeight / 2000f);
        toView.postTranslate(clipWidth / 2f + (screenWidth - clipWidth) / 2f,
                clipHeight / 2f + (screenHeight - clipHeight) / 2f);
        Matrix toCamera = new Matrix();
        toView.invert(toCamera);
        return toCamera;
    }
}
