/*
 * Declares the control surface of the camera render chain. It covers camera size, display rotation
 * and front or back lens, the input SurfaceTexture, and a single updateCameraModel entry that
 * takes a model plus an effect flag. It also covers listeners for tips, recording, AI data and
 * preset material, sticker playback and mute controls, touch forwarding, and performance figures.
 */
package com.tencent.ilive.effect.light.render.protocal;

import android.graphics.SurfaceTexture;
import android.view.MotionEvent;

import com.tencent.ilive.effect.light.render.chain.LightFilterManager;
import com.tencent.ilive.effect.light.render.listerner.AIDataListener;
import com.tencent.ilive.effect.light.render.listerner.MaterialPresetDataListener;
import com.tencent.ilive.effect.light.render.listerner.RecordListener;
import com.tencent.ilive.effect.light.render.listerner.TipsListener;
import com.tencent.ilive.effect.light.render.model.CameraModel;
import com.tencent.ilive.effect.light.render.model.SoAndModel;

import java.util.HashMap;
import java.util.Map;

import org.light.CameraConfig;

public interface IFilterManager {
    // 设置相机尺寸。
    void setCameraSize(int width, int height);

    // 旋转到图像将要显示的方向，也就是光爆处理图像旋转角度
    void setPhoneRotation(CameraConfig.DeviceCameraOrientation rotation);

    // 获取输入的SurfaceTexture。
    SurfaceTexture getInputSurfaceTexture();

    // 重新设置相机模型配置参数(统一入口）
    void updateCameraModel(CameraModel cameraModel, int cameraEffectFlag);

    //是否对比原图
    void contrastWithOrigin(boolean isOn);

    // 设置LightSDK基础文件是否就绪
    void setIsLightSDKBaseFileReady(boolean isLightSDKBaseFileReady);

    // 切换摄像头
    void setCameraType(boolean isFront);

    //设置so和模型配置
    void setSoAndModel(SoAndModel soAndModel);

    //设置tips提示监听
    void setTipsListener(TipsListener listener);

    //设置录制回调监听
    void setRecordListener(RecordListener recordListener);

    //设置AI数据监听
    void setAIDataListener(AIDataListener listener);

    //更新matrix
    void updateMatrix();

    //设置本地资源监听
    void setMaterialPresetDataListener(MaterialPresetDataListener materialPresetDataListener);

    //设置本地资源配置
    void setPresetData(HashMap<String, String> localAsset);

    //把贴纸切换到播放状态
    void stickerPlay();

    //把贴纸切换到暂停状态
    void stickerPause();

    //重置贴纸状态
    void stickerReset();

    //设置模板静音
    void stickerMute();

    //取消模板静音
    void stickerUnmute();

    //触屏回调，给模板提供交互能力
    void onTouchEvent(MotionEvent event);

    //重新加载空模板
    void reloadEmptyTemplate();

    //获取性能状态
    Map<String, Float> getPerformanceData();

    /**
     * The callback type is nested in LightFilterManager, so this interface depends on that
     * concrete class for the listener it accepts.
     */
    void setCameraModelListener(LightFilterManager.CameraModelCallback callback);
}
