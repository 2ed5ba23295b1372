/*
 * Renders each frame through the light filter manager, which receives the current device
 * orientation and camera facing, and returns the resulting texture id in a reused output frame.
 * The base class's init check gates all work. Detector checks run on a two-second timer. The
 * engine-init error is reported at most once per instance.
 */
package com.tencent.ilive.effect.light.render.chain;

import com.tencent.falco.base.libapi.effect.EffectFrame;
import com.tencent.falco.base.libapi.effect.EffectRenderInterface;

import javax.microedition.khronos.opengles.GL10;

import org.light.CameraConfig;

public class TRTCLightEffectRenderService extends LightEffectRenderService {
    private static final int RENDER_ERROR_ENGINE_INIT = 1;
    private boolean errorToastShow = false;

    /**
     * Turns on the inherited useInputTextureId flag, which pairs with setInputTextureId below, the
     * method that forwards the id to the filter manager.
     */
    public TRTCLightEffectRenderService() {
        useInputTextureId = true;
    }

    @Override
    public void setInputTextureId(final int id) {
        // An id that arrives before the filter manager exists is dropped, not stored for later.
        if (mLightFilterManager != null) {
            mLightFilterManager.setInputTextureId(id);
        }
    }

    @Override
    public EffectFrame drawFrame(final GL10 gl) {
        // Before initialization the previous output frame is returned unchanged.
        if (!isInit()) {
            return mOutputFrame;
        }
        // Matrix, orientation and camera type are all set before onDrawFrame so that this frame is
        // drawn with them.
        mLightFilterManager.updateMatrix();
        //更新当前手机的方向
        final CameraConfig.DeviceCameraOrientation deviceOrientation =
                mSensorUtils.getOrientation(orientationIsLandscape);
        mLightFilterManager.setPhoneRotation(deviceOrientation);
        mLightFilterManager.setCameraType(mIsFrontCamera);
        mLightFilterManager.onDrawFrame(gl);
        final int textureId = mLightFilterManager.getOutTextureId();
        // Throttles detector checks to one run per 2000 ms. For example, with the last check at
        // 10000 ms, a frame at 11500 skips the check and a frame at 12001 runs it and resets the
        // timer.
        if (System.currentTimeMillis() - mLastCheckTime > 2000) {
            checkBodyDetector();
            checkFaceDetector();
            mLastCheckTime = System.currentTimeMillis();
        }
        // errorToastShow is never reset here, so onRenderError fires at most once per service
        // instance even if the engine stays uninitialized.
        if (!mLightFilterManager.lightEngineIsInit()) {
            if (!errorToastShow) {
                errorToastShow = true;
                if (null != mRenderAdapter) {
                    mRenderAdapter.onRenderError(RENDER_ERROR_ENGINE_INIT);
                }
            }
        }
        // The same mOutputFrame object is filled and returned on every call.
        mOutputFrame.format = 0;
        mOutputFrame.textureId = textureId;
        return mOutputFrame;
    }
}
