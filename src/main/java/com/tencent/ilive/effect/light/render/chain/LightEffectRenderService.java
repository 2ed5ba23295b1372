/*
 * Wraps LightFilterManager behind the EffectRenderInterface contract: the host supplies a context,
 * output size, init info and a render adapter, initRender builds the manager and a sensor helper,
 * updateFrame records metadata of each new camera frame, and drawFrame renders and returns the
 * output texture in a reused EffectFrame. Effect changes, events and teardown are posted through
 * RenderAdapter.queueRunnable instead of running on the calling thread. updateFrame sets the
 * mirror and camera flags that drawFrame reads, and setEffectProgress sets the detection flags
 * that the periodic checks read. initRender must run before updateFrame or drawFrame, because both
 * use the manager without a null check.
 */
package com.tencent.ilive.effect.light.render.chain;

import android.content.Context;

import com.tencent.falco.base.libapi.effect.BaseEffectProgress;
import com.tencent.falco.base.libapi.effect.EffectConfigInterface;
import com.tencent.falco.base.libapi.effect.EffectFrame;
import com.tencent.falco.base.libapi.effect.EffectProcessItem;
import com.tencent.falco.base.libapi.effect.EffectRenderInterface;
import com.tencent.falco.base.libapi.effect.sticker.IStickerRenderProcess;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import com.tencent.falco.utils.UIUtil;
import com.tencent.ilive.effect.light.render.light.LightInitInfo;
import com.tencent.ilive.effect.light.render.light.LightSDKUtils;
import com.tencent.ilive.effect.light.render.light.LightSensorUtils;
import com.tencent.ilive.effect.light.render.listerner.MaterialPresetDataListener;
import com.tencent.ilive.effect.light.render.listerner.TipsListener;
import com.tencent.ilive.effect.light.render.model.PresetData;
import com.tencent.ilive.effect.light.render.model.SoAndModel;
import com.tencent.ilive.effect.light.render.utils.MapUtils;

import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

import org.jetbrains.annotations.NotNull;
import org.light.CameraConfig;

public class LightEffectRenderService implements EffectRenderInterface {

    private static final String TAG = "LightEffectRenderService";
    /**
     * Output surface size, read from setConfig; it is used only in initRender and when an NV21
     * frame changes geometry, so a later setConfig takes effect only at one of those points.
     */
    private int mDstWidth = 0;
    private int mDstHeight = 0;
    /**
     * Source camera size, changed only by setSrcSize with non-zero values; it is still 0x0 if
     * initRender runs before any NV21 frame has arrived.
     */
    private int mSrcWidth = 0;
    private int mSrcHeight = 0;
    /**
     * Copy of the last accepted frame; updateFrame compares its hashCode against each incoming
     * frame to skip repeats.
     */
    private EffectFrame mLastFrame;
    public EffectRenderInterface.RenderAdapter mRenderAdapter;
    private OnDetectorCheckListener mCheckListener;
    private RoomStatusInterface roomStatusService;
    private EffectConfigInterface mEffectConfig;
    private Context curContext;

    /**
     * Compared against EffectFrame.format in updateFrame; only NV21 frames trigger size and
     * geometry handling.
     */
    public static final int EXTERNAL_FORMAT_I420 = 0;
    public static final int EXTERNAL_FORMAT_NV21 = 1;
    private boolean mAccompanyMode;
    public LightFilterManager mLightFilterManager;
    private LightInitInfo mLightInitInfo;
    /**
     * A single instance is reused and returned by every drawFrame call, so a caller holding it
     * sees later writes; its rotate, flip, width and height also record the last geometry pushed
     * to the manager.
     */
    public EffectFrame mOutputFrame =
            new EffectFrame();
    // 美颜美型是否需要检测脸
    private boolean mNeedCheckFace;
    // 美体是否需要检测人
    private boolean mNeedCheckBody;
    // 检测人和脸的时间间隔，2s检测一次
    public long mLastCheckTime;
    /**
     * Derived from the camera id in updateMirrorFlip and used by the flip-and-rotation pass in
     * drawFrame.
     */
    private boolean mMirrorFlip;
    public boolean mIsFrontCamera;
    /**
     * Registered with the manager in initRender; its face and body lists feed checkFaceDetector
     * and checkBodyDetector.
     */
    private final AiDataListenerImp mAiDataListenerImp = new AiDataListenerImp();
    /**
     * Set true by initRender and false by releaseRender; reloadEmptyTemplate reads it through
     * isInit.
     */
    private boolean isInitFlag = true;
    private TipsListener mTipsListener;

    /**
     * Read only in initRender, so it must be set before that call; when true the manager gets
     * input texture type 1.
     */
    public boolean useInputTextureId = false;
    public boolean orientationIsLandscape = false;
    public LightSensorUtils mSensorUtils;
    /**
     * Material callbacks: initialisation is ignored, and the noBeauty flag is inverted into the
     * config's beauty-mesh enable switch.
     */
    private MaterialPresetDataListener mMaterialPresetDataListener = new MaterialPresetDataListener() {
        @Override
        public void onMaterialInit(PresetData presetData) {
        }

        @Override
        public void onMaterialBeautyMesh(boolean noBeauty) {

            // The guard covers callbacks that arrive before setEffectConfig.
            if (null != mEffectConfig) {
                mEffectConfig.setBeautyMeshEnable(!noBeauty);
            }
        }
    };

    public void setLightSDKInitInfo(LightInitInfo lightInitInfo) {

        mLightInitInfo = lightInitInfo;
    }

    @Override
    public void setConfig(Map<String, Object> map) {

        mDstWidth = MapUtils.getIntValue(map, "width");
        mDstHeight = MapUtils.getIntValue(map, "height");
    }

    @Override
    public void initRender() {

        // Every setter runs before the surface callbacks, which are invoked directly with null GL
        // arguments and the configured destination size.
        SoAndModel soAndModel = LightSDKUtils.getSoAndModel();
        mLightFilterManager = new LightFilterManager(curContext, mLightInitInfo);
        mLightFilterManager.setRoomStatusInterface(roomStatusService);
        mLightFilterManager.setSoAndModel(soAndModel);
        if (mTipsListener != null) {
            mLightFilterManager.setTipsListener(mTipsListener);
        }
        if (useInputTextureId) {
            mLightFilterManager.setInputTextureType(1);
        }
        mLightFilterManager.setMaterialPresetDataListener(mMaterialPresetDataListener);
        mLightFilterManager.setAIDataListener(mAiDataListenerImp);
        mLightFilterManager.onSurfaceCreated(null, null);
        mLightFilterManager.onSurfaceChanged(null, mDstWidth, mDstHeight);
        // Passes the current source size, which may still be 0x0; setSrcSize updates it once a
        // non-zero NV21 frame arrives.
        mLightFilterManager.setCameraSize(mSrcWidth, mSrcHeight);
        mSensorUtils = new LightSensorUtils();
        mSensorUtils.start();
        isInitFlag = true;
    }


    @Override
    public void releaseRender() {

        // Dereferences the manager and sensor helper without a check, so initRender must have run
        // first.
        mLightFilterManager.clear();
        mSensorUtils.stop();
        isInitFlag = false;
    }

    @Override
    public IStickerRenderProcess getStickerRenderProcess() {

        if (mLightFilterManager != null) {
            return mLightFilterManager.getStickerRenderProcess();
        }
        return null;
    }

    @Override
    public void setRoomStatusInterface(RoomStatusInterface roomStatusInterface) {
        roomStatusService = roomStatusInterface;
    }

    @Override
    public void onCreate(Context context) {

        curContext = context;
    }

    @Override
    public void onDestroy() {

        // Teardown is queued on the adapter; with no adapter set, nothing is released.
        if (mRenderAdapter != null) {
            mRenderAdapter.queueRunnable(new Runnable() {
                @Override
                public void run() {
                    releaseRender();
                }

            });
        }
    }

    @Override
    public void setOrientationLandscape(boolean isLandscape) {
        orientationIsLandscape = isLandscape;
    }

    @Override
    public boolean updateFrame(EffectFrame frame) {

        // check frame update correctly.
        if (frame != null) {
            // A frame whose hashCode equals the stored copy's is treated as unchanged and skipped
            // entirely.
            if (mLastFrame == null || mLastFrame.hashCode() != frame.hashCode()) {
                mLastFrame = frame.clone();
                updateMirrorFlip(frame);
                if (frame.format == EXTERNAL_FORMAT_NV21) {
                    setSrcSize(frame.width, frame.height);
                    // Example: an NV21 frame with rotate 90 differs from the stored rotate 0, so
                    // the output resets to rotate 0, no flip and mDstWidth x mDstHeight, and the
                    // manager is resized; because rotate is reset to 0, this branch runs again for
                    // every new frame that has rotate 90.
                    if (frame.rotate != mOutputFrame.rotate ||
                            frame.flip != mOutputFrame.flip ||
                            frame.dstWidth != mOutputFrame.width ||
                            frame.dstHeight != mOutputFrame.height) {
                        mOutputFrame.rotate = 0;
                        mOutputFrame.flip = false;
                        mOutputFrame.width = mDstWidth;
                        mOutputFrame.height = mDstHeight;
                        mLightFilterManager.onSurfaceChanged(null, mDstWidth, mDstHeight);
                    }
                }
            }
        }
        // Always returns false, whatever the frame.
        return false;
    }


    private void updateMirrorFlip(@NotNull EffectFrame frame) {

        int cameraId = frame.cameraId;
        // 前置摄像头，镜像取flip的反值
        if (cameraId == 1) {
            mMirrorFlip = !frame.flip;
            mIsFrontCamera = true;
        } else {
            // 非前置摄像头，不需要镜像
            mMirrorFlip = false;
            mIsFrontCamera = false;
        }
    }

    @Override
    public EffectFrame drawFrame(GL10 gl10) {

        // Order per frame: refresh the matrix, apply the sensor-derived rotation and camera type,
        // draw, run the mirror and landscape pass, then read the output texture.
        mLightFilterManager.updateMatrix();
        // 根据传感器方向设置画面旋转
        CameraConfig.DeviceCameraOrientation orientation = mSensorUtils.getOrientation(orientationIsLandscape);
        mLightFilterManager.setPhoneRotation(orientation);
        mLightFilterManager.setCameraType(mIsFrontCamera);
        mLightFilterManager.onDrawFrame(gl10);
        mLightFilterManager.flipAndRotationFilter(mMirrorFlip, UIUtil.isScreenLandscape(curContext) && mAccompanyMode);
        int outputTexture = mLightFilterManager.getOutTextureId();
        // mLastCheckTime starts at 0, so the first drawFrame runs both checks; after that they run
        // only when more than 2000 ms have passed, for example at 2001 ms but not at 2000.
        if (System.currentTimeMillis() - mLastCheckTime > 2000) {
            checkBodyDetector();
            checkFaceDetector();
            mLastCheckTime = System.currentTimeMillis();
        }
        mOutputFrame.textureId = outputTexture;
        mOutputFrame.format = 0;
        return mOutputFrame;
    }

    @Override
    public void setEffectItem(final EffectProcessItem item) {

        if (mRenderAdapter != null) {
            // The non-default path, so setEffectProgress calls setEffect rather than
            // setDefaultEffectItem.
            mRenderAdapter.queueRunnable(() -> setEffectProgress(item, false));
        }
    }

    @Override
    public void setDefaultEffectItem(final List<EffectProcessItem> effectProcessItemList) {

        // A null or empty list posts nothing.
        if (effectProcessItemList == null || effectProcessItemList.isEmpty()) {
            return;
        }

        if (mRenderAdapter != null) {
            mRenderAdapter.queueRunnable(() -> {
                for (EffectProcessItem effectProcessItem : effectProcessItemList) {
                    setEffectProgress(effectProcessItem, true);
                }
            });
        }
    }

    @Override
    public void setDefaultEffectEvent(EffectProcessItem.EffectType type, int event) {

        // A null type broadcasts the event to every configured process, each posted as its own
        // runnable.
        if (type == null) {
            for (BaseEffectProgress progress : mEffectConfig.getAllEffectProcess()) {
                callEffectProgressEvent(progress, event);
            }
        } else {
            // A null lookup result is skipped by callEffectProgressEvent.
            BaseEffectProgress baseEffectProgress = mEffectConfig.getEffectProcess(type);
            callEffectProgressEvent(baseEffectProgress, event);
        }
    }

    @Override
    public void setEffectConfig(EffectConfigInterface effectConfig) {
        mEffectConfig = effectConfig;
    }

    @Override
    public void setEnableComparison(boolean enableComparison) {
        // Does nothing before initRender has created the manager.
        if (mLightFilterManager == null) {
            return;
        }
        // 传给contrastWithOrigin的是取反后的值
        mLightFilterManager.contrastWithOrigin(!enableComparison);
    }

    @Override
    public void reloadEmptyTemplate() {

        if (mRenderAdapter != null) {
            mRenderAdapter.queueRunnable(new Runnable() {
                @Override
                public void run() {
                    // isInit is checked when the runnable runs, not when it is queued.
                    if (isInit()) {
                        mLightFilterManager.reloadEmptyTemplate();
                    }
                }
            });
        }
    }

    @Override
    public Object getLightFilterManager() {

        return mLightFilterManager;
    }

    @Override
    public void setOnDetectorCheckListener(OnDetectorCheckListener listener) {
        mCheckListener = listener;
    }

    @Override
    public void setRenderAdapter(RenderAdapter renderAdapter) {

        mRenderAdapter = renderAdapter;
    }

    @Override
    public void resetEffect(EffectProcessItem.EffectType effectType) {
        // Only the body type clears the body-check flag, after which checkBodyDetector reports
        // true; other types change nothing.
        if (effectType == EffectProcessItem.EffectType.ITEM_TYPE_BODY) {
            mNeedCheckBody = false;
        }
    }

    @Override
    public void setNoneEffect(EffectProcessItem.EffectType effectType) {

        // mEffectConfig is used without a check, so setEffectConfig must be called first.
        final BaseEffectProgress effectProcess = mEffectConfig.getEffectProcess(effectType);
        if (effectProcess != null && mRenderAdapter != null) {
            mRenderAdapter.queueRunnable(new Runnable() {
                @Override
                public void run() {
                    effectProcess.setNoneEffect(LightEffectRenderService.this);
                }
            });
        }
    }

    @Override
    public boolean isInit() {

        return isInitFlag;
    }

    private void setSrcSize(final int width, final int height) {

        // A zero dimension is ignored, keeping the previous source size.
        if (width == 0 || height == 0) {
            return;
        }
        mSrcWidth = width;
        mSrcHeight = height;
        mLightFilterManager.setCameraSize(width, height);
    }

    // 反馈身体检测结果
    public void checkBodyDetector() {
        // Id 1 is body. When no check is needed it reports true, so the listener is not told that
        // a subject is missing.
        if (!mNeedCheckBody && mCheckListener != null) {
            mCheckListener.onCheck(1, true);
            return;
        }
        boolean bodyDetected = mAiDataListenerImp.getBodyDataList().size() > 0;
        if (mCheckListener != null) {
            mCheckListener.onCheck(1, bodyDetected);
        }
    }

    // 反馈人脸检测结果
    public void checkFaceDetector() {
        // Id 2 is face, reported in the same way as the body check.
        if (!mNeedCheckFace && mCheckListener != null) {
            mCheckListener.onCheck(2, true);
            return;
        }
        boolean detected = mAiDataListenerImp.getFaceDataList().size() > 0;
        if (mCheckListener != null) {
            mCheckListener.onCheck(2, detected);
        }
    }

    private void setEffectProgress(EffectProcessItem effectProcessItem, boolean isDefault) {

        // Both detection flags are overwritten by each processed item, so after a default list
        // they reflect only the last item that had a matching process.
        if (effectProcessItem != null && mEffectConfig != null) {
            BaseEffectProgress baseEffectProgress = mEffectConfig.getEffectProcess(effectProcessItem.itemType);
            if (baseEffectProgress != null) {
                baseEffectProgress.setRenderAdapter(mRenderAdapter);
                if (isDefault) {
                    baseEffectProgress.setDefaultEffectItem(this, effectProcessItem);
                } else {
                    baseEffectProgress.setEffect(this, effectProcessItem);
                }
                // 美颜美型需要检测脸，美体需要检测人
                mNeedCheckFace = baseEffectProgress.needCheckDetect("FaceDetector");
                mNeedCheckBody = baseEffectProgress.needCheckDetect("BodyDetector");
            }
        }
    }

    public void setTipsListener(TipsListener tipsListener) {
        mTipsListener = tipsListener;
    }

    private void callEffectProgressEvent(final BaseEffectProgress baseEffectProgress, final int eventId) {

        // Nothing is posted when the process is null or no adapter is set.
        if (baseEffectProgress != null && mRenderAdapter != null) {
            mRenderAdapter.queueRunnable(new Runnable() {
                @Override
                public void run() {
                    baseEffectProgress.setDefaultEffectEvent(LightEffectRenderService.this, eventId);
                }
            });
        }
    }

    @Override
    public void setInputTextureId(int inputTextureId) {

    }

    @Override
    public void clearEventOutput() {

    }
}
