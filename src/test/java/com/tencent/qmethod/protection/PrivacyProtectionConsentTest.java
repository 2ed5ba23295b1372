/*
 * Checks the privacy step of the start chain: PrivacyManager.init starts the protection SDK, the
 * app-list lookup and the device model are blocked before consent and allowed after, consent
 * reaches the monitor, and the lookup is reported with its API name. The reporter keeps only
 * privacy_monitor events, whose extra maps are searched at the end.
 */
package com.tencent.qmethod.protection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.tencent.bbg.privacypolicy.PrivacyLogger;
import com.tencent.bbg.privacypolicy.PrivacyManager;
import com.tencent.bbg.privacypolicy.proxy.InstallAppListMonitor;
import com.tencent.mobileqq.pandora.Pandora;
import com.tencent.qmethod.monitor.PMonitor;
import com.tencent.qmethod.protection.api.IReporter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The start chain's privacy step: PrivacyManager starts the protection SDK, and the consent the
 * user gives gates the app-list lookup and reaches both libraries; a lookup is reported.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrivacyProtectionConsentTest {

    @Test
    public void consentGatesLookupsAndReportsThem() {
        Application app = RuntimeEnvironment.getApplication();
        List<Map<String, String>> reports = new ArrayList<>();
        // Keeps only privacy_monitor events' extras; other events are dropped.
        IReporter reporter = (event, code, exception, extra) -> {
            if ("privacy_monitor".equals(event)) {
                reports.add(extra);
            }
        };
        // Init comes first so that the lookups and consent below go through the SDK.
        PrivacyManager.init(app, new PrivacyLogger(), reporter);

        // A first launch has no saved consent.
        assertNull(InstallAppListMonitor.getInstalledPackages(app.getPackageManager(), 0));
        // Before consent the model lookup gives an empty string instead of the device model.
        assertEquals("", Pandora.getModel(app));

        PrivacyManager.INSTANCE.allow();
        // Consent given through PrivacyManager is also seen by the monitor.
        assertTrue(PMonitor.hasAgreeUserPolicy());
        List<PackageInfo> packages = InstallAppListMonitor.getInstalledPackages(app.getPackageManager(), 0);
        assertNotNull(packages);
        // After consent the real Build.MODEL comes back.
        assertEquals(android.os.Build.MODEL, Pandora.getModel(app));

        boolean reported = false;
        for (Map<String, String> extra : reports) {
            // OR-accumulates over every report, so the app-list lookup only has to appear once,
            // under system_api.
            reported |= "getInstalledPackages(I)".equals(extra.get("system_api"));
        }
        assertTrue(reported);
    }
}
