/*
 * Stand-in for Tencent Cloud COS (object storage), which can't be had: one small HTTP server on loopback, not
 * the real service. It takes the objects the app PUTs (path style, /<bucket>/<key>, as CosXmlServiceConfig sends
 * them under the setting bbg.cos.address), keeps their bytes in memory and answers 200 with the object's ETag
 * (the MD5 of its bytes, as COS does for a simple upload); a GET of a kept object answers its bytes, else 404.
 *
 * Start:  CosServer cos = CosServer.start();        // any free port; sets -Dbbg.cos.address
 *         ...                                       // the app uploads
 *         Map<String, byte[]> kept = cos.objects();  // by "<bucket>/<key>"
 *         cos.stop();
 */
package com.tencent.cos.xml.cosserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CosServer {
    /** The setting CosXmlServiceConfig reads ("host:port"). */
    public static final String ADDRESS_PROPERTY = "bbg.cos.address";

    private final HttpServer http;
    /** Objects by "<bucket>/<key>". */
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    private CosServer(HttpServer http) {
        this.http = http;
    }

    public static CosServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        CosServer server = new CosServer(http);
        http.createContext("/", server::handle);
        http.start();
        System.setProperty(ADDRESS_PROPERTY, server.address());
        return server;
    }

    public void stop() {
        http.stop(0);
        if (address().equals(System.getProperty(ADDRESS_PROPERTY))) {
            System.clearProperty(ADDRESS_PROPERTY);
        }
    }

    public String address() {
        return "127.0.0.1:" + http.getAddress().getPort();
    }

    /** All objects kept, by "<bucket>/<key>". */
    public Map<String, byte[]> objects() {
        return new HashMap<>(objects);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        try {
            // Any PUT with a bucket and a key is kept, whatever its headers, because no request
            // signature is checked here; COS refuses an unsigned write to a private bucket with
            // 403.
            if ("PUT".equals(exchange.getRequestMethod()) && name.indexOf('/') > 0) {
                byte[] data = read(exchange.getRequestBody());
                objects.put(name, data);
                exchange.getResponseHeaders().set("ETag", "\"" + md5(data) + "\"");
                exchange.sendResponseHeaders(200, -1);
            } else if ("GET".equals(exchange.getRequestMethod()) && objects.containsKey(name)) {
                byte[] data = objects.get(name);
                exchange.sendResponseHeaders(200, data.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(data);
                }
            } else {
                // This stub answers every other request with a bare 404 and no body, including a
                // GET of an object it does not keep, a HEAD and a DELETE. COS instead answers a
                // missing key with an XML error body and answers a DELETE with 204.
                exchange.sendResponseHeaders(404, -1);
            }
        } finally {
            exchange.close();
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
