/*
 * Gives DeviceIdProvider a fake id service directly through onServiceConnected and records what
 * its callback reports. The test then checks that the provider's getters return the same ids.
 */
package com.tencent.tdm.qmsp.oaid2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The id service's answers are read back through the provider's getters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceIdProviderTest {

    @Test
    public void gettersGiveTheServiceIdsTheCallbackGives() {
        final String[] reported = new String[2];
        DeviceIdProvider provider = new DeviceIdProvider();
        // The callback field must be set before onServiceConnected, because the first assertion
        // relies on that call reporting through it.
        provider.callback = new IVendorCallback() {
            @Override
            public void onResult(boolean supported, String aaid, String oaid) {
                reported[0] = aaid;
                reported[1] = oaid;
            }
        };
        // The interface object itself is passed instead of a binder, so no Android service binding
        // is involved. The fake returns fixed ids and a null binder.
        provider.onServiceConnected(new IDidInterface() {
            @Override
            public String getAaid() {
                return "aaid-1";
            }

            @Override
            public String getOaid() {
                return "oaid-1";
            }

            @Override
            public boolean isSupported() {
                return true;
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        });

        assertEquals("oaid-1", reported[1]);
        assertEquals(reported[1], provider.getOaid());
        // getVaid is compared with the reported aaid, so it must return the service's "aaid-1".
        assertEquals(reported[0], provider.getVaid());
    }
}
