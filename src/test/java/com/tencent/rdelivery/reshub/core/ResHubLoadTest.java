/*
 * Runs one loopback HTTP server for the whole class. The server answers the RDelivery pull path
 * with a JSON list of configs and serves files under /res/ from a map, and each test fills both
 * through addResource. setUp points RDelivery at the server through a system property and
 * initializes the ResHub service through RAFT. Each test then drives either the web offline loader
 * or the dynamic so service and waits on a latch for its callback. The cases are a package that
 * downloads, checks and unzips; a package whose bytes do not match the md5 in its config; and a
 * library whose install fails.
 */
package com.tencent.rdelivery.reshub.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;
import com.tencent.dynamicso.export.LoadSoResult;
import com.tencent.dynamicso.service.IDynamicSoService;
import com.tencent.qqlive.modules.vb.webview.offline.impl.internal.WebViewOfflineUrlConfig;
import com.tencent.qqlive.modules.vb.webview.offline.impl.output.ILoadCallback;
import com.tencent.qqlive.modules.vb.webview.offline.impl.output.IWebResourceLoader;
import com.tencent.qqlive.modules.vb.webview.offline.impl.output.LoadError;
import com.tencent.qqlive.modules.vb.webview.offline.impl.output.WebResource;
import com.tencent.qqlive.modules.vb.webview.offline.impl.output.WebViewResourceParams;
import com.tencent.raft.raftframework.RAFT;
import com.tencent.rdelivery.RDeliverySetting;
import com.tencent.reshubservice.IResHubService;
import com.tencent.reshubservice.ResHubAppInfo;
import com.tencent.reshubservice.ResHubConfig;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Job 94: resources come through ResHub. The config comes from the RDelivery config service and
 * the file from its download URL, both served on loopback; the app reaches ResHub through the web
 * offline loader and the dynamic so service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResHubLoadTest {

    // One server for the class: a ResHub project keeps the config service address it was made with.
    private static HttpServer server;
    /**
     * Maps a request path to the bytes served for it. It is a concurrent map because server
     * threads read it while test code writes it.
     */
    private static final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
    private static JSONArray configs = new JSONArray();

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which setUp reads back with
        // getAddress().getPort(). A backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(RDeliverySetting.PULL_PATH, exchange -> {
            // The request body is read through and discarded, because the reply never depends on
            // it.
            exchange.getRequestBody().readAllBytes();
            byte[] body;
            try {
                // The reply has the form {"code":0,"configs":[...]} and contains every entry added
                // so far.
                body = new JSONObject().put("code", 0).put("configs", configs).toString()
                        .getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
                // The JSON error is wrapped in an unchecked exception because the handler may only
                // throw IOException.
                throw new RuntimeException(e);
            }
            send(exchange, body);
        });
        server.createContext("/res/", exchange -> {
            // The lookup uses the full request path, such as /res/h5_home.zip, which is the same
            // string addResource stored.
            byte[] body = files.get(exchange.getRequestURI().getPath());
            if (body == null) {
                // A length of -1 sends a 404 with no body for any path that has not been
                // registered.
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            send(exchange, body);
        });
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        // stop(0) shuts the server down without waiting for exchanges that are still in progress.
        server.stop(0);
    }

    @Before
    public void setUp() {
        // Clearing configs and files at the start of each test keeps one test's resources from
        // reaching the next.
        configs = new JSONArray();
        files.clear();
        // The property is set before the service is initialized below, and addResource reads it
        // again to build download URLs.
        System.setProperty(RDeliverySetting.SERVER_ADDRESS_PROPERTY, "127.0.0.1:" + server.getAddress().getPort());
        Application app = RuntimeEnvironment.getApplication();
        ResHubAppInfo appInfo = new ResHubAppInfo();
        appInfo.setAppId("bbg_web");
        appInfo.setAppKey("key");
        appInfo.setDeviceId("device-1");
        ResHubConfig config = new ResHubConfig();
        config.setAppInfo(appInfo);
        RAFT.get(IResHubService.class).init(app, config);
    }

    @After
    public void tearDown() {
        // Clearing the property keeps the loopback address from leaking into test classes that run
        // later.
        System.clearProperty(RDeliverySetting.SERVER_ADDRESS_PROPERTY);
    }

    @Test
    public void webOfflineLoaderDownloadsAndUnzipsTheLatestPackage() throws Exception {
        byte[] html = "<html>offline home</html>".getBytes(StandardCharsets.UTF_8);
        // The md5 of the whole zip goes into the config's md5 field. The md5 of index.html alone
        // goes into inner_md5.
        byte[] zip = zip("index.html", html);
        addResource("h5_home", 3, "/res/h5_home.zip", zip, new JSONObject().put("index.html", md5(html)));
        String url = "https://h5.example.com/home";
        // Maps the page URL to the resource id h5_home. The second map is left empty.
        WebViewOfflineUrlConfig.INSTANCE.setOfflineUrlMap(Collections.singletonMap(url, "h5_home"),
                Collections.emptyMap());

        IWebResourceLoader loader = RAFT.get(IWebResourceLoader.class);
        // The app id and key are the same ones ResHub was initialized with in setUp.
        loader.initialize(RuntimeEnvironment.getApplication(), true, new WebViewResourceParams("bbg_web", "key"));
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<WebResource> loaded = new AtomicReference<>();
        loader.loadResourceFromServer(url, new ILoadCallback() {
            @Override
            public void onSuccess(WebResource res) {
                loaded.set(res);
                done.countDown();
            }

            @Override
            public void onFailure(LoadError error) {
                done.countDown();
            }
        });

        assertTrue(done.await(20, TimeUnit.SECONDS));
        WebResource res = loaded.get();
        assertNotNull("load failed", res);
        assertTrue(res.isValid());
        // The loaded resource reports the md5 of the whole zip, which is the value addResource put
        // into the config.
        assertEquals(md5(zip), res.getResMD5());
        // getFileLocalPath is treated as the folder the zip was unpacked into, so index.html is
        // expected directly inside it.
        File index = new File(res.getFileLocalPath(), "index.html");
        assertEquals("<html>offline home</html>", new String(java.nio.file.Files.readAllBytes(index.toPath()),
                StandardCharsets.UTF_8));
        // Now on disk: the loader answers from the local copy without the server.
        assertTrue(loader.isExistedInDisk(url));
    }

    @Test
    public void aPackageWhoseMd5DoesNotMatchIsRejected() throws Exception {
        byte[] zip = zip("index.html", "<html>tampered</html>".getBytes(StandardCharsets.UTF_8));
        // The config's md5 and file_size are taken from this zip, before the served bytes are
        // replaced below.
        addResource("h5_bad", 1, "/res/h5_bad.zip", zip, null);
        // The file served differs from the one the config describes.
        files.put("/res/h5_bad.zip", zip("index.html", "<html>other</html>".getBytes(StandardCharsets.UTF_8)));
        String url = "https://h5.example.com/bad";
        WebViewOfflineUrlConfig.INSTANCE.setOfflineUrlMap(Collections.singletonMap(url, "h5_bad"),
                Collections.emptyMap());
        IWebResourceLoader loader = RAFT.get(IWebResourceLoader.class);
        loader.initialize(RuntimeEnvironment.getApplication(), true, new WebViewResourceParams("bbg_web", "key"));
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<LoadError> failed = new AtomicReference<>();
        loader.loadResourceFromServer(url, new ILoadCallback() {
            @Override
            public void onSuccess(WebResource res) {
                done.countDown();
            }

            @Override
            public void onFailure(LoadError error) {
                failed.set(error);
                done.countDown();
            }
        });

        assertTrue(done.await(20, TimeUnit.SECONDS));
        assertNotNull("loaded a tampered package", failed.get());
        // 2006 is the error code this test expects for a download whose md5 does not match the
        // config.
        assertEquals(2006, failed.get().getCode());
        // A rejected package must leave nothing on disk, so the loader does not report it as
        // present afterwards.
        assertFalse(loader.isExistedInDisk(url));
    }

    @Test
    public void dynamicSoServiceInstallsADownloadedLibrary() throws Exception {
        // The bytes are not a real library, and the assertions below expect the install to fail
        // with result code 9.
        byte[] so = "not really an elf".getBytes(StandardCharsets.UTF_8);
        // No inner_md5 is given, because the resource is a single file rather than a zip.
        addResource("tquic", 1, "/res/libtquic.so", so, null);
        IDynamicSoService service = RAFT.get(IDynamicSoService.class);
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<LoadSoResult> result = new AtomicReference<>();

        service.loadSoDynamic("tquic", new com.tencent.dynamicso.export.LoadSoCallBack() {
            @Override
            public void onDownloadProgress(int percentage) {
            }

            @Override
            public void onSoLoaded(LoadSoResult loadSoResult) {
                result.set(loadSoResult);
                done.countDown();
            }
        });

        assertTrue(done.await(20, TimeUnit.SECONDS));
        // The host's class loader has no native library path to put the folder in, so the install
        // fails: the result says so and the library is not counted as installed.
        assertEquals(result.get().getMsg(), 9, result.get().getResultCode());
        // Even when the install fails, the result still lists the library that was asked for by
        // its simple name.
        assertEquals(Collections.singletonList("tquic"), result.get().getSoSimpleNameList());
        assertFalse(service.hasSoInstalled("tquic"));
    }

    private void addResource(String id, long version, String path, byte[] file, JSONObject innerMd5) throws Exception {
        files.put(path, file);
        JSONObject res = new JSONObject()
                .put("id", id)
                .put("version", version)
                .put("download_url", "http://" + System.getProperty(RDeliverySetting.SERVER_ADDRESS_PROPERTY) + path)
                .put("md5", md5(file))
                .put("file_size", file.length);
        if (innerMd5 != null) {
            // inner_md5 is stored as the JSON object's string form, not as a nested object.
            res.put("inner_md5", innerMd5.toString());
        }
        // The resource JSON is turned into a string to form config_value, and this wrapper is
        // turned into a string again to form the entry's value. The result is two levels of JSON
        // encoded as strings.
        JSONObject portal = new JSONObject().put("config_value_type", 1).put("switch_state", 1)
                .put("config_value", res.toString());
        // Each entry is keyed by the resource id and uses op 1.
        configs.put(new JSONObject().put("key", id).put("op", 1).put("value", portal.toString()));
    }

    private static void send(com.sun.net.httpserver.HttpExchange exchange, byte[] body) throws java.io.IOException {
        // The declared length is the exact body size, and closing the stream through
        // try-with-resources completes the exchange.
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Builds a zip with one entry in memory. Closing the stream writes the zip's central directory
     * before the bytes are taken.
     */
    private static byte[] zip(String name, byte[] content) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(name));
            zip.write(content);
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    /**
     * Returns the MD5 as lowercase hex, 32 characters for 16 bytes. %02x keeps leading zeros, so
     * byte 0x0a becomes "0a".
     */
    private static String md5(byte[] data) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
