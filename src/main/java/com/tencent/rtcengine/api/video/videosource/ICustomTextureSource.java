package com.tencent.rtcengine.api.video.videosource;

import android.graphics.SurfaceTexture;

import androidx.annotation.Nullable;

/**
 * 自定义 Texture 图像数据
 */
public interface ICustomTextureSource extends IVideoBaseSource {
    /**
     * 设置 SurfaceTexture 的固定尺寸
     *
     * @param width  宽
     * @param height 高
     */
    void setFixSize(int width, int height);

    /**
     * @return 获取 SurfaceTexture，为空说明未初始化或已销毁
     */
    @Nullable
    SurfaceTexture getSurfaceTexture() throws IllegalStateException;
}
