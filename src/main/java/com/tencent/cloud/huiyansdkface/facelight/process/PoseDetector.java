/*
 * Wraps native pose detection: start saves the angle and marks a session running, detectPose sends
 * each frame to the native call, and stop resets the native detector.
 */
package com.tencent.cloud.huiyansdkface.facelight.process;

import com.tencent.cloud.huiyansdkface.facelight.process.callback.StopCallback;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.youtu.ytposedetect.jni.YTPoseDetectJNIInterface;

/**
 * 人脸检测核心类
 */

public class PoseDetector {

    public int angle;

    public boolean running = false;

    public int width = 1280;
    public int height = 720;

    private final static String TAG = "c";

    public void onPrepare(){

    }

    public int detectPose(float[] refKeyPtFront, float[] liveKeyPtFront, int model,
                         byte[] yuv, int width, int height, float yaw, float pitch, float roll, int angle) {
        // Replaces the 1280x720 defaults with each frame's size.
        this.width = width;
        this.height = height;
        // Sends both the angle saved by start and this call's angle.
        return YTPoseDetectJNIInterface.poseDetect(refKeyPtFront, liveKeyPtFront, model, yuv, width, height, this.angle, yaw, pitch, roll, angle);
    }

    public void start(int angle, StopCallback callback) {
        // A repeated start only logs a warning, then proceeds.
        if (running) {
            WLogger.d(TAG, "Restart FaceDetect process." +
                        " YTPoseDetectInterface.stop() should be called before the next start," +
                        " or maybe camera's parameter may be setting wrong.");
        }
        this.angle = angle;
        running = true;
        // The callback runs at once, after running is set.
        callback.onStop();
    }

    public void onStop() {

    }

    public void stop() {
        // Repeated stop calls skip the native reset.
        if (running) {
            running = false;
            YTPoseDetectJNIInterface.resetDetect();
        }
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }
}
