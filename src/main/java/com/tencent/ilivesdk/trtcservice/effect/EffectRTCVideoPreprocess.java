/*
 * Runs the beauty-effect renderer as a preprocessing step on frames inside the RTC engine's GL
 * pipeline. When a GL context is created, it drops queued tasks, initialises the render service
 * once and registers itself as the service's render adapter. On each frame it pushes size and
 * texture changes, applies the stored default effects once, runs queued tasks, draws, and returns
 * a frame that carries the effect texture. Destroying the context releases the renderer and resets
 * the flags. setEffectService must be called before the context is created; otherwise creation
 * returns early and nothing is initialised.
 */
package com.tencent.ilivesdk.trtcservice.effect;

import com.tencent.falco.base.libapi.effect.EffectFrame;
import com.tencent.falco.base.libapi.effect.EffectProcessItem;
import com.tencent.falco.base.libapi.effect.EffectRenderInterface;
import com.tencent.falco.base.libapi.effect.EffectResourceInfo;
import com.tencent.falco.base.libapi.effect.EffectResourceInterface;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.toast.ToastInterface;
import com.tencent.falco.utils.ThreadCenter;
import com.tencent.ilivesdk.beautyfilterservice_interface.BeautyFilterServiceInterface;
import com.tencent.rtcengine.api.video.data.RTCProcessorFrame;
import com.tencent.rtcengine.api.videoprocess.IEGLContextWrapper;
import com.tencent.rtcengine.api.videoprocess.IVideoPreprocess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EffectRTCVideoPreprocess implements IVideoPreprocess, EffectRenderInterface.RenderAdapter {

    private static final String TAG = "EffectRTCVideoPreprocess";

    /**
     * Cached description of the input as last sent to the render service; each frame's size and
     * texture id are compared against it so that only changes are sent.
     */
    private EffectFrame updateFrame = new EffectFrame();
    private LogInterface logService;
    private EffectRenderInterface effectRenderService;
    private EffectResourceInterface effectResourceInterface;
    private ToastInterface toastInterface;
    /**
     * Tasks given through queueRunnable; guarded by this object's lock and run on the thread that
     * processes frames.
     */
    private ArrayList<Runnable> glRunnableList = new ArrayList<Runnable>();

    /**
     * True once the stored default effects have been applied for the current GL context; cleared
     * when a context is created or destroyed.
     */
    private boolean setDefaultEffectFlag = false;
    // 美颜渲染初始化
    private boolean effectManagerInit = false;
    private boolean orientationIsLandscape = false;

    private static final int EXTERNAL_FORMAT_NV21 = 1;

    public EffectRTCVideoPreprocess() {
        updateFrame.format = EXTERNAL_FORMAT_NV21;
    }

    public void setLogService(LogInterface logInterface) {
        this.logService = logInterface;
    }

    public void setEffectService(BeautyFilterServiceInterface beautyFilterServiceInterface) {
        effectRenderService = beautyFilterServiceInterface.getEffectRenderService();
        effectResourceInterface = beautyFilterServiceInterface.getEffectResourceService();
    }

    private void logD(String log) {
        if (logService != null) {
            logService.d(TAG, log);
        }
    }

    /**
     * 通过主动重置的方式等到下一次美颜渲染重新初始化
     */
    public void resetRenderService(boolean isLandscape) {
        // Only clears the flag: the renderer is not released here, and the new orientation takes
        // effect when the next onGLContextCreated calls checkAndInitEffectService.
        effectManagerInit = false;
        orientationIsLandscape = isLandscape;
    }

    public void setToastInterface(ToastInterface toastInterface) {
        this.toastInterface = toastInterface;
    }

    @Override
    public void onGLContextCreated(IEGLContextWrapper ieglContextWrapper) {
        logD("onGLContextCreated:" + Thread.currentThread().getName());
        if (effectRenderService == null) {
            logD("video pre process gl context create. render service is null");
            return;
        }
        clearRunnableList();
        setDefaultEffectFlag = false;
        checkAndInitEffectService();
        effectRenderService.setDefaultEffectEvent(null, 3);
    }

    private synchronized void clearRunnableList() {
        glRunnableList.clear();
    }

    /**
     * run() is called while holding the lock; a task that queues another runnable re-enters on
     * the same thread and the new runnable is run on the next processed frame.
     */
    private synchronized void executeRunnableList() {
        if (glRunnableList.isEmpty()) {
            return;
        }
        // Because the list is copied and cleared before anything runs, a task that throws loses
        // the rest of this batch, since those tasks are no longer in the list.
        ArrayList<Runnable> runnables = new ArrayList<Runnable>(glRunnableList);
        clearRunnableList();
        for (Runnable runnable : runnables) {
            runnable.run();
        }
    }

    private void checkAndInitEffectService() {
        // Guard so that initRender runs once per init cycle; resetRenderService and context
        // destruction clear the flag.
        if (effectManagerInit) {
            return;
        }
        logD("video pre process gl context create. service init");
        effectManagerInit = true;
        effectRenderService.initRender();
        effectRenderService.setRenderAdapter(this);
        effectRenderService.setOrientationLandscape(orientationIsLandscape);
    }

    /**
     * 遍历所有预先配置好的资源并设为默认配置
     */
    private void setEffectDefaultConfig() {
        if (setDefaultEffectFlag) {
            return;
        }
        List<EffectResourceInfo> activeResources = effectResourceInterface.getAllResource();
        if (activeResources != null) {
            for (EffectResourceInfo info : activeResources) {
                updateAllResourceInfo(info);
            }
        }
        setDefaultEffectFlag = true;
    }

    private void updateAllResourceInfo(EffectResourceInfo resourceInfo) {
        if (effectRenderService == null) {
            return;
        }
        effectRenderService.setDefaultEffectEvent(resourceInfo.effectType, 0);
        // A non-empty dataMap takes precedence, and each of its lists is sent in turn; dataList is
        // used only when the map is null or empty. With neither, only the two surrounding events
        // are sent.
        if (resourceInfo.dataMap != null && !resourceInfo.dataMap.isEmpty()) {
            for (Map.Entry<String, List<EffectProcessItem>> listEntry : resourceInfo.dataMap.entrySet()) {
                effectRenderService.setDefaultEffectItem(listEntry.getValue());
            }
        } else if (resourceInfo.dataList != null && !resourceInfo.dataList.isEmpty()) {
            effectRenderService.setDefaultEffectItem(resourceInfo.dataList);
        }
        effectRenderService.setDefaultEffectEvent(resourceInfo.effectType, 2);
    }

    private void effectUpdateFrame(RTCProcessorFrame frame) {
        // Example: going from 720x1280 to 1280x720 sends a new width and height config and an
        // updated frame once; later frames of the same size skip this block.
        if (updateFrame.width != frame.getWidth() || updateFrame.height != frame.getHeight()) {
            Map<String, Object> config = new HashMap<>();
            config.put("width", frame.getWidth());
            config.put("height", frame.getHeight());
            effectRenderService.setConfig(config);
            updateFrame.height = frame.getHeight();
            updateFrame.width = frame.getWidth();
            updateFrame.dstWidth = frame.getWidth();
            updateFrame.dstHeight = frame.getHeight();
            effectRenderService.updateFrame(updateFrame);
        }

        // After the context is destroyed, textureId is -1, so the first frame of a new context
        // sends its input texture again.
        if (updateFrame.textureId != frame.getTextureId()) {
            effectRenderService.setInputTextureId(frame.getTextureId());
            updateFrame.textureId = frame.getTextureId();
        }

        setEffectDefaultConfig();
    }

    @Override
    public RTCProcessorFrame onProcessVideoFrame(RTCProcessorFrame src) {
        // Input state and defaults are set first and queued tasks run next, so both are in effect
        // for the drawFrame call below.
        effectUpdateFrame(src);
        executeRunnableList();
        EffectFrame effectFrame = effectRenderService.drawFrame(null);
        RTCProcessorFrame.Builder builder = new RTCProcessorFrame.Builder();
        builder.setSize(src.getWidth(), src.getHeight());
        // The returned frame keeps the source size and timestamp but uses the texture the effect
        // drew into.
        builder.setTextureId(effectFrame.textureId);
        builder.setTimestamp(src.getTimestamp());
        return builder.build();
    }

    @Override
    public void onGLContextDestory(IEGLContextWrapper ieglContextWrapper) {
        LiveLogger.i(TAG, "onGLContextDestory:" + Thread.currentThread().getName());
        if (effectRenderService == null) {
            logD("video pre process gl context destroy. render service is null");
            return;
        }
        if (effectManagerInit) {
            effectRenderService.releaseRender();
            effectManagerInit = false;
        }
        updateFrame.textureId = -1;
        clearRunnableList();
        setDefaultEffectFlag = false;
    }

    @Override
    public synchronized void queueRunnable(Runnable runnable) {
        glRunnableList.add(runnable);
    }


    @Override
    public void onRenderError(int error) {
        // The toast is posted to the UI thread, and the error code is not shown to the user.
        ThreadCenter.postUITask(() -> {
            if (toastInterface != null) {
                toastInterface.showToast("美颜加载失败", 1);
            }
        });
    }
}
