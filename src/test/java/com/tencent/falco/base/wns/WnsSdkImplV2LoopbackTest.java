/*
 * Drives one WNS send end to end in Robolectric against a server on loopback, through the SDK's
 * bound service, its session and its reply decoding. `setUp` starts the server and registers the
 * `WnsMain` service's binder, so the SDK's bind request gets a live service. The test builds the
 * SDK, points it at the server and stores that server's certificate as the release certificate. It
 * then makes three sends through the `send` helper, which runs the main looper until the callback
 * fires. The `server` field is shared by `setUp`, the test and `tearDown`.
 */
package com.tencent.falco.base.wns;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.util.Base64;

import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.wns.WnsInterface;
import com.tencent.falco.base.libapi.wns.WnsSendCallback;
import com.tencent.wnsnetsdk.WnsLoopbackServer;
import com.tencent.wnsnetsdk.account.CertInfoDB;
import com.tencent.wnsnetsdk.data.CertInfo;
import com.tencent.wnsnetsdk.security.ShadowSecurityBuilder;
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

/**
 * A send of the live SDK's WNS channel (WnsSdkImplV2 over WNSSDKHelper) goes through the WNS service
 * binder and the session to the server its test-environment setting names, here a WNS server on
 * loopback. The session opens with the security consult (ECDHE key share, signed transcript, session
 * ticket; the native crypto runs on the libwnscrypt stand-in), then the plain handshake, and the reply
 * to the request is decoded. The test server is a debug server, whose built-in certificate key the
 * client can't verify with: the first open fails, and the SDK falls back to the release certificates
 * it holds (here version 1, as a certificate download would have stored it), so the next send works.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowSecurityBuilder.class,
        instrumentedPackages = "com.tencent.wnsnetsdk.security")
public class WnsSdkImplV2LoopbackTest {
    /**
     * Started again for each test, and read by the test for its address, certificate and the
     * commands it received.
     */
    private WnsLoopbackServer server;

    @Before
    public void setUp() throws Exception {
        server = WnsLoopbackServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates the service and runs its lifecycle up to `onCreate`, so its `onBind`
        // below returns a usable binder.
        WnsMain service = Robolectric.setupService(WnsMain.class);
        // Without this mapping, a bind to `WnsMain` in Robolectric would never connect, and every
        // send would wait until the helper's 30-second deadline.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, "com.tencent.wnsnetsdk.service.WnsMain"), service.onBind(null));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void requestIsAnsweredOverSecuredSessionAfterDebugCertificateFallback() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WnsSdkImplV2 wns = new WnsSdkImplV2();
        // The adapter gives no general-info service and turns off the subthread option, so the SDK
        // takes its default path.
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
        // The certificate is stored under the server's version and then reloaded, so the SDK's
        // fallback after the first failed open finds it among the certificates it holds.
        CertInfo cert = new CertInfo();
        cert.setVersion(WnsLoopbackServer.CERT_VERSION);
        cert.setBase64Cert(Base64.encodeToString(server.certificate(), Base64.NO_WRAP));
        CertInfoDB.saveCertInfo(cert);
        CertInfoDB.reloadCertInfo();

        // The first send opens the session with the debug certificate, which the client can't
        // verify, so it is answered with `ERR_NO_SESSION` and nothing is decoded.
        Object[] first = send(wns, "ilive.room.enter", new byte[]{1, 2, 3});
        assertEquals(SessionManager.ERR_NO_SESSION, first[0]);

        // By now the SDK has switched to the stored release certificate, so code 0 is expected.
        Object[] second = send(wns, "ilive.room.enter", new byte[]{1, 2, 3});
        assertEquals(0, second[0]);
        // The server answers with the prefix "echo:" followed by the request bytes, so {1, 2, 3}
        // comes back as 'e','c','h','o',':',1,2,3.
        assertArrayEquals(new byte[]{'e', 'c', 'h', 'o', ':', 1, 2, 3}, (byte[]) second[1]);
        assertTrue(server.commands.contains("wns.consult"));
        assertTrue(server.commands.contains("wns.handshake"));

        // A server push whose command has no dot, coming ahead of the reply, doesn't hold the reply up.
        server.pushAhead = "LivePush";
        Object[] third = send(wns, "ilive.room.enter", new byte[]{4});
        assertEquals(0, third[0]);
        assertArrayEquals(new byte[]{'e', 'c', 'h', 'o', ':', 4}, (byte[]) third[1]);
    }

    /**
     * Blocks until the callback has stored the code in `result[0]` and the buffer in `result[1]`,
     * then returns that array.
     */
    private static Object[] send(WnsSdkImplV2 wns, String cmd, byte[] data) throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        final Object[] result = new Object[2];
        wns.send(cmd, data, 10000, new WnsSendCallback() {
            @Override
            public void onRecv(int engineType, int code, int bizCode, String msg, byte[] buffer) {
                result[0] = code;
                result[1] = buffer;
                done.countDown();
            }
        });
        // Each loop turn runs the pending main-looper work and then waits up to 50 ms on the
        // latch, which lets replies posted to the main thread be delivered while the test thread
        // waits. The whole wait is capped at 30 seconds.
        long end = System.currentTimeMillis() + 30000;
        while (done.getCount() > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            done.await(50, TimeUnit.MILLISECONDS);
        }
        // If the deadline passes with the latch still at 1, the test fails with this message
        // instead of returning an empty result.
        assertEquals("no answer from the WNS stack", 0, done.getCount());
        return result;
    }
}
