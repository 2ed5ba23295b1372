/*
 * Stand-in for the cloud-game API (the commands CGHttpClientManager POSTs to /cmd/<name>), which can't be
 * had: one small HTTP server on loopback, not the real service. It checks each request's g_token against its
 * timestamp, and answers the commands of the start-queue chain (GetGameTrainInfo, GetGameToken, GetGameID) and the
 * play screen's share text (GetShareInfo) from a little in-memory state: the games it offers, by package name, and the
 * token it gave each user. Other commands (e.g. CGBGetGameAppInfo, the game's APK download, which it has none of) get
 * an error answer.
 *
 * Start:  CloudGameApiServer server = CloudGameApiServer.start();   // any free port
 *         server.addGame("com.example.game", "game-1", "Example");  // a game open for a day
 *         ...                                                        // -Dbbg.cloudgame.api.address points the app here
 *         server.stop();
 */
package com.tencent.assistant.cloudgame.apiserver;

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
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class CloudGameApiServer {
    /** The setting CGHttpClientManager reads ("host:port"). */
    public static final String ADDRESS_PROPERTY = "bbg.cloudgame.api.address";

    public static final int ERR_BAD_TOKEN = 1001;
    public static final int ERR_NO_GAME = 1002;
    public static final int ERR_NO_USER = 1003;
    public static final int ERR_NO_COMMAND = 1004;

    /** A game the server offers. */
    public static final class Game {
        public final String pkgName;
        public final String gameId;
        public final String name;
        public long endTime;
        /** nologin of the train info: 0 plain, 1 free login, 3 transfer, 4/5 auth login, 7 platform free login. */
        public int loginType;
        /** 0 landscape, 1 portrait. */
        public int screenDirection;
        public int maxTrainTime = 3600;
        /** Anti-addiction on: the client then wants a signed-in user before it queues. */
        public boolean antiAddiction = true;

        Game(String pkgName, String gameId, String name, long endTime) {
            this.pkgName = pkgName;
            this.gameId = gameId;
            this.name = name;
            this.endTime = endTime;
        }
    }

    private final HttpServer http;
    private final Map<String, Game> games = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger serial = new AtomicInteger();

    private CloudGameApiServer(HttpServer http) {
        this.http = http;
    }

    public static CloudGameApiServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        CloudGameApiServer server = new CloudGameApiServer(http);
        http.createContext("/cmd/", server::handle);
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

    public Game addGame(String pkgName, String gameId, String name) {
        Game game = new Game(pkgName, gameId, name, System.currentTimeMillis() + 24 * 3600 * 1000L);
        games.put(pkgName, game);
        return game;
    }

    /** The commands received so far, in order. */
    public List<String> received() {
        return new ArrayList<>(received);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String cmd = exchange.getRequestURI().getPath().substring("/cmd/".length());
        received.add(cmd);
        JSONObject reply;
        try {
            if (!tokenMatches(exchange.getRequestURI().getQuery())) {
                reply = error(ERR_BAD_TOKEN, "g_token does not match the timestamp");
            } else {
                reply = answer(cmd, new JSONObject(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            }
        } catch (JSONException e) {
            reply = error(-1, "bad request: " + e.getMessage());
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
        System.out.println("cloudgame api: " + cmd + " -> code " + reply.optInt("code"));
    }

    private JSONObject answer(String cmd, JSONObject body) throws JSONException {
        switch (cmd) {
            case "GetGameTrainInfo": {
                Game game = gameOf(body);
                if (game == null) {
                    return error(ERR_NO_GAME, "no such game");
                }
                JSONObject train = new JSONObject()
                        .put("pkgname", game.pkgName).put("gamename", game.name)
                        .put("provider", body.getJSONObject("commonService").optString("provider"))
                        .put("cggameid", serialOf(game)).put("beginTime", System.currentTimeMillis())
                        .put("endTime", game.endTime).put("nologin", game.loginType)
                        .put("screenDirection", game.screenDirection).put("maxTrainTime", game.maxTrainTime);
                JSONObject login = new JSONObject().put("text", game.name).put("cloudGameLoginText", game.name);
                return ok(new JSONObject().put("gameTrainInfo", train.toString()).put("gameLoginInfo", login.toString())
                        .put("antiAddictionInfo", new JSONObject().put("isOpen", game.antiAddiction)));
            }
            case "GetGameToken": {
                String userId = body.optString("userId");
                if (userId.isEmpty()) {
                    return error(ERR_NO_USER, "no user");
                }
                String token = tokens.computeIfAbsent(userId, id -> "token-" + serial.incrementAndGet() + "-" + id);
                return ok(new JSONObject().put("token", token));
            }
            case "GetGameID": {
                Game game = gameOf(body);
                if (game == null) {
                    return error(ERR_NO_GAME, "no such game");
                }
                return ok(new JSONObject().put("gameID", game.gameId));
            }
            case "GetShareInfo": {
                // What a share of the game being played says: the game's name, an invitation to play it in the cloud.
                Game game = gameOf(body);
                if (game == null) {
                    return error(ERR_NO_GAME, "no such game");
                }
                JSONObject share = new JSONObject().put("mainTitle", game.name).put("subTitle", "来云端一起玩" + game.name)
                        .put("icon", "").put("url", "");
                return ok(new JSONObject().put("shareInfo", share.toString()));
            }
            default:
                return error(ERR_NO_COMMAND, "no command " + cmd);
        }
    }

    private Game gameOf(JSONObject body) {
        JSONObject service = body.optJSONObject("commonService");
        return service == null ? null : games.get(service.optString("pkgname"));
    }

    private int serialOf(Game game) {
        return Math.abs(game.gameId.hashCode() % 100000);
    }

    /** The client signs each URL: g_token = the djb2-style fold of the timestamp's digits. */
    private static boolean tokenMatches(String query) {
        long timestamp = -1;
        long token = -1;
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            try {
                if (pair.startsWith("timestamp=")) {
                    timestamp = Long.parseLong(pair.substring(eq + 1));
                } else if (pair.startsWith("g_token=")) {
                    token = Long.parseLong(pair.substring(eq + 1));
                }
            } catch (NumberFormatException e) {
                return false;
            }
        }
        if (timestamp < 0) {
            return false;
        }
        int seed = 5381;
        for (char c : Long.toString(timestamp).toCharArray()) {
            seed += (seed << 5) + (c - '0' - 0x30);
        }
        return token == (seed & 0x7fffffff);
    }

    private static JSONObject ok(JSONObject data) throws JSONException {
        return new JSONObject().put("code", 0).put("subcode", 0).put("data", data);
    }

    private static JSONObject error(int code, String msg) {
        try {
            return new JSONObject().put("code", code).put("subcode", 0).put("errmsg", msg);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
