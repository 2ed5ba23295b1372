/*
 * Stand-in for the YouTu pose detection engine (a native library of the face verification SDK), not served
 * by any registry: a plain
 * stand-in for the engine's entry points; with no engine here, no pose is ever detected.
 */
package com.tencent.youtu.ytposedetect.jni;

public final class YTPoseDetectJNIInterface {
    /** What poseDetect answers: no pose detected. */
    public static final int POSE_NONE = -1;

    private YTPoseDetectJNIInterface() {
    }

    public static int poseDetect(float[] refKeyPtFront, float[] liveKeyPtFront, int model, byte[] yuv, int width,
            int height, int cameraAngle, float yaw, float pitch, float roll, int angle) {
        return POSE_NONE;
    }

    public static void resetDetect() {
    }
}
