/*
 * Maps an integer reverb choice onto the audio effect manager's reverb enum and applies it through
 * the TRTCCloud inherited from RTCVoiceBase. The last accepted integer is kept for the getter and
 * for description(). Keys 0 to 7 have their own enum values, and any other key falls back to the
 * type-0 value.
 */
package com.tencent.rtcengine.core.trtc.audio.audioeffect;

import android.util.SparseArray;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCVoiceReverb;
import com.tencent.rtcengine.core.utils.RTCLog;

public class RTCVoiceReverb extends RTCVoiceBase implements IRTCVoiceReverb {
    private static final String TAG = "RTCVoiceReverb";
    /**
     * Static lookup from the API's integer keys to enum values. It is shared by every instance and
     * filled once in the static block below.
     */
    private static final SparseArray<TXAudioEffectManager.TXVoiceReverbType> mVoiceReverbTypeArray;

    static {
        mVoiceReverbTypeArray = new SparseArray<>();
        mVoiceReverbTypeArray.put(0, TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_0);
        mVoiceReverbTypeArray.put(1, TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_1);
        mVoiceReverbTypeArray.put(2, TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_2);
        mVoiceReverbTypeArray.put(3, TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_3);
        mVoiceReverbTypeArray.put(4, TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_4);
        mVoiceReverbTypeArray.put(5, TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_5);
        mVoiceReverbTypeArray.put(6, TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_6);
        mVoiceReverbTypeArray.put(7, TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_7);
    }

    /**
     * Holds the raw integer last accepted by setVoiceReverbType, even one with no table entry, so
     * the getter may return a value the engine never received as such.
     */
    private int mVoiceReverbType;

    public RTCVoiceReverb() {
        RTCLog.i(TAG, "Constructor. " + hashCode());
    }

    @Override
    public int getVoiceReverbType() {
        return mVoiceReverbType;
    }

    @Override
    public boolean setVoiceReverbType(int type) {
        boolean ret = false;
        // Without an engine nothing is stored and false is returned, so the getter keeps its
        // previous value.
        if (mTrtcCloud != null) {
            mVoiceReverbType = type;
            mTrtcCloud.getAudioEffectManager().setVoiceReverbType(translateReverbType(type));
            ret = true;
        }
        RTCLog.i(TAG, "setVoiceReverbType: " + type + ", succ: " + ret + ", " + hashCode());
        return ret;
    }

    @Override
    public String description() {
        return "RTCVoiceReverb:{type:" + mVoiceReverbType + ",hashCode:" + hashCode() + "}";
    }

    private TXAudioEffectManager.TXVoiceReverbType translateReverbType(int type) {
        // SparseArray.get returns null for a missing key. For example, type 9 finds nothing and
        // falls back to TXLiveVoiceReverbType_0.
        TXAudioEffectManager.TXVoiceReverbType txReverbType = mVoiceReverbTypeArray.get(type);
        return txReverbType != null ? txReverbType : TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_0;
    }
}
