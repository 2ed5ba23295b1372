package com.tencent.rtcengine.api.video.videosource;

import android.graphics.Point;
import android.util.Size;

/**
 * 摄像头视频数据类
 */
public interface ICameraCaptureSource extends IVideoBaseSource {
    /**
     * 开启采集<br>
     * 调用 {@link #setMirror(boolean)} 后调用此方法<br>
     *
     * @param cameraId 摄像头id
     * @throws IllegalStateException 如果此方法和<br>
     *                               {@link #stopCapture()},<br>
     *                               {@link #pauseCapture()},<br>
     *                               {@link #resumeCapture()},<br>
     *                               {@link #switchCamera()},<br>
     *                               {@link #getCameraId()}<br>
     *                               在一个线程中同时进行操作
     * @note 此方法与{@link #stopCapture()},{@link #pauseCapture()},{@link #resumeCapture()},{@link #switchCamera()},
     * {@link #getCameraId()}都为同步操作
     */
    void startCapture(int cameraId) throws IllegalStateException;

    /**
     * 关闭采集
     *
     * @throws IllegalStateException 如果此方法和<br>
     *                               {@link #startCapture(int)},<br>
     *                               {@link #pauseCapture()},<br>
     *                               {@link #resumeCapture()},<br>
     *                               {@link #switchCamera()},<br>
     *                               {@link #getCameraId()}
     *                               在一个线程中同时进行操作
     */
    void stopCapture() throws IllegalStateException;

    /**
     * 暂停采集
     *
     * @throws IllegalStateException 如果此方法和<br>
     *                               {@link #startCapture(int)},<br>
     *                               {@link #stopCapture()},<br>
     *                               {@link #resumeCapture()},<br>
     *                               {@link #switchCamera()},<br>
     *                               {@link #getCameraId()}<br>
     *                               在一个线程中同时进行操作
     */
    void pauseCapture() throws IllegalStateException;

    /**
     * 恢复采集
     *
     * @throws IllegalStateException 如果此方法和<br>
     *                               {@link #startCapture(int)},<br>
     *                               {@link #stopCapture()},<br>
     *                               {@link #pauseCapture()},<br>
     *                               {@link #switchCamera()},<br>
     *                               {@link #getCameraId()}<br>
     *                               在一个线程中同时进行操作
     */
    void resumeCapture() throws IllegalStateException;

    /**
     * 摄像头切换（前置<->后置）
     *
     * @throws IllegalStateException 如果此方法和<br>
     *                               {@link #startCapture(int)},<br>
     *                               {@link #stopCapture()},<br>
     *                               {@link #pauseCapture()},<br>
     *                               {@link #resumeCapture()},<br>
     *                               {@link #getCameraId()}<br>
     *                               在一个线程中同时进行操作
     */
    void switchCamera() throws IllegalStateException;

    /**
     * @return current camera id
     * @throws IllegalStateException 如果此方法和<br>
     *                               {@link #startCapture(int)},<br>
     *                               {@link #stopCapture()},<br>
     *                               {@link #pauseCapture()},<br>
     *                               {@link #resumeCapture()}<br>
     *                               {@link #switchCamera()}<br>
     *                               在一个线程中同时进行操作
     * @note 此方法与{@link #startCapture},{@link #switchCamera()},{@link #stopCapture()}为同步操作
     */
    int getCameraId() throws IllegalStateException;

    /**
     * 是否为前置摄像头
     *
     * @throws IllegalStateException 如果此方法和<br>
     *                               {@link #startCapture(int)},<br>
     *                               {@link #stopCapture()},<br>
     *                               {@link #pauseCapture()},<br>
     *                               {@link #resumeCapture()}<br>
     *                               {@link #switchCamera()}<br>
     *                               在一个线程中同时进行操作
     * @note 此方法与{@link #startCapture(int)},<br>
     * {@link #switchCamera()},{@link #stopCapture()}<br>
     * {@link #getCameraId()}为同步操作
     */
    boolean isFrontCamera() throws IllegalStateException;

    /**
     * @return 当前设备是否支持摄像头镜像
     * @note 此方法设备需要处于采集状态，该状态通过 {@link #startCapture}方法启动<br>
     * 此方法与 {@link #isMirror() }， {@link #setMirror(boolean)}为同步操作
     */
    boolean isMirrorSupported();// 当前前置后置是否支持摄像头镜像

    /**
     * @return 是否镜像<br>
     * @note 调用此方法所需要满足的条件<br>
     * <ul>
     *     <li>设备处于采集状态</li>
     *     <li>托管的{@link RTCVideoConstants#RTC_VIDEO_CAPTURE_SOURCE_CAMERA_PRIMARY}或{@link RTCVideoConstants#RTC_VIDEO_CAPTURE_SOURCE_CAMERA_SECOND}</li>
     * </ul>
     * @apiNote 此方法与{@link #setMirror(boolean)},<br>
     * {@link #isMirrorSupported()}为同步操作
     */
    boolean isMirror();// 摄像头是否镜像

    /**
     * 设置采集是否镜像<br>
     * 所需要满足的条件<br>
     * <ul>
     *     <li>设备处于采集状态</li>
     *     <li>托管的{@link RTCVideoConstants#RTC_VIDEO_CAPTURE_SOURCE_CAMERA_PRIMARY}或{@link RTCVideoConstants#RTC_VIDEO_CAPTURE_SOURCE_CAMERA_SECOND}</li>
     * </ul>
     *
     * @param isMirror 是否镜像
     */
    void setMirror(boolean isMirror);// 镜像采集图像（非渲染）

    /**
     * 设置摄像头对焦点
     *
     * @param focusPoint 坐标系：以像素为单位的坐标，原点坐标(0,0)与采集视图左上角对齐（通过 {@link #startCapture}启动）
     * @throws IllegalArgumentException 如果焦点坐标无效
     */
    void setCameraFocusPosition(Point focusPoint) throws IllegalArgumentException;


    /**
     * 注册相机事件监听器
     *
     * @param listener {@link ICameraEventListener}
     */
    void setCameraEventListener(ICameraEventListener listener);

    /**
     * @return 摄像头实际采集分辨率（回调角度的）<br>
     * 摄像头采集分辨率为回调角度下图像的宽*高
     */
    Size getCameraResolution();
}
