/*
 * Stand-in for the app's server (its trpc/pb backend), which can't be had: one small HTTP server on
 * loopback, not the real service. It reads the framing the project's PB stack writes (a tRPC frame,
 * see TrpcFrame, POSTed over HTTP by the transport service, optionally gzipped), decodes each request
 * with the project's own message classes, and answers the commands the jobs send (see Commands) from
 * a little in-memory state (StubState). A request acts for the user whose video session (issued by
 * the login commands, LoginCommands) its head carries. Billing, payment and sign-in stay plain stand-ins.
 *
 * On the same port it serves GET /media/<name> (a short clip it makes itself: an MP4 file type box, no frames)
 * for the seeded games' videos and the live streams (a NAME.png: a plain picture of one colour, the feed's
 * banners and games, the first jump's landing), and GET /pendant/<room> (the room pendant's page: it sizes
 * itself and its link opens /pendant/<room>/detail in the room's half-screen web page, both through the js bridge);
 * and the task page (/task, see StartCommands).
 *
 * Beside it run the long link (LongLinkServer, the app's web socket) and the cloud-game API stand-in
 * (CloudGameApiServer), each on its own loopback port, and the push service's side (PushSender, -Dbbg.push.address).
 *
 * Start:  StubServer server = StubServer.start();   // port from -Dbbg.stubserver.port, 0 = any free port
 *         server.address()                          // "127.0.0.1:<port>", also published as -Dbbg.server.address;
 *                                                   // the long link as -Dbbg.longlink.address, the cloud-game API
 *                                                   // as -Dbbg.cloudgame.api.address
 *         server.seed();                            // optional: a few games, users and public rooms for the lists
 *         server.stop();
 */
package com.tencent.bbg.stubserver;

import com.squareup.wire.Message;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.assistant.cloudgame.apiserver.CloudGameApiServer;
import com.tencent.qqlive.protocol.vb.pb.LoginToken;
import com.tencent.qqlive.protocol.vb.pb.RequestHead;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameMapInfo;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameModeInfo;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomGame;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GiftInfoRsp;
import com.tencent.trpcprotocol.bbg.recharge.recharge.GameCoinGrade;
import com.tencent.trpcprotocol.pendant.ilivePendantSvr.ilivePendantSvr.IlivePendantSvr;
import com.tencent.trpcprotocol.bbg.user_tag.user_tag.Tag;
import com.tencent.trpcprotocol.bbg.user_tag.user_tag.TagGroup;
import com.tencent.trpcprotocol.bbg.user_tag.user_tag.TagType;
import com.tencent.trpc.proto.standard.common.vbpb.RequestProtocol;
import com.tencent.trpc.proto.standard.common.vbpb.ResponseProtocol;
import com.tencent.trpc.proto.standard.common.vbpb.TrpcCompressType;
import com.tencent.trpc.proto.standard.common.vbpb.TrpcRetCode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import okio.ByteString;

public final class StubServer {
    /** Port to listen on; 0 or unset picks any free port. */
    public static final String PORT_PROPERTY = "bbg.stubserver.port";
    /** Set while the server runs to "127.0.0.1:port", the host the app's server domain must name. */
    public static final String ADDRESS_PROPERTY = "bbg.server.address";

    private static final String VIDEO_HEAD = "qqlive_head";
    private static final String VIDEO_HEAD_ENCODING = "qqlive_req_head_encoding";
    private static final int VIDEO_SESSION_TOKEN = 9;
    /** Where the stand-in serves its clip, and its pendant pages. */
    static final String MEDIA_PATH = "/media/";
    static final String PENDANT_PATH = "/pendant/";
    /** The clip every media path serves: an MP4 file type box (isom, compatible mp41) that this stand-in writes itself. */
    private static final byte[] CLIP = java.nio.ByteBuffer.allocate(24).putInt(24)
            .put("ftypisom".getBytes(java.nio.charset.StandardCharsets.US_ASCII)).putInt(512)
            .put("isommp41".getBytes(java.nio.charset.StandardCharsets.US_ASCII)).array();

    private final HttpServer http;
    private final StubState state = new StubState();
    private final Map<String, Command<?>> commands = Commands.all();
    private LongLinkServer longLink;
    private CloudGameApiServer cloudGameApi;

    private StubServer(HttpServer http) {
        this.http = http;
    }

    public static StubServer start() throws IOException {
        return start(Integer.getInteger(PORT_PROPERTY, 0));
    }

    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer server = new StubServer(http);
        http.createContext("/", server::handle);
        http.createContext(MEDIA_PATH, server::serveMedia);
        http.createContext(PENDANT_PATH, server::servePendant);
        http.createContext(StartCommands.TASK_PATH, exchange -> StartCommands.serveTask(exchange, server.state));
        http.start();
        System.setProperty(ADDRESS_PROPERTY, server.address());
        server.longLink = LongLinkServer.start(server.state);
        server.cloudGameApi = CloudGameApiServer.start();
        server.state.push = PushSender.start();
        return server;
    }

    public void stop() {
        state.push.stop();
        cloudGameApi.stop();
        longLink.stop();
        http.stop(0);
        if (address().equals(System.getProperty(ADDRESS_PROPERTY))) {
            System.clearProperty(ADDRESS_PROPERTY);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The "host:port" the app's network stack must use as its server domain. */
    public String address() {
        return "127.0.0.1:" + port();
    }

    public StubState state() {
        return state;
    }

    /** The push service's side (PushSender): the devices registered and bound, and what is pushed to them. */
    public PushSender push() {
        return state.push;
    }

    /**
     * Runs the command of the func on a request (its decoded message) as the user of the vuid sends it, the signed-in
     * account kept: what another user's client does, for a test.
     */
    public Reply runAs(long vuid, String func, Object request) {
        synchronized (state) {
            StubState.User account = state.account;
            state.account = state.user(vuid);
            try {
                return commands.get(func).handle(request, state);
            } finally {
                state.account = account;
            }
        }
    }

    /** From now on each run of the func's command passes its request and reply to the listener too (a test's hook). */
    public void listen(String func, java.util.function.BiConsumer<Object, Reply> listener) {
        commands.get(func).listen(listener);
    }

    /** The cloud-game API stand-in started with this server. */
    public CloudGameApiServer cloudGameApi() {
        return cloudGameApi;
    }

    /**
     * Seeds what the app's lists show on a fresh start: two games of the library (cloud games that the
     * cloud-game API offers too), three users and a public room of each with its game and seated players, the second
     * user following the first account that signs up after the seed (so its fans list has a fan), a round of the first
     * two played an hour ago (the rank lists' row), two groups of profile tags, two gifts, a few given between the
     * users in their rooms (the feed's first card's reward rank) and three coin grades. Each
     * game has a video that this server serves (the rooms play it while no round runs), and the newest room (the feed's
     * first card) hangs a web pendant whose page this server serves.
     */
    public StubServer seed() {
        Map<String, GameMapInfo> maps = new LinkedHashMap<>();
        maps.put("6", new GameMapInfo.Builder().id("6").name("西北戈壁").is_default(true).build());
        maps.put("7", new GameMapInfo.Builder().id("7").name("四川盆地").build());
        Map<Integer, GameModeInfo> rallyModes = new LinkedHashMap<>();
        rallyModes.put(1, new GameModeInfo.Builder().mode(1).name("双人").gameid("seed_rally").room_cap(2)
                .is_default(true).game_maps(maps).mapid_sort_list(Arrays.asList("6", "7")).build());
        rallyModes.put(2, new GameModeInfo.Builder().mode(2).name("四人").gameid("seed_rally").room_cap(4)
                .game_maps(maps).mapid_sort_list(Arrays.asList("6", "7")).build());
        GameInfo rally = new GameInfo.Builder().gameid("seed_rally").name("拉力赛车").desc("和好友一起冲线")
                .pkg_name("com.example.seed.rally").cloud_gameid("seed_cloud_rally").entrance_id(11).video_url(mediaUrl("seed_rally.mp4"))
                .game_modes(rallyModes).modeid_sort_list(Arrays.asList(1, 2)).online(true).build();
        cloudGameApi.addGame(rally.pkg_name, rally.cloud_gameid, rally.name);
        Map<String, GameMapInfo> duelMaps = new LinkedHashMap<>();
        duelMaps.put("8", new GameMapInfo.Builder().id("8").name("竞技场").is_default(true).build());
        duelMaps.put("9", new GameMapInfo.Builder().id("9").name("天台").build());
        Map<Integer, GameModeInfo> duelModes = new LinkedHashMap<>();
        duelModes.put(1, new GameModeInfo.Builder().mode(1).name("单挑").gameid("seed_duel").room_cap(2).is_default(true)
                .game_maps(duelMaps).mapid_sort_list(Arrays.asList("8", "9")).build());
        duelModes.put(2, new GameModeInfo.Builder().mode(2).name("对战").gameid("seed_duel").room_cap(2)
                .game_maps(duelMaps).mapid_sort_list(Arrays.asList("8", "9")).build());
        GameInfo duel = new GameInfo.Builder().gameid("seed_duel").name("欢乐对决").desc("一局三分钟")
                .pkg_name("com.example.seed.duel").cloud_gameid("seed_cloud_duel").entrance_id(12).video_url(mediaUrl("seed_duel.mp4"))
                .game_modes(duelModes).modeid_sort_list(Arrays.asList(1, 2)).online(true).build();
        cloudGameApi.addGame(duel.pkg_name, duel.cloud_gameid, duel.name);
        StubState.User[] owners = {state.addUser("阿杰"), state.addUser("小鹿"), state.addUser("老王")};
        owners[0].sex = 1;
        owners[1].sex = 2;
        owners[2].sex = 1;
        synchronized (state) {
            state.addGame(rally);
            state.addGame(duel);
            String[] names = {"周末拉力车队", "来单挑", "四人开黑"};
            GameInfo[] games = {rally, duel, rally};
            int[] modes = {1, 1, 2};
            StubState.Room[] rooms = new StubState.Room[owners.length];
            for (int i = 0; i < owners.length; i++) {
                rooms[i] = state.addRoom(owners[i].vuid, names[i], true);
                rooms[i].game = new RoomGame.Builder().game_id(games[i].gameid).game_mode(modes[i])
                        .capacity(games[i].game_modes.get(modes[i]).room_cap).build();
                rooms[i].seats.put(0, owners[i].vuid);
            }
            // The newest room's web pendant (the live room's view 1).
            state.hangPendant(rooms[2].id, IlivePendantSvr.ViewInfo.newBuilder().setViewId(1).setViewType(1).setVisible(true)
                    .setInfo(IlivePendantSvr.ViewData.newBuilder().setWebActUrl(pendantUrl(rooms[2].id))).build());
            // The second owner also plays in the first room.
            rooms[0].members.add(owners[1].vuid);
            rooms[0].seats.put(1, owners[1].vuid);
            // The second owner follows the first account that signs up next.
            state.follow(owners[1].vuid, state.nextVuid());
            // A round they played an hour ago, so the rally game's rank lists have a row.
            long now = state.clock.getAsLong();
            StubState.Round played = new StubState.Round("round-seed", rooms[0].id, rally.gameid, 1, now - 3600 - 312);
            played.players.addAll(Arrays.asList(owners[0].vuid, owners[1].vuid));
            played.endTime = now - 3600;
            state.rounds.add(played);
            String[][] tags = {{"1", "性格", "开朗", "慢热"}, {"2", "爱好", "赛车", "音乐", "夜跑"}};
            int tagId = 1;
            for (String[] group : tags) {
                java.util.List<Tag> list = new java.util.ArrayList<>();
                for (int i = 2; i < group.length; i++) {
                    list.add(new Tag.Builder().tag_id(tagId++).tag_type(group[0]).value(group[i]).idx(i - 2).build());
                }
                state.addTagGroup(new TagGroup.Builder().type(new TagType.Builder().tag_type_id(Integer.valueOf(group[0]))
                        .value(group[1]).build()).tags(list).build());
            }
            state.addGift(new GiftInfoRsp.Builder().gift_id(101).gift_name("小星星").price(1).default_num(1).gift_type(1).build());
            state.addGift(new GiftInfoRsp.Builder().gift_id(102).gift_name("赛车").price(10).default_num(1).gift_type(1).build());
            // Gifts they gave, kept as Transfer keeps them: in 老王's room (the feed's first card) 小鹿 gave 20 coins, 阿杰
            // 15 (its reward rank); in 阿杰's room 小鹿 gave 3.
            state.rewards.add(new StubState.Reward(owners[0].vuid, owners[2].vuid, rooms[2].id, 101, 5, 5, now - 7200));
            state.rewards.add(new StubState.Reward(owners[1].vuid, owners[2].vuid, rooms[2].id, 102, 2, 20, now - 5400));
            state.rewards.add(new StubState.Reward(owners[0].vuid, owners[2].vuid, rooms[2].id, 102, 1, 10, now - 1800));
            state.rewards.add(new StubState.Reward(owners[1].vuid, owners[0].vuid, rooms[0].id, 101, 3, 3, now - 3600));
            long[][] grades = {{60, 600}, {300, 3000}, {980, 9800}};
            for (int i = 0; i < grades.length; i++) {
                state.addCoinGrade(new GameCoinGrade.Builder().grade_sequence(i).grade_id("coin_" + grades[i][0])
                        .grade_name(grades[i][0] + "游戏币").grade_coin_num(grades[i][0]).grade_default_price(grades[i][1])
                        .grade_iap_price(grades[i][1]).coin_name("游戏币").build());
            }
        }
        return this;
    }

    /** The URL this server serves a clip of that name at. */
    static String mediaUrl(String name) {
        return url(MEDIA_PATH + name);
    }

    /** The URL of a path of this server. */
    static String url(String path) {
        return "http://" + System.getProperty(ADDRESS_PROPERTY) + path;
    }

    /** The URL of a room's pendant page. */
    static String pendantUrl(long roomId) {
        return url(PENDANT_PATH + roomId);
    }

    private void serveMedia(HttpExchange exchange) throws IOException {
        boolean read = "GET".equals(exchange.getRequestMethod()) || "HEAD".equals(exchange.getRequestMethod());
        String name = exchange.getRequestURI().getPath().substring(MEDIA_PATH.length());
        if (name.endsWith(".png")) {
            // The feed's banner and game pictures: a plain image of one colour.
            send(exchange, read ? 200 : 405, "image/png", read ? FeedCommands.picture(name) : new byte[0]);
            return;
        }
        send(exchange, read ? 200 : 405, "video/mp4", read ? CLIP : new byte[0]);
    }

    /**
     * A room's pendant page (it sets its size through the js bridge's setPendantSize, and its link opens the detail
     * page in the room's half-screen web page through openPendantWebview) and the detail page; 404 for a room
     * without a pendant.
     */
    private void servePendant(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().substring(PENDANT_PATH.length()).split("/");
        String name;
        synchronized (state) {
            StubState.Room room = parts[0].matches("\\d+") ? state.room(Long.parseLong(parts[0])) : null;
            name = room == null || room.pendants.isEmpty() ? null : room.name;
        }
        if (name == null) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String detail = pendantUrl(Long.parseLong(parts[0])) + "/detail";
        String body = parts.length > 1 ? "<h1>" + name.replace("&", "&amp;").replace("<", "&lt;") + "</h1><p>房间活动：和房主组队开一局</p>"
                : "<script>location.href = 'jsbridge://app/setPendantSize?width=88&height=88';</script>"
                + "<a href=\"jsbridge://app/openPendantWebview?url=" + java.net.URLEncoder.encode(detail, "UTF-8") + "\">房间活动</a>";
        send(exchange, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>房间活动</title>"
                + "</head><body>" + body + "</body></html>").getBytes("UTF-8"));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            if (!head) {
                os.write(body);
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] out;
        int status = 200;
        try {
            byte[] data = readAll(exchange.getRequestBody());
            if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                data = gunzip(data);
            }
            out = answer(data);
        } catch (IOException e) {
            status = 400;
            out = String.valueOf(e.getMessage()).getBytes("UTF-8");
        }
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Answers one framed request with a framed reply. */
    byte[] answer(byte[] data) throws IOException {
        TrpcFrame frame = TrpcFrame.decode(data);
        RequestProtocol head = RequestProtocol.ADAPTER.decode(frame.head);
        byte[] body = frame.body;
        if (head.content_encoding != null && head.content_encoding == TrpcCompressType.TRPC_GZIP_COMPRESS.getValue()) {
            body = gunzip(body);
        }
        String func = head.func == null ? "" : head.func.utf8();
        Command<?> command = commands.get(func);
        ResponseProtocol.Builder rsp = new ResponseProtocol.Builder()
                .version(head.version)
                .call_type(head.call_type)
                .request_id(head.request_id)
                .content_type(head.content_type);
        byte[] rspBody = new byte[0];
        if (command == null) {
            System.out.println("stubserver: unanswered " + func);
            rsp.ret(TrpcRetCode.TRPC_SERVER_NOFUNC_ERR.getValue()).error_msg(ByteString.encodeUtf8("no func " + func));
        } else {
            Reply reply;
            try {
                LoginToken session = videoSession(head);
                reply = session == null ? command.run(body, state, null, null)
                        : command.run(body, state, session.account, session.token == null ? "" : session.token.utf8());
            } catch (IOException | RuntimeException e) {
                reply = null;
                rsp.ret(TrpcRetCode.TRPC_SERVER_DECODE_ERR.getValue()).error_msg(ByteString.encodeUtf8(String.valueOf(e)));
            }
            if (reply != null) {
                rsp.ret(TrpcRetCode.TRPC_INVOKE_SUCCESS.getValue());
                if (!reply.isOk()) {
                    rsp.func_ret(reply.code).error_msg(ByteString.encodeUtf8(reply.msg == null ? "" : reply.msg));
                }
                if (reply.message != null) {
                    rspBody = reply.encode();
                }
            }
        }
        ResponseProtocol response = rsp.build();
        System.out.println("stubserver: " + func + " -> ret " + response.ret + ", func_ret " + response.func_ret);
        return new TrpcFrame(response.encode(), rspBody).encode();
    }

    /**
     * The video session token (type 9, as VBPBHeaderConfig writes it) of the VideoHead the client puts into
     * the head's trans_info under "qqlive_head", gzipped when "qqlive_req_head_encoding" says so; null without one.
     */
    private static LoginToken videoSession(RequestProtocol head) throws IOException {
        ByteString videoHead = head.trans_info.get(VIDEO_HEAD);
        if (videoHead == null || videoHead.size() == 0) {
            return null;
        }
        byte[] data = videoHead.toByteArray();
        ByteString encoding = head.trans_info.get(VIDEO_HEAD_ENCODING);
        if (encoding != null && encoding.utf8().equals(String.valueOf(TrpcCompressType.TRPC_GZIP_COMPRESS.getValue()))) {
            data = gunzip(data);
        }
        for (LoginToken token : RequestHead.ADAPTER.decode(data).login_token) {
            if (token.type != null && token.type == VIDEO_SESSION_TOKEN) {
                return token;
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static byte[] gunzip(byte[] data) throws IOException {
        return readAll(new GZIPInputStream(new ByteArrayInputStream(data)));
    }
}
