/*
 * Runs one ICMP channel probe the first time server settings are updated, then reports whether
 * that probe lost every ping packet. onSvrSettingUpdate uses the checked flag, under the instance
 * lock, so later updates do nothing. checkIcmpAvl wraps a NetChannelHandle in a ProbeTask and
 * starts it asynchronously. When the task finishes, probeCallback passes its return code to
 * reportOnFinish, which sends an "icmp_avl" action with app details and VPN state.
 */
package com.tencent.netprobersdk.impl.icmp;

import com.tencent.netprobersdk.IProbeCallback;
import com.tencent.netprobersdk.IProbeResult;
import com.tencent.netprobersdk.NetProberApi;
import com.tencent.netprobersdk.NetProberLogger;
import com.tencent.netprobersdk.common.IProbeSettings;
import com.tencent.netprobersdk.common.ProbeRequest;
import com.tencent.netprobersdk.common.ProbeTask;
import com.tencent.netprobersdk.impl.net.NetChannelHandle;
import com.tencent.netprobersdk.impl.report.IProbeReporter;
import com.tencent.netprobersdk.settings.ISvrDataUpdateListener;
import com.tencent.netprobersdk.utils.VpnChecker;
import com.tencent.ovbu.netprobeservice.export.ProbeRetCode;

import java.util.HashMap;
import java.util.Map;

public class IcmpAvlChecker implements ISvrDataUpdateListener {

    private static final String TAG = "NetProbe/IcmpAvlChecker";

    public static final int ICMP_OK = 0;
    public static final int ICMP_ALL_LOSS = 1;

    private IProbeSettings probeSettings;

    private IProbeReporter probeReporter;

    private boolean checked = false;

    public IcmpAvlChecker(IProbeSettings probeSettings, IProbeReporter probeReporter) {
        this.probeSettings = probeSettings;
        this.probeReporter = probeReporter;
    }

    @Override
    public synchronized void onSvrSettingUpdate() {
        if (checked) {
            return;
        }
        // The flag is set before the probe starts, so a probe that fails or errors is never
        // retried on a later settings update.
        checked = true;
        checkIcmpAvl();
    }

    private void checkIcmpAvl() {
        NetChannelHandle handle = new NetChannelHandle(probeSettings);
        ProbeRequest request = ProbeRequest.builder()
                .setProbeHostIp("")
                .build();
        ProbeTask task = new ProbeTask(request, probeCallback, handle, null);
        task.asynProbe();
    }

    /**
     * The ProbeTask started in checkIcmpAvl calls this when it finishes; only the return code of
     * the result is used.
     */
    public IProbeCallback probeCallback = new IProbeCallback() {
        @Override
        public void onProbeFinish(ProbeRequest request, IProbeResult result) {
            reportOnFinish(result.getRetCode());
        }
    };

    private void reportOnFinish(ProbeRetCode probeRetCode) {
        Map<String, String> map = new HashMap<>();
        // Only PRC_CNL_ALL_PACK_LOSS maps to 1; every other code, including setting errors,
        // missing targets or high loss, is reported as 0.
        map.put("code", "" + (probeRetCode == ProbeRetCode.PRC_CNL_ALL_PACK_LOSS
                ? ICMP_ALL_LOSS : ICMP_OK));
        map.put("pkgName", NetProberApi.getPackageName());
        map.put("busiId", "" + NetProberApi.getAppBusiId());
        map.put("sdkVer", NetProberApi.getSdkVerion());
        map.put("uid", NetProberApi.getAppUid());
        map.put("vpnOn", VpnChecker.isAnyVpnConnected(NetProberApi.getAppContext()) ? "1" : "0");
        NetProberLogger.i(TAG, "report icmp avl:" + map);
        probeReporter.reportAction("icmp_avl", map);
    }
}
