/*
 * Checks that DeviceInfoMonitor.getMeid with a slot index returns that slot's MEID. The shadow
 * TelephonyManager holds different values for the default slot and for slot 1, so a result taken
 * from the default-slot call would fail the assertion. The phone-state permission is granted, and
 * PrivacyProtection is initialised and has the privacy policy allowed before the monitored call.
 */
package com.tencent.qmethod.protection.monitor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.telephony.TelephonyManager;

import com.tencent.qmethod.protection.api.PrivacyProtection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceInfoMonitorTest {

    @Test
    public void meidOfASlotIsThatSlotsMeid() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager telephonyManager = app.getSystemService(TelephonyManager.class);
        shadowOf(telephonyManager).setMeid("meid-of-default-slot");
        // The slot-1 value differs from the default one so the two lookups can be told apart.
        shadowOf(telephonyManager).setMeid(1, "meid-of-slot-1");
        PrivacyProtection.init(app, null, null);
        PrivacyProtection.setAllowPrivacyPolicy(true);

        assertEquals("meid-of-slot-1", DeviceInfoMonitor.getMeid(telephonyManager, 1));
    }
}
