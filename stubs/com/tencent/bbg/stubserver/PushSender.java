/*
 * Part of the stand-in for the app's server (see StubServer): the push service's side (TPNS) on loopback, a plain
 * stand-in, not the real service. A device that registers (XGPushManager.registerPush) connects to it and is given a
 * token; the accounts it binds (upsertAccounts) name the device. The server stand-in's commands hand a push for an
 * account to each device bound to it, as a tunnel message (AppPushMsgType and its message, as JSON) that the
 * device's receiver gets through onTextMessage. One line each way: "TOKEN t" to the device; "BIND a" / "UNBIND a"
 * from it; "MSG id content" to it.
 */
package com.tencent.bbg.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.trpcprotocol.bbg.app_push.app_push.AppPushMsgType;
import com.tencent.trpcprotocol.bbg.app_push.app_push.BizBlacklist;
import com.tencent.trpcprotocol.bbg.app_push.app_push.EndGame;
import com.tencent.trpcprotocol.bbg.app_push.app_push.EndGameInfo;
import com.tencent.trpcprotocol.bbg.app_push.app_push.GameRankListNotify;
import com.tencent.trpcprotocol.bbg.app_push.app_push.MultipleDeviceEnter;
import com.tencent.trpcprotocol.bbg.app_push.app_push.ReturnRoom;
import com.tencent.trpcprotocol.bbg.app_push.app_push.StartGame;
import com.tencent.trpcprotocol.bbg.biz_blacklist.biz_blacklist.BanStrategy;
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.GetRankListRsp;
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.RankItem;
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.User;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class PushSender {
    /** Set while it runs to "127.0.0.1:port", where the push SDK stand-in registers. */
    public static final String ADDRESS_PROPERTY = "bbg.push.address";

    private static final Gson GSON = new Gson();

    private final ServerSocket socket;
    /** Registered devices: token → the device's line out, and the accounts it bound. */
    private final Map<String, Writer> devices = new LinkedHashMap<>();
    private final Map<String, Set<String>> bound = new LinkedHashMap<>();
    private long nextMsgId = 1;

    private PushSender(ServerSocket socket) {
        this.socket = socket;
    }

    static PushSender start() throws IOException {
        PushSender sender = new PushSender(new ServerSocket(0, 0, InetAddress.getLoopbackAddress()));
        Thread accept = new Thread(sender::accept, "stubserver-push");
        accept.setDaemon(true);
        accept.start();
        System.setProperty(ADDRESS_PROPERTY, "127.0.0.1:" + sender.socket.getLocalPort());
        return sender;
    }

    void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        synchronized (this) {
            for (Writer out : devices.values()) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (("127.0.0.1:" + socket.getLocalPort()).equals(System.getProperty(ADDRESS_PROPERTY))) {
            System.clearProperty(ADDRESS_PROPERTY);
        }
    }

    /** The tokens of the devices the account is bound on. */
    public synchronized List<String> tokens(long vuid) {
        List<String> tokens = new ArrayList<>();
        for (Map.Entry<String, Set<String>> e : bound.entrySet()) {
            if (e.getValue().contains(String.valueOf(vuid))) {
                tokens.add(e.getKey());
            }
        }
        return tokens;
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket device = socket.accept();
                Thread reader = new Thread(() -> serve(device), "stubserver-push-device");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket device) {
        String token = UUID.randomUUID().toString().replace("-", "");
        try (Socket s = device) {
            Writer out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            synchronized (this) {
                devices.put(token, out);
                bound.put(token, new LinkedHashSet<>());
                write(out, "TOKEN " + token);
            }
            for (String line; (line = in.readLine()) != null; ) {
                synchronized (this) {
                    if (line.startsWith("BIND ")) {
                        bound.get(token).add(line.substring(5));
                    } else if (line.startsWith("UNBIND ")) {
                        bound.get(token).remove(line.substring(7));
                    }
                }
            }
        } catch (IOException ignored) {
            // the device went away
        } finally {
            synchronized (this) {
                devices.remove(token);
                bound.remove(token);
            }
        }
    }

    /** Hands the push of the type to each device the account is bound on: its message as the data, as JSON. */
    synchronized void send(long vuid, AppPushMsgType type, Object data) {
        JsonObject report = new JsonObject();
        report.addProperty("msgId", String.valueOf(nextMsgId));
        report.addProperty("time", System.currentTimeMillis());
        JsonObject content = new JsonObject();
        content.addProperty("msgType", type.getValue());
        content.addProperty("data", GSON.toJson(data));
        content.addProperty("reportData", report.toString());
        List<String> tokens = tokens(vuid);
        System.out.println("stubserver: push " + type + " to " + vuid + " on " + tokens.size() + " device(s)");
        for (String token : tokens) {
            try {
                write(devices.get(token), "MSG " + nextMsgId + " " + content);
            } catch (IOException ignored) {
                // the device went away; its reader drops it
            }
        }
        nextMsgId++;
    }

    private static void write(Writer out, String line) throws IOException {
        out.write(line + "\n");
        out.flush();
    }

    /** Sends the push when the state has a push service (a server started it). */
    static void send(StubState state, long vuid, AppPushMsgType type, Object data) {
        if (state.push != null) {
            state.push.send(vuid, type, data);
        }
    }

    /** The account is banned from everything (BAN_ALL_ACT) for the days, for the reason: its devices are told. */
    public void ban(long vuid, int days, String reason) {
        long now = System.currentTimeMillis() / 1000;
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA);
        send(vuid, AppPushMsgType.E_BIZ_BLACKLIST, new BizBlacklist.Builder().uid(vuid)
                .ban_strategy(BanStrategy.BAN_ALL_ACT.getValue()).ban_duration(days * 86400L).ban_start(now)
                .ban_end(now + days * 86400L).ban_reason(reason).ban_start_date(day.format(new java.util.Date(now * 1000)))
                .ban_end_date(day.format(new java.util.Date((now + days * 86400L) * 1000))).ban_duration_day((float) days).build());
    }

    /**
     * The account enters the room from another device (one without a push token here): it joins the room's members,
     * and the account's devices are told, stamped now (ms).
     */
    public void enterFromOtherDevice(StubState state, long vuid, long roomId) {
        synchronized (state) {
            state.rooms.get(roomId).members.add(vuid);
        }
        send(vuid, AppPushMsgType.E_MULTIPLE_DEVICE_ENTER, new MultipleDeviceEnter.Builder().room_id(roomId).uid(vuid)
                .previous_appid("").now_appID("").pre_ts(0L).ts(System.currentTimeMillis()).build());
    }

    /** A round began: its players are told (the room's game starts; a game-over page goes back to the room). */
    static void roundBegan(StubState state, StubState.Round round) {
        for (long vuid : round.players) {
            send(state, vuid, AppPushMsgType.E_BEGIN_GAME, new StartGame.Builder().game_id(round.gameId).room_id(round.roomId).build());
        }
    }

    /** A round ended: its players are told, with its end info (the round), which their play screens show. */
    static void roundEnded(StubState state, StubState.Round round) {
        for (long vuid : round.players) {
            send(state, vuid, AppPushMsgType.E_END_GAME, new EndGame.Builder().game_id(round.gameId).room_id(round.roomId)
                    .einfo(new EndGameInfo.Builder().roundid(round.id).build()).build());
        }
    }

    /** A player of the running round went back to the room: the round's other players are told. */
    static void returned(StubState state, StubState.Round round, StubState.User player) {
        for (long vuid : round.players) {
            if (vuid != player.vuid) {
                send(state, vuid, AppPushMsgType.E_RETURN_ROOM, new ReturnRoom.Builder().room_id(round.roomId)
                        .game_id(round.gameId).round_id(round.id).uid(player.vuid).nick(player.nick).build());
            }
        }
    }

    /** The rank of each player on the game's weekly team list (fastest round first). */
    static Map<Long, Integer> ranks(StubState state, String gameId) {
        Map<Long, Integer> ranks = new LinkedHashMap<>();
        GetRankListRsp list = GameCommands.rankList(state, gameId);
        for (RankItem item : list.rank_item_list) {
            for (User user : item.users) {
                ranks.putIfAbsent(user.uid, item.rank);
            }
        }
        return ranks;
    }

    /** After a round ended: each of its players whose rank it lifted above the one before is told (the room's list). */
    static void rankUp(StubState state, StubState.Round round, Map<Long, Integer> before) {
        Map<Long, Integer> after = ranks(state, round.gameId);
        StubState.Room room = state.rooms.get(round.roomId);
        String mapId = room == null || room.game == null ? null : room.game.map_id;
        for (long vuid : round.players) {
            Integer now = after.get(vuid), was = before.get(vuid);
            if (now != null && (was == null || now < was)) {
                send(state, vuid, AppPushMsgType.E_GAME_RANK_LIST_NOTIFY, new GameRankListNotify.Builder()
                        .rank_list_id("map_team_min_duration_last_7days?game_id=" + round.gameId + "&map_id=" + mapId + "&")
                        .desc("恭喜你的队伍升至周榜第" + now + "名").build());
            }
        }
    }
}
