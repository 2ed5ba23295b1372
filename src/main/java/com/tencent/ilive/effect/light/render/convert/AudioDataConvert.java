/*
 * Copies the fields of a light engine AudioPlaceHolder into an AudioData through its chained
 * setters, translating the loop count on the way.
 */
package com.tencent.ilive.effect.light.render.convert;

import com.tencent.ilive.effect.light.render.model.AudioData;

import org.light.AudioPlaceHolder;

public class AudioDataConvert {
    public static AudioData convert(AudioPlaceHolder audioPlaceHolder) {
        final AudioData audioData = new AudioData();
        // A null placeholder yields an empty AudioData, never null.
        if (audioPlaceHolder == null) {
            return audioData;
        }
        return audioData.setKey(audioPlaceHolder.key)
                .setMusicID(audioPlaceHolder.musicID)
                .setPath(audioPlaceHolder.path)
                .setFadeInDuration(audioPlaceHolder.fadeInDuration)
                .setFadeOutDuration(audioPlaceHolder.fadeOutDuration)
                .setVolume(audioPlaceHolder.volume)
                .setDuration(audioPlaceHolder.duration)
                .setStartOffset(audioPlaceHolder.startOffset)
                .setLoopCount(convertLoopCount(audioPlaceHolder.loopCount));
    }

    /**
     * Negative counts map to Integer.MAX_VALUE and other counts gain one, so 0 becomes 1 and 2
     * becomes 3.
     */
    private static int convertLoopCount(int ilvliveLoopCount) {
        return ilvliveLoopCount < 0 ? Integer.MAX_VALUE : ilvliveLoopCount + 1;
    }
}
