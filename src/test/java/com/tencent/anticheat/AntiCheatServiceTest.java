/*
 * Lets the application start with consent and drains the main looper so start-up work posted there
 * runs. It then asks the risk service for a result and expects error code 0 and a device token.
 * There is no @Config application override here, so Robolectric uses the manifest's application
 * class, whose start-up runs after consent.
 */
package com.tencent.anticheat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.Looper;

import com.tencent.bbg.privacypolicy.PrivacyManager;
import com.tencent.turingfd.sdk.base.TuringRiskService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Job 83: after consent the application's start inits the Turing SDK through the anti-cheat
 * service (RAFT IAntiCheatService.initTuringSDK); the risk service then gives a device token.
 * Starts the application with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class AntiCheatServiceTest {
    @Test
    public void turingSdkIsUpAfterTheStart() {
        Application app = RuntimeEnvironment.getApplication();
        // Granting consent is what triggers the start-up work that leads to the SDK's
        // initialisation.
        PrivacyManager.INSTANCE.allow();
        // Initialisation posted to the main thread runs only when the looper is drained, so it
        // must happen before the risk query.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        TuringRiskService.RiskDetectResult result = TuringRiskService.reqRiskDetectV2(app);
        // An error code of 0 together with a non-null token is what this test takes as the SDK
        // being up.
        assertEquals(0L, result.getErrorCode());
        assertNotNull(result.getDeviceToken());
    }
}
