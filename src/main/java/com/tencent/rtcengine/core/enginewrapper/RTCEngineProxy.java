/*
 * Puts a single concrete engine behind IRTCEngine. initEngine creates that engine from the params'
 * engine type, initializes it and records progress in an RTCEngineStateWrapper; resetEngine
 * releases it and returns that state to 0. RTCEngineStateChecker reads the same wrapper to decide
 * whether init or release may run now. The control getters, setters and speed-test calls first
 * reject state 0 with IllegalStateException and then delegate to the current engine. A listener
 * looper can be stored only while the engine reports state 0, and it is handed to the new engine
 * just before that engine initializes.
 */
package com.tencent.rtcengine.core.enginewrapper;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.api.IRTCEngine;
import com.tencent.rtcengine.api.IRTCProxyFactory;
import com.tencent.rtcengine.api.RTCEngineParams;
import com.tencent.rtcengine.api.audio.IRTCAudioEffectCtrl;
import com.tencent.rtcengine.api.audio.IRTCAudioSourceCtrl;
import com.tencent.rtcengine.api.common.RTCOptionalParam;
import com.tencent.rtcengine.api.render.IRTCLocalRenderCtrl;
import com.tencent.rtcengine.api.room.IRTCRoomCtrl;
import com.tencent.rtcengine.api.room.data.RTCVideoQualityParams;
import com.tencent.rtcengine.api.speedtest.RTCSpeedTestParams;
import com.tencent.rtcengine.api.video.IRTCVideoSourceCtrl;
import com.tencent.rtcengine.api.videoprocess.IRTCVideoPreProcessorCtrl;
import com.tencent.rtcengine.core.common.data.RTCInitSdkParams;
import com.tencent.rtcengine.core.trtc.engine.TRTCEngine;
import com.tencent.rtcengine.core.utils.RTCLog;

public class RTCEngineProxy implements IRTCEngine {
    private static final String TAG = "RTCEngineProxy";

    /**
     * Null before the first init and after each reset; getEngineState and isEngineInitSuccess fall
     * back to 0 and false while it is null.
     */
    private RTCBaseEngine mCurrentEngine;
    private RTCEngineParams mParams;
    private RTCEngineStateWrapper mEngineState = new RTCEngineStateWrapper();
    /**
     * The checker holds this same wrapper instance, so each changeToState made here is what the
     * next validity check sees.
     */
    private RTCEngineStateChecker mEngineStateChecker = new RTCEngineStateChecker(mEngineState);
    private Looper mListenerLooper;

    @Override
    public boolean setListenerLooper(Looper looper) {
        boolean isSetResult = false;
        // 仅在未初始化状态（0）下允许设置
        if (getEngineState() == 0) {
            mListenerLooper = looper;
            isSetResult = true;
        }
        return isSetResult;
    }

    /**
     * 初始化引擎，需要在使用其它引擎接口前调用，请保证没有有效调用的情况下只调用 1 次
     *
     * @param params 引擎初始化参数
     */
    @Override
    public int initEngine(@NonNull RTCEngineParams params)
            throws IllegalArgumentException, IllegalStateException {
        int ret;
        // Init is allowed only while the wrapper is in state 0. Otherwise the checker's code is
        // returned without throwing, for example -2001003 when the state is already 2 or 3.
        if (!mEngineStateChecker.isValidStateCall(RTCEngineStateChecker.RTC_ENGINE_OPERATION_INIT)) {
            RTCLog.d(TAG, "Invalid state to init engine, current state is:" + mEngineState.getEngineState());
            ret = mEngineStateChecker.getErrCode();
        } else {
            RTCLog.i(TAG, "initEngine, engine type is:" + params.getEngineType());
            // Kept so resetEngine can log the engine type.
            mParams = params;
            ret = internalInitEngine(params);
        }
        return ret;
    }

    @NonNull
    private RTCBaseEngine createEngine(@NonNull RTCEngineParams params)
            throws IllegalArgumentException {
        RTCBaseEngine engine = null;
        final int engineType = params.getEngineType();
        // 目前只支持类型 1（TRTC）
        if (1 == engineType) {
            engine = new TRTCEngine();
        } else {
            throw new IllegalArgumentException("Engine type" + engineType + "not supported");
        }
        return engine;
    }

    private int internalInitEngine(@NonNull RTCEngineParams params)
            throws IllegalArgumentException,IllegalStateException {
        mCurrentEngine = createEngine(params);
        // The stored looper, which may be null, is forwarded before init, and its boolean result
        // is ignored.
        mCurrentEngine.setListenerLooper(mListenerLooper);
        // State 1 marks init in progress; an initEngine call during this window gets -2001001 from
        // the checker.
        mEngineState.changeToState(1);
        int ret;
        try {
            ret = mCurrentEngine.initEngine(RTCInitSdkParams.getContext(),params);
        } catch (IllegalArgumentException | IllegalStateException e) {
            // A failed init is recorded as state 3 before the exception is rethrown.
            // mCurrentEngine stays assigned, so resetEngine is still allowed and will release it.
            mEngineState.changeToState(3);
            throw e;
        }
        // Only 0 counts as success (state 2); any other code gives state 3. Either state permits
        // resetEngine and blocks a second initEngine.
        if (ret == 0) {
            mEngineState.changeToState(2);
        } else {
            mEngineState.changeToState(3);
        }
        return ret;
    }

    /**
     * 反初始化引擎，将释放全部资源
     */
    @Override
    public void resetEngine() {
        // Release runs only in state 2 or 3; in state 0 or 1 the call only logs and returns.
        if (!mEngineStateChecker.isValidStateCall(RTCEngineStateChecker.RTC_ENGINE_OPERATION_RELEASE)) {
            RTCLog.d(TAG, "Invalid state to release engine, current state is:" + mEngineState.getEngineState());
        } else {
            RTCLog.i(TAG,"releaseEngine, engine type:" + mParams.getEngineType());
            internalReleaseEngine();
            mParams = null;
        }
    }

    private void internalReleaseEngine() {
        if (null == mCurrentEngine) {
            return;
        }

        mCurrentEngine.resetEngine();
        mCurrentEngine = null;
        // Returning to 0 is what lets initEngine pass the checker again.
        mEngineState.changeToState(0);
    }

    /**
     * 获取引擎状态
     *
     * @return 当前引擎状态
     */
    @Override
    public int getEngineState() {
        return null == mCurrentEngine ?
                0 : mCurrentEngine.getEngineState();
    }

    /**
     * 判断引擎是否初始化成功
     *
     * @return 引擎是否初始化成功
     */
    @Override
    public boolean isEngineInitSuccess() {
        return null == mCurrentEngine ?
                false : mCurrentEngine.isEngineInitSuccess();
    }

    /**
     * 设置视频质量
     *
     * @param videoQualityParams 视频质量参数
     */
    @Override
    public void setVideoQuality(RTCVideoQualityParams videoQualityParams)
            throws IllegalStateException {
        // After the guard mCurrentEngine is non-null, because every nonzero state is set only
        // after the engine is assigned.
        throwExceptionIfStateInvalid();
        mCurrentEngine.setVideoQuality(videoQualityParams);;
    }

    /**
     * 获取房间控制接口
     *
     * @return 房间控制接口
     */
    @Override
    public IRTCRoomCtrl getRoomCtrl() throws IllegalStateException{
        throwExceptionIfStateInvalid();
        return mCurrentEngine.getRoomCtrl();
    }

    /**
     * 获取视频相关控制接口
     *
     * @return 视频控制接口
     */
    @Override
    public IRTCVideoSourceCtrl getVideoSourceCtrl() throws IllegalStateException{
        throwExceptionIfStateInvalid();
        return mCurrentEngine.getVideoSourceCtrl();
    }

    /**
     * 获取音频相关控制接口
     *
     * @return 音频控制接口
     */
    @Override
    public IRTCAudioSourceCtrl getAudioSourceCtrl() throws IllegalStateException{
        throwExceptionIfStateInvalid();
        return mCurrentEngine.getAudioSourceCtrl();
    }

    /**
     * 获取本地渲染相关控制接口
     *
     * @return 本地渲染控制接口
     */
    @Override
    public IRTCLocalRenderCtrl getLocalRenderCtrl() throws IllegalStateException{
        throwExceptionIfStateInvalid();
        return mCurrentEngine.getLocalRenderCtrl();
    }

    /**
     * 获取音效控制接口
     *
     * @return 音效控制接口
     */
    @Override
    public IRTCAudioEffectCtrl getAudioEffectCtrl() throws IllegalStateException{
        throwExceptionIfStateInvalid();
        return mCurrentEngine.getAudioEffectCtrl();
    }

    @Override
    public IRTCVideoPreProcessorCtrl getVideoPreProcessorCtrl() throws IllegalStateException {
        throwExceptionIfStateInvalid();
        return mCurrentEngine.getVideoPreProcessorCtrl();
    }

    @NonNull
    @Override
    public IRTCProxyFactory getRTCProxyFactory() throws IllegalStateException {
        throwExceptionIfStateInvalid();
        return mCurrentEngine.getRTCProxyFactory();
    }

    /**
     * 设置可选参数
     *
     * @param optionalParam 可选参数
     */
    @Override
    public void setOptionalParam(@NonNull RTCOptionalParam optionalParam)
            throws IllegalStateException{
        throwExceptionIfStateInvalid();
        mCurrentEngine.setOptionalParam(optionalParam);;
    }

    /**
     * 开始测速
     */
    @Override
    public void startSpeedTest(RTCSpeedTestParams params) throws IllegalStateException {
        throwExceptionIfStateInvalid();
        mCurrentEngine.startSpeedTest(params);
    }

    /**
     * 停止测速
     */
    @Override
    public void stopSpeedTest() {
        throwExceptionIfStateInvalid();
        mCurrentEngine.stopSpeedTest();
    }

    private void throwExceptionIfStateInvalid() throws IllegalStateException{
        // Only state 0 is rejected. In state 1 (initing) and state 3 (init failed), calls still
        // reach the assigned engine.
        if (mEngineState.is(0)) {
            throw new IllegalStateException("not init, please wait initEngine success");
        }
    }
}
