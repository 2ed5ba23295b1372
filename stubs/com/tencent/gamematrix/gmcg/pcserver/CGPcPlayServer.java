/*
 * Stand-in for the PC cloud-play business server (the commands CGBizHttpService POSTs to /pc/<name>), which can't be
 * had: one small HTTP server on loopback, not the real service. It keeps a pool of PC devices that are locked per game,
 * a waiting queue when the pool is full, and one stream session per locked device that lasts while it is kept alive.
 * Requests and answers are JSON; an answer carries code (0 is success, else the SDK's error code) and msg.
 *
 * Start:  CGPcPlayServer server = CGPcPlayServer.start();   // any free port; -Dbbg.cloudgame.pc.address points the app here
 *         server.stop();
 */
package com.tencent.gamematrix.gmcg.pcserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class CGPcPlayServer {
    /** The setting CGBizHttpService reads ("host:port"). */
    public static final String ADDRESS_PROPERTY = "bbg.cloudgame.pc.address";

    /** The SDK's error codes (GmCgError) the answers use. */
    public static final int ERR_OTHER = 4000;
    public static final int ERR_INVALID_GAME_CONFIG = 4002;
    public static final int ERR_SESSION_EXPIRE = 4003;

    static final int PC_DEVICE_POOL_SIZE = 2;
    static final long DEVICE_LEASE_MS = 5 * 60 * 1000L;
    static final int QUEUE_QUERY_GAP_SEC = 3;
    static final int WAIT_SEC_PER_PLACE = 60;

    private final HttpServer http;
    /** device id -> lease end */
    private final Map<String, Long> lockedDevices = new HashMap<>();
    /** wait id -> game id, in queue order */
    private final LinkedHashMap<String, String> waitQueue = new LinkedHashMap<>();

    private CGPcPlayServer(HttpServer http) {
        this.http = http;
    }

    public static CGPcPlayServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        CGPcPlayServer server = new CGPcPlayServer(http);
        http.createContext("/pc/", server::handle);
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

    private void handle(HttpExchange exchange) throws IOException {
        String cmd = exchange.getRequestURI().getPath().substring("/pc/".length());
        JSONObject reply;
        try {
            JSONObject req = new JSONObject(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            synchronized (this) {
                reply = answer(cmd, req);
            }
        } catch (JSONException e) {
            reply = error(ERR_OTHER, "bad request: " + e.getMessage());
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JSONObject answer(String cmd, JSONObject req) throws JSONException {
        switch (cmd) {
            case "TryLockDevice":
                return tryLockDevice(req.optString("game_id"), req.optString("biz_info", null));
            case "QueryWaitQueue":
                return queryWaitQueue(req.optString("wait_id"));
            case "CancelWaitQueue":
                waitQueue.remove(req.optString("wait_id"));
                return ok();
            case "CreateSession":
                return createSession(req.optString("device_id"), req.optString("client_session"));
            case "KeepAliveSession":
                return keepAlive(req.optString("device_id"));
            case "ReleaseSession":
                return lockedDevices.remove(req.optString("device_id")) != null ? ok()
                        : error(ERR_SESSION_EXPIRE, "service session expired");
            default:
                return error(ERR_OTHER, "no command " + cmd);
        }
    }

    private JSONObject tryLockDevice(String gameId, String bizInfo) throws JSONException {
        if (gameId.isEmpty()) {
            return error(ERR_INVALID_GAME_CONFIG, "invalid game config");
        }
        JSONObject resp = tryLock(gameId, null);
        if (!resp.has("device_id")) {
            String waitId = UUID.randomUUID().toString();
            waitQueue.put(waitId, gameId);
            fillQueue(resp, waitId, bizInfo);
        }
        return resp;
    }

    private JSONObject queryWaitQueue(String waitId) throws JSONException {
        String gameId = waitQueue.get(waitId);
        if (gameId == null) {
            return error(ERR_OTHER, "wait id not in queue: " + waitId);
        }
        JSONObject resp;
        if (positionOf(waitId) == 1) {
            resp = tryLock(gameId, waitId);
            if (!resp.has("device_id")) {
                fillQueue(resp, waitId, null);
            }
        } else {
            resp = ok();
            fillQueue(resp, waitId, null);
        }
        return resp;
    }

    /**
     * The client session is what the streaming SDK reported at init; the server session answers it
     * for the locked device.
     */
    private JSONObject createSession(String deviceId, String clientSession) throws JSONException {
        if (!isLocked(deviceId)) {
            return error(ERR_SESSION_EXPIRE, "service session expired");
        }
        JSONObject session = new JSONObject();
        session.put("device_id", deviceId);
        session.put("client_session", clientSession);
        session.put("instance_type", "pc");
        return ok().put("server_session",
                Base64.getEncoder().encodeToString(session.toString().getBytes(StandardCharsets.UTF_8)));
    }

    private JSONObject keepAlive(String deviceId) throws JSONException {
        if (!isLocked(deviceId)) {
            return error(ERR_SESSION_EXPIRE, "service session expired");
        }
        lockedDevices.put(deviceId, System.currentTimeMillis() + DEVICE_LEASE_MS);
        return ok();
    }

    private JSONObject tryLock(String gameId, String waitId) throws JSONException {
        long now = System.currentTimeMillis();
        List<String> expired = new ArrayList<>();
        for (Map.Entry<String, Long> e : lockedDevices.entrySet()) {
            if (e.getValue() <= now) {
                expired.add(e.getKey());
            }
        }
        for (String id : expired) {
            lockedDevices.remove(id);
        }
        JSONObject resp = ok().put("game_id", gameId);
        if (lockedDevices.size() < PC_DEVICE_POOL_SIZE) {
            String deviceId = "pc-" + gameId + "-" + UUID.randomUUID().toString().substring(0, 8);
            long expireTime = now + DEVICE_LEASE_MS;
            lockedDevices.put(deviceId, expireTime);
            resp.put("device_id", deviceId).put("expire_time", expireTime);
            if (waitId != null) {
                waitQueue.remove(waitId);
            }
        }
        return resp;
    }

    private void fillQueue(JSONObject resp, String waitId, String bizInfo) throws JSONException {
        int pos = positionOf(waitId);
        JSONObject queue = new JSONObject();
        queue.put("waitid", waitId);
        queue.put("querygap", QUEUE_QUERY_GAP_SEC);
        queue.put("waitnum", waitQueue.size());
        queue.put("waitpos", pos);
        queue.put("waitsec", pos * WAIT_SEC_PER_PLACE);
        queue.put("bizInfo", bizInfo);
        queue.put("tag", waitQueue.get(waitId));
        resp.put("queue", queue);
    }

    private int positionOf(String waitId) {
        int pos = 1;
        for (String id : waitQueue.keySet()) {
            if (id.equals(waitId)) {
                return pos;
            }
            pos++;
        }
        return 0;
    }

    private boolean isLocked(String deviceId) {
        Long leaseEnd = deviceId == null ? null : lockedDevices.get(deviceId);
        return leaseEnd != null && leaseEnd > System.currentTimeMillis();
    }

    private static JSONObject ok() throws JSONException {
        return new JSONObject().put("code", 0).put("msg", "ok");
    }

    private static JSONObject error(int code, String msg) {
        try {
            return new JSONObject().put("code", code).put("msg", msg);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
