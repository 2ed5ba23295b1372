package com.tencent.bbg;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.bbg.privacypolicy.PrivacyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the manifest's application starts and waits for consent before the deferred init. */
@RunWith(RobolectricTestRunner.class)
public class MainUIApplicationTest {

    @Test
    public void startsWithoutConsent() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainUIApplication);
        assertSame(app, AppContext.getApplication());
        assertSame(app, MainUIApplication.Companion.getInstance());
        assertFalse(PrivacyManager.INSTANCE.hasAgreePrivacy());
    }
}
