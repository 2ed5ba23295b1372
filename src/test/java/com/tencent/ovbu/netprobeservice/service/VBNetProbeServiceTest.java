package com.tencent.ovbu.netprobeservice.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.tencent.netprobersdk.common.IcmpTarget;
import com.tencent.netprobersdk.settings.SvrDataMgr;
import com.tencent.ovbu.netprobeservice.export.ProbeRetCode;
import com.tencent.raft.raftframework.RAFT;

import org.jetbrains.annotations.NotNull;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The net probe service as the uni-cmd layer reaches it (RAFT IVBNetProbeService): it starts the
 * probe SDK with the app's init config, reports the network type and runs a weak-net probe. The
 * probe targets come from the SDK's stored settings, which the app's config points at this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VBNetProbeServiceTest {
    @Test
    public void weakNetProbeOfLoopbackTargetAnswers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RAFT.init(app);

        IVBNetProbeService service = RAFT.get(IVBNetProbeService.class);
        assertNotNull(service.getNetType());
        // The app's probe config stored its settings before the SDK read them: every target is this machine.
        for (IcmpTarget target : SvrDataMgr.getInstance().getIcmpPingSetting().getTargets()) {
            assertEquals("127.0.0.1", target.getTarget());
        }

        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<ProbeRetCode> code = new AtomicReference<>();
        service.probeWeakNet(new IVBNetProbeCallBack() {
            @Override
            public void onProbeFinish(@NotNull ProbeRetCode probeRetCode) {
                code.set(probeRetCode);
                done.countDown();
            }
        });
        done.await(20, TimeUnit.SECONDS);
        assertNotNull("the probe did not finish", code.get());
    }
}
