package com.tencent.bbg.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.android.cloudgame.request.GameInfoReportRequest;
import com.tencent.android.cloudgame.request.GamePositionRequest;
import com.tencent.android.cloudgame.request.StartTrtcPushRequest;
import com.tencent.android.cloudgame.request.StopTrtcPushRequest;
import com.tencent.bbg.base.account.request.UserProfileInfoRequest;
import com.tencent.bbg.api.login.LoginAccountWrapper;
import com.tencent.bbg.base.framework.model.AbstractPBRequest;
import com.tencent.bbg.login.service.UserInfoUpdateRequest;
import com.tencent.bbg.gamematch.request.PlayerGameMatchRequest;
import com.tencent.bbg.gamematch.request.RoomGameMatchRequest;
import com.tencent.bbg.heartbeat.HeartBeatRequest;
import com.tencent.bbg.ibase.universal.datasource.UnPageServer;
import com.tencent.bbg.ilonglinks.IWebSocketConnectListener;
import com.tencent.bbg.longlinks.WebSocketServiceImpl;
import com.tencent.bbg.raft.kv.MMKVInitTask;
import com.tencent.bbg.request.QueryLiveRoomStatusRequest;
import com.tencent.bbg.request.TelegramPopupInfoRequest;
import com.tencent.bbg.roomcreate.request.GetGameListFromModRequest;
import com.tencent.bbg.usercenter.request.BindPhoneNumberRequest;
import com.tencent.bbg.usercenter.request.ProvinceCityRequest;
import com.tencent.bbg.usercenter.request.SendSMSCodeRequest;
import com.tencent.bbg.base.framework.helper.ShareHelper;
import com.tencent.bbg.roomlive.model.request.BeginGameNotifyRequest;
import com.tencent.bbg.roomlive.model.request.IsFirstPlayRequest;
import com.tencent.bbg.roomlive.model.request.NewbieGuideShownRequest;
import com.tencent.bbg.roomlive.model.request.TrtcFailRequest;
import com.tencent.bbg.roomlive.model.request.JoinSeatRequest;
import com.tencent.bbg.roomlive.model.request.KickAndLockSeatRequest;
import com.tencent.bbg.roomlive.model.request.KickOutRoomRequest;
import com.tencent.bbg.roomlive.model.request.ReturnRommNotifyRequest;
import com.tencent.qqlive.modules.vb.kv.service.IVBKVService;
import com.tencent.qqlive.modules.vb.loginservice.LoginRequestModel;
import com.tencent.qqlive.modules.vb.loginservice.VBLoginAccountInfo;
import com.tencent.qqlive.modules.vb.loginservice.VBLoginServiceInitTask;
import com.tencent.qqlive.modules.vb.networkservice.impl.VBNetworkDefaultConfig;
import com.tencent.qqlive.modules.vb.networkservice.impl.VBNetworkInitConfig;
import com.tencent.qqlive.modules.vb.networkservice.service.VBNetworkServiceInitTask;
import com.tencent.qqlive.modules.vb.pb.export.IVBPBListener;
import com.tencent.qqlive.modules.vb.pb.impl.VBPBInitConfig;
import com.tencent.qqlive.modules.vb.pb.service.IVBPBService;
import com.tencent.qqlive.modules.vb.pb.service.VBPBServiceInitTask;
import com.tencent.raft.raftframework.RAFT;
import com.tencent.spp_rpc.bazel.CurLoginToken;
import com.tencent.spp_rpc.bazel.TokenKeyType;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameMapInfo;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameModeInfo;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomGame;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomStatus;
import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode;
import com.tencent.trpcprotocol.bbg.game_lib.game_lib.GameCfg;
import com.tencent.trpcprotocol.bbg.game_lib.game_lib.GetShareContentRsp;
import com.tencent.trpcprotocol.bbg.game_match.game_match.SingleMatchReply;
import com.tencent.trpcprotocol.bbg.game_match.game_match.SingleMatchResult;
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.GetRankListReq;
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.GetRankListRsp;
import com.tencent.trpcprotocol.bbg.heart_beat_report.HeartBeatRsp;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.CreatorAuthParam;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.UserInfo;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.Scene;
import com.tencent.trpcprotocol.bbg.round_lst.round_lst.GetGamePositionsRsp;
import com.tencent.trpcprotocol.bbg.round_lst.round_lst.RoundStatus;
import com.tencent.trpcprotocol.bbg.room_related_data.room_related_data.BatchGetRoomRelDataRsp;
import com.tencent.yybcloudgame.request.InformPlayerInfoRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Response;
import okhttp3.WebSocket;
import trpc.bbg.common_proto.Block;
import trpc.bbg.common_proto.HomeRecommendItem;
import trpc.bbg.common_proto.NextPageInfo;
import trpc.bbg.common_proto.PageResponse;
import trpc.bbg.common_proto.TelegramPopupInfo;

/**
 * The app's own requests (the VB login service's login model, the heartbeat, the room status query,
 * the game notices) go through its PB stack to the loopback server stand-in and back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StubServerAppRequestTest {
    private static final String QQ_APP_ID = "1112";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RAFT.init(RuntimeEnvironment.getApplication());
        MMKVInitTask.initMMKV(RuntimeEnvironment.getApplication());
        VBNetworkServiceInitTask.init(new VBNetworkInitConfig.Builder()
                .setConfigImpl(new VBNetworkDefaultConfig() {
                    @Override
                    public String getServerDomain() {
                        return System.getProperty(StubServer.ADDRESS_PROPERTY);
                    }
                })
                .build());
        VBPBServiceInitTask.init(VBPBInitConfig.Builder.newBuilder().setUseStandardTrpc(true).build());
        VBLoginServiceInitTask.doInit();
    }

    @After
    public void tearDown() {
        RAFT.get(IVBKVService.class).putObjSync("vb_wrapperloginservice_atomicinfo", new HashMap<String, String>());
        server.stop();
    }

    @Test
    public void qqLoginRefreshAndLogoutThroughTheLoginModel() {
        Login login = new Login();
        login.model.login(tokens(new CurLoginToken.Builder().token_appid(QQ_APP_ID)
                .token_key_type(TokenKeyType.TOKEN_KEY_TYPE_QQ_HULIAN).tokenid("OPENID1").token_value("qq-access").build()), true);
        VBLoginAccountInfo account = login.await();
        assertEquals(0, login.errCode);
        assertEquals(server.state().account().vuid, account.getVideoUserId());
        assertEquals("OPENID1", account.getOpenId());
        assertEquals(server.state().account().nick, account.getNickName());

        login.model.refresh(sessionOf(account), 0);
        VBLoginAccountInfo refreshed = login.await();
        assertEquals(0, login.errCode);
        assertEquals(account.getVideoUserId(), refreshed.getVideoUserId());
        assertNotEquals(account.getVideoSessionKey(), refreshed.getVideoSessionKey());

        // The replaced session is no longer good; logging out drops the new one too.
        login.model.refresh(sessionOf(account), 0);
        assertNull(login.await());
        assertEquals(3, login.errCode);
        login.model.logout(sessionOf(refreshed));
        login.await();
        assertEquals(0, login.errCode);
        assertNull(server.state().account());
        login.model.loginByLocalAccount(sessionOf(refreshed), 0);
        assertNull(login.await());
        assertEquals(14, login.errCode);
    }

    @Test
    public void heartbeatAndRoomStatusActForTheSessionInTheHead() {
        VBLoginAccountInfo account = qqLogin("OPENID2");
        signHead(account);
        StubState.Room room = server.state().addRoom(account.getVideoUserId(), "开黑", true);

        Result<HeartBeatRsp> beat = load(new HeartBeatRequest(account.getVideoUserId()));
        assertEquals(0, beat.code);
        assertEquals(StartCommands.HEARTBEAT_SECONDS, beat.response.rep_strategy.interval.intValue());
        assertNotEquals(0, server.state().account().lastHeartbeat);

        Result<BatchGetRoomRelDataRsp> status = load(new QueryLiveRoomStatusRequest(
                Arrays.asList(String.valueOf(room.id), String.valueOf(room.id + 1000))));
        assertEquals(RoomStatus.ROOM_STATUS_NORMAL, status.response.uniroomid2room.get(String.valueOf(room.id)).status);
        assertEquals(RoomStatus.ROOM_STATUS_OFFLINE, status.response.uniroomid2room.get(String.valueOf(room.id + 1000)).status);

        // After logout the head's session is refused.
        Login login = new Login();
        login.model.logout(sessionOf(account));
        login.await();
        assertEquals(ErrCode.PARSE_LOGIN_FAIL.getValue(), load(new HeartBeatRequest(account.getVideoUserId())).code);
    }

    @Test
    public void aTimedRoundRanksItsTeam() {
        StubState state = server.state();
        StubState.User owner = state.addUser("房主");
        StubState.User mate = state.addUser("队友");
        StubState.Room room = state.addRoom(owner.vuid, "开黑", true);
        room.seats.put(0, owner.vuid);
        room.seats.put(1, mate.vuid);
        long[] now = {1_000_000};
        state.clock = () -> now[0];
        state.account = owner;

        String roundId = load(new BeginGameNotifyRequest(room.id, "bbgc15hb4ahee6xzfk", 6)).response.round_id;
        GetGamePositionsRsp positions = load(new GamePositionRequest(room.id, roundId)).response;
        assertEquals(RoundStatus.ROUND_STATUS_BEGIN, positions.round_status);
        assertEquals("队友", positions.positions.get(1).player.user.nick);
        now[0] += 95;
        assertEquals(0, load(new ReturnRommNotifyRequest(room.id)).code);

        GetRankListRsp rank = load(new com.tencent.bbg.roomlive.rankinglist.GetRankingListRequest("bbgc15hb4ahee6xzfk",
                "lachi_last_7days?game_id=bbgc15hb4ahee6xzfk&map_id=6&")).response;
        assertEquals(1, rank.rank_item_list.size());
        assertEquals(95L, rank.rank_item_list.get(0).value.longValue());
        assertEquals(Arrays.asList("房主", "队友"), Arrays.asList(rank.rank_item_list.get(0).users.get(0).nick,
                rank.rank_item_list.get(0).users.get(1).nick));
        assertEquals(1, rank.current_user_item.rank.intValue());
    }

    @Test
    public void ownerKicksAndLocksTheSeatAVisitorTook() {
        VBLoginAccountInfo owner = qqLogin("OWNER");
        VBLoginAccountInfo visitor = qqLogin("VISITOR");
        StubState.Room room = server.state().addRoom(owner.getVideoUserId(), "开黑", true);

        signHead(visitor);
        assertEquals(0, load(new JoinSeatRequest(room.id, 1, null)).code);
        signHead(owner);
        assertEquals(0, load(new KickAndLockSeatRequest(room.id, visitor.getVideoUserId(), 1)).code);
        signHead(visitor);
        assertEquals(ErrCode.PLAYER_DATA_POS_LOCKED.getValue(), load(new JoinSeatRequest(room.id, 1, null)).code);
        assertEquals(ErrCode.NOT_ROOM_OWNER.getValue(), load(new KickOutRoomRequest(room.id, owner.getVideoUserId())).code);
        signHead(owner);
        assertEquals(0, load(new KickOutRoomRequest(room.id, visitor.getVideoUserId())).code);
        assertEquals(Collections.singleton(owner.getVideoUserId()), room.members);
    }

    @Test
    public void aPlayerIsMatchedIntoARoomPutUpForMatching() {
        VBLoginAccountInfo owner = qqLogin("MATCH_OWNER");
        VBLoginAccountInfo player = qqLogin("MATCH_PLAYER");
        StubState.Room room = server.state().addRoom(owner.getVideoUserId(), "开黑", true);
        room.game = new RoomGame.Builder().game_id("bbgc15hb4ahee6xzfk").game_mode(1).build();

        signHead(player);
        assertEquals(SingleMatchResult.NO_MATCHING_ROOM, load(new PlayerGameMatchRequest("bbgc15hb4ahee6xzfk", 0)).response.result);
        signHead(owner);
        assertEquals(0, load(new RoomGameMatchRequest(room.id)).code);
        signHead(player);
        SingleMatchReply matched = load(new PlayerGameMatchRequest("bbgc15hb4ahee6xzfk", 0)).response;
        assertEquals(SingleMatchResult.SUCCESS, matched.result);
        assertEquals(room.id, matched.room_id.longValue());
    }

    @Test
    public void roomCreateListsEachOnlineModeAndMapOfTheLibrary() {
        Map<String, GameMapInfo> maps = new LinkedHashMap<>();
        maps.put("6", new GameMapInfo.Builder().id("6").name("西北戈壁").build());
        maps.put("7", new GameMapInfo.Builder().id("7").name("四川盆地").build());
        Map<Integer, GameModeInfo> modes = new LinkedHashMap<>();
        modes.put(1, new GameModeInfo.Builder().mode(1).name("双人").game_maps(maps).mapid_sort_list(Arrays.asList("7", "6")).build());
        modes.put(2, new GameModeInfo.Builder().mode(2).name("单人").online(false).build());
        server.state().addGame(new GameInfo.Builder().gameid("bbgc15hb4ahee6xzfk").name("拉力").game_modes(modes).build());

        List<GameCfg> cfgs = load(new GetGameListFromModRequest()).response.game_cfgs;
        assertEquals(2, cfgs.size());
        assertEquals("四川盆地", cfgs.get(0).map_info.name);
        assertEquals("西北戈壁", cfgs.get(1).map_info.name);
        assertEquals(Integer.valueOf(1), cfgs.get(1).mode_info.mode);
    }

    @Test
    public void aPhoneBoundBySmsCodeShowsOnTheOwnProfile() {
        VBLoginAccountInfo account = qqLogin("PHONE");
        signHead(account);
        String token = load(new SendSMSCodeRequest("13800000000")).response.token;
        String code = server.state().smsCodes.get(token)[1];

        assertEquals(ErrCode.SMS_CODE_ERR.getValue(), load(new BindPhoneNumberRequest("13800000000", "x" + code, token)).code);
        assertEquals(0, load(new BindPhoneNumberRequest("13800000000", code, token)).code);
        assertEquals("13800000000", profile(account).phone_number);
        // A code is good once.
        assertEquals(ErrCode.SMS_CODE_ERR.getValue(), load(new BindPhoneNumberRequest("13800000000", code, token)).code);
    }

    @Test
    public void theRegionListComesOnlyToAnOlderCopy() {
        com.tencent.trpcprotocol.bbg.area_svr.area_svr.GetAreaInfoRsp fresh = load(new ProvinceCityRequest(0)).response;
        assertEquals("广东", fresh.area_info.get(2).name);
        assertEquals("深圳", fresh.area_info.get(2).citys.get(1).name);
        assertTrue(load(new ProvinceCityRequest(fresh.version)).response.area_info.isEmpty());
    }

    @Test
    public void aFailedStreamIsReportedForItsRoom() {
        VBLoginAccountInfo owner = qqLogin("CLOUD_OWNER");
        signHead(owner);
        StubState.Room room = server.state().addRoom(owner.getVideoUserId(), "开黑", true);
        assertEquals(0, load(new TrtcFailRequest("cg-1", String.valueOf(room.id), "chat-1")).code);
        // A report without a room id names no room.
        assertEquals(ErrCode.ROOM_NOT_EXIST.getValue(), load(new TrtcFailRequest("cg-1", "null", "chat-1")).code);
    }
    @Test
    public void aShownNewbieGuideEndsTheFirstPlayOfTheGame() {
        VBLoginAccountInfo account = qqLogin("NEWBIE");
        signHead(account);
        assertEquals(Boolean.TRUE, load(new IsFirstPlayRequest(Collections.singletonList("seed_rally"))).response.first_play_map.get("seed_rally"));
        assertEquals(0, load(new NewbieGuideShownRequest(Collections.singletonList(account.getVideoUserId()), "seed_rally")).code);
        assertEquals(Boolean.FALSE, load(new IsFirstPlayRequest(Collections.singletonList("seed_rally"))).response.first_play_map.get("seed_rally"));
        assertEquals(ErrCode.PLAYER_NOT_EXIST.getValue(),
                load(new NewbieGuideShownRequest(Collections.singletonList(account.getVideoUserId() + 999), "seed_rally")).code);
    }

    @Test
    public void aShareNamesTheSharerAndTheGameOfTheLibrary() {
        VBLoginAccountInfo account = qqLogin("SHARER");
        signHead(account);
        server.seed();
        Result<GetShareContentRsp> share = load(new ShareHelper.GetShareContentRequest("seed_rally", 2, 1));
        assertEquals(server.state().account().nick + "邀请你一起玩「拉力赛车」四人", share.response.data.title);
        assertEquals("和好友一起冲线", share.response.data.desc);
        Result<GetShareContentRsp> unknown = load(new ShareHelper.GetShareContentRequest("no_such_game", 1, 2));
        assertEquals(ErrCode.NO_GAME_CONF.getValue(), unknown.code);
    }

    @Test
    public void theLongLinkHeartbeatMarksTheUserOnline() {
        VBLoginAccountInfo account = qqLogin("LONGLINK");
        account.setLoginType(0);
        WebSocketServiceImpl service = new WebSocketServiceImpl();
        service.onAccountLogin(0, true, new LoginAccountWrapper(null, account, false));
        AtomicReference<Object> opened = new AtomicReference<>();
        AtomicReference<Object> closed = new AtomicReference<>();
        service.createWebSocket("heartbeat", new IWebSocketConnectListener() {
            @Override
            public void onInit(int code, WebSocket webSocket, Response response) {
                opened.set(code == 0 && webSocket != null && webSocket.send("PING") ? (Object) webSocket : code);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                closed.set(code);
            }
        }, true);
        waitFor(opened);
        assertTrue("long link refused: " + opened.get(), opened.get() instanceof WebSocket);
        StubState.User user = server.state().user(account.getVideoUserId());
        long deadline = System.currentTimeMillis() + 10000;
        long seen = 0;
        while (seen == 0 && System.currentTimeMillis() < deadline) {
            synchronized (server.state()) {
                seen = user.lastHeartbeat;
            }
            Thread.yield();
        }
        assertNotEquals(0, seen);
        service.closeSocket("heartbeat");
        waitFor(closed);
    }

    private static UserInfo profile(VBLoginAccountInfo account) {
        return load(new UserProfileInfoRequest(account.getVideoUserId(), Scene.values()[0],
                false, false, new CreatorAuthParam.Builder().build())).response.user_info;
    }

    private VBLoginAccountInfo qqLogin(String openId) {
        Login login = new Login();
        login.model.login(tokens(new CurLoginToken.Builder().token_appid(QQ_APP_ID)
                .token_key_type(TokenKeyType.TOKEN_KEY_TYPE_QQ_HULIAN).tokenid(openId).token_value("qq-access").build()), true);
        return login.await();
    }

    /** The video session the app's login store writes for the PB head (as PBHeaderRecorder does). */
    private static void signHead(VBLoginAccountInfo account) {
        Map<String, String> info = new HashMap<>();
        info.put("vb_wrapperloginservice_videouserid", String.valueOf(account.getVideoUserId()));
        info.put("vb_wrapperloginservice_videosession", account.getVideoSessionKey());
        RAFT.get(IVBKVService.class).putObjSync("vb_wrapperloginservice_atomicinfo", info);
    }

    private static ArrayList<CurLoginToken> sessionOf(VBLoginAccountInfo account) {
        return tokens(new CurLoginToken.Builder().token_appid(QQ_APP_ID).token_key_type(TokenKeyType.TOKEN_KEY_TYPE_VUID)
                .token_uin(account.getVideoUserId()).tokenid(account.getOpenId()).token_value(account.getVideoSessionKey()).build());
    }

    private static ArrayList<CurLoginToken> tokens(CurLoginToken token) {
        return new ArrayList<>(Arrays.asList(token));
    }

    private static void waitFor(AtomicReference<?> done) {
        long deadline = System.currentTimeMillis() + 20000;
        while (done.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull("no answer in time", done.get());
    }

    private static final class Result<T> {
        int code;
        T response;
    }

    private static <T extends com.squareup.wire.Message<?, ?>> Result<T> load(AbstractPBRequest<?, T> request) {
        AtomicReference<Result<T>> done = new AtomicReference<>();
        request.setModelListener((success, code, response) -> {
            Result<T> result = new Result<>();
            result.code = code;
            result.response = response;
            done.set(result);
        });
        request.loadData();
        waitFor(done);
        return done.get();
    }

    @SuppressWarnings("unchecked")
    private static <R extends com.squareup.wire.Message<R, ?>, T extends com.squareup.wire.Message<T, ?>> T send(R request) {
        AtomicReference<Object> done = new AtomicReference<>();
        RAFT.get(IVBPBService.class).send(request, new IVBPBListener<R, T>() {
            @Override
            public void onSuccess(int requestId, R req, T response) {
                done.set(response);
            }

            @Override
            public void onFailure(int requestId, int errorCode, R req, T response, Throwable throwable) {
                done.set(new AssertionError("failed with " + errorCode, throwable));
            }
        });
        waitFor(done);
        if (done.get() instanceof AssertionError) {
            throw (AssertionError) done.get();
        }
        return (T) done.get();
    }

    /** The login model with a listener that keeps the last answer. */
    private static final class Login implements LoginRequestModel.ILoginRequestModelListener {
        final LoginRequestModel model = new LoginRequestModel(this);
        final AtomicReference<Object[]> answer = new AtomicReference<>();
        int errCode;

        VBLoginAccountInfo await() {
            waitFor(answer);
            Object[] got = answer.getAndSet(null);
            errCode = (Integer) got[0];
            return (VBLoginAccountInfo) got[1];
        }

        @Override
        public void onLoginFinish(int requestId, int errCode, String errorMsg, boolean isLoginByLocal, VBLoginAccountInfo newAccount) {
            answer.set(new Object[] {errCode, newAccount});
        }

        @Override
        public void onRefreshFinish(int requestId, int errCode, String errMsg, VBLoginAccountInfo newAccount) {
            answer.set(new Object[] {errCode, newAccount});
        }

        @Override
        public void onRefreshForLocalTokenFinish(int requestId, int errCode, String errMsg, VBLoginAccountInfo newAccount) {
            answer.set(new Object[] {errCode, newAccount});
        }

        @Override
        public void onLogoutFinish(int requestId, int errCode, String errorMsg) {
            answer.set(new Object[] {errCode, null});
        }
    }
}
