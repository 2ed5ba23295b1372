package com.tencent.bbg;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.tencent.bbg.privacypolicy.PrivacyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Job 1: the manifest's application starts and waits for consent; consent runs the deferred init
 * through to the business modules. Gives consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class MainUIApplicationTest {

    private boolean deferredInitRan() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainUIApplication")) {
            if ("doInitAfterPrivacyAuthorized".equals(item.msg)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void defersInitUntilConsent() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainUIApplication);
        assertSame(app, AppContext.getApplication());
        assertFalse(PrivacyManager.INSTANCE.hasAgreePrivacy());
        assertFalse(deferredInitRan());

        PrivacyManager.INSTANCE.allow();
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(deferredInitRan());
    }
}
