/*
 * Checks that granting privacy consent alone lets the app's start bring up the TAB SDK and the
 * toggle service RAFT hands out. It also checks that, before any remote data, the service answers
 * toggle and int-config reads from built-in defaults. The single test calls allow, drains the main
 * looper so the queued start work runs, then reads the SDK singleton and the service.
 */
package com.tencent.bbg.itab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.tencent.bbg.privacypolicy.PrivacyManager;
import com.tencent.raft.raftframework.RAFT;
import com.tencent.tab.sdk.core.impl.TabSDKFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Job 90: after consent the application's start has the Qimei callback init the toggle service
 * (RAFT ITabConfigToggleService) with the device's qimei36; it then answers from the TAB SDK.
 * Starts the application with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class TabConfigToggleServiceTest {

    @Test
    public void answersTogglesAndConfigsAfterInitFromTheStart() {
        Application app = RuntimeEnvironment.getApplication();
        PrivacyManager.INSTANCE.allow();
        // The work that consent queued runs only when the main looper is drained, and every assert
        // below reads state that work creates.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // The Qimei callback of the start chain created the TAB SDK for the app.
        assertNotNull(TabSDKFactory.singleton().get(app.getPackageName(), null));
        // The service is fetched only after the looper drain, so it is asked after its init has
        // run.
        ITabConfigToggleService service = RAFT.get(ITabConfigToggleService.class);
        // No remote data yet: the SDK falls back to the app's default toggle set and config values.
        assertTrue(service.getToggleValueByKey(TabToggleKey.HEARTBEAT_SHORT_TOGGLE));
        assertFalse(service.getToggleValueByKey(TabToggleKey.RMONITOR_INIT_SWICH));
        assertEquals(15, service.getIntConfigValue(TabConfigKey.HEARTBEAT_TIME_INTERVAL_KEY));
        assertEquals(0, service.getIntConfigValue(TabConfigKey.MAIN_TELEGRAM_POPUP_SHOW_DURATION_KEY));
    }
}
