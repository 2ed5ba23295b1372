/*
 * Runs the anchor's camera preview through an RTC engine. setPreviewContainer hands the container
 * to the engine's local renderer and keeps the container's original layout params. startPreview
 * reuses the current camera capture source or creates one, attaches the beauty-effect and
 * accompaniment video preprocessors, and starts capture. onCameraEvent applies the stored mirror
 * and video quality once the camera reports a successful open. Video quality set before that point
 * is only stored and is sent on the open event. switchCameraFlag holds mirror changes back from a
 * switch request until the next successful open. The engine and the log, effect and toast services
 * have to be set before the preview calls.
 */
package com.tencent.ilivesdk.trtcservice;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.toast.ToastInterface;
import com.tencent.ilivesdk.beautyfilterservice_interface.BeautyFilterServiceInterface;
import com.tencent.ilivesdk.trtcservice.effect.EffectRTCVideoPreprocess;
import com.tencent.ilivesdk.trtcservice.effect.LiveAccompanyPreprocess;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCPreviewServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCVideoParam;
import com.tencent.rtcengine.api.IRTCEngine;
import com.tencent.rtcengine.api.room.data.RTCVideoQualityParams;
import com.tencent.rtcengine.api.video.videosource.ICameraEventListener;
import com.tencent.rtcengine.api.video.videosource.IRTCCameraCaptureSource;

import java.lang.ref.WeakReference;

/**
 * 这个是TRTCPreviewServiceInterface的trtc实现类，负责trtc预览流程
 */
public class TRTCPreviewService implements TRTCPreviewServiceInterface, ICameraEventListener
{
    private static final String TAG = "TRTCPreviewService";

    private ViewGroup       parentView;
    private IRTCEngine      trtcEngine;
    // 1: 前置摄像头, 2: 后置摄像头
    private int             cameraSelected                      = 1;
    private ViewGroup.MarginLayoutParams      originLayoutParams;
    /**
     * Set by switchCamera and cleared by a successful open event, stopPreview or pausePreview;
     * while it is true, setMirror only records the value.
     */
    private boolean         switchCameraFlag                    = false;
    private boolean         isMirror                            = false;
    /**
     * Set on the first successful open event and stays true afterwards, since stopPreview does not
     * clear it.
     */
    private boolean openCameraSuccess = false;
    /**
     * Last quality built by setTRTCVideoParams, kept so the open event can apply it.
     */
    private RTCVideoQualityParams curQualityParams;

    private ToastInterface    toastInterface;
    private LogInterface      logInterface;
    private BeautyFilterServiceInterface    effectService;
    private IRTCCameraCaptureSource cameraCaptureSource;
    private Context                   curContext;

    /**
     * The context is kept for creating the accompaniment preprocessor in startPreview.
     */
    public TRTCPreviewService(Context context)
    {
        curContext = context;
    }


    public void setTRTCEngine(IRTCEngine trtcEngine)
    {
        this.trtcEngine = trtcEngine;
    }

    public void setLogInterface(LogInterface logInterface)
    {
        this.logInterface = logInterface;
    }

    public void setEffectService(BeautyFilterServiceInterface iEffectService)
    {
        this.effectService = iEffectService;
    }

    public void setToastService(ToastInterface iToastService){
        this.toastInterface = iToastService;
    }

    @Override
    public void setPreviewContainer(ViewGroup previewContainer)
    {
        // Logging here goes through logInterface, so it has to be set before this call.
        if (trtcEngine == null)
        {
            logInterface.e(TAG, "setPreviewContainer trtc engine is null!!!");
            return;
        }

        //设置本地渲染的父容器
        trtcEngine.getLocalRenderCtrl().setLocalRenderParentView(new WeakReference<ViewGroup>(previewContainer));
        this.parentView = previewContainer;
        // The container's layout params must be MarginLayoutParams, or the cast throws
        // ClassCastException. The same object is restored later by resetPreviewContainerRect.
        originLayoutParams = (ViewGroup.MarginLayoutParams)previewContainer.getLayoutParams();
    }

    private EffectRTCVideoPreprocess effectPreprocess;
    private LiveAccompanyPreprocess    accompanyPreprocess;

    /**
     * Each preprocessor is created once and reused on later starts, so the effect preprocessor's
     * services are those set before the first startPreview. Both preprocessors are added to the
     * engine on every call, and stopPreview removes them.
     */
    private void setVideoPreProcess()
    {
        if(effectPreprocess == null){
            effectPreprocess = new EffectRTCVideoPreprocess();

            effectPreprocess.setLogService(logInterface);
            effectPreprocess.setEffectService(effectService);
            effectPreprocess.setToastInterface(toastInterface);
        }

        trtcEngine.getVideoPreProcessorCtrl().addPreProcessorModel(effectPreprocess);

        if(accompanyPreprocess == null){
            accompanyPreprocess = new LiveAccompanyPreprocess(curContext);
        }

        trtcEngine.getVideoPreProcessorCtrl().addPreProcessorModel(accompanyPreprocess);
    }

    @Override
    public void startPreview()
    {
        if (trtcEngine == null)
        {
            LiveLogger.onlineLogImmediately().e("开始渲染出错", TAG, "startPreview trtc engine is null!!!");
            return;
        }

        //使用TRTC进行预览
        try
        {
            // An exception from the lookup is treated the same as having no camera source.
            cameraCaptureSource = trtcEngine.getVideoSourceCtrl().getCurrentVideoSource(IRTCCameraCaptureSource.class);
        }
        catch (Exception e)
        {
            cameraCaptureSource = null;
        }

        if(cameraCaptureSource == null){
            // With no current camera source, a new one is created and installed as the engine's
            // video source.
            cameraCaptureSource = trtcEngine.getRTCProxyFactory().getVideoSourceFactory().createVideoSource(IRTCCameraCaptureSource.class);
            trtcEngine.getVideoSourceCtrl().setVideoSource(cameraCaptureSource);
        }

        //设置自定义的视频前处理
        setVideoPreProcess();

        if(cameraCaptureSource!=null){
            cameraCaptureSource.setCameraEventListener(this);
            // Capture starts with the last selected camera, so a switch made before stopPreview
            // carries over to the next start.
            cameraCaptureSource.startCapture(cameraSelected);
        }
    }

    @Override
    public void stopPreview()
    {
        if (trtcEngine == null || cameraCaptureSource==null)
        {
            LiveLogger.onlineLogImmediately().e("停止渲染出错", TAG, "stop preview trtc engine is null!!!");
            return;
        }

        // Clears a pending switch so that later setMirror calls apply directly again.
        switchCameraFlag = false;

        // The listener is detached before capture stops, so any camera event raised while stopping
        // is not delivered to onCameraEvent.
        cameraCaptureSource.setCameraEventListener(null);

        // With parentView cleared, setPreviewContainerRect and resetPreviewContainerRect do
        // nothing until setPreviewContainer runs again.
        parentView = null;

        try
        {
            LiveLogger.i(TAG, "stop preview!!");
            //停止预览
            cameraCaptureSource.stopCapture();

            //去掉自定义的前处理
            trtcEngine.getVideoPreProcessorCtrl().removePreProcessorModel(effectPreprocess);
            trtcEngine.getVideoPreProcessorCtrl().removePreProcessorModel(accompanyPreprocess);
        }
        catch (Exception e)
        {
            LiveLogger.onlineLogImmediately().e("停止渲染出错", TAG, e.getMessage());
        }
    }

    @Override
    public void pausePreview()
    {
        if (trtcEngine == null || cameraCaptureSource==null)
        {
            LiveLogger.onlineLogImmediately().e("暂停渲染出错", TAG, "pausePreview trtc engine is null!!!");
            return;
        }
        // Pausing also clears a pending switch, so setMirror applies immediately afterwards.
        switchCameraFlag = false;
        cameraCaptureSource.pauseCapture();
    }

    @Override
    public void resumePreview()
    {
        if (trtcEngine == null || cameraCaptureSource==null)
        {
            LiveLogger.onlineLogImmediately().e("恢复渲染出错", TAG, "resumePreview trtc engine is null!!!");
            return;
        }
        cameraCaptureSource.resumeCapture();
    }

    @Override
    public void setTRTCVideoParams(TRTCVideoParam param)
    {
        if (trtcEngine == null)
        {
            return;
        }

        logInterface.d(TAG,"set video param:" + param.toString());
        // Landscape maps to resolution mode 0 and portrait to 1, and automatic resolution
        // adjustment is turned off.
        curQualityParams = new RTCVideoQualityParams.Builder()
                .setVideoResolution(param.resolutionLevel)
                .setVideoFps(param.fps)
                .setVideoBitRate(param.bitRate)
                .setMinVideoBitRate(param.minBitRate)
                .setVideoResolutionMode(param.isLandScape ? 0 : 1)
                .setEnableAdjustRes(false).build();

        // Before the camera has opened, the params are only stored; onCameraEvent applies them on
        // the next successful open.
        if(openCameraSuccess){
            //设置视频参数
            trtcEngine.setVideoQuality(curQualityParams);
        }else{
            LiveLogger.i(TAG,"set video quality, but camera not open");
        }
    }

    @Override
    public int switchCamera()
    {
        if (trtcEngine == null|| cameraCaptureSource==null)
        {
            LiveLogger.onlineLogImmediately().e("切换摄像头出错", TAG, "resumePreview trtc engine is null!!!");
            return cameraSelected;
        }

        //切换摄像头
        switchCameraFlag = true;
        // The switch is requested first, then cameraSelected toggles between 1 and 2 and any other
        // value is left unchanged. The returned id is the new selection, set before any open event
        // arrives.
        cameraCaptureSource.switchCamera();

        if (cameraSelected == 1)
        {
            cameraSelected = 2;
        }
        else if (cameraSelected == 2)
        {
            cameraSelected = 1;
        }

        return cameraSelected;
    }

    @Override
    public void setMirror(boolean bMirror)
    {
        isMirror = bMirror;
        // While a switch is pending, only isMirror changes; onCameraEvent applies it to the camera
        // and the accompaniment preprocessor when the camera opens.
        if (cameraCaptureSource != null && !switchCameraFlag)
        {
            cameraCaptureSource.setMirror(bMirror);

            if(accompanyPreprocess!=null){
                accompanyPreprocess.setAccompanyMirror(isMirror);
            }
        }
    }

    @Override
    public int getCameraId()
    {
        return cameraSelected;
    }

    @Override
    public int setFocus(Rect focusSize)
    {
        if (cameraCaptureSource != null)
        {
            Point point = new Point();
            // Focuses on the centre of the rectangle, so left 100, right 300, top 50, bottom 250
            // gives the point (200, 150). The method returns 0 whether or not a camera source
            // exists.
            point.x = (focusSize.left + focusSize.right) / 2;
            point.y = (focusSize.top + focusSize.bottom)/2;
            cameraCaptureSource.setCameraFocusPosition(point);
        }
        return 0;
    }

    @Override
    public void resetRenderService(boolean isLandscape)
    {
        if(effectPreprocess != null){
            effectPreprocess.resetRenderService(isLandscape);
        }

        if(accompanyPreprocess!=null){
            accompanyPreprocess.resetRenderService(isLandscape);
        }
    }

    @Override
    public void setPreviewContainerRect(Rect rect)
    {
        if (parentView != null)
        {
            ViewGroup.MarginLayoutParams params = null;
            // The original params are copied into the same layout-specific type so the parent
            // keeps its own attributes. Any other params type leaves params null, and the
            // container is not changed.
            if (originLayoutParams instanceof FrameLayout.LayoutParams ){
                params = new FrameLayout.LayoutParams(originLayoutParams);
            }else if (originLayoutParams instanceof LinearLayout.LayoutParams)
            {
                params = new LinearLayout.LayoutParams(originLayoutParams);
            }
            else if (originLayoutParams instanceof RelativeLayout.LayoutParams)
            {
                params = new RelativeLayout.LayoutParams(originLayoutParams);
            }

            if(params!=null){
                // Worked example: Rect(20, 40, 740, 1320) gives width 720, height 1280, topMargin
                // 40 and leftMargin 20.
                params.width = rect.width();
                params.height = rect.height();
                params.topMargin = rect.top;
                params.leftMargin = rect.left;

                LiveLogger.d(TAG,"setPreviewContainerRect width:" + params.width + ", height:" + params.height + ", top:" + params.topMargin);

                parentView.setLayoutParams(params);
            }
        }
    }


    @Override
    public void resetPreviewContainerRect()
    {
        if (originLayoutParams != null && parentView != null)
        {
            LiveLogger.d(TAG,"reset preview container rect");
            parentView.setLayoutParams(originLayoutParams);
        }
    }

    @Override
    public ViewGroup getPreviewContainer()
    {
        return parentView;
    }

    @Override
    public void onCameraEvent(int eventId, int result)
    {
        if(cameraCaptureSource==null){
            return;
        }

        // Events 1 and 3 with result 0 are handled as a successful camera open; every other event
        // or result is ignored.
        if (eventId == 1 || eventId == 3)
        {

            if(result==0){
                switchCameraFlag = false;
                openCameraSuccess = true;
                //设置相机镜像
                cameraCaptureSource.setMirror(isMirror);

                if(accompanyPreprocess!=null){
                    accompanyPreprocess.setAccompanyMirror(isMirror);
                }

                LiveLogger.i(TAG,"open camera ok and set video quality");
                // Applies quality params that setTRTCVideoParams stored before the camera opened,
                // and re-sends the current params on every later successful open.
                if(curQualityParams!=null){
                    if(trtcEngine!=null){
                        trtcEngine.setVideoQuality(curQualityParams);
                    }
                }
            }
        }
    }
}
