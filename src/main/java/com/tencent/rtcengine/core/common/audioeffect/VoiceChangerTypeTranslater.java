/*
 * Converts integer voice-changer codes into TXAudioEffectManager.TXVoiceChangerType constants
 * through a static SparseArray lookup table, falling back to a default constant when a code has no
 * entry.
 */
package com.tencent.rtcengine.core.common.audioeffect;

import android.util.SparseArray;

import com.tencent.liteav.audio.TXAudioEffectManager;

public class VoiceChangerTypeTranslater {

    /**
     * Holds keys 0 through 11, each mapped to the constant with the same numeric suffix; it is
     * private and written only in the static block, so its contents are fixed after class
     * initialisation.
     */
    private static final SparseArray<TXAudioEffectManager.TXVoiceChangerType> sVoiceChangerTypeArray = new SparseArray<>();
    static {
        sVoiceChangerTypeArray.put(0, TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_0);
        sVoiceChangerTypeArray.put(1, TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_1);
        sVoiceChangerTypeArray.put(2, TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_2);
        sVoiceChangerTypeArray.put(3, TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_3);
        sVoiceChangerTypeArray.put(4, TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_4);
        sVoiceChangerTypeArray.put(5, TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_5);
        sVoiceChangerTypeArray.put(6, TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_6);
        sVoiceChangerTypeArray.put(7, TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_7);
        sVoiceChangerTypeArray.put(8, TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_8);
        sVoiceChangerTypeArray.put(9, TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_9);
        sVoiceChangerTypeArray.put(10, TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_10);
        sVoiceChangerTypeArray.put(11, TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_11);
    }

    // 未知类型返回 TXLiveVoiceChangerType_0
    public static TXAudioEffectManager.TXVoiceChangerType translateChangerType(int changerType){
        // SparseArray.get returns null for any key with no entry, for example 12 or -1.
        TXAudioEffectManager.TXVoiceChangerType type = sVoiceChangerTypeArray.get(changerType);
        // The null check turns such misses into type 0, so callers never receive null: 5 yields
        // TXLiveVoiceChangerType_5, while 42 yields TXLiveVoiceChangerType_0.
        return null == type ? TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_0 : type;
    }

}
