package com.tencent.wns.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.tencent.bbg.stubserver.StubServer;
import com.tencent.wns.api.data.GlobalInitArgs;
import com.tencent.wns.api.data.TransferArgs;
import com.tencent.wns.api.data.TransferResult;
import com.tencent.wns.api.data.WnsClientConfig;
import com.tencent.wnsnetsdk.service.WnsMain;
import com.tencent.wnsnetsdk.session.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A WNS transfer of the app's own client (WNSSDKHelper, as the live SDK's WnsSdkImplV2 drives it)
 * goes through the WNS service binder and the session to the server named by the debug-server
 * setting, here the loopback stand-in. The SDK's native crypto library (wnscrypt) is not in this
 * tree, so the security handshake cannot be built and the session cannot open: the caller gets the
 * session's open-failure code back instead of hanging.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WnsTransferLoopbackTest {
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
    public void transferToLoopbackServerEndsWithOpenFailureWithoutCryptoLibrary() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WNSSDKHelper.globalInit(app, new GlobalInitArgs(server.address()));
        assertTrue(WNSSDKHelper.isMainProcess());
        IWnsClient client = WNSSDKHelper.createWnsClient(new WnsClientConfig(1000, "1", "V1_AND_TEST_1", "1.0", 1));
        // The setting that points WNS at this machine.
        client.setDebugIp(server.address());

        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<TransferResult> result = new AtomicReference<>();
        TransferArgs args = new TransferArgs("10001", true, "ilive.room.enter", new byte[]{1, 2, 3});
        args.setTimeout(10000);
        client.transfer(args, new ITransferCallback() {
            @Override
            public void onTransferFinished(TransferArgs transferArgs, TransferResult transferResult) {
                result.set(transferResult);
                done.countDown();
            }
        });

        long end = System.currentTimeMillis() + 30000;
        while (done.getCount() > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            done.await(50, TimeUnit.MILLISECONDS);
        }
        assertNotNull("no answer from the WNS stack", result.get());
        assertEquals(SessionManager.ERR_NO_SESSION, result.get().getWnsCode());
        assertNull(result.get().getBizBuffer());
    }
}
