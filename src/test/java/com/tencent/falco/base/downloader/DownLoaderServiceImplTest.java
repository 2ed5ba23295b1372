/*
 * Tests the live SDK's downloader as DownloadServiceBuilder builds it, against a loopback
 * HttpServer that serves /res.zip and answers /missing.zip with 404. Each test builds a downloader
 * with an accessor that provides no services, then calls onCreate, start with an Events listener,
 * await and onDestroy. Events records success, failure and state changes as strings and keeps the
 * last progress percent. await returns as soon as any event is recorded, so each test asserts the
 * whole list of events at that moment.
 */
package com.tencent.falco.base.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.tencent.falco.base.libapi.downloader.DownLoaderInterface;
import com.tencent.falco.base.libapi.downloader.IDownLoaderListener;
import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.ilive.minisdk.builder.downloader.DownloadServiceBuilder;
import com.tencent.livesdk.servicefactory.ServiceAccessor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The live SDK's downloader as its builder makes it: a file is fetched from a server on this machine and the
 * listener hears its progress and its end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownLoaderServiceImplTest {
    /**
     * Started in setUp and stopped in tearDown, once per test.
     */
    private HttpServer server;
    /**
     * 16 characters repeated 2048 times gives a 32768-byte body.
     */
    private final byte[] body = "0123456789abcdef".repeat(2048).getBytes(StandardCharsets.UTF_8);

    @Before
    public void setUp() throws Exception {
        // Port 0 picks a free port, which url reads back for each request.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/res.zip", exchange -> {
            // The exact length is sent, so the client gets a fixed-length answer.
            exchange.sendResponseHeaders(200, body.length);
            // Closing the body stream ends the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/missing.zip", exchange -> {
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /**
     * The listener may be called from download threads, so the list is copy-on-write and the
     * percent is volatile.
     */
    private static final class Events implements IDownLoaderListener {
        final List<String> events = new CopyOnWriteArrayList<>();
        /**
         * Starts at -1, so a value of 100 proves that a progress report arrived.
         */
        volatile int lastPercent = -1;

        @Override
        public void onProgress(String url, long totalLength, int percent, int speed) {
            // Only the last percent is kept; progress reports are not recorded as events.
            lastPercent = percent;
        }

        @Override
        public void onSuccess(String url, String savePath) {
            events.add("success " + savePath);
        }

        @Override
        public void onFail(int errorCode, String path, String msg) {
            events.add("fail " + errorCode);
        }

        @Override
        public void onDownloadStateChanged(int status, String path, String savePath, int progress) {
            // A state change counts as an event, so the success test's exact list also asserts
            // that no state change came before success.
            events.add("state " + status);
        }
    }

    /**
     * Polls every 10 ms for up to 500 passes, about 5 s, idling the main looper; it returns on the
     * first event or at the deadline, without failing.
     */
    private static void await(Events events) throws InterruptedException {
        for (int i = 0; i < 500 && events.events.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The accessor returns null for every service, so the downloader runs without any other SDK
     * services.
     */
    private DownLoaderInterface downloader() {
        DownLoaderInterface downLoader = (DownLoaderInterface) new DownloadServiceBuilder().build(new ServiceAccessor() {
            @Override
            public <T extends ServiceBaseInterface> T getService(Class<T> serviceInterface) {
                return null;
            }
        });
        // onCreate is needed before start; each test calls onDestroy at its end.
        downLoader.onCreate(RuntimeEnvironment.getApplication());
        return downLoader;
    }

    @Test
    public void fileIsDownloadedToItsPath() throws Exception {
        DownLoaderInterface downLoader = downloader();
        // The effect subdirectory is not created here, so it has to come into being during the
        // download.
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "effect/res.zip");
        Events events = new Events();

        // The two zero arguments are passed as given.
        downLoader.start(url("/res.zip"), target.getPath(), 0, 0, events);
        await(events);

        // Exactly one event, success with the requested save path: no failure and no state change.
        assertEquals(List.of("success " + target.getPath()), events.events);
        // Progress must have reached 100 by the time success is heard.
        assertEquals(100, events.lastPercent);
        // The saved file must match the served body byte for byte.
        assertTrue(java.util.Arrays.equals(body, Files.readAllBytes(target.toPath())));
        // After success the downloader reports -1 for this URL.
        assertEquals(-1, downLoader.getDownloaderState(url("/res.zip")));
        downLoader.onDestroy();
    }

    @Test
    public void missingFileFails() throws Exception {
        DownLoaderInterface downLoader = downloader();
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.zip");
        Events events = new Events();

        downLoader.start(url("/missing.zip"), target.getPath(), 0, 0, events);
        await(events);

        // A 404 gives one failure with code -5001 and no success.
        assertEquals(List.of("fail -5001"), events.events);
        // A failed download leaves no file at the target path.
        assertTrue(!target.exists());
        downLoader.onDestroy();
    }
}
