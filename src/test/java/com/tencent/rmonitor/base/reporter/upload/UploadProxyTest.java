/*
 * Runs UploadProxy.reportNow against a local HttpServer on an ephemeral loopback port, and points
 * the upload host at that server through a system property. The handler records the request path,
 * query and body so each test can assert on what was sent. setUp sets the property before any
 * report, and tearDown clears it and stops the server.
 */
package com.tencent.rmonitor.base.reporter.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;
import com.tencent.rmonitor.base.meta.BaseInfo;
import com.tencent.rmonitor.base.reporter.data.ReportData;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/** A json report of protocol 1 goes to the configured loopback host, signed, with its attributes filled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadProxyTest {

    private HttpServer server;
    /**
     * These are written on the server's thread and read on the test thread, hence the atomic
     * references; query stays null when no request ever arrives.
     */
    private final AtomicReference<String> query = new AtomicReference<>();
    private final AtomicReference<String> body = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        BaseInfo.init(RuntimeEnvironment.getApplication());
        // Port 0 lets the system pick a free port, and a backlog of 0 keeps the default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            query.set(exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getQuery());
            try (InputStream in = exchange.getRequestBody()) {
                body.set(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            // A length of -1 sends the 200 status with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        System.setProperty(BaseInfo.Info.PROPERTY_ADDRESS, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        System.clearProperty(BaseInfo.Info.PROPERTY_ADDRESS);
        server.stop(0);
    }

    @Test
    public void jsonReportReachesHostWithSignature() throws Exception {
        // client_identify comes back as the nonce query parameter, and the empty Attributes object
        // is filled during the upload with is64bit and process_name.
        JSONObject params = new JSONObject().put("client_identify", "c1").put("Attributes", new JSONObject());
        ReportData data = new ReportData(1, "looper_metric", params);

        // The recorded query is read straight after reportNow returns, so the send has finished by
        // then.
        assertTrue(new UploadProxy().reportNow(data, null));

        // The message argument shows the actual query when the check fails; the timestamp value
        // varies, so only the prefix up to it is fixed.
        assertTrue(query.get(), query.get().startsWith("/rmonitor/v1/json?sign=" + data.getParamsMD5() + "&timestamp="));
        assertTrue(query.get().endsWith("&nonce=c1"));
        JSONObject sent = new JSONObject(body.get());
        assertEquals(BaseInfo.is64Bit, sent.getJSONObject("Attributes").getBoolean("is64bit"));
        assertTrue(sent.getJSONObject("Attributes").has("process_name"));
    }

    @Test
    public void unknownProtocolIsNotSent() throws Exception {
        // With protocol 2, reportNow returns false and the server never records a request.
        assertFalse(new UploadProxy().reportNow(new ReportData(2, "x", new JSONObject()), null));
        assertEquals(null, query.get());
    }
}
