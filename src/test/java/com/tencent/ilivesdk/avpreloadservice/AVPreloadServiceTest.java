/*
 * Builds the stream preload service through the app's full live-SDK init, and preloads two room
 * streams one after the other. A listener records the key URL of each task that starts. Only one
 * preload runs at a time, so the second task waits. Calling `onFirstFrameCome` for the first
 * stream lets the second start. Each step is followed by running the main looper, which is where
 * the task changes take effect. `tearDown` un-inits the SDK.
 */
package com.tencent.ilivesdk.avpreloadservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.bbg.App;
import com.tencent.bbg.minilive.MiniLiveSdkInitTask;
import com.tencent.bbg.raft.RaftComponentsInitHelper;
import com.tencent.ilive.minisdk.MiniSDK;
import com.tencent.ilivesdk.avpreloadservice_interface.AVPreloadServiceInterface;
import com.tencent.ilivesdk.avpreloadservice_interface.AVPreloadTaskInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The live SDK's stream preload service as the app's live SDK init builds it: a room's stream is preloaded through
 * the download proxy (the ThumbPlayer stand-in), a second one waits for the single preload slot and starts once
 * the first stream's first frame is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AVPreloadServiceTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        RaftComponentsInitHelper.init(app, false);
        App.INSTANCE.setApplication(app);
        MiniLiveSdkInitTask.INSTANCE.initMiniSdk(app);
    }

    @After
    public void tearDown() {
        MiniSDK.unInit();
    }

    @Test
    public void secondStreamWaitsForTheFirstStreamsFirstFrame() {
        String first = "http://localhost/live/1001.flv?txSecret=a";
        String second = "http://localhost/live/1002.flv?txSecret=b";
        AVPreloadServiceInterface preload = MiniSDK.getService(AVPreloadServiceInterface.class);
        // Key URLs in the order their preloads started. It is expected to hold first, then second.
        final List<String> started = new ArrayList<>();
        preload.addPreloadResultListener(new AVPreloadServiceInterface.AVPreloadResultListener() {
            @Override
            public void onTaskPreloadStart(String keyUrl, AVPreloadTaskInterface task) {
                started.add(keyUrl);
            }

            @Override
            public void onTaskPreloadFinish(String keyUrl, AVPreloadTaskInterface.TaskReportInfo reportInfo, AVPreloadTaskInterface task) {
            }

            @Override
            public void onTaskFailed(String keyUrl, AVPreloadTaskInterface task) {
            }

            @Override
            public void onTaskCompleted(String keyUrl, AVPreloadTaskInterface task) {
            }

            @Override
            public void onTaskStop(String keyUrl, AVPreloadTaskInterface task) {
            }

            @Override
            public void onTaskFirstFrame(String keyUrl, AVPreloadTaskInterface task) {
            }

            @Override
            public void onTaskCanPlay(String keyUrl, AVPreloadTaskInterface task) {
            }

            @Override
            public void onTaskGapTime(String keyUrl, long gapTime, AVPreloadTaskInterface task) {
            }
        });

        preload.addTask(first);
        preload.addTask(second);
        // Running the main looper lets the queued task work run before the states are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(AVPreloadTaskInterface.AVPreloadState.PRELOAD_START, preload.getPreloadTask(first).getState());
        // A null state means the second task exists but has not started.
        assertNull(preload.getPreloadTask(second).getState());
        // Turning the URL into its local proxy URL and back gives the original, so the two
        // mappings invert each other.
        assertEquals(first, preload.exchangeRemoteServerPlayUrl(preload.exchangeLocalServerPlayUrl(first)));

        // The first frame of the first stream frees the slot, and the waiting task takes it once
        // the looper runs.
        preload.onFirstFrameCome(first);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(AVPreloadTaskInterface.AVPreloadState.PRELOAD_START, preload.getPreloadTask(second).getState());
        assertEquals(2, started.size());
        assertEquals(second, started.get(1));
    }
}
