/*
 * Builds the live SDK's report service with a ServiceAccessor that provides only a proxied host,
 * and sends one DT report task. VideoReport is started with a component whose reporter appends
 * each event to a list. The host proxy's report interface answers with a fixed app key and with
 * private data built from its arguments. The test polls for up to about 3 s, idling the main
 * looper, then checks that exactly one event arrived and what its key and parameters hold.
 */
package com.tencent.falco.base.datareport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.hostproxy.HostReportInterface;
import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;
import com.tencent.ilive.minisdk.builder.datareport.DataReportServiceBuilder;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.qqlive.module.videoreport.VideoReport;
import com.tencent.qqlive.module.videoreport.common.ReportEvent;
import com.tencent.qqlive.module.videoreport.dtreport.DTReportComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A live SDK DT report task, from the report service its builder makes: its key-values, the host app's business
 * data and the report app key go out as one event through the app's report SDK. VideoReport keeps its component
 * in a static, so this test runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataReportServiceTest {

    /**
     * Dynamic proxies implement only the methods used here; every other method returns null.
     */
    private static LiveProxyInterface hostProxy() {
        // Answers getHostBeaconAppKey with a fixed key, and getHostReportPrivateData with the
        // Bundle's paramName, then @, then the first argument.
        HostReportInterface report = (HostReportInterface) Proxy.newProxyInstance(
                HostReportInterface.class.getClassLoader(), new Class<?>[]{HostReportInterface.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getHostBeaconAppKey":
                            return "live-app-key";
                        case "getHostReportPrivateData":
                            // For example, paramName udf_biz_kv and first argument
                            // float_heart_send give udf_biz_kv@float_heart_send, which is what the
                            // later asserts look for.
                            return ((Bundle) args[1]).getString("paramName") + "@" + args[0];
                        default:
                            return null;
                    }
                });
        // The outer proxy returns the report proxy only for getReportInterface.
        return (LiveProxyInterface) Proxy.newProxyInstance(LiveProxyInterface.class.getClassLoader(),
                new Class<?>[]{LiveProxyInterface.class},
                (proxy, method, args) -> method.getName().equals("getReportInterface") ? report : null);
    }

    @Test
    public void dtTaskIsReportedThroughTheAppReporter() throws Exception {
        List<ReportEvent> events = new CopyOnWriteArrayList<>();
        // The reporter is a list append, so reported events land in events.
        VideoReport.startWithComponent(RuntimeEnvironment.getApplication(),
                DTReportComponent.builder(null).addReporter(events::add).build());
        LiveProxyInterface hostProxy = hostProxy();
        // Only LiveProxyInterface is served; any other service lookup gets null.
        DataReportInterface service = (DataReportInterface) new DataReportServiceBuilder().build(new ServiceAccessor() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ServiceBaseInterface> T getService(Class<T> serviceInterface) {
                return serviceInterface == LiveProxyInterface.class ? (T) hostProxy : null;
            }
        });

        // One key-value is added and the task is reported under the event key float_heart_send.
        service.newDTReportTask().addKeyValue("float_heart_count", 3).report("float_heart_send");
        // Up to 300 passes of 10 ms, ending early once an event arrives.
        for (int i = 0; i < 300 && events.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Exactly one event: the task must be sent once, not once per parameter.
        assertEquals(1, events.size());
        ReportEvent event = events.get(0);
        assertEquals("float_heart_send", event.getKey());
        assertEquals("live-app-key", event.getParams().get("dt_appkey"));
        // The task's key-values and the host's private data both end up inside the livesdk_udf_kv
        // parameter.
        String udf = event.getParams().get("livesdk_udf_kv");
        assertEquals(true, udf.contains("float_heart_count=3"));
        assertEquals(true, udf.contains("udf_biz_kv=udf_biz_kv@float_heart_send"));
        // The public business parameters carry the host data under the livesdk_biz_params name.
        assertEquals(true, event.getParams().get("livesdk_biz_pub_params")
                .contains("livesdk_biz_params=livesdk_biz_params@float_heart_send"));
    }
}
