package com.tencent.bbg.itab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.mmkv.MMKV;
import com.tencent.raft.raftframework.RAFT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 90: the toggle service, reached through RAFT, answers from the TAB SDK once the Qimei callback has run init. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TabConfigToggleServiceTest {

    @Test
    public void answersTogglesAndConfigsAfterInit() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        ITabConfigToggleService service = RAFT.get(ITabConfigToggleService.class);

        service.init(app, "qimei36-test");

        // No remote data yet: the SDK falls back to the app's default toggle set and config values.
        assertTrue(service.getToggleValueByKey(TabToggleKey.HEARTBEAT_SHORT_TOGGLE));
        assertFalse(service.getToggleValueByKey(TabToggleKey.RMONITOR_INIT_SWICH));
        assertEquals(15, service.getIntConfigValue(TabConfigKey.HEARTBEAT_TIME_INTERVAL_KEY));
        assertEquals(0, service.getIntConfigValue(TabConfigKey.MAIN_TELEGRAM_POPUP_SHOW_DURATION_KEY));
    }
}
