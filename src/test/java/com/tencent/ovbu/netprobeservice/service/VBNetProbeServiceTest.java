package com.tencent.ovbu.netprobeservice.service;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;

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
 * probe targets come from the SDK's stored settings, pointed here at this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VBNetProbeServiceTest {
    private static final String SETTINGS = "{\"version\":\"1\","
            + "\"apProbeSetting\":{\"weakSwitchTime\":3,\"weakSignalWaveTime\":10,\"weakSignalLevel\":1,\"weakWaveSignalLevel\":2},"
            + "\"icmpSetting\":{\"validPeriod\":60,\"count\":1,\"interval\":200,\"deadline\":1,\"dnsTimeout\":1000,"
            + "\"targets\":[\"127.0.0.1\"],\"weakLines\":{"
            + "\"weakLineWifi\":{\"highPackLoss\":50,\"highRtt\":300},"
            + "\"weakLine4g\":{\"highPackLoss\":50,\"highRtt\":300},"
            + "\"weakLine5g\":{\"highPackLoss\":50,\"highRtt\":300}}}}";

    @Test
    public void weakNetProbeOfLoopbackTargetAnswers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("net_probe_settings", Context.MODE_PRIVATE).edit()
                .putString("probeSettingsJson", SETTINGS)
                .putLong("update_time", System.currentTimeMillis())
                .commit();
        RAFT.init(app);

        IVBNetProbeService service = RAFT.get(IVBNetProbeService.class);
        assertNotNull(service.getNetType());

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
