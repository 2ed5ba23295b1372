/*
 * Converts integer reverb codes into TXAudioEffectManager.TXVoiceReverbType constants through a
 * static SparseArray lookup, substituting a default for codes without an entry.
 */
package com.tencent.rtcengine.core.common.audioeffect;

import android.util.SparseArray;

import com.tencent.liteav.audio.TXAudioEffectManager;

public class VoiceReverbTypeTranslater {

    /**
     * Keys 0 through 7 map to the constant with the matching suffix; the table is filled once
     * during class initialisation and not changed afterwards.
     */
    private static final SparseArray<TXAudioEffectManager.TXVoiceReverbType> sVoiceReverbTypeArray = new SparseArray<>();
    static {
        sVoiceReverbTypeArray.put(0, TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_0);
        sVoiceReverbTypeArray.put(1, TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_1);
        sVoiceReverbTypeArray.put(2, TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_2);
        sVoiceReverbTypeArray.put(3, TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_3);
        sVoiceReverbTypeArray.put(4, TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_4);
        sVoiceReverbTypeArray.put(5, TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_5);
        sVoiceReverbTypeArray.put(6, TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_6);
        sVoiceReverbTypeArray.put(7, TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_7);
    }

    // 未知类型返回 TXLiveVoiceReverbType_0
    public static TXAudioEffectManager.TXVoiceReverbType translateReverbType(int reverbType) {
        // Any code without an entry, such as 8 or a negative value, gives null here.
        TXAudioEffectManager.TXVoiceReverbType type = sVoiceReverbTypeArray.get(reverbType);
        // Null falls back to type 0, so 3 returns TXLiveVoiceReverbType_3 and 8 returns
        // TXLiveVoiceReverbType_0.
        return null == type ? TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_0 : type;
    }

}
