/*
 * Checks one live danmaku layer end to end. Three danmaku are queued and the layer is started on a
 * two-row window, then the test polls until the exposure callback has collected two of them. It
 * expects the two without a set time to be exposed in queue order into rows 0 and 1. The one given
 * time 300 is queued ahead of them but is expected never to be shown.
 */
package com.tencent.qqlive.module.danmaku.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.TextureView;

import com.tencent.qqlive.module.danmaku.data.BaseDanmaku;
import com.tencent.qqlive.module.danmaku.inject.DanmakuContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A live danmaku layer, as the live room builds it: danmaku whose time has come enter the free
 * rows in time order, one per row, and a later one waits for its time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DanmakuManagerTest {

    @Test
    public void dueDanmakuFillTheFreeRowsInTimeOrder() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        DanmakuConfig.init(app, false);
        // The exposure callback is called from the layer's own thread while the test thread polls
        // the list, so the list must be safe to read while it is written.
        List<BaseDanmaku> exposed = new CopyOnWriteArrayList<>();
        DanmakuContext context = DanmakuContext.newBuilder()
                .setIsLive(true)
                .setExposureCallback(exposed::add)
                .build();
        // The window config is shared by every danmaku layer of the process.
        DanmakuContext.getWindowConfig().setRowCount(2);
        TextureView view = new TextureView(app);
        // Lays the view out at 1080 by 600 so the layer has a real area to place rows in.
        view.layout(0, 0, 1080, 600);
        DanmakuManager manager = new DanmakuManager(view, context);

        BaseDanmaku later = manager.createDanmaku(Integer.MIN_VALUE, "later");
        // Only this danmaku gets a time, so exposure order, not queue order, is what the first
        // assertion checks.
        later.setTime(300);
        BaseDanmaku first = manager.createDanmaku(Integer.MIN_VALUE, "first");
        BaseDanmaku second = manager.createDanmaku(Integer.MIN_VALUE, "second");
        manager.addLastAll(Arrays.asList(later, first, second));
        manager.start();
        // Polls for up to 5 seconds, every 10 ms, until two exposures arrive. On timeout the list
        // assertion below fails and shows what did arrive.
        long deadline = System.currentTimeMillis() + 5000;
        while (exposed.size() < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        // Releases the layer before asserting, so its thread stops even when an assertion fails.
        manager.release();

        assertEquals(Arrays.asList(first, second), exposed);
        assertEquals(0, first.getRow());
        assertEquals(1, second.getRow());
        assertEquals(-1, later.getShowTime());
    }
}
