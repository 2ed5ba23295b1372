/*
 * Serves two paths from a loopback HttpServer on a free port and asks UrlUtil for the upload
 * policy of each URL. The ranged path answers 206 with Accept-Ranges and a Content-Range total of
 * 4096. The whole path answers 200 with three bytes. The test expects RANGE with size 4096,
 * ENTIRETY with size 3, and NOTSUPPORT for an ftp URL.
 */
package com.tencent.cos.xml.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;
import com.tencent.cos.xml.model.tag.UrlUploadPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;

/**
 * Job 85 (COS upload): how a source URL can be copied is read from its answer to a one-byte range
 * request, served on loopback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UrlUtilTest {
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which base reads back after start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ranged", exchange -> {
            // The policy should take the size from the total after the slash in Content-Range, so
            // 4096 here even though only 2 bytes are sent.
            exchange.getResponseHeaders().add("Accept-Ranges", "bytes");
            exchange.getResponseHeaders().add("Content-Range", "bytes 0-1/4096");
            // The declared length of 2 matches the 2 bytes written.
            exchange.sendResponseHeaders(206, 2);
            exchange.getResponseBody().write(new byte[2]);
            exchange.close();
        });
        server.createContext("/whole", exchange -> {
            // No range headers: the size can only come from the plain 3-byte answer.
            exchange.sendResponseHeaders(200, 3);
            exchange.getResponseBody().write(new byte[3]);
            exchange.close();
        });
        server.start();
        // The port is read only after start, once the bind has happened.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void rangedSourceIsCopiedInPartsAndOtherSourcesWhole() {
        UrlUploadPolicy ranged = UrlUtil.getUrlUploadPolicy(base + "/ranged");
        assertEquals(UrlUploadPolicy.Type.RANGE, ranged.getType());
        assertEquals(4096L, ranged.getFileSize());

        UrlUploadPolicy whole = UrlUtil.getUrlUploadPolicy(base + "/whole");
        assertEquals(UrlUploadPolicy.Type.ENTIRETY, whole.getType());
        assertEquals(3L, whole.getFileSize());

        // The ftp URL is not served here, so NOTSUPPORT is expected from the scheme alone.
        assertEquals(UrlUploadPolicy.Type.NOTSUPPORT, UrlUtil.getUrlUploadPolicy("ftp://x").getType());
    }
}
