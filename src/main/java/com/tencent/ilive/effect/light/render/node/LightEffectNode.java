/*
 * Wraps one WSLightEngine as a render node. The public setters and sticker controls forward
 * straight to the engine, and createFilter hands out a LightFilter bound to that same engine for
 * the render chain. The node decides whether the filter runs: needRender is true only after
 * setConfigure has stored a configure whose isOpenLightEffect is true, and LightFilter.isNeedApply
 * asks the node on every frame. On each frame the filter feeds the first channel's texture into
 * the engine and renders. It then replaces that channel's image with the engine output, or with
 * the input texture when the engine is not initialised.
 */
package com.tencent.ilive.effect.light.render.node;

import android.content.Context;
import android.opengl.GLES20;

import com.tencent.ilive.effect.light.render.chain.LightFilterConfigure;
import com.tencent.ilive.effect.light.render.light.LightInitInfo;
import com.tencent.ilive.effect.light.render.light.WSLightEngine;
import com.tencent.ilive.effect.light.render.listerner.AIDataListener;
import com.tencent.ilive.effect.light.render.listerner.MaterialPresetDataListener;
import com.tencent.ilive.effect.light.render.listerner.RecordListener;
import com.tencent.ilive.effect.light.render.listerner.TipsListener;
import com.tencent.ilive.effect.light.render.model.CameraModel;
import com.tencent.ilive.effect.light.render.model.SoAndModel;
import com.tencent.ilive.effect.light.render.protocal.INode;
import com.tencent.tav.coremedia.TextureInfo;
import com.tencent.tavkit.ciimage.CIContext;
import com.tencent.tavkit.ciimage.CIImage;
import com.tencent.tavkit.composition.video.RenderInfo;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.light.CameraConfig;

public class LightEffectNode extends BaseEffectNode implements INode {

    private static final String TAG = "LightEffectNode";
    /**
     * Shared by the node's setters and by every LightFilter made in createFilter, so releasing a
     * filter also releases the engine the node still forwards to.
     */
    private final WSLightEngine mWSLightEngine;
    /**
     * Null until setConfigure is called; while it is null, needRender returns false and the filter
     * is skipped.
     */
    private LightFilterConfigure mConfigure;

    public LightEffectNode(Context context, LightInitInfo initInfo){
        mWSLightEngine = new WSLightEngine(context,initInfo);
    }

    public void setTipsListener(TipsListener listener){
        mWSLightEngine.setTipsListener(listener);
    }

    public void setSoAndModel(SoAndModel model) {
        mWSLightEngine.setSoAndModel(model);
    }

    public void setAIDataListener(AIDataListener listener) {
        mWSLightEngine.setAIDataListener(listener);
    }

    public void setMaterialPresetDataListener(MaterialPresetDataListener listener){
        mWSLightEngine.setMaterialPresetDataListener(listener);
    }

    public void setRecordListener(RecordListener listener){
        mWSLightEngine.setRecordListener(listener);
    }

    public void setPhoneRotation(CameraConfig.DeviceCameraOrientation orientation) {
        mWSLightEngine.setPhoneRotation(orientation);
    }

    public void setCameraType(boolean isFrontCamera) {
        mWSLightEngine.setCameraType(isFrontCamera);
    }

    public void setPresetData(HashMap<String, String> presetData){
        mWSLightEngine.setPresetData(presetData);
    }

    public void stickerPlay(){
        mWSLightEngine.stickerPlay();
    }

    public void stickerPause(){
        mWSLightEngine.stickerPause();
    }

    public void stickerReset(){
        mWSLightEngine.stickerReset();
    }

    public void stickerMute(){
        mWSLightEngine.stickerMute();
    }

    public void stickerUnmute(){
        mWSLightEngine.stickerUnmute();
    }


    /**
     * Each call builds a new LightFilter around the same engine; the dispatcher calls it from
     * initRender.
     */
    @Override
    public BaseEffectNode.Filter createFilter() {
        return new LightFilter(mWSLightEngine);
    }

    @Override
    public void setConfigure(LightFilterConfigure configure) {
        mConfigure = configure;
    }

    @Override
    public boolean needRender() {
        return mConfigure !=null && mConfigure.isOpenLightEffect();
    }

    /**
     * Example: a mask of 0x01 gives 0x01 & 0x1e = 0 and returns false, while 0x04 or 0x10 gives a
     * non-zero result and returns true.
     */
    @Override
    public boolean needUpdate(int changedState) {
        // bits 1..4 of the change mask
        return (changedState & 0x1e) != 0;
    }

    @Override
    public void updateModel(CameraModel cameraModel, int changedState) {
        mWSLightEngine.updateCameraModel(cameraModel, changedState);
    }

    public void contrastWithOrigin(boolean isOrigin){
        mWSLightEngine.contrastWithOrigin(isOrigin);
    }

    public void reloadEmptyTemplate(){
        mWSLightEngine.reloadEmptyTemplate();
    }

    /**
     * Reports false when there is no engine, otherwise the engine's own initialised flag, which is
     * the same flag apply checks to choose between engine output and raw input.
     */
    public boolean lightEngineIsInit() {
        if(mWSLightEngine == null) {
            return false;
        }
        return mWSLightEngine.isLightInited();
    }

    public class LightFilter implements Filter {
        private WSLightEngine  lightEngine;

        /**
         * mOriginTexture records the last origin texture and its size; mFlipOriginTexture is the
         * reusable target the flipped copy is drawn into, owned and released by this filter.
         */
        private TextureInfo mOriginTexture;
        private TextureInfo mFlipOriginTexture;

        public LightFilter(WSLightEngine engine) {
            this.lightEngine = engine;
        }

        @Override
        public boolean isNeedApply(RenderInfo renderInfo) {
            return LightEffectNode.this.needRender();
        }

        @Override
        public void apply(@NotNull ImageParams input, @NotNull RenderInfo renderInfo) {
            // Assumes at least one video channel image; only channel 0 is processed.
            TextureInfo textureInfo = input.videoChannelImages.get(0).getImage().getDrawTextureInfo();
            if (lightEngine != null) {
                // Input texture and output size are pushed on every frame before initSdk, so a
                // change in frame size reaches the engine on the next frame.
                lightEngine.setInputTexture(textureInfo.textureID,textureInfo.width,textureInfo.height);
                lightEngine.setOutputSize(textureInfo.width,textureInfo.height);
                lightEngine.initSdk();
            }

            int resultTexture;
            // If the engine is still not initialised after initSdk, the input texture passes
            // through unchanged.
            if (lightEngine != null && lightEngine.isLightInited()) {
                // The engine renders at the frame's time in microseconds.
                lightEngine.render(renderInfo.getTime().getTimeUs());
                resultTexture=getResultTexture(textureInfo.width,textureInfo.height,renderInfo);
            }else {
                resultTexture=textureInfo.textureID;
            }

            // The result is wrapped as a GL_TEXTURE_2D at the input size and replaces channel 0's
            // image, so later filters read the engine output.
            CIImage image = new CIImage(new TextureInfo(resultTexture, GLES20.GL_TEXTURE_2D,
                    textureInfo.width, textureInfo.height, 0));
            input.videoChannelImages.get(0).setImage(image);
        }

        private int getResultTexture(int width, int height, @NotNull RenderInfo renderInfo) {
            int resultId;
            // When the engine reports isOrigin, its origin texture goes through getFlipYTexture;
            // otherwise the engine's result texture is used directly.
            if (lightEngine.isOrigin()) {
                resultId = getFlipYTexture(lightEngine.getOriginTexture(), width, height, renderInfo);
            } else {
                resultId = lightEngine.getResultTexture();
            }
            return resultId;
        }

        private int getFlipYTexture(int resultTexture, int width, int height, @NotNull RenderInfo renderInfo) {
            if (mOriginTexture != null) {
                // Example: a 720x1280 frame arriving after 1080x1920 frames releases the old
                // target here, so a 720x1280 one is allocated below.
                if (mOriginTexture.width != width || mOriginTexture.height != height) {
                    mFlipOriginTexture.release();
                    mFlipOriginTexture = null;
                }
            }

            mOriginTexture = new TextureInfo(resultTexture, GLES20.GL_TEXTURE_2D, width, height, 0);
            CIImage textureImage = new CIImage(mOriginTexture);
            if (mFlipOriginTexture == null) {
                mFlipOriginTexture = CIContext.newTextureInfo(width, height);
            }
            // The image is flipped with applyFlip(false, true) and drawn into the cached target
            // through the frame's CIContext.
            textureImage.applyFlip(false, true);
            renderInfo.getCiContext().convertImageToTexture(textureImage, mFlipOriginTexture);

            return mFlipOriginTexture.textureID;
        }

        @Override
        public void release() {
            // Releases the shared engine as well as the flip target.
            lightEngine.release();
            if (mFlipOriginTexture != null) {
                mFlipOriginTexture.release();
            }
        }

    }

    @Override
    public String getReportKey() {
        return TAG;
    }
}
