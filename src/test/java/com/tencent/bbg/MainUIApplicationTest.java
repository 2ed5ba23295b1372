package com.tencent.bbg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.tencent.bbg.privacypolicy.PrivacyManager;
import com.tencent.qqlive.utils.UtilsConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the manifest's application starts, waits for consent, and runs the deferred init on agree. */
@RunWith(RobolectricTestRunner.class)
public class MainUIApplicationTest {

    @Test
    public void startsWithoutConsentThenInitsOnAgree() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainUIApplication);
        assertSame(app, AppContext.getApplication());
        assertFalse(PrivacyManager.INSTANCE.hasAgreePrivacy());

        PrivacyManager.INSTANCE.allow();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(PrivacyManager.INSTANCE.hasAgreePrivacy());
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        assertSame(app, UtilsConfig.getAppContext());
        assertEquals(info.versionName, UtilsConfig.getVersionName());
    }
}
