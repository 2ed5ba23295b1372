package com.tencent.bbg.minilive.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.tencent.bbg.App;
import com.tencent.bbg.api.minilive.IMiniLiveService;
import com.tencent.bbg.minilive.R;
import com.tencent.bbg.minilive.debug.LiveDebugActivity;
import com.tencent.bbg.minilive.debug.audience.SingleRoomActivity;
import com.tencent.ilive.minisdk.MiniSDK;
import com.tencent.raft.raftframework.RAFT;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Live SDK facade (job 54) and live debug screens (job 56): the RAFT service inits the live SDK as
 * the app's launch does, and opens the debug entry, whose watch button leads to the room-id screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MiniLiveApiTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        RAFT.init(app);
        App.INSTANCE.setApplication(app);
    }

    @After
    public void tearDown() {
        MiniSDK.unInit();
    }

    @Test
    public void testInitThenDebugPageLeadsToWatchRoom() {
        IMiniLiveService service = RAFT.get(IMiniLiveService.class);
        service.init(app);
        assertTrue(service.hasInit());

        LiveDebugActivity debug = Robolectric.buildActivity(LiveDebugActivity.class).setup().get();
        service.openLiveDebugPage(debug);
        Intent opened = shadowOf(debug).getNextStartedActivity();
        assertEquals(LiveDebugActivity.class.getName(), opened.getComponent().getClassName());

        debug.findViewById(R.id.watch_enter_room_btn).performClick();
        Intent watch = shadowOf(debug).getNextStartedActivity();
        assertEquals(SingleRoomActivity.class.getName(), watch.getComponent().getClassName());
        SingleRoomActivity single = Robolectric.buildActivity(SingleRoomActivity.class, watch).setup().get();
        assertTrue(single.findViewById(R.id.enter).isShown());
    }
}
