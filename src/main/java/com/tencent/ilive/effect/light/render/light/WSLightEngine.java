/*
 * Wraps a Light SDK LightEngine that renders camera-texture effects into an offscreen texture.
 * initSdk authenticates, builds the engine, camera config and output surface, then loads an empty
 * template. Setters called before a successful init are queued in mPendingTasks and run at the
 * start of the next render once the engine is ready. CameraModel updates load magic or cosmetic
 * template assets and push beauty, makeup and LUT settings as string key/value maps through
 * CameraConfig.setConfigData. Each render pulls one video sample at a paced timestamp and reports
 * tracked bounds; release frees native and GL resources and returns the object to its
 * uninitialised state.
 */
package com.tencent.ilive.effect.light.render.light;

import android.content.Context;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.text.TextUtils;

import com.tencent.ilive.effect.light.render.engine.CameraLightEngine;
import com.tencent.ilive.effect.light.render.listerner.AIDataListener;
import com.tencent.ilive.effect.light.render.listerner.MaterialPresetDataListener;
import com.tencent.ilive.effect.light.render.listerner.RecordListener;
import com.tencent.ilive.effect.light.render.listerner.TipsListener;
import com.tencent.ilive.effect.light.render.model.BoundData;
import com.tencent.ilive.effect.light.render.model.CameraBeautyModel;
import com.tencent.ilive.effect.light.render.model.CameraCosmeticModel;
import com.tencent.ilive.effect.light.render.model.CameraLutModel;
import com.tencent.ilive.effect.light.render.model.CameraMagicModel;
import com.tencent.ilive.effect.light.render.model.CameraModel;
import com.tencent.ilive.effect.light.render.model.PresetData;
import com.tencent.ilive.effect.light.render.model.SoAndModel;
import com.tencent.ilive.effect.light.render.utils.AIUtils;
import com.tencent.ilive.effect.light.render.utils.LightLog;
import com.tencent.tavkit.ciimage.CIContext;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.light.AudioOutput;
import org.light.CameraConfig;
import org.light.CameraController;
import org.light.Config;
import org.light.LightAsset;
import org.light.LightEngine;
import org.light.LightSurface;
import org.light.RendererConfig;
import org.light.VideoOutput;
import org.light.bean.BodyData;
import org.light.bean.FaceData;
import org.light.bean.HandData;
import org.light.listener.OnAIDataListener;
import org.light.listener.OnLoadAssetListener;
import org.light.listener.OnTipsStatusListener;
import org.light.report.LightReportManager;
import org.light.utils.FileUtils;
import org.light.utils.LightLogUtil;

/**
 * Registers itself with CameraConfig during init as the tips, AI data and asset-load listener, and
 * forwards those callbacks to whichever app listeners are set at the time.
 */
public class WSLightEngine implements
        OnAIDataListener,
        OnTipsStatusListener,
        OnLoadAssetListener {

    // 对外公开的变量
    public static String mAssetsDir = null;
    // 实例化成员
    private final Context mAppContext;
    private final LightInitInfo mLightInitInfo;
    private LightAsset mLightAsset;
    private CameraController mCameraController;
    private LightEngine mLightEngine;
    private CameraConfig mCameraConfig;
    private LightSurface mLightSurface;
    private VideoOutput mVideoOutput;
    private AudioOutput mAudioOutput;
    private static final String TAG = "WSLightEngine";
    /**
     * Input texture id and size are stored even before init, so initLightSDK can hand them to the
     * camera config.
     */
    private int mInputTexture;
    private int mInputWidth;
    private int mInputHeight;
    /**
     * Offscreen texture the engine renders into; -1 means not created yet, so initLightSDK creates
     * it at the render size and release deletes it.
     */
    private int mSurfaceTexture = -1;
    public static final int LIGHT_SDK_INIT_INVALID = -1;
    public static final int LIGHT_SDK_INIT_OK = 0;
    private static final String DEFAULT_BEAUTY_VERSION = "defaultBeautyV6.json";
    public static final int LIGHT_SDK_INIT_START = 1;
    public static final int LIGHT_SDK_INIT_ERROR_AUTH = 2;
    public static final int LIGHT_SDK_INIT_ERROR_ASSERT = 3;
    public static final int LIGHT_SDK_INIT_ERROR_NULL = 4;
    public static final String TEMPLATE_NAME = "template.json";
    private static final int SHORT_EDGE_LENGTH = 180;


    /**
     * Result of the last init attempt; any value other than LIGHT_SDK_INIT_INVALID makes initSdk a
     * no-op until release resets it, and only LIGHT_SDK_INIT_OK counts as ready.
     */
    private int mLightInitRet = LIGHT_SDK_INIT_INVALID;

    /**
     * Work deferred while the engine is not ready, run in insertion order by render; if init never
     * succeeds the tasks stay queued.
     */
    private List<Runnable> mPendingTasks = new ArrayList<>();
    /**
     * Maps render timestamps onto the effect timeline, so stickerPlay, stickerPause, stickerReset
     * and every template load change the time passed to readSample.
     */
    private TimeStampCalculator mStampCalculator = new TimeStampCalculator();

    private int mRenderWidth;
    private int mRenderHeight;
    /**
     * Path last passed to loadTemplate after its file check passed; used to skip reloading the
     * same template, and cleared by release.
     */
    private String mTemplatePath;
    private AIDataListener mAIDataListener;
    private TipsListener mTipsListener;
    private MaterialPresetDataListener mMaterialPresetDataListener;
    private RecordListener mRecordListener;


    private long mTimeStamp;
    /**
     * mFilterLut is set when the filter model has a LUT path, mMagicLut when the loaded asset
     * carries its own LUT; together with the LUT preference they decide which LUT updateLutState
     * enables.
     */
    private boolean mFilterLut;
    private boolean mMagicLut;
    /**
     * Last value written to basicLUT.enable by enableLut, so contrastWithOrigin can restore it.
     */
    private boolean mBaseLutEnable;
    private boolean mIsOrigin;
    /**
     * Set after the first empty-template reload and never cleared, so doReloadEmptyTemplate
     * reloads at most once per instance.
     */
    private boolean mReloaded;
    private String mEmptyTemplate;

    /**
     * Keeps the application context rather than the caller's and resolves the empty template path
     * once; no SDK work happens until initSdk.
     */
    public WSLightEngine(Context context, LightInitInfo info) {
        mAppContext = context.getApplicationContext();
        mLightInitInfo = info;
        mEmptyTemplate = LightSDKUtils.getEmptyTemplatePath();
    }

    /**
     * Forwards SDK face results unchanged; with no listener set the data is dropped. The hand and
     * body callbacks below do the same.
     */
    @Override
    public void onFaceDataUpdated(List<FaceData> data) {
        if (mAIDataListener != null) {
            mAIDataListener.onFaceDataUpdated(data);
        }
    }

    @Override
    public void onHandDataUpdated(List<HandData> data) {
        if (mAIDataListener != null) {
            mAIDataListener.onHandDataUpdated(data);
        }
    }

    @Override
    public void onBodyDataUpdated(List<BodyData> data) {
        if (mAIDataListener != null) {
            mAIDataListener.onBodyDataUpdated(data);
        }
    }

    /**
     * Logs every tip request, whether or not a tips listener is set to receive it.
     */
    @Override
    public void tipsNeedShow(String tips, String tipsIcon, int type, int duration) {
        LightLog.i(TAG, "tipsNeedShow tips = " + tips + "   tipsIcon = " + tipsIcon + " type = " + type + " duration = " + duration);
        if (mTipsListener != null) {
            mTipsListener.onTipsShow(tips, tipsIcon, type, duration);
        }
    }

    @Override
    public void tipsNeedHide(String tips, String tipsIcon, int type) {
        LightLog.i(TAG, "tipsNeedHide tips = " + tips + "   tipsIcon = " + tipsIcon + " type = " + type);
        if (mTipsListener != null) {
            mTipsListener.onTipsHide(tips, tipsIcon, type);
        }
    }

    /**
     * Must run before initSdk, because initSdk and initLightSDK read this static directory as both
     * resource dir and bundle path.
     */
    public void setSoAndModel(SoAndModel soAndModel) {
        mAssetsDir = soAndModel.getModelPath();
    }

    /**
     * Logs the error code and passes it on to the tips listener.
     */
    @Override
    public void OnLoadAssetError(int error) {
        LightLog.i(TAG, "OnLoadAssetError:" + error);
        if (mTipsListener != null) {
            mTipsListener.onLoadAssetError(error);
        }
    }

    @Override
    public void OnAssetProcessing(HashMap<String, String> stringStringHashMap) {
    }


    /**
     * Pushes the new texture to the camera config only when the config exists and the id or size
     * changed; otherwise the values are just stored for initLightSDK. mInputTexture starts at 0,
     * so the first call passes the non-negative check.
     */
    public void setInputTexture(int textureID, int width, int height) {
        if (mInputTexture >= 0 &&
                (mInputTexture != textureID || width != mInputWidth || height != mInputHeight)) {
            if (mCameraConfig != null) {
                mCameraConfig.setCameraTexture(
                        textureID,
                        width,
                        height,
                        CameraConfig.DeviceCameraOrientation.ROTATION_0, CameraConfig.ImageOrigin.TopLeft);
            }
        }
        mInputTexture = textureID;
        mInputWidth = width;
        mInputHeight = height;
    }

    /**
     * Only stored: the size takes effect when initLightSDK creates the surface texture and sets
     * the render size, so it must be called before initSdk.
     */
    public void setOutputSize(int width, int height) {
        mRenderWidth = width;
        mRenderHeight = height;
    }

    public void setAIDataListener(AIDataListener maskListener) {
        mAIDataListener = maskListener;
    }

    public void setTipsListener(TipsListener listener) {
        mTipsListener = listener;

    }

    public void setMaterialPresetDataListener(MaterialPresetDataListener materialPresetDataListener) {
        mMaterialPresetDataListener = materialPresetDataListener;
    }

    public void setRecordListener(RecordListener recordListener) {
        mRecordListener = recordListener;
    }

    /**
     * Applies the orientation now if the engine is ready, otherwise queues it for the next render
     * after init; setCameraType and setPresetData follow the same pattern.
     */
    public void setPhoneRotation(final CameraConfig.DeviceCameraOrientation orientation) {
        if (isLightInited()) {
            mCameraConfig.sensorOrientationChanged(orientation);
        } else {
            mPendingTasks.add(new Runnable() {
                @Override
                public void run() {
                    mCameraConfig.sensorOrientationChanged(orientation);
                }
            });
        }
    }

    public void setCameraType(final boolean front) {
        // Front camera maps to index 0, back camera to 1.
        final int pos = !front ? 1 : 0;
        if (isLightInited()) {
            mCameraConfig.cameraSwitched(pos);
        } else {
            mPendingTasks.add(new Runnable() {
                @Override
                public void run() {
                    mCameraConfig.cameraSwitched(pos);
                }
            });
        }
    }

    public void setPresetData(final HashMap<String, String> tips) {
        if (isLightInited()) {
            mCameraController.setAssetData(tips);
        } else {
            mPendingTasks.add(new Runnable() {
                @Override
                public void run() {
                    mCameraController.setAssetData(tips);
                }
            });
        }
    }


    /**
     * Affects only the timeline fed to readSample; the engine is not called here.
     */
    public void stickerPlay() {
        LightLog.i(TAG, "stickerPlay");
        mStampCalculator.play();
    }


    public void stickerPause() {
        LightLog.i(TAG, "stickerPause");
        mStampCalculator.pause();
    }


    /**
     * Restarts the effect timeline and, when an asset is bound, resets the asset's own playback.
     */
    public void stickerReset() {
        LightLog.i(TAG, "stickerReset");
        mStampCalculator.reset();
        if (mCameraController != null) {
            mCameraController.resetAsset();
        }
    }


    public void stickerMute() {
        LightLog.i(TAG, "stickerMute");
    }


    public void stickerUnmute() {
        LightLog.i(TAG, "stickerUnmute");
    }

    /**
     * Runs initLightSDK at most once per lifecycle. An empty assets directory records
     * LIGHT_SDK_INIT_ERROR_ASSERT without trying; an exception leaves LIGHT_SDK_INIT_START in
     * place. Neither case retries until release.
     */
    public void initSdk() {
        if (mLightInitRet != LIGHT_SDK_INIT_INVALID) {
            return;
        }
        if (TextUtils.isEmpty(mAssetsDir)) {
            mLightInitRet = LIGHT_SDK_INIT_ERROR_ASSERT;
        } else {
            mLightInitRet = LIGHT_SDK_INIT_START;
            try {
                mLightInitRet = initLightSDK();
                LightLog.i(TAG, "init light sdk ret:" + mLightInitRet);
            } catch (Exception e) {
                LightLog.i(TAG, "initLightSDK Error:" + e.getMessage());
            }
        }
    }

    public boolean isLightInited() {
        return mLightInitRet == LIGHT_SDK_INIT_OK;
    }

    /**
     * Order matters: the reporter and logger are installed first, and the render-size surface
     * texture is made before the engine. loadEmptyTemplate needs both mLightEngine and
     * mCameraConfig. An auth failure returns before the engine exists; a null video output returns
     * after the engine and config were built.
     */
    public int initLightSDK() {
        LightLog.i(TAG, "initLightSDK start");
        LightReportManager.setReporter(new LightReportImpl(mLightInitInfo));
        LightLogUtil.init(LightLogUtils.getInstance());
        if (mSurfaceTexture == -1) {
            mSurfaceTexture = CIContext.newTextureInfo(mRenderWidth, mRenderHeight).textureID;
        }
        mLightSurface = LightSurface.makeFromTexture(mSurfaceTexture, mRenderWidth, mRenderHeight);
        // A non-zero result stops init with LIGHT_SDK_INIT_ERROR_AUTH; the surface made above is
        // kept.
        int ret = LightEngine.initAuth(mAppContext, mLightInitInfo.lightSDKLicensePath, mLightInitInfo.lightSDKAppId, mLightInitInfo.lightSDKEntity);
        LightLog.i(TAG, "LightEngine.initAuth = " + ret);
        if (0 != ret) {
            return LIGHT_SDK_INIT_ERROR_AUTH;
        }

        RendererConfig rendererConfig = new RendererConfig(mAssetsDir);
        rendererConfig.bundlePath = mAssetsDir;
        mLightEngine = LightEngine.make(null, null, rendererConfig);
        mLightEngine.setSurface(mLightSurface);
        mCameraConfig = CameraConfig.make();
        mLightEngine.setConfig(mCameraConfig);
        // Binds the empty template so the engine has an asset before the first frame; this also
        // sets mTemplatePath.
        loadEmptyTemplate();
        mCameraConfig.setDetectShorterEdgeLength(SHORT_EDGE_LENGTH,"");
        mVideoOutput = mLightEngine.videoOutput();
        mAudioOutput = mLightEngine.audioOutput();

        if (mVideoOutput == null) {
            return LIGHT_SDK_INIT_ERROR_NULL;
        }
        Map<String, String> map = new HashMap<>();
        map.put(Config.ConfigKeys.ResourceDir.value(), mAssetsDir);

        mCameraConfig.setConfigData(map);
        mCameraConfig.setDefaultBeautyVersion(DEFAULT_BEAUTY_VERSION);
        mCameraConfig.setRenderSize(mRenderWidth, mRenderHeight);

        // Uses whatever setInputTexture stored earlier; a texture set before init reaches the SDK
        // only here.
        mCameraConfig.setCameraTexture(
                mInputTexture,
                mInputWidth,
                mInputHeight,
                CameraConfig.DeviceCameraOrientation.ROTATION_0, CameraConfig.ImageOrigin.TopLeft);


        // Routes SDK callbacks back to this object's listener methods.
        mCameraConfig.setTipsStatusListener(this);
        mCameraConfig.setAIDataListener(this);
        mCameraConfig.setLoadAssetListener(this);

        LightLog.i(TAG, "initLightSDK end");

        return LIGHT_SDK_INIT_OK;
    }

    public void updateCameraModel(final CameraModel model, final int option) {
        if (isLightInited()) {
            updateData(model, option);
        } else {
            mPendingTasks.add(new Runnable() {
                @Override
                public void run() {
                    updateData(model, option);
                }
            });
        }
    }

    /**
     * Option -1 or 30 (2|4|8|0x10) refreshes everything. Any other value updates only the first
     * matching part in the order magic, cosmetic, beauty, LUT. For example, option 6 (2|4) updates
     * only the magic model, and option 0 updates nothing.
     */
    private void updateData(CameraModel model, int option) {
        if ((option == -1) || (option == 30)) {
            updateAll(model);
        } else {
            // option bits: 2 magic, 4 cosmetic, 8 beauty, 0x10 lut
            if ((option & 2) != 0) {
                updateMagic(model.getMagicModel());
            } else if ((option & 4) != 0) {
                updateCosmetic(model.getCosmeticModel());
            } else if ((option & 8) != 0) {
                updateBeauty(model.getBeautyModel());
            } else if ((option & 0x10) != 0) {
                updateLut(model.getLutModel());
            }
        }
    }

    /**
     * A magic path wins over a cosmetic path, and with neither the empty template is loaded.
     * Beauty and LUT are applied in every case, after the template, so the LUT choice sees the new
     * asset's mMagicLut.
     */
    private void updateAll(CameraModel model) {
        CameraMagicModel magicModel = model.getMagicModel();
        CameraCosmeticModel cosmeticModel = model.getCosmeticModel();
        CameraBeautyModel beautyModel = model.getBeautyModel();
        CameraLutModel lutModel = model.getLutModel();
        if (!TextUtils.isEmpty(magicModel.getMagicPath())) {
            updateMagic(magicModel);
        } else if (!TextUtils.isEmpty(cosmeticModel.getCosmeticPath())) {
            updateCosmetic(cosmeticModel);
        } else {
            loadEmptyTemplate();
        }
        updateBeauty(beautyModel);
        updateLut(lutModel);
    }

    /**
     * Returns early, without notifying the preset listener, when the path equals the current
     * template; an empty path falls back to the empty template.
     */
    private void updateMagic(CameraMagicModel magicModel) {
        if (TextUtils.equals(magicModel.getMagicPath(), mTemplatePath)) {
            return;
        }
        if (TextUtils.isEmpty(magicModel.getMagicPath())) {
            loadEmptyTemplate();
        } else {
            LightLog.i(TAG, "select magic template:" + magicModel.getMagicId());
            loadTemplate(magicModel.getMagicPath());
        }
        notifyMaterial(magicModel);
    }

    /**
     * Hands the listener preset data built from the current asset and controller, plus the magic's
     * combined music ids.
     */
    private void notifyMaterial(CameraMagicModel magicModel) {
        if (mMaterialPresetDataListener != null) {
            PresetData data = new PresetData(mLightAsset, mCameraController);
            data.getMusicPresetData().setCombineMagicMusicIDS(magicModel.getMagicCombineMusicIDs());
            mMaterialPresetDataListener.onMaterialInit(data);
        }
    }

    /**
     * Appends template.json before comparing, so it matches the path loadTemplate recorded on the
     * previous call. The makeup strength is applied even when the template is unchanged.
     */
    private void updateCosmetic(CameraCosmeticModel cosmeticModel) {
        String cosmeticPath = cosmeticModel.getCosmeticPath();
        if (TextUtils.isEmpty(cosmeticPath)) {
            loadEmptyTemplate();
        } else {
            if (!cosmeticPath.contains(TEMPLATE_NAME)) {
                cosmeticPath = cosmeticPath + File.separator + TEMPLATE_NAME;
            }
            if (!TextUtils.equals(cosmeticPath, mTemplatePath)) {
                LightLog.i(TAG, "select cosmetic template");
                loadTemplate(cosmeticPath);
            }
            setMakeUpStrength(cosmeticModel.getCosmeticStrength());
        }
    }

    /**
     * Only a non-empty map is converted and pushed; the map returned by getBeautyConfig is then
     * cleared, so a later update with the same model changes nothing unless it is filled again.
     */
    private void updateBeauty(CameraBeautyModel model) {
        HashMap<Integer, Integer> beautyConfig = model.getBeautyConfig();
        if (!beautyConfig.isEmpty()) {
            Map<String, String> covertToCameraConfig = AIModelConfig.covertToCameraConfig(beautyConfig);
            mCameraConfig.setConfigData(covertToCameraConfig);
            beautyConfig.clear();
        }
    }

    /**
     * Always writes both LUT keys, even for an empty path, then recomputes which LUT is enabled
     * from the new filter flag.
     */
    private void updateLut(final CameraLutModel model) {
        HashMap<String, String> lutData = new HashMap<>();
        lutData.put("lut.src", model.getLutPath());
        lutData.put("lut.intensity", String.valueOf(model.getLutStrength()));
        mCameraConfig.setConfigData(lutData);
        mFilterLut = !TextUtils.isEmpty(model.getLutPath());
        updateLutState();
    }


    /**
     * Goes through setPresetData, so the strength reaches the camera controller of the template
     * loaded just before.
     */
    private void setMakeUpStrength(float strength) {
        HashMap<String, String> makeUpData = new HashMap<>();
        makeUpData.put("makeup.strength", String.valueOf(strength));
        setPresetData(makeUpData);
    }

    /**
     * Skips the load when the empty template is already current.
     */
    private void loadEmptyTemplate() {
        if (!TextUtils.equals(mTemplatePath, mEmptyTemplate)) {
            LightLog.i(TAG, "loadEmptyTemplate");
            loadTemplate(mEmptyTemplate);
        }
    }
    /**
     * Forces one reload of the empty template, queued if the engine is not ready; it does nothing
     * when another template is current or a reload already happened.
     */
    public void reloadEmptyTemplate() {
        if (isLightInited()) {
            doReloadEmptyTemplate();
        } else {
            mPendingTasks.add(new Runnable() {
                @Override
                public void run() {
                    doReloadEmptyTemplate();
                }
            });
        }
    }


    private void doReloadEmptyTemplate() {
        if (TextUtils.equals(mTemplatePath, mEmptyTemplate)&&!mReloaded) {
            LightLog.i(TAG, "reLoadEmptyTemplate");
            loadTemplate(mEmptyTemplate);
            mReloaded = true;
        }
    }
    /**
     * Appends template.json when absent, so /x/magic becomes /x/magic/template.json, and returns
     * without changes if that file is missing, keeping the previous asset and mTemplatePath.
     * Otherwise it finalises the old asset before loading the new one. AI model paths are set
     * before the asset is bound to the camera, and then the LUT and beauty flags are refreshed.
     */
    private void loadTemplate(String templatePath) {
        String fullTemplatePath;
        if (!templatePath.contains(TEMPLATE_NAME)) {
            fullTemplatePath = templatePath + File.separator + TEMPLATE_NAME;
        } else {
            fullTemplatePath = templatePath;
        }
        if (!FileUtils.exists(fullTemplatePath)) {
            LightLog.e(TAG, "template does not exist fullTemplatePath = " + fullTemplatePath);
            return;
        }
        if (mLightAsset != null) {
            mLightAsset.nativeFinalize();
        }
        mLightAsset = LightAsset.Load(fullTemplatePath, 0);
        // A null load result leaves mMagicLut false.
        mMagicLut = mLightAsset != null && mLightAsset.hasLut();
        setAiModelPath();
        mCameraController = mLightEngine.setAssetForCamera(mLightAsset);

        updateBeautyAndLutOnLoadTemplate();
        // Restarts the effect timeline so the new asset plays from its start.
        mStampCalculator.reset();
        // Records the path as passed, not the expanded one.
        mTemplatePath = templatePath;
    }

    private void updateBeautyAndLutOnLoadTemplate() {
        updateLutState();
        updateBasicBeauty();
    }

    /**
     * Turns off the basic mesh when the asset has its own mesh, and face-feature beauty when it
     * has makeup. Then it tells the listener whether the asset supplies a mesh.
     */
    private void updateBasicBeauty() {
        if (mLightAsset == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("basicMesh.enable", String.valueOf(!mLightAsset.hasMesh()));
        map.put("beauty.faceFeature.enable", String.valueOf(!mLightAsset.hasMakeup()));
        mCameraConfig.setConfigData(map);
        if (mMaterialPresetDataListener != null) {
            mMaterialPresetDataListener.onMaterialBeautyMesh(mLightAsset.hasMesh());
        }
    }

    /**
     * The material LUT is chosen when the asset has one and either no filter LUT is set or the
     * preference is 0. Every other case enables the basic LUT, including when neither LUT exists.
     */
    private void updateLutState() {
        int lutPrefer = LightConfig.getLUTPrefer();
        if (mMagicLut && mFilterLut) {
            // both present: preference 0 keeps the material lut, otherwise the basic lut
            if (lutPrefer == 0) {
                enableLut(false, true);
            } else {
                enableLut(true, false);
            }
        } else if (mMagicLut) {
            enableLut(false, true);
        } else {
            enableLut(true, false);
        }
    }

    private void enableLut(boolean baseLut, boolean magicLut) {
        Map<String, String> lutMap = new HashMap<>();
        lutMap.put("basicLUT.enable", String.valueOf(baseLut));
        lutMap.put("materialLUT.enable", String.valueOf(magicLut));
        mCameraConfig.setConfigData(lutMap);
        mBaseLutEnable = baseLut;
    }

    /**
     * Asks AIUtils which models the asset's abilities need, resolved against CameraLightEngine's
     * model path map, and registers each one with the camera config.
     */
    private void setAiModelPath() {
        for (AIUtils.AiModelInfo model : AIUtils.getALLModelPath(new PresetData().buildAbilityPresetData(mLightAsset),
                CameraLightEngine.getInstance().getAiModelPathMap())) {
            mCameraConfig.setLightAIModelPath(model.modelPath, model.modelAgent);
        }
    }



    /**
     * Does nothing until init succeeds. Queued tasks run first so settings made before init apply
     * to this frame. readSample gets the timestamp converted by the stamp calculator, while bounds
     * are reported with the raw timestamp.
     */
    public void render(long timestamp) {
        if (!isLightInited()) {
            return;
        }
        runPendingTasks();
        mTimeStamp = timestamp;
        mVideoOutput.readSample(mStampCalculator.getTimeStamp(timestamp));
        callbackBoundsData();
    }

    /**
     * Returns -1 before init or after release.
     */
    public int getResultTexture() {
        return mSurfaceTexture;
    }


    /**
     * Drains in insertion order, removing each task before it runs.
     */
    private void runPendingTasks() {
        while (!mPendingTasks.isEmpty()) {
            mPendingTasks.remove(0).run();
        }
    }

    /**
     * Reports null when no asset is loaded or it has no bounds placeholders. Otherwise it reports
     * one BoundData per placeholder key, in the asset's order, using the camera controller's
     * bounds for that key.
     */
    private void callbackBoundsData() {
        if (mAIDataListener == null) {
            return;
        }
        String[] boundsTrackerPlaceHolders = mLightAsset != null ? mLightAsset.getBoundsTrackerPlaceHolders() : null;
        if (boundsTrackerPlaceHolders == null || boundsTrackerPlaceHolders.length == 0) {
            mAIDataListener.onBoundsUpdated(mTimeStamp, null);
            return;
        }
        List<BoundData> boundDatas = new ArrayList<>();
        for (String key : boundsTrackerPlaceHolders) {
            final RectF bounds = mCameraController.getBoundsByKey(key);
            BoundData boundData = new BoundData();
            boundData.setBound(bounds);
            boundDatas.add(boundData);
        }
        mAIDataListener.onBoundsUpdated(mTimeStamp, boundDatas);
    }

    /**
     * Deletes the GL texture, which needs a GL context current on the calling thread. It then
     * frees the native objects and resets init state, template path and three listeners so initSdk
     * can run again.
     */
    public void release() {
        LightLog.i(TAG, "release");
        if (mSurfaceTexture != -1) {
            GLES20.glDeleteTextures(1, new int[]{mSurfaceTexture}, 0);
            mSurfaceTexture = -1;
        }
        if (mLightSurface != null) {
            mLightSurface.release();
            mLightSurface = null;
        }
        if (mLightAsset != null) {
            mLightAsset.nativeFinalize();
            mLightAsset = null;
        }
        if (mAudioOutput != null) {
            mAudioOutput.release();
            mAudioOutput = null;
        }
        if (mVideoOutput != null) {
            mVideoOutput.release();
            mVideoOutput = null;
        }
        if (mCameraController != null) {
            mCameraController.release();
            mCameraController = null;
        }
        if (mLightEngine != null) {
            mLightEngine.release();
            mLightEngine = null;
        }
        if (mCameraConfig != null) {
            mCameraConfig.nativeFinalize();
            mCameraConfig = null;
        }
        if (mPendingTasks != null) {
            mPendingTasks.clear();
        }
        if (mStampCalculator != null) {
            mStampCalculator.reset();
        }
        mTemplatePath = null;
        mLightInitRet = LIGHT_SDK_INIT_INVALID;
        mAIDataListener = null;
        mTipsListener = null;
        mMaterialPresetDataListener = null;
    }

    /**
     * Passing true sets allBeauty.enable and restores the basic LUT only if enableLut last enabled
     * it; false turns both off. isOrigin then reports the negation of the argument.
     */
    public void contrastWithOrigin(boolean showOrigin) {
        if (mCameraConfig != null) {
            String enableAllBeauty = String.valueOf(showOrigin);
            boolean enableFilter = showOrigin && mBaseLutEnable;
            Map<String, String> map = new HashMap<>();
            map.put("allBeauty.enable", enableAllBeauty);
            map.put("basicLUT.enable", String.valueOf(enableFilter));
            mCameraConfig.setConfigData(map);
            mIsOrigin = !showOrigin;
        }
    }

    /**
     * Needs the engine built by initLightSDK.
     */
    public int getOriginTexture() {
        return mLightEngine.getOriginTexture();
    }

    public boolean isOrigin() {
        return mIsOrigin;
    }
}
