package com.tencent.turingcam;

import android.hardware.Camera;

import com.tencent.turingcam.view.TuringPreviewDisplay;

public class TuringFaceDefender {

    public static void init(TuringFaceBuilder builder) {
        TuringFaceEngine.getInstance().init(builder);
    }

    public static void setPreviewDisplay(Camera camera, TuringPreviewDisplay display) {
        TuringFaceEngine.getInstance().setPreviewDisplay(camera, display);
    }

    public static void start(Camera camera, String token) {
        TuringFaceEngine.getInstance().start(camera, token);
    }

    public static void startFrameCheck(String token) {
        TuringFaceEngine.getInstance().startFrameCheck(token);
    }

    public static void processFrame(byte[] data) {
        TuringFaceEngine.getInstance().processFrame(data);
    }

    public static void setCallback(TuringCallback callback) {
        if (callback == null) {
            TuringFaceEngine.getInstance().setCallback(null);
            return;
        }

        TuringFaceEngine.getInstance().setCallback(new CallbackBridge(callback));
    }

    public static String getSDKVersion() {
        return "1.9.3";
    }
}
