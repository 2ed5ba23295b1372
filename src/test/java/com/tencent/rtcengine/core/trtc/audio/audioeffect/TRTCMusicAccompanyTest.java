/*
 * Builds a TRTCMusicAccompany against a real TRTCCloud handed out by a dynamic proxy context. It
 * then reads the position three times: after a pause with no start, after start then stop then
 * pause, and after a resume.
 */
package com.tencent.rtcengine.core.trtc.audio.audioeffect;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.tencent.rtcengine.api.audio.audioeffect.RTCMusicAccompanyParam;
import com.tencent.rtcengine.core.trtc.engine.ITRTCEngineContext;
import com.tencent.trtc.TRTCCloud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;

/**
 * Pause and resume outside playback leave the state alone: an accompaniment not started or
 * stopped still reports no position.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TRTCMusicAccompanyTest {

    @Test
    public void pauseAndResumeOutsidePlaybackKeepTheState() {
        TRTCCloud cloud = new TRTCCloud();
        // The proxy answers getTRTCCloud with the cloud and every other context method with null.
        // Any context method with a primitive return type would therefore throw on unboxing if
        // initEffect or the calls below used it.
        ITRTCEngineContext context = (ITRTCEngineContext) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ITRTCEngineContext.class},
                (proxy, method, args) -> "getTRTCCloud".equals(method.getName()) ? cloud : null);
        TRTCMusicAccompany accompany = new TRTCMusicAccompany();
        accompany.initEffect(context);

        accompany.pause();
        // -1 is the position expected while nothing is playing.
        assertEquals(-1, accompany.getCurrentPositionMs());

        // Stopping right after the start puts the accompaniment back outside playback. The
        // following pause and resume must then both still give -1.
        accompany.start(new RTCMusicAccompanyParam.Builder().originFilePath("/music/song.mp3").build());
        accompany.stop();
        accompany.pause();
        assertEquals(-1, accompany.getCurrentPositionMs());
        accompany.resume();
        assertEquals(-1, accompany.getCurrentPositionMs());
    }
}
