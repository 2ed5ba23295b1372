package com.tencent.turingcam;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

public class PreviewSurfaceListener implements com.tencent.turingcam.view.PreviewTextureView.SurfaceListener {
    public final Camera camera;
    public final TuringFaceEngine owner;

    public PreviewSurfaceListener(TuringFaceEngine owner, Camera camera) {
        this.owner = owner;
        this.camera = camera;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        TuringFaceEngine.attachPreviewTexture(owner, camera, surfaceTexture, null);
        if (TuringFaceEngine.getCallback(owner) != null) {
            ((CallbackBridge) TuringFaceEngine.getCallback(owner))
                    .callback.onPreviewAvailable();
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (TuringFaceEngine.getCallback(owner) != null) {
            ((CallbackBridge) TuringFaceEngine.getCallback(owner))
                    .callback.onPreviewDestroyed();
        }
        return false;
    }
}
