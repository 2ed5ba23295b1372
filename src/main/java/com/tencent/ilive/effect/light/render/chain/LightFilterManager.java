/*
 * Runs a GL render pipeline: it takes a camera frame texture, passes it through an ordered chain
 * of effect nodes held by a RenderEffectDispatcher, and keeps the last output image for preview.
 * The GL thread calls onSurfaceCreated first, which builds the CIContext, the input texture with
 * its SurfaceTexture, and the node chain; onSurfaceChanged then sets the output size. On each
 * frame, updateMatrix latches the new camera image and timestamp, and onDrawFrame wraps the
 * texture in a CIImage, builds a RenderInfo and renders. Most effect setters simply forward to the
 * LightEffectNode, and clear sets a flag that stops further frames before releasing the context,
 * the chain and the input texture.
 */
package com.tencent.ilive.effect.light.render.chain;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.tencent.falco.base.libapi.effect.sticker.IStickerRenderProcess;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import com.tencent.ilive.effect.light.render.context.CameraRenderContext;
import com.tencent.ilive.effect.light.render.light.LightInitInfo;
import com.tencent.ilive.effect.light.render.light.LightSDKUtils;
import com.tencent.ilive.effect.light.render.listerner.AIDataListener;
import com.tencent.ilive.effect.light.render.listerner.MaterialPresetDataListener;
import com.tencent.ilive.effect.light.render.listerner.RecordListener;
import com.tencent.ilive.effect.light.render.listerner.TipsListener;
import com.tencent.ilive.effect.light.render.model.CameraModel;
import com.tencent.ilive.effect.light.render.model.SoAndModel;
import com.tencent.ilive.effect.light.render.node.ImageParams;
import com.tencent.ilive.effect.light.render.node.LightEffectNode;
import com.tencent.ilive.effect.light.render.node.PreEffectNode;
import com.tencent.ilive.effect.light.render.node.RenderEffectDispatcher;
import com.tencent.ilive.effect.light.render.node.TAVStickerEffectNode;
import com.tencent.ilive.effect.light.render.protocal.IEffectNodeAdapter;
import com.tencent.ilive.effect.light.render.protocal.IFilterManager;
import com.tencent.ilive.effect.light.render.protocal.IRender;
import com.tencent.ilive.effect.light.render.protocal.IRenderThread;
import com.tencent.ilive.effect.light.render.utils.LightLog;
import com.tencent.tav.coremedia.CGSize;
import com.tencent.tav.coremedia.CMTime;
import com.tencent.tav.coremedia.TextureInfo;
import com.tencent.tavkit.ciimage.CIContext;
import com.tencent.tavkit.ciimage.CIImage;
import com.tencent.tavkit.composition.video.RenderInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.light.CameraConfig;

/**
 * Serves both as the filter-control interface and as the GL render callbacks, so one instance is
 * shared between the code that configures effects and the thread that draws.
 */
public class LightFilterManager implements IFilterManager, IRender {

    private static final String TAG = "LightFilterManager";
    // 相机输入id
    private int[] mInputTextureId = new int[2];
    // 相机数据
    private int mCameraWidth;
    private int mCameraHeight;
    /**
     * Holds the camera size from the last CIImage build; initInputData compares it with
     * mCameraWidth/mCameraHeight to decide whether to rebuild.
     */
    private int mLastCameraHeight;
    private int mLastCameraWidth;
    // SurfaceTexture
    private SurfaceTexture mInputSurfaceTexture;
    // 输入纹理矩阵
    private float[] mTransformMatrix = new float[16];
    // Surface 数据
    private int mSurfaceWidth;
    private int mSurfaceHeight;
    // CIImage
    private CIImage mInputImage;
    private CIImage mPreviewImage;
    // CIContext
    private CIContext mCIContext;
    // CGSize 输出Size（画面Size）
    private CGSize mRenderSize;
    private RenderInfo mRenderInfo;
    private ImageParams mInputImageParams;
    /**
     * In microseconds, set by updateMatrix and read by initInputData as a CMTime with timescale
     * 1,000,000.
     */
    private long mCurTimeStamp;
    // 部分初始化状态标记
    private boolean mInitInputTexture;
    // 节点
    private PreEffectNode mPreEffectNode;
    private LightEffectNode mLightEffectNode;
    private TAVStickerEffectNode mTAVStickerEffectNode;
    private LightFilterConfigure mLightFilterConfigure = new LightFilterConfigure();

    // 性能统计
    private Map<String, Float> mPerformanceData = new HashMap<>();
    // 是否已释放
    private boolean mCleared;

    private RenderEffectDispatcher mDispatcher;
    /**
     * 0 until setCameraType is first called, then 1 for front and 2 for back.
     */
    private int mCameraState;

    private RoomStatusInterface roomStatusService;

    private CameraModelCallback mCameraModelCallback;

    public static final int INPUT_TEXTURE_TYPE_SELF_SURFACE = 0;
    public static final int INPUT_TEXTURE_TYPE_OUTSIDE_TEXTURE = 1;
    /**
     * Decides three things: whether initInputTexture generates textures, whether PreEffectNode
     * joins the chain, and whether destroyInputTexture deletes the ids.
     */
    private int inputTextureType = INPUT_TEXTURE_TYPE_SELF_SURFACE; // 0:使用自身创建的SurfaceTexture作为输入 1：使用Application提供的textureId作为输入
    // 这边并未对 Application 的输入 textureId 做检查。
    private final IEffectNodeAdapter effectNodeAdapter = new IEffectNodeAdapter() {
        @Override
        public boolean isEnableNode(String nodeName) {
            // Only the sticker node is gated, and it runs only while the anchor live mode is
            // NORMAL. Every other node, and every node when no room service has been set, is
            // always enabled.
            if (roomStatusService != null && TAVStickerEffectNode.class.getSimpleName().equals(nodeName)) {
                return RoomStatusInterface.AnchorLiveMode.NORMAL.equals(roomStatusService.getAnchorLiveMode());
            }
            return true;
        }
    };

    /**
     * Creates neither the light node nor the sticker node, so the many methods that forward to
     * mLightEffectNode require the two-argument constructor.
     */
    public LightFilterManager() {
        mPreEffectNode = new PreEffectNode();
        mDispatcher = new RenderEffectDispatcher();
    }

    public LightFilterManager(Context context, LightInitInfo lightInitInfo) {
        mContext = context;
        mPreEffectNode = new PreEffectNode();
        mDispatcher = new RenderEffectDispatcher();
        mTAVStickerEffectNode = new TAVStickerEffectNode(context, effectNodeAdapter);
        mLightEffectNode = new LightEffectNode(context, lightInitInfo);
    }

    @Override
    public void attach(IRenderThread thread) {

    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        LightLog.i(TAG, "onSurfaceCreated");
        // Must run on the GL thread with a current context, because it generates textures.
        // initRender is called after initFilterChain, so the nodes have already been added when it
        // runs.
        initContext();
        // 创建SurfaceTexture
        initInputTexture();
        // 初始化滤镜链
        initFilterChain();

        mDispatcher.initRender();

    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        LightLog.i(TAG, "onSurfaceChanged width:" + width + "height:" + height);
        // mRenderSize stays null until the first call here, and it is rebuilt only when the size
        // actually changes.
        if (mSurfaceWidth != width || mSurfaceHeight != height) {
            mSurfaceWidth = width;
            mSurfaceHeight = height;
            mRenderSize = new CGSize(mSurfaceWidth, mSurfaceHeight);
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // After clear the context and textures are released, so every later frame is skipped.
        if (mCleared) {
            return;
        }
        // 初始化输入信息（输入纹理、矩阵、时间戳）
        // Render
        initInputData();
        if (mInputSurfaceTexture != null) {
            // getTransformMatrix writes into the array it is given, so the PreEffectNode's own
            // matrix array is filled in place each frame.
            mInputSurfaceTexture.getTransformMatrix(mPreEffectNode.getTextureMatrix());
        }
        mDispatcher.render(mInputImageParams, mRenderInfo);
        // The image in the first video channel after rendering becomes mPreviewImage, which
        // getOutTextureId reads. initInputData puts the raw camera image back into this slot
        // before the next frame.
        mPreviewImage = mInputImageParams.videoChannelImages.get(0).getImage();
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
    }

    @Override
    public void setCameraSize(int width, int height) {
        // A changed size makes the next onDrawFrame rebuild the input CIImage with the new
        // dimensions.
        mCameraWidth = width;
        mCameraHeight = height;
    }

    @Override
    public void updateMatrix() {
        // Must run before each onDrawFrame, on the thread that owns the GL context. updateTexImage
        // latches the newest camera frame, and the timestamp is read afterwards so it matches that
        // frame.
        if (!mCleared) {
            // 更新内部纹理
            if (mInputSurfaceTexture != null) {
                mInputSurfaceTexture.updateTexImage();
                mInputSurfaceTexture.getTransformMatrix(mTransformMatrix);
            }
            mCurTimeStamp = getCurTimeStamp();
        }
    }

    @Override
    public void clear() {
        LightLog.i(TAG, "clear");
        // The flag is set first so that any later onDrawFrame returns before touching released
        // objects.
        mCleared = true;
        // 释放Context
        if (mCIContext != null) {
            mCIContext.release();
        }
        // 释放滤镜链资源
        mDispatcher.release();
        // 释放内部纹理等其他资源
        destroyInputTexture();
        // 清理输出Buffer
        mPreviewImage = null;
    }

    public void setRoomStatusInterface(RoomStatusInterface roomStatusService) {
        this.roomStatusService = roomStatusService;
    }

    @Override
    public void setSoAndModel(SoAndModel soAndModel) {
        mLightEffectNode.setSoAndModel(soAndModel);
    }

    @Override
    public SurfaceTexture getInputSurfaceTexture() {
        return mInputSurfaceTexture;
    }


    @Override
    public void setRecordListener(RecordListener recordListener) {
        mDispatcher.setRecordListener(recordListener);
        mLightEffectNode.setRecordListener(recordListener);
    }

    @Override
    public void setCameraModelListener(CameraModelCallback listener) {
        mCameraModelCallback = listener;
    }

    private CameraConfig.DeviceCameraOrientation mOrientation;

    @Override
    public void setPhoneRotation(CameraConfig.DeviceCameraOrientation orientation) {
        // Forwards only when the orientation differs from the last value passed on.
        if(mOrientation != orientation) {
            mOrientation = orientation;
            mLightEffectNode.setPhoneRotation(orientation);
        }
    }

    @Override
    public void setCameraType(boolean isFront) {
        // Maps front to 1 and back to 2. The call reaches the light node on the first use and
        // after a camera switch, and repeated calls with the same camera are dropped.
        int cameraType = isFront?1:2;
        if(mCameraState == 0 || mCameraState != cameraType) {
            mCameraState = cameraType;
            mLightEffectNode.setCameraType(isFront);
        }
    }

    @Override
    public void setPresetData(HashMap<String, String> presetData) {
        mLightEffectNode.setPresetData(presetData);
    }

    @Override
    public void updateCameraModel(CameraModel model, int type) {
        mLightEffectNode.updateModel(model, type);
        // The callback is optional and receives the same model after the light node has been
        // updated.
        if (mCameraModelCallback != null) {
            mCameraModelCallback.recordCameraModelData(model);
        }
    }

    @Override
    public void stickerPlay() {
        mLightEffectNode.stickerPlay();
    }

    @Override
    public void stickerPause() {
        mLightEffectNode.stickerPause();
    }

    @Override
    public void stickerReset() {
        mLightEffectNode.stickerReset();
    }

    @Override
    public void stickerMute() {
        mLightEffectNode.stickerMute();
    }

    @Override
    public void stickerUnmute() {
        mLightEffectNode.stickerUnmute();
    }


    @Override
    public Map<String, Float> getPerformanceData() {
        return mPerformanceData;
    }

    @Override
    public void contrastWithOrigin(boolean currentValue) {
        mLightEffectNode.contrastWithOrigin(currentValue);
    }

    @Override
    public void setTipsListener(TipsListener listener) {
        mLightEffectNode.setTipsListener(listener);
    }

    @Override
    public void setAIDataListener(AIDataListener listener) {
        mLightEffectNode.setAIDataListener(listener);
    }

    @Override
    public void setMaterialPresetDataListener(MaterialPresetDataListener listener) {
        mLightEffectNode.setMaterialPresetDataListener(listener);
    }

    @Override
    public void setIsLightSDKBaseFileReady(boolean isLightSDKBaseFileReady) {
        // The flag is stored in mLightFilterConfigure, the same object handed to LightEffectNode
        // in initFilterChain.
        mLightFilterConfigure.setOpenLightEffect(isLightSDKBaseFileReady);
    }

    @Override
    public void reloadEmptyTemplate() {
        mLightEffectNode.reloadEmptyTemplate();
    }

    public IStickerRenderProcess getStickerRenderProcess() {
        return mTAVStickerEffectNode == null ? null : mTAVStickerEffectNode;
    }

    // **********************************外部接口**********************************
    public void initContext() {
        mCIContext = new CIContext(new CameraRenderContext());
    }

    public int getOutTextureId() {
        // Needs at least one drawn frame; mPreviewImage is null before the first onDrawFrame and
        // after clear.
        return mPreviewImage.getDrawTextureInfo().textureID;
    }

    public int getInputTextureId() {
        return mPreEffectNode.getTextureId();
    }

    public void setInputTextureId(int textureId) {
        // The new id takes effect only when initInputData next rebuilds the CIImage, that is on
        // the first frame or after a camera size change.
        mInputTextureId[0] = textureId;
    }

    public void setInputTextureType(int type) {
        // The outside type marks the input texture as initialized, so initInputTexture skips GL
        // generation. This must be called before onSurfaceCreated, because PreEffectNode is added
        // to the chain only for the self-surface type.
        if (type == INPUT_TEXTURE_TYPE_OUTSIDE_TEXTURE) {
            mInitInputTexture = true;
        }
        inputTextureType = type;
    }

    // **********************************内部逻辑**********************************
    public boolean lightEngineIsInit(){
        // Null when the no-argument constructor was used.
        if(mLightEffectNode == null){
            return false;
        }
        return mLightEffectNode.lightEngineIsInit();
    }

    private void initInputTexture() {
        // 如果初始化过输入纹理了，就直接返回
        if (mInitInputTexture) {
            LightLog.i(TAG, " inputTexture already been init, return");
            return;
        }
        if (inputTextureType == INPUT_TEXTURE_TYPE_OUTSIDE_TEXTURE) {
            LightLog.i(TAG, "use outside input texture id");
            return;
        }

        // 初始化SurfaceTexture输入源
        GLES20.glGenTextures(mInputTextureId.length, mInputTextureId, 0);
        mInputSurfaceTexture = new SurfaceTexture(mInputTextureId[0]);
        mInitInputTexture = true;

    }


    public Context mContext;

    private void initInputData() {
        // 重新生成InputImage的条件，1. 相机Size变化了， 2.首次触发onDrawFrame
        if ((mLastCameraWidth != mCameraWidth || mLastCameraHeight != mCameraHeight) || mInputImage == null) {
            mLastCameraWidth = mCameraWidth;
            mLastCameraHeight = mCameraHeight;

            // 创建CIImage，传入 SurfaceTexture 的纹理ID
            // 注意：此时由于有扩展纹理id绑定扩展id纹理属性，所以使用GLES11Ext.GL_TEXTURE_EXTERNAL_OES 作为 textureTarget
            mInputImage = new CIImage(new TextureInfo(mInputTextureId[0], GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mCameraWidth, mCameraHeight, 0));
            // 输入节点ID与输入参数组装
            List<ImageParams.ImageTrackPair> videoInputs = new ArrayList<>();
            videoInputs.add(new ImageParams.ImageTrackPair(mInputImage, null));
            // 输入数据
            mInputImageParams = new ImageParams();
            mInputImageParams.videoChannelImages = videoInputs;
        }
        // update inputImage
        mInputImageParams.videoChannelImages.get(0).setImage(mInputImage);

        // 创建新的RenderInfo，输入渲染需要的数据：时间戳、输出Size（画面Size）、CIContext
        mRenderInfo = new RenderInfo(new CMTime(mCurTimeStamp, 1000000), mRenderSize, mCIContext);

    }


    private long getCurTimeStamp() {
        // Falls back to elapsed realtime when there is no SurfaceTexture. Both sources are in
        // nanoseconds, so dividing by 1000 gives microseconds, e.g. 5,000,000,000 ns becomes
        // 5,000,000.
        long curTimestamp = SystemClock.elapsedRealtimeNanos();
        if (mInputSurfaceTexture != null) {
            curTimestamp = mInputSurfaceTexture.getTimestamp();
        }
        return curTimestamp / 1000;
    }

    private void initFilterChain() {
        // The order of addNode calls is the chain order: PreEffectNode (self-surface input only),
        // then the light node, then the sticker node.
        if(inputTextureType == INPUT_TEXTURE_TYPE_SELF_SURFACE) {
            mDispatcher.addNode(mPreEffectNode);
        }

        // The && short-circuit skips the template check when there is no light node. The node
        // joins the chain only if the empty template exists or can be copied into place.
        if (mLightEffectNode != null && checkLightSdkInit()) {
            mLightEffectNode.setConfigure(mLightFilterConfigure);
            mDispatcher.addNode(mLightEffectNode);
        }

        if (mTAVStickerEffectNode != null) {
            mDispatcher.addNode(mTAVStickerEffectNode);
        }

    }

    private boolean checkLightSdkInit() {
        // Checks for the template, copies it once if it is missing, and then checks again, so the
        // result reflects the state after the copy attempt.
        boolean emptyTemplateExist = LightSDKUtils.emptyTemplateExist();
        if (!emptyTemplateExist) {
            LightLog.i(TAG, "template not exist");
            LightSDKUtils.copyEmptyTemplate();
            emptyTemplateExist = LightSDKUtils.emptyTemplateExist();
        }
        return emptyTemplateExist;
    }

    /**
     * Receives each model passed to updateCameraModel, once the light node has been updated.
     */
    public interface CameraModelCallback {
        void recordCameraModelData(CameraModel cameraModel);
    }

    private void destroyInputTexture() {
        // Outside texture ids are not deleted here. The SurfaceTexture is released only if this
        // class created one.
        if (inputTextureType != INPUT_TEXTURE_TYPE_OUTSIDE_TEXTURE) {
            GLES20.glDeleteTextures(mInputTextureId.length, mInputTextureId, 0);
        }
        mInitInputTexture = false;
        if (mInputSurfaceTexture != null) {
            mInputSurfaceTexture.release();
            mInputSurfaceTexture = null;
        }
    }

    public void flipAndRotationFilter(boolean isFront, boolean isPhoneLand) {
        mDispatcher.flipXAndRotateAccompany(isFront, isPhoneLand);
    }
}
