package com.tencent.falco.base.wns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.tencent.bbg.stubserver.StubServer;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.wns.WnsInterface;
import com.tencent.falco.base.libapi.wns.WnsSendCallback;
import com.tencent.wnsnetsdk.service.WnsMain;
import com.tencent.wnsnetsdk.session.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A send of the live SDK's WNS channel (WnsSdkImplV2 over WNSSDKHelper) goes through the WNS service
 * binder and the session to the server its test-environment setting names, here the loopback
 * stand-in. The SDK's native crypto library (wnscrypt) is not in this tree, so the security
 * handshake cannot be built and the session cannot open: the sender gets the session's
 * open-failure code, which counts as a server failure in the channel's statistics.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WnsSdkImplV2LoopbackTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        WnsMain service = Robolectric.setupService(WnsMain.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, "com.tencent.wnsnetsdk.service.WnsMain"), service.onBind(null));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void sendToLoopbackServerEndsWithOpenFailureWithoutCryptoLibrary() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WnsSdkImplV2 wns = new WnsSdkImplV2();
        wns.setAdapter(new WnsInterface.Adapter() {
            @Override
            public AppGeneralInfoService getAppGeneralInfoService() {
                return null;
            }

            @Override
            public boolean wnsSubthreadEnable() {
                return false;
            }
        });
        wns.onCreate(app);
        assertTrue(wns.isGlobalInitialized());
        // The test environment's server setting points WNS at this machine.
        wns.init(app, 1000, true, server.address());

        final CountDownLatch done = new CountDownLatch(1);
        final AtomicInteger sysCode = new AtomicInteger();
        final byte[][] data = new byte[1][];
        wns.send("ilive.room.enter", new byte[]{1, 2, 3}, 10000, new WnsSendCallback() {
            @Override
            public void onRecv(int engineType, int code, int bizCode, String msg, byte[] buffer) {
                sysCode.set(code);
                data[0] = buffer;
                done.countDown();
            }
        });

        long end = System.currentTimeMillis() + 30000;
        while (done.getCount() > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            done.await(50, TimeUnit.MILLISECONDS);
        }
        assertEquals("no answer from the WNS stack", 0, done.getCount());
        assertEquals(SessionManager.ERR_NO_SESSION, sysCode.get());
        assertNull(data[0]);
        assertEquals(1, wns.getStatInfo().getLastContinuousSvrFailCount());
    }
}
