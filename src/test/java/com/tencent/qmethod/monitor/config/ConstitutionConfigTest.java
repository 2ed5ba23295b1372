/*
 * Checks that the privacy monitor's config client pulls the constitution config only after policy
 * consent. A local HTTP server answers the pull path with one config entry and counts requests; a
 * system property points the client at it. After init without consent the test waits and expects
 * no pull, then allows the policy and polls until ConfigManager holds the parsed config.
 */
package com.tencent.qmethod.monitor.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;
import com.tencent.mmkv.MMKV;
import com.tencent.qmethod.monitor.PMonitor;
import com.tencent.qmethod.monitor.base.PMonitorInitParam;
import com.tencent.rdelivery.RDeliverySetting;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The privacy monitor's remote config: nothing is pulled before the user agrees to the policy;
 * after consent the monitor's RDelivery client pulls the constitution config from the config
 * service (on loopback).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConstitutionConfigTest {

    /**
     * Kept in a field so tearDown can stop it even when the test fails.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        // Clears the address so later tests in the JVM do not use a server that has stopped.
        System.clearProperty(RDeliverySetting.SERVER_ADDRESS_PROPERTY);
    }

    @Test
    public void constitutionConfigIsPulledOnlyAfterConsent() throws Exception {
        AtomicInteger pulls = new AtomicInteger();
        // The constitution is a JSON string nested as config_value in the portal object, which is
        // itself a string value in the configs array, so it is parsed twice on the way in.
        String constitution = new JSONObject().put("rules", new JSONArray().put("deviceId")).toString();
        JSONObject portal = new JSONObject().put("config_value_type", 1).put("config_value", constitution);
        byte[] body = new JSONObject().put("code", 0).put("configs", new JSONArray()
                .put(new JSONObject().put("key", "rightly-constitution-android").put("op", 1)
                        .put("value", portal.toString()))).toString().getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free port, read back below for the address property.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(RDeliverySetting.PULL_PATH, exchange -> {
            pulls.incrementAndGet();
            // Reads the whole request body before replying.
            exchange.getRequestBody().readAllBytes();
            // The fixed length must equal the body written below, or the client reads a truncated
            // or stalled reply.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The client reads this property for its server address, so it must be set before
        // PMonitor.init.
        System.setProperty(RDeliverySetting.SERVER_ADDRESS_PROPERTY, "127.0.0.1:" + server.getAddress().getPort());
        Application app = RuntimeEnvironment.getApplication();
        // MMKV is initialised before the monitor starts.
        MMKV.initialize(app);

        // Consent is false before init, so the monitor starts in the no-consent state.
        PMonitor.setAllowPolicy(false);
        PMonitor.init(new PMonitorInitParam("monitor-app", "key", app, true,
                Collections.singletonMap(PMonitorInitParam.Property.APP_VERSION, "1.0.0")));
        // Gives a pull that ought not to happen 300 ms to show up before the count is checked.
        Thread.sleep(300);
        assertEquals(0, pulls.get());
        assertNull(ConfigManager.INSTANCE.getConstitutionConfig());

        PMonitor.setAllowPolicy(true);
        long deadline = System.currentTimeMillis() + 20_000;
        // Polls every 50 ms for up to 20 seconds, since the pull after consent runs in the
        // background.
        while (ConfigManager.INSTANCE.getConstitutionConfig() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        JSONObject config = ConfigManager.INSTANCE.getConstitutionConfig();
        assertNotNull(config);
        assertEquals("deviceId", config.getJSONArray("rules").getString(0));
    }
}
