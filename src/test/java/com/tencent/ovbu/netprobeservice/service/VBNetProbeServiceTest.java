/*
 * Checks the net-probe start path after consent: the uni-cmd probe proxy reaches the probe
 * service, the SDK's settings point every ICMP target at loopback, and a weak-net probe finishes
 * with a callback. Consent and the posted start work come first, and the network-type query makes
 * sure the probe side is running before its settings are read.
 */
package com.tencent.ovbu.netprobeservice.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.tencent.bbg.privacypolicy.PrivacyManager;
import com.tencent.netprobersdk.common.IcmpTarget;
import com.tencent.netprobersdk.settings.SvrDataMgr;
import com.tencent.qqlive.modules.vb.unicmd.impl.UniCmdNetProbeProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The net probe as the app's start joins it: after consent the uni-cmd layer is up with its probe
 * proxy, which reaches the probe service through RAFT (IVBNetProbeService); the service starts the
 * probe SDK with the app's init config, reports the network type and runs a weak-net probe. The
 * probe targets come from the SDK's stored settings, which the app's config points at this machine.
 * Starts the application with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class VBNetProbeServiceTest {
    @Test
    public void weakNetProbeOfLoopbackTargetAnswersAfterTheStart() throws Exception {
        // Consent sets off the app's start chain, which brings up the uni-cmd layer and its probe
        // proxy.
        PrivacyManager.INSTANCE.allow();
        // Runs the start work that consent posted to the main looper.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // Goes through the proxy to the probe service before any settings are read; the result is
        // not used.
        UniCmdNetProbeProxy.INSTANCE.getNetType();
        // The app's probe config stored its settings before the SDK read them: every target is this machine.
        List<IcmpTarget> targets = SvrDataMgr.getInstance().getIcmpPingSetting().getTargets();
        assertFalse(targets.isEmpty());
        for (IcmpTarget target : targets) {
            assertEquals("127.0.0.1", target.getTarget());
        }

        // Counted down once by the probe callback, whatever the result code or weak-net flag.
        final CountDownLatch done = new CountDownLatch(1);
        UniCmdNetProbeProxy.INSTANCE.probe("test", (resultCode, isWeakNet) -> done.countDown());
        // await returns false if no callback comes within 20 seconds, and the message then names
        // the cause.
        assertTrue("the probe did not finish", done.await(20, TimeUnit.SECONDS));
    }
}
