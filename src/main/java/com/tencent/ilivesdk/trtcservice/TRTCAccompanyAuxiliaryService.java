/*
 * Mixes externally supplied accompaniment audio into the RTC engine through a custom auxiliary
 * effect, and lowers the anchor's local accompaniment volume while the microphone shows speech.
 * Frames passed to onExternalAudioFrame are rebuilt as RTCAudioFrame and mixed only between
 * enterAccompanyMode and exitAccompanyMode. When remote config enables VAD, enterAccompanyMode
 * registers this object as the raw capture listener, and onFrameReceived feeds each captured frame
 * through a threshold state machine. When the speaking result changes, the stored volume is
 * rescaled by parserLocalVolume, applied, and reported to the listener. setTRTCEngine must be
 * called before entering or exiting, and setLiveConfigService before entering, since
 * checkVadEnable is read at that point.
 */
package com.tencent.ilivesdk.trtcservice;

import androidx.annotation.NonNull;

import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCAccompanyAuxiliaryServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCAudioFrameBuffer;
import com.tencent.rtcengine.api.IRTCEngine;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCCustomAuxiliaryEffect;
import com.tencent.rtcengine.api.audio.data.RTCAudioFrame;
import com.tencent.rtcengine.api.room.IRTCCaptureRawAudioFrameListener;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.json.JSONObject;

public class TRTCAccompanyAuxiliaryService implements TRTCAccompanyAuxiliaryServiceInterface,
        IRTCCaptureRawAudioFrameListener {
    private static final String TAG = "TRTCAccompanyAuxiliaryService";

    /**
     * Codes for the incoming buffer's layout and sample format, which transferChannelLayout and
     * transferFormat compare against to choose the engine's values.
     */
    public static final long TP_AUDIO_CH_LAYOUT_MONO = 0x04;
    public static final long TP_AUDIO_CH_LAYOUT_STEREO = 0x03;
    public static final int TP_AUDIO_SAMPLE_FORMAT_S16 = 1;

    /**
     * May be null; every use except the setAuxiliaryEffect call in enterAccompanyMode checks for
     * null first.
     */
    private IRTCCustomAuxiliaryEffect auxiliaryEffect;
    private LiveConfigServiceInterface configService;
    private LogInterface logger;

    // flag of in accompany mode
    private boolean inAccompanyMode = false;

    /**
     * VAD tuning; these defaults equal the engine threshold constants and hold unless
     * initConfigParam finds the config object.
     */
    private boolean                 checkVadEnable = false;
    private int                     checkVadParamK1 = 500;
    private int                     checkVadParamK2 = 1000;
    private int                     checkVadParamK3 = 1500;
    private int                     checkVadParamK4 = 2000;
    /**
     * volumeRatio is a percentage applied while speaking, and volumeLocalMin is the floor used by
     * parserLocalVolume.
     */
    private int                     volumeRatio = 30;
    private int                     volumeLocalMin = 20;
    /**
     * Carried across frames and changed only in checkAVDWithEngine.
     */
    private int                     curCheckVadState = CHECK_VAD_STATE_INVALID;
    private int                     checkVadInvalidCount = 0;
    /**
     * Last value given to setVolume, kept so a speaking change can rescale from the unlowered
     * level.
     */
    private int                     curVolumeValue;
    private boolean                 speakingFlag = false;
    private IRTCEngine              trtcEngine;
    /**
     * Ordered levels; a single frame can raise the state by at most one level.
     */
    private static final int CHECK_VAD_STATE_INVALID = 0;
    private static final int CHECK_VAD_STATE_PASS_K1 = 1;
    private static final int CHECK_VAD_STATE_PASS_K2 = 2;
    private static final int CHECK_VAD_STATE_PASS_K3 = 3;
    private static final int CHECK_VAD_STATE_PASS_SPEAK = 4;
    // 连续30帧没有满足条件时，重置为CHECK_VAD_STATE_INVALID
    private static final int CHECK_VAD_INVALID_COUNT = 30;
    // vad按audioEngine逻辑计算的检测阈值
    private static final int CHECK_VAD_ENGINE_THRESHOLD_K1 = 500;
    private static final int CHECK_VAD_ENGINE_THRESHOLD_K2 = 1000;
    private static final int CHECK_VAD_ENGINE_THRESHOLD_K3 = 1500;
    private static final int CHECK_VAD_ENGINE_THRESHOLD_K4 = 2000;

    private static final String CONFIG_KEY_ACCOMPANY_VAD_ENABLE = "vad_enable";
    private static final String CONFIG_KEY_ACCOMPANY_VAD_CHECK_K1 = "vad_k1";
    private static final String CONFIG_KEY_ACCOMPANY_VAD_CHECK_K2 = "vad_k2";
    private static final String CONFIG_KEY_ACCOMPANY_VAD_CHECK_K3 = "vad_k3";
    private static final String CONFIG_KEY_ACCOMPANY_VAD_CHECK_K4 = "vd_k4";
    private static final String CONFIG_KEY_ACCOMPANY_VAD_VOLUME_RATIO = "vad_volume_ratio";
    private static final String CONFIG_KEY_ACCOMPANY_VAD_VOLUME_MINI = "vad_volume_min";
    private static final int   CHECK_VAD_VOLUME_RATIO_DEFAULT = 30;
    private static final int   CHECK_VAD_VOLUME_MIN = 20;
    private OnAnchorSpeakListener   speakListener;

    @Override
    public void setLogInterface(LogInterface logInterface) {
        this.logger = logInterface;
    }

    @Override
    public void setRTCAuxiliaryEffect(IRTCCustomAuxiliaryEffect auxiliaryEffect) {
        this.auxiliaryEffect = auxiliaryEffect;
    }

    @Override
    public void setLiveConfigService(LiveConfigServiceInterface configService) {
        this.configService = configService;
        initConfigParam();
    }

    private void initConfigParam() {
        if (null == configService) {
            return;
        }
        // With no config object, all VAD fields keep their defaults; optInt also falls back per
        // key when a key is absent or not numeric.
        JSONObject secondaryListJSONObject = configService.getJson("accompany_vad_config");
        if(secondaryListJSONObject == null){
            return;
        }

        // Only the value 1 enables VAD; any other number or a missing key disables it.
        checkVadEnable = (secondaryListJSONObject.optInt(CONFIG_KEY_ACCOMPANY_VAD_ENABLE, 0) == 1);
        checkVadParamK1 = secondaryListJSONObject.optInt(CONFIG_KEY_ACCOMPANY_VAD_CHECK_K1, CHECK_VAD_ENGINE_THRESHOLD_K1);
        checkVadParamK2 = secondaryListJSONObject.optInt(CONFIG_KEY_ACCOMPANY_VAD_CHECK_K2, CHECK_VAD_ENGINE_THRESHOLD_K2);
        checkVadParamK3 = secondaryListJSONObject.optInt(CONFIG_KEY_ACCOMPANY_VAD_CHECK_K3, CHECK_VAD_ENGINE_THRESHOLD_K3);
        checkVadParamK4 = secondaryListJSONObject.optInt(CONFIG_KEY_ACCOMPANY_VAD_CHECK_K4, CHECK_VAD_ENGINE_THRESHOLD_K4);
        volumeRatio = secondaryListJSONObject.optInt(CONFIG_KEY_ACCOMPANY_VAD_VOLUME_RATIO, CHECK_VAD_VOLUME_RATIO_DEFAULT);

        volumeLocalMin = secondaryListJSONObject.optInt(CONFIG_KEY_ACCOMPANY_VAD_VOLUME_MINI, CHECK_VAD_VOLUME_MIN);
        LiveLogger.i(TAG, "check vad enable:" + checkVadEnable + ", volume ratio:" + volumeRatio);
    }

    @Override
    public void setTRTCEngine(IRTCEngine trtcEngine) {
        this.trtcEngine = trtcEngine;
    }

    @Override
    public void setVolume(int value) {
        logD("volume value = " + value);
        // Returns before storing, so curVolumeValue is not updated while no effect is set.
        if (null == auxiliaryEffect) {
            return;
        }
        // 保存当前音量
        curVolumeValue = value;
        // 如果需要VAD检测，判断当前的输入采集值，如果有人在说话，主播本地音量按 volumeRatio 调节
        value = speakingFlag ? parserLocalVolume(value) : value;
        auxiliaryEffect.setLocalVolume(value);
    }

    @Override
    public void enterAccompanyMode() {
        logD("enterAccompanyMode");
        inAccompanyMode = true;
        // 设置tencent rtc的辅助特效
        trtcEngine.getAudioEffectCtrl().setAuxiliaryEffect(auxiliaryEffect);
        // 启用外部音源混音功能
        if (null != auxiliaryEffect) {
            // The first argument is false here and in exitAccompanyMode; only the second argument
            // changes between enter and exit.
            auxiliaryEffect.enableMixExternalAudioFrame(false, true);
        }
        // 如果需要开启VAD检测
        if (checkVadEnable && trtcEngine.getEngineState() != 0) {
            this.trtcEngine.getRoomCtrl().setCaptureRawAudioFrameListener(this);
        }
    }

    @Override
    public void exitAccompanyMode() {
        logD("exitAccompanyMode");
        inAccompanyMode = false;
        // 关闭外部音源混音功能
        if (null != auxiliaryEffect) {
            auxiliaryEffect.enableMixExternalAudioFrame(false, false);
        }
        // 复位vad规则
        speakingFlag = false;
        // Clears the listener whenever the engine state is nonzero, whether or not VAD was
        // enabled.
        if (trtcEngine.getEngineState() != 0) {
            this.trtcEngine.getRoomCtrl().setCaptureRawAudioFrameListener(null);
        }
    }

    @Override
    public void onExternalAudioFrame(TRTCAudioFrameBuffer trtcAudioFrameBuffer) {
        logD("onExternalAudioFrame, " + this.inAccompanyMode);
        // Frames that arrive outside accompany mode are dropped without mixing.
        if (null == trtcAudioFrameBuffer || null == auxiliaryEffect || !inAccompanyMode) {
            return;
        }
        // convert TRTCAudioFrameBuffer to RTCAudioFrame
        RTCAudioFrame audioFrame = parseAudioFrame(trtcAudioFrameBuffer);
        // 其餘部分委托给tencent rtc auxiliary effect处理
        auxiliaryEffect.mixExternalAudioFrame(audioFrame);
    }

    @Override
    public void setOnAnchorSpeakListener(OnAnchorSpeakListener listener) {
        speakListener = listener;
    }

    @Override
    public int parserLocalVolume(int volumeValue) {
        int result;
        // Integer math truncates. For example, 50 gives 15, which is at most 20, so the result is
        // 20. With 10 the scaled value is 3, and the result is 10, since the input is already
        // under the floor.
        result = volumeRatio * volumeValue / 100;
        if (result <= volumeLocalMin) {
            result = (volumeValue < volumeLocalMin) ? volumeValue : volumeLocalMin;
        }
        return result;
    }

    private RTCAudioFrame parseAudioFrame(TRTCAudioFrameBuffer trtcAudioFrameBuffer) {
        // Copies buffer fields across one by one; only the channel layout and the sample format
        // are translated.
        return new RTCAudioFrame.Builder()
                .setData(trtcAudioFrameBuffer.data)
                .setTimeStampUs(trtcAudioFrameBuffer.ptsMs)
                .setChannels(trtcAudioFrameBuffer.channels)
                .setSampleRate(trtcAudioFrameBuffer.sampleRate)
                .setChannelLayout(transferChannelLayout(trtcAudioFrameBuffer.channelLayout))
                .setFormat(transferFormat(trtcAudioFrameBuffer.format))
                .setLineSize(trtcAudioFrameBuffer.size)
                .setNbSamples(trtcAudioFrameBuffer.nbSamples)
                .build();
    }

    private void logD(String msg) {
        if (null != logger) {
            logger.d(TAG, msg);
        }
    }

    /**
     * Reads little-endian 16-bit samples; an odd trailing byte is ignored because the length is
     * halved with truncation.
     */
    public static short[] bytesToShort(byte[] byteArray) {
        if (byteArray == null) {
            return null;
        }
        short[] shortArray = new short[byteArray.length / 2];
        ByteBuffer.wrap(byteArray).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(shortArray);
        return shortArray;
    }

    /**
     * Scans only the first data plane. Math.abs on a short widens to int, so -32768 yields 32768.
     * For samples {100, -3000, 2500} the result is 3000.
     */
    private int getMaxEngineValue(RTCAudioFrame audioFrame) {
        short value = 0;
        short[] byteArray = bytesToShort(audioFrame.getData()[0]);
        for (short s : byteArray) {
            if (Math.abs(s) > Math.abs(value)) {
                value = s;
            }
        }
        return Math.abs(value);
    }

    /**
     * 用engine的检测逻辑进行vad检测
     */
    private boolean checkAVDWithEngine(RTCAudioFrame audioFrame) {
        // 取帧内最大振幅，按阈值逐级检测是否有动静
        int value = getMaxEngineValue(audioFrame);
        // Each branch needs the peak to exceed the next threshold. With defaults, successive peaks
        // 600, 1200, 1600 and 2100 reach PASS_SPEAK on the fourth frame.
        if (curCheckVadState == CHECK_VAD_STATE_INVALID && value > checkVadParamK1) {
            curCheckVadState = CHECK_VAD_STATE_PASS_K1;
        } else if (curCheckVadState == CHECK_VAD_STATE_PASS_K1 && value > checkVadParamK2) {
            curCheckVadState = CHECK_VAD_STATE_PASS_K2;
        } else if (curCheckVadState == CHECK_VAD_STATE_PASS_K2 && value > checkVadParamK3) {
            curCheckVadState = CHECK_VAD_STATE_PASS_K3;
            checkVadInvalidCount = 0;
        } else if ((curCheckVadState == CHECK_VAD_STATE_PASS_K3
            || curCheckVadState == CHECK_VAD_STATE_PASS_SPEAK)
            && value > checkVadParamK4) {
            curCheckVadState = CHECK_VAD_STATE_PASS_SPEAK;
            checkVadInvalidCount = 0;
        } else {
            // The counter is cleared only on entering K3 or SPEAK, so failures counted before the
            // K1 and K2 steps still accumulate.
            checkVadInvalidCount++;
            // In PASS_SPEAK, each frame above K4 clears the counter, so speaking ends only after
            // 30 consecutive frames without one.
            if (checkVadInvalidCount >= CHECK_VAD_INVALID_COUNT) {
                // 连续30帧中没有满足条件的点，则重置为无效状态
                curCheckVadState = CHECK_VAD_STATE_INVALID;
                checkVadInvalidCount = 0;
            }
        }
        // 达到最终状态，认为在说话
        return curCheckVadState == CHECK_VAD_STATE_PASS_SPEAK;
    }


    @Override
    public void onFrameReceived(int sceneType, @NonNull RTCAudioFrame rtcAudioFrame, String s) {
        // Skips state-machine work when config leaves VAD off.
        if (!checkVadEnable) {
            return;
        }
        // 是否在说话
        boolean speaking = checkAVDWithEngine(rtcAudioFrame);
        // 状态不同时，保存状态，并进行相关处理
        if (speakingFlag ^ speaking) {
            speakingFlag = speaking;
            // speakingFlag is already updated, so a later setVolume still follows the new state
            // even when this returns early.
            if (null == auxiliaryEffect) {
                return;
            }
            // Uses the stored unlowered volume, so when speaking stops, the last setVolume value
            // is restored exactly.
            int volume = speakingFlag ? parserLocalVolume(curVolumeValue) : curVolumeValue;
            if (speakListener != null) {
                speakListener.onSpeak(speakingFlag, volume);
            }
            logD("check vad flag:" + speakingFlag + ", local volume:" + volume);
            auxiliaryEffect.setLocalVolume(volume);
        }
    }

    // 将tp框架的音轨格式兼容成tencent rtc
    // channelLayout
    private long transferChannelLayout(long tpChannelLayout) {
        // Any layout other than the two recognized codes maps to -1.
        long channelLayout;
        if (tpChannelLayout == TP_AUDIO_CH_LAYOUT_MONO) {
            channelLayout = 1;
        } else if (tpChannelLayout == TP_AUDIO_CH_LAYOUT_STEREO) {
            channelLayout = 2;
        } else {
            channelLayout = -1;
        }
        return channelLayout;
    }

    // 将tp框架的采样格式兼容成tencent rtc
    // format
    private int transferFormat(long tpFormat) {
        // Any format other than the recognized S16 code maps to 0.
        int format;
        if (tpFormat == TP_AUDIO_SAMPLE_FORMAT_S16) {
            format = 2;
        } else {
            format = 0;
        }
        return format;
    }
}
