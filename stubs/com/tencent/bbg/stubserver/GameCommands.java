/*
 * Part of the stand-in for the app's server (see StubServer): the game library (games a test or the
 * start harness adds to StubState), the account playing on a cloud game device, matching players into rooms put up for it (a room's
 * match completes when its seats are all taken, fails when they are not within MATCH_SECONDS; its owner is pushed either), game rounds of a room
 * and the game rank lists built from them, and the share texts of a game. The room owner's BeginGameNotify starts a round with the players seated then;
 * ReturnRoomNotify (the players are back in the room) ends it, and its time is the round's duration. A
 * rank list ranks each team (the players of a round) of a game by its fastest round of the last 7 days.
 */
package com.tencent.bbg.stubserver;

import com.tencent.trpcprotocol.bbg.app_push.app_push.AppPushMsgType;
import com.tencent.trpcprotocol.bbg.app_push.app_push.MatchComplete;
import com.tencent.trpcprotocol.bbg.app_push.app_push.MatchFailCode;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameModeInfo;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomGame;
import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode;
import com.tencent.trpcprotocol.bbg.game_match.game_match.CancelRoomMatchReply;
import com.tencent.trpcprotocol.bbg.game_match.game_match.CancelRoomMatchRequest;
import com.tencent.trpcprotocol.bbg.game_match.game_match.RoomMatchReply;
import com.tencent.trpcprotocol.bbg.game_match.game_match.RoomMatchRequest;
import com.tencent.trpcprotocol.bbg.game_match.game_match.SingleMatchReply;
import com.tencent.trpcprotocol.bbg.game_match.game_match.SingleMatchRequest;
import com.tencent.trpcprotocol.bbg.game_match.game_match.SingleMatchResult;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.ShareScene;
import com.tencent.trpcprotocol.bbg.game_lib.game_lib.GameCfg;
import com.tencent.trpcprotocol.bbg.game_lib.game_lib.GetShareContentReq;
import com.tencent.trpcprotocol.bbg.game_lib.game_lib.GetShareContentRsp;
import com.tencent.trpcprotocol.bbg.game_lib.game_lib.ShareContentData;
import com.tencent.trpcprotocol.bbg.round_lst.round_lst.GetGamePositionsReq;
import com.tencent.trpcprotocol.bbg.round_lst.round_lst.GetGamePositionsRsp;
import com.tencent.trpcprotocol.bbg.round_lst.round_lst.Player;
import com.tencent.trpcprotocol.bbg.round_lst.round_lst.PlayerStatus;
import com.tencent.trpcprotocol.bbg.round_lst.round_lst.Position;
import com.tencent.trpcprotocol.bbg.round_lst.round_lst.PositionStatus;
import com.tencent.trpcprotocol.bbg.round_lst.round_lst.RoundStatus;
import com.tencent.trpcprotocol.bbg.game_lib.game_lib.GetGameListFromModReq;
import com.tencent.trpcprotocol.bbg.game_lib.game_lib.GetGameListFromModRsp;
import com.tencent.trpcprotocol.bbg.game_lib.game_lib.GetGameListReq;
import com.tencent.trpcprotocol.bbg.game_lib.game_lib.GetGameListRsp;
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.GameRankListRule;
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.GetGameRankListRuleReq;
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.GetGameRankListRuleRsp;
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.GetRankListReq;
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.GetRankListRsp;
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.RankItem;
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.User;
import com.tencent.trpcprotocol.bbg.game_room.game_room.BeginGameNotifyReq;
import com.tencent.trpcprotocol.bbg.game_room.game_room.BeginGameNotifyRsp;
import com.tencent.trpcprotocol.bbg.game_room.game_room.GameEndInfo;
import com.tencent.trpcprotocol.bbg.game_room.game_room.GameInfoReportReq;
import com.tencent.trpcprotocol.bbg.game_room.game_room.GameInfoReportRsp;
import com.tencent.trpcprotocol.bbg.game_room.game_room.GetLaunchGameExtReq;
import com.tencent.trpcprotocol.bbg.game_room.game_room.GetLaunchGameExtRsp;
import com.tencent.trpcprotocol.bbg.game_room.game_room.InformPlayerInfoReq;
import com.tencent.trpcprotocol.bbg.game_room.game_room.InformPlayerInfoRsp;
import com.tencent.trpcprotocol.bbg.game_room.game_room.QueryGameEndInfoReq;
import com.tencent.trpcprotocol.bbg.game_room.game_room.QueryGameEndInfoRsp;
import com.tencent.trpcprotocol.bbg.game_room.game_room.ReturnRoomNotifyReq;
import com.tencent.trpcprotocol.bbg.game_room.game_room.ReturnRoomNotifyRsp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GameCommands {
    /** How far back a rank list looks, in seconds. */
    static final long RANK_SPAN = 7L * 24 * 3600;
    static final String RANK_RULE = "每支队伍取最近7天内用时最短的一局，用时越短排名越靠前";

    /**
     * How long a room's match waits for players to take its free seats. The real server then fills them with AI
     * players; this stand-in has none, so the match fails for want of a free AI (MatchFailCode.NO_AI).
     */
    static final long MATCH_SECONDS = 60;
    private static final java.util.Timer MATCH_TIMER = new java.util.Timer("stubserver-match", true);

    private GameCommands() {
    }

    /** A seat of the room was taken: a room put up for matching with no free seat left (closed ones hold nobody) has its match complete. */
    static void seatTaken(StubState state, StubState.Room room) {
        if (room.matching && RoomCommands.freeSeat(state, room) == null) {
            PushSender.send(state, room.owner, AppPushMsgType.E_MATCH_COMPLETE, new MatchComplete.Builder().room_id(room.id).build());
        }
    }

    /** The match's time is up: still the room's match, with a seat free and no round begun, it failed (no free AI). */
    static void matchTimedOut(StubState state, StubState.Room room, long match) {
        synchronized (state) {
            if (!room.matching || room.match != match || state.rooms.get(room.id) != room
                    || RoomCommands.freeSeat(state, room) == null) {
                return;
            }
            // the code as its number, as the app's MatchFailPush reads it
            com.google.gson.JsonObject fail = new com.google.gson.JsonObject();
            fail.addProperty("room_id", room.id);
            fail.addProperty("code", MatchFailCode.NO_AI.getValue());
            PushSender.send(state, room.owner, AppPushMsgType.E_MATCH_FAIL, fail);
        }
    }

    static void register(Commands commands) {
        commands.add(BeginGameNotifyReq.class, BeginGameNotifyReq.ADAPTER, (req, state) -> {
            Reply error = RoomCommands.checkOwner(state, req.room_id);
            if (error != null) {
                return Reply.error(error.code, error.msg, new BeginGameNotifyRsp.Builder()
                        .code(ErrCode.fromValue(error.code)).msg(error.msg).room_id(req.room_id).build());
            }
            StubState.Round round = state.openRound(req.room_id);
            if (round == null) {
                StubState.Room room = state.rooms.get(req.room_id);
                round = new StubState.Round("round-" + state.nextMsgId(), room.id,
                        req.game_id == null ? "" : req.game_id, req.game_mode, state.clock.getAsLong());
                round.players.addAll(room.seats.values());
                round.seats.putAll(room.seats);
                if (round.players.isEmpty()) {
                    round.players.add(state.account.vuid);
                }
                state.rounds.add(round);
                for (long vuid : round.players) {
                    state.user(vuid).playedGames.add(round.gameId);
                }
                // The room's game names its round from now on (and keeps the id once the round ended), which the
                // room page compares with the round it launched.
                room.game = (room.game == null ? new RoomGame.Builder().game_id(round.gameId).game_mode(round.gameMode)
                        : room.game.newBuilder()).round_id(round.id).build();
                room.matching = false;
                PushSender.roundBegan(state, round);
            }
            return Reply.ok(new BeginGameNotifyRsp.Builder().code(ErrCode.SUCC).msg("").room_id(req.room_id)
                    .game_id(round.gameId).round_id(round.id).build());
        });
        commands.add(GetLaunchGameExtReq.class, GetLaunchGameExtReq.ADAPTER, (req, state) -> {
            Reply error = RoomCommands.check(state, req.room_id);
            StubState.Round round = error == null ? state.openRound(req.room_id) : null;
            if (error == null && round == null) {
                error = Reply.error(ErrCode.GAME_ROOM_ROOM_STATUS_NEQ_GAMING.getValue(), "no round is running");
            }
            if (error != null) {
                return Reply.error(error.code, error.msg, new GetLaunchGameExtRsp.Builder()
                        .code(ErrCode.fromValue(error.code)).msg(error.msg).build());
            }
            return Reply.ok(new GetLaunchGameExtRsp.Builder().code(ErrCode.SUCC).msg("")
                    .ext_info(launchExt(round, state.account.vuid)).round_id(round.id).build());
        });
        // The cloud game engine says which account plays on its device id.
        commands.add(InformPlayerInfoReq.class, InformPlayerInfoReq.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            if (error == null && (req.vuid == null || req.vuid != state.account.vuid)) {
                error = Reply.error(ErrCode.PARAM_ERR.getValue(), "vuid " + req.vuid + " is not the signed-in account");
            }
            if (error == null && (req.device_id == null || req.device_id.isEmpty())) {
                error = Reply.error(ErrCode.PARAM_ERR.getValue(), "no device id");
            }
            if (error != null) {
                return Reply.error(error.code, error.msg, new InformPlayerInfoRsp.Builder()
                        .code(ErrCode.fromValue(error.code)).msg(error.msg).build());
            }
            return Reply.ok(new InformPlayerInfoRsp.Builder().code(ErrCode.SUCC).msg("").build());
        });
        // A player's client reports how getting a cloud device for a round went (and how long it queued).
        commands.add(GameInfoReportReq.class, GameInfoReportReq.ADAPTER, (req, state) -> {
            Reply error = RoomCommands.check(state, req.room_id);
            StubState.Round round = null;
            for (StubState.Round r : state.rounds) {
                if (error == null && r.roomId == req.room_id && r.id.equals(req.round_id)) {
                    round = r;
                }
            }
            if (error == null && round == null) {
                error = Reply.error(ErrCode.ROUND_LIST_FAIL.getValue(), "no round " + req.round_id);
            }
            if (error != null) {
                return Reply.error(error.code, error.msg, new GameInfoReportRsp.Builder()
                        .code(ErrCode.fromValue(error.code)).msg(error.msg).build());
            }
            return Reply.ok(new GameInfoReportRsp.Builder().code(ErrCode.SUCC).msg("").build());
        });
        commands.add(GetGamePositionsReq.class, GetGamePositionsReq.ADAPTER, (req, state) -> {
            Reply error = RoomCommands.check(state, req.room_id);
            if (error != null) {
                return error;
            }
            StubState.Room room = state.rooms.get(req.room_id);
            StubState.Round round = null;
            for (StubState.Round r : state.rounds) {
                if (r.roomId == room.id && r.id.equals(req.round_id)) {
                    round = r;
                }
            }
            if (round == null) {
                return Reply.error(ErrCode.ROUND_LIST_FAIL.getValue(), "no round " + req.round_id);
            }
            List<Position> positions = new ArrayList<>();
            for (int i = 0; i < RoomCommands.seatCount(state, room); i++) {
                Long vuid = round.seats.get(i);
                Position.Builder position = new Position.Builder().pos(i).status(vuid != null ? PositionStatus.POSITION_STATUS_PLAYER
                        : room.closedSeats.contains(i) ? PositionStatus.POSITION_STATUS_CLOSED : PositionStatus.POSITION_STATUS_NOBODY);
                if (vuid != null) {
                    StubState.User user = state.user(vuid);
                    position.player(new Player.Builder().pos(i).is_owner(vuid == room.owner).is_ai_account(false)
                            .status(room.members.contains(vuid) ? PlayerStatus.PLAYER_STATUS_ONLINE : PlayerStatus.PLAYER_STATUS_OFFLINE)
                            .user(new com.tencent.trpcprotocol.bbg.room.room.User.Builder().uid(vuid)
                                    .nick(user == null ? "" : user.nick).avatar(user == null ? "" : user.head).build()).build());
                }
                positions.add(position.build());
            }
            return Reply.ok(new GetGamePositionsRsp.Builder().positions(positions).room_status(RoomCommands.status(state, room))
                    .round_status(round.endTime == 0 ? RoundStatus.ROUND_STATUS_BEGIN : RoundStatus.ROUND_STATUS_END).build());
        });
        commands.add(ReturnRoomNotifyReq.class, ReturnRoomNotifyReq.ADAPTER, (req, state) -> {
            Reply error = RoomCommands.check(state, req.room_id);
            if (error != null) {
                return Reply.error(error.code, error.msg, new ReturnRoomNotifyRsp.Builder()
                        .code(ErrCode.fromValue(error.code)).msg(error.msg).build());
            }
            StubState.Round running = state.openRound(req.room_id);
            if (running != null) {
                PushSender.returned(state, running, state.account);
            }
            state.endRound(req.room_id);
            return Reply.ok(new ReturnRoomNotifyRsp.Builder().code(ErrCode.SUCC).msg("").build());
        });
        commands.add(QueryGameEndInfoReq.class, QueryGameEndInfoReq.ADAPTER, (req, state) -> {
            Reply error = RoomCommands.check(state, req.room_id);
            StubState.Round round = null;
            for (StubState.Round r : state.rounds) {
                if (r.id.equals(req.round_id) && req.room_id != null && r.roomId == req.room_id) {
                    round = r;
                }
            }
            if (error == null && (round == null || round.endTime == 0)) {
                error = round == null ? Reply.error(ErrCode.ROUND_LIST_FAIL.getValue(), "no round " + req.round_id)
                        : Reply.error(ErrCode.GAME_ROOM_ROOM_STATUS_NEQ_GAMING.getValue(), "round " + round.id + " is running");
            }
            if (error != null) {
                return Reply.error(error.code, error.msg, new QueryGameEndInfoRsp.Builder()
                        .code(ErrCode.fromValue(error.code)).msg(error.msg).build());
            }
            return Reply.ok(new QueryGameEndInfoRsp.Builder().code(ErrCode.SUCC).msg("").game_end_info(new GameEndInfo.Builder()
                    .game_id(round.gameId).round_id(round.id).duration(round.duration()).build()).build());
        });
        commands.add(GetRankListReq.class, GetRankListReq.ADAPTER, (req, state) -> {
            String gameId = param(req.rank_list_id, "game_id");
            if (gameId == null) {
                gameId = req.game_id;
            }
            if (gameId == null || gameId.isEmpty()) {
                return Reply.error(ErrCode.GAME_RANK_LIST_NO_EXIST.getValue(), "no rank list " + req.rank_list_id);
            }
            return Reply.ok(rankList(state, gameId));
        });
        commands.add(RoomMatchRequest.class, RoomMatchRequest.ADAPTER, (req, state) -> {
            Reply error = RoomCommands.checkOwner(state, req.room_id);
            if (error != null) {
                return error;
            }
            StubState.Room room = state.rooms.get(req.room_id);
            if (room.game == null || state.openRound(room.id) != null) {
                return Reply.error(ErrCode.ROOM_STATUS_NOT_NORMAL.getValue(), "room has no game or is in a round");
            }
            room.matching = true;
            long match = room.match = Long.parseLong(state.nextMsgId());
            MATCH_TIMER.schedule(new java.util.TimerTask() {
                @Override
                public void run() {
                    matchTimedOut(state, room, match);
                }
            }, MATCH_SECONDS * 1000);
            return Reply.ok(new RoomMatchReply.Builder().msg("").build());
        });
        commands.add(CancelRoomMatchRequest.class, CancelRoomMatchRequest.ADAPTER, (req, state) -> {
            Reply error = RoomCommands.checkOwner(state, req.room_id);
            if (error != null) {
                return error;
            }
            state.rooms.get(req.room_id).matching = false;
            return Reply.ok(new CancelRoomMatchReply.Builder().build());
        });
        // A player is matched into the first room put up for matching with the game (and mode; 0 is any) and a free seat.
        commands.add(SingleMatchRequest.class, SingleMatchRequest.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            if (error != null) {
                return error;
            }
            for (StubState.Room room : state.rooms.values()) {
                if (room.matching && room.game != null && req.game_id != null && req.game_id.equals(room.game.game_id)
                        && (req.game_mode == null || req.game_mode == 0 || req.game_mode.equals(room.game.game_mode))
                        && !room.members.contains(state.account.vuid) && state.openRound(room.id) == null
                        && room.seats.size() + room.closedSeats.size() < StubState.SEAT_COUNT) {
                    return Reply.ok(new SingleMatchReply.Builder().result(SingleMatchResult.SUCCESS).room_id(room.id).build());
                }
            }
            return Reply.ok(new SingleMatchReply.Builder().result(SingleMatchResult.NO_MATCHING_ROOM).build());
        });
        commands.add(GetGameListReq.class, GetGameListReq.ADAPTER, (req, state) -> {
            int from = req.offset_id == null ? 0 : (int) Math.max(0, Math.min(req.offset_id, state.games.size()));
            int limit = req.limit == null || req.limit <= 0 ? state.games.size() : req.limit;
            return Reply.ok(new GetGameListRsp.Builder()
                    .game_infos(state.games.subList(from, Math.min(state.games.size(), from + limit))).build());
        });
        commands.add(GetGameListFromModReq.class, GetGameListFromModReq.ADAPTER, (req, state) ->
                Reply.ok(new GetGameListFromModRsp.Builder().game_cfgs(gameCfgs(state)).build()));
        // What a share of a library game says: an invite into it, or a room playing it; the signed-in sharer is named.
        commands.add(GetShareContentReq.class, GetShareContentReq.ADAPTER, (req, state) -> {
            GameInfo game = null;
            for (GameInfo g : state.games) {
                if (g.gameid.equals(req.game_id)) {
                    game = g;
                }
            }
            GameModeInfo mode = game == null || req.game_mode == null ? null : game.game_modes.get(req.game_mode);
            ShareScene scene = req.scene_id == null ? null : ShareScene.fromValue(req.scene_id);
            Reply error = null;
            if (game == null) {
                error = Reply.error(ErrCode.NO_GAME_CONF.getValue(), "no game " + req.game_id);
            } else if (mode == null && req.game_mode != null && req.game_mode != 0) {
                error = Reply.error(ErrCode.PARAM_ERR.getValue(), "game " + game.gameid + " has no mode " + req.game_mode);
            } else if (scene != ShareScene.SHARESCENE_INVITE_JOIN && scene != ShareScene.SHARESCENE_SHARE_ROOM) {
                error = Reply.error(ErrCode.PARAM_ERR.getValue(), "no share scene " + req.scene_id);
            }
            if (error != null) {
                return Reply.error(error.code, error.msg, new GetShareContentRsp.Builder()
                        .code(ErrCode.fromValue(error.code)).msg(error.msg).build());
            }
            String what = "「" + game.name + "」" + (mode == null || mode.name == null ? "" : mode.name);
            String who = state.account == null ? "好友" : state.account.nick;
            String title = scene == ShareScene.SHARESCENE_INVITE_JOIN ? who + "邀请你一起玩" + what : who + "的" + what + "房间开黑中";
            return Reply.ok(new GetShareContentRsp.Builder().code(ErrCode.SUCC).msg("").data(new ShareContentData.Builder()
                    .game_id(game.gameid).game_mode(req.game_mode).scene_id(req.scene_id).title(title)
                    .desc(game.desc == null ? game.name : game.desc)
                    .logo_pic(game.share_logo != null ? game.share_logo : game.logo)
                    .landing_page_pic(game.landing_page_pic).build()).build());
        });
        commands.add(GetGameRankListRuleReq.class, GetGameRankListRuleReq.ADAPTER, (req, state) ->
                Reply.ok(new GetGameRankListRuleRsp.Builder().rule(new GameRankListRule.Builder().rule(RANK_RULE).build()).build()));
    }

    /** One choice per online game, online mode and map of the library, in the games' own sort orders. */
    private static List<GameCfg> gameCfgs(StubState state) {
        List<GameCfg> cfgs = new ArrayList<>();
        for (GameInfo game : state.games) {
            if (Boolean.FALSE.equals(game.online)) {
                continue;
            }
            GameInfo plain = game.newBuilder().game_modes(new LinkedHashMap<>()).build();
            for (Integer modeId : sorted(game.game_modes.keySet(), game.modeid_sort_list)) {
                GameModeInfo mode = game.game_modes.get(modeId);
                if (Boolean.FALSE.equals(mode.online)) {
                    continue;
                }
                GameModeInfo plainMode = mode.newBuilder().game_maps(new LinkedHashMap<>()).build();
                if (mode.game_maps.isEmpty()) {
                    cfgs.add(new GameCfg.Builder().game_info(plain).mode_info(plainMode).build());
                }
                for (String mapId : sorted(mode.game_maps.keySet(), mode.mapid_sort_list)) {
                    cfgs.add(new GameCfg.Builder().game_info(plain).mode_info(plainMode).map_info(mode.game_maps.get(mapId)).build());
                }
            }
        }
        return cfgs;
    }

    /** The keys in the given order first, then the rest. */
    private static <K> List<K> sorted(java.util.Collection<K> keys, List<K> order) {
        List<K> result = new ArrayList<>();
        for (K key : order) {
            if (keys.contains(key) && !result.contains(key)) {
                result.add(key);
            }
        }
        for (K key : keys) {
            if (!result.contains(key)) {
                result.add(key);
            }
        }
        return result;
    }

    /** The room's rank row: the weekly team lists of its game, one a map of its mode (the rank list ranks by game); null without a game. */
    static com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.GameRankListInfo rankLists(StubState state, StubState.Room room) {
        GameInfo game = RoomCommands.libraryGame(state, room);
        GameModeInfo mode = game.game_modes.get(room.game == null ? null : room.game.game_mode);
        if (mode == null) {
            return null;
        }
        List<com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.RankListInfo> weekly = new ArrayList<>();
        for (String mapId : mode.mapid_sort_list) {
            weekly.add(new com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.RankListInfo.Builder()
                    .type(com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.RankListType.RANK_LIST_TYPE_TEAM)
                    .name(mode.game_maps.containsKey(mapId) ? mode.game_maps.get(mapId).name : mapId).desc("")
                    .rank_list_id("map_team_min_duration_last_7days?game_id=" + game.gameid + "&map_id=" + mapId + "&").build());
        }
        return new com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.GameRankListInfo.Builder().name("周榜")
                .icon("http://" + System.getProperty(StubServer.ADDRESS_PROPERTY) + "/rank.png")
                .rank_list_info(java.util.Collections.singletonList(new com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.RankListInfo.Builder()
                        .type(com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.RankListType.RANK_LIST_TYPE_TEAM)
                        .name(game.name).desc("").rank_list_id("").sub_rank_list_info(weekly).build())).build();
    }

    /** Each team's fastest ended round of the game in the last RANK_SPAN seconds, fastest first. */
    static GetRankListRsp rankList(StubState state, String gameId) {
        long since = state.clock.getAsLong() - RANK_SPAN;
        Map<List<Long>, StubState.Round> best = new LinkedHashMap<>();
        for (StubState.Round round : state.rounds) {
            if (round.endTime == 0 || round.endTime < since || !round.gameId.equals(gameId)) {
                continue;
            }
            List<Long> team = new ArrayList<>(round.players);
            team.sort(null);
            StubState.Round old = best.get(team);
            if (old == null || round.duration() < old.duration()) {
                best.put(team, round);
            }
        }
        List<StubState.Round> order = new ArrayList<>(best.values());
        order.sort((a, b) -> Long.compare(a.duration(), b.duration()));
        GetRankListRsp.Builder rsp = new GetRankListRsp.Builder();
        List<RankItem> items = new ArrayList<>();
        for (int i = 0; i < order.size(); i++) {
            StubState.Round round = order.get(i);
            List<User> users = new ArrayList<>();
            for (long vuid : round.players) {
                StubState.User user = state.user(vuid);
                users.add(new User.Builder().uid(vuid).nick(user == null ? "" : user.nick).avator(user == null ? "" : user.head).build());
            }
            RankItem item = new RankItem.Builder().users(users).value(round.duration()).rank(i + 1).build();
            items.add(item);
            if (state.account != null && rsp.current_user_item == null && round.players.contains(state.account.vuid)) {
                rsp.current_user_item(item);
            }
        }
        return rsp.rank_item_list(items).build();
    }

    /** What the cloud game is launched with: the room, the round, the game and its players, as JSON. */
    private static String launchExt(StubState.Round round, long vuid) {
        StringBuilder players = new StringBuilder();
        for (long player : round.players) {
            players.append(players.length() == 0 ? "" : ",").append(player);
        }
        return "{\"room_id\":" + round.roomId + ",\"round_id\":\"" + round.id + "\",\"game_id\":\"" + round.gameId
                + "\",\"uid\":" + vuid + ",\"players\":[" + players + "]}";
    }

    /** The value of key in a query such as "lachi_last_7days?game_id=x&map_id=6&", or null. */
    private static String param(String query, String key) {
        if (query == null || query.indexOf('?') < 0) {
            return null;
        }
        for (String pair : query.substring(query.indexOf('?') + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(key)) {
                return pair.substring(eq + 1);
            }
        }
        return null;
    }
}
