package com.tencent.rtcengine.core.trtc.video.videosource.screen;

import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A screen capture call on a source that is not inited reports the state error to the caller,
 * also when the listener handler runs on another thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RTCScreenCaptureSourceTest {

    @Test
    public void captureCallBeforeInitThrowsStateErrorToTheCaller() {
        HandlerThread listenerThread = new HandlerThread("listener");
        listenerThread.start();
        try {
            RTCScreenCaptureSource source = new RTCScreenCaptureSource();
            source.setListenerHandler(new Handler(listenerThread.getLooper()));

            assertThrows(IllegalStateException.class, source::pauseScreenCapture);
        } finally {
            listenerThread.quit();
        }
    }
}
