/*
 * Wraps one OESTextureEffectFilter that renders into a framebuffer and applies flip X, flip Y and
 * accompaniment-rotation settings to the input. The node keeps the three flags and pushes all of
 * them into the renderer through flipAndRotateFilter, once at construction and again whenever
 * PreEffectFilter.flipXAndRotateAccompany changes them. PreEffectFilter always applies. Its output
 * texture and matrix can be read back through getTextureId and getTextureMatrix.
 */
package com.tencent.ilive.effect.light.render.node;

import com.tencent.ilive.effect.light.render.filter.OESTextureEffectFilter;
import com.tencent.tavkit.ciimage.CIImage;
import com.tencent.tavkit.composition.video.RenderInfo;

import org.jetbrains.annotations.NotNull;

/**
 * 预处理节点，做一些输入纹理变换
 */
public class PreEffectNode extends BaseEffectNode {
    private static final String TAG = "PreEffectNode";
    private boolean mFlipX;
    /**
     * The Y flip is on by default; only release touches it, and it resets it to true.
     */
    private boolean mFlipY = true;
    private boolean mAccompanyRotation;
    private OESTextureEffectFilter mPreEffectRender;


    public PreEffectNode() {
        mPreEffectRender = new OESTextureEffectFilter();
        mPreEffectRender.setDrawToFrameBuffer(true);
        flipAndRotateFilter();
    }

    public float[] getTextureMatrix() {
        return mPreEffectRender.getTextureMatrix();
    }

    /**
     * Returns 0 until the renderer has produced an output image.
     */
    public int getTextureId(){
        CIImage img = mPreEffectRender.getOutputImage();
        if(img == null){
            return 0;
        }
        int textureId = img.getDrawTextureInfo().textureID;
        return textureId;
    }

    public class PreEffectFilter implements Filter {

        public PreEffectFilter() {
            // Shader setup happens when a filter is created, not when the node is, and every
            // filter shares the node's single renderer.
            mPreEffectRender.initShader();
        }

        @Override
        public boolean isNeedApply(RenderInfo renderInfo) {
            return true;
        }

        @Override
        public void apply(@NotNull ImageParams input, @NotNull RenderInfo renderInfo) {
            mPreEffectRender.render(input, renderInfo);
        }

        /**
         * 动态指定左右镜像,并指定是否适应伴奏旋转
         */
        public void flipXAndRotateAccompany(boolean flipX, boolean accompanyRotation) {
            mFlipX = flipX;
            mAccompanyRotation = accompanyRotation;
            flipAndRotateFilter();
        }

        @Override
        public void release() {
            mPreEffectRender.release();
            mFlipX = false;
            mFlipY = true;
        }
    }

    @Override
    public Filter createFilter() {
        return new PreEffectFilter();
    }

    private void flipAndRotateFilter() {
        mPreEffectRender.setFlipAndRotation(mFlipX, mFlipY, mAccompanyRotation);
    }

    @Override
    public String getReportKey() {
        return TAG;
    }
}
