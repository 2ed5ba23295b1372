package com.tencent.bbg.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.tencent.trpc.proto.standard.common.vbpb.RequestProtocol;
import com.tencent.trpc.proto.standard.common.vbpb.ResponseProtocol;
import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode;
import com.tencent.trpcprotocol.bbg.bullet_screen.bullet_screen.PublicChat4AppReq;
import com.tencent.trpcprotocol.bbg.bullet_screen.bullet_screen.PublicChat4AppRsp;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.GetFollowListReq;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.GetFollowListRsp;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.GetUserInfoReq;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.GetUserInfoRsp;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.LoginReq;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.LoginRsp;
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.UserInfo;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GetGiftListReq;
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GetGiftListRsp;
import com.tencent.trpcprotocol.bbg.user_tag.user_tag.GetAllTagsReq;
import com.tencent.trpcprotocol.bbg.user_tag.user_tag.GetAllTagsRsp;
import com.tencent.trpcprotocol.bbg.user_tag.user_tag.SetTagsReq;
import com.tencent.trpcprotocol.bbg.user_tag.user_tag.SetTagsRsp;
import com.tencent.trpcprotocol.bbg.user_tag.user_tag.Tag;
import com.tencent.trpcprotocol.bbg.room.room.BecomePlayerReq;
import com.tencent.trpcprotocol.bbg.room.room.BecomePlayerRsp;
import com.tencent.trpcprotocol.bbg.room.room.CreateRoomReq;
import com.tencent.trpcprotocol.bbg.room.room.CreateRoomRsp;
import com.tencent.trpcprotocol.bbg.room.room.EnterRoomReq;
import com.tencent.trpcprotocol.bbg.room.room.EnterRoomRsp;
import com.tencent.trpcprotocol.bbg.room.room.GetRoomAllInfoReq;
import com.tencent.trpcprotocol.bbg.room.room.GetRoomAllInfoRsp;
import com.tencent.trpcprotocol.bbg.room.room.PositionStatus;
import com.tencent.trpcprotocol.bbg.room.room.PrepareCreateRoomReq;
import com.tencent.trpcprotocol.bbg.room.room.PrepareCreateRoomRsp;
import com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans.AppFollowReq;
import com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans.AppFollowRsp;
import com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans.FollowStatus;
import com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.ElemErrorCode;
import com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.MsgContent;
import com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.MsgElement;
import com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.TextElement;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.ByteString;
import trpc.bbg.common_proto.HomeRecommendItem;
import trpc.bbg.common_proto.PageRequest;
import trpc.bbg.common_proto.PageResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Sends requests framed as the PB service frames them (tRPC head + message, POSTed over HTTP) and reads the replies. */
public class StubServerTest {
    private StubServer server;
    private int requestId;

    @Before
    public void setUp() throws IOException {
        server = StubServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loginThenFollowShowsInFollowList() throws IOException {
        assertEquals(0, call("/trpc.bbg.personal_page.PersonalPage/Login", new LoginReq.Builder().build(), LoginRsp.ADAPTER).head.ret.intValue());
        long me = server.state().account().vuid;

        Call<AppFollowRsp> follow = call(SocialCommands.FOLLOW, new AppFollowReq.Builder().be_followed(me + 7).build(), AppFollowRsp.ADAPTER);
        assertEquals(FollowStatus.HAS_FOLLOW, follow.body.status);

        Call<GetFollowListRsp> list = call("/trpc.bbg.personal_page.PersonalPage/GetFollowList",
                new GetFollowListReq.Builder().vuid(me).build(), GetFollowListRsp.ADAPTER);
        assertEquals(1, list.body.follow_infos.size());
        assertEquals(me + 7, list.body.follow_infos.get(0).uid.longValue());
    }

    @Test
    public void createdRoomShowsInFeedAndTakesSeatAndDanmu() throws IOException {
        call("/trpc.bbg.personal_page.PersonalPage/Login", new LoginReq.Builder().build(), LoginRsp.ADAPTER);
        String nick = call("/trpc.bbg.personal_page.PersonalPage/GetUserInfo", new GetUserInfoReq.Builder().build(),
                GetUserInfoRsp.ADAPTER).body.user_info.user_nick;
        long roomId = call("/trpc.bbg.room.Room/PrepareCreateRoom", new PrepareCreateRoomReq.Builder().build(),
                PrepareCreateRoomRsp.ADAPTER).body.room_id;

        MsgContent hello = new MsgContent.Builder().msg_elements(Collections.singletonList(new MsgElement.Builder()
                .text_elem_utf8(new TextElement.Builder().text(ByteString.encodeUtf8("hello")).build()).build())).build();
        Call<PublicChat4AppRsp> early = call("/trpc.bbg.bullet_screen.BulletScreen/PublicChat4App",
                new PublicChat4AppReq.Builder().room_id(roomId).msg_content(hello).build(), PublicChat4AppRsp.ADAPTER);
        assertEquals(ElemErrorCode.ERR_NOTINROOM.getValue(), early.head.func_ret.intValue());

        CreateRoomRsp created = call("/trpc.bbg.room.Room/CreateRoom", new CreateRoomReq.Builder().room_id(roomId)
                .name("开黑").is_public(true).build(), CreateRoomRsp.ADAPTER).body;
        assertEquals(nick, created.room.owner.nick);

        PageResponse feed = call(FeedCommands.GET_PAGE, new PageRequest.Builder()
                .page_params(Collections.singletonMap("page_id", "10000")).build(), PageResponse.ADAPTER).body;
        HomeRecommendItem card = HomeRecommendItem.ADAPTER.decode(
                feed.modules.get(1).sections.get(0).block_list.blocks.get(0).data.value);
        assertEquals("开黑", card.poster.title);

        call("/trpc.bbg.room.Room/BecomePlayer", new BecomePlayerReq.Builder().room_id(roomId).position(2).build(), BecomePlayerRsp.ADAPTER);
        GetRoomAllInfoRsp all = call("/trpc.bbg.room.Room/GetRoomAllInfo", new GetRoomAllInfoReq.Builder().room_id(roomId).build(),
                GetRoomAllInfoRsp.ADAPTER).body;
        assertEquals(PositionStatus.POSITION_STATUS_PLAYER, all.room_all_info.positions.get(2).status);

        assertNotNull(call("/trpc.bbg.bullet_screen.BulletScreen/PublicChat4App",
                new PublicChat4AppReq.Builder().room_id(roomId).msg_content(hello).build(), PublicChat4AppRsp.ADAPTER).body.msg_id);
        assertEquals(Collections.singletonList("hello"), server.state().room(roomId).danmu);
    }

    @Test
    public void enteringAMissingRoomAnswersRoomNotExist() throws IOException {
        call("/trpc.bbg.personal_page.PersonalPage/Login", new LoginReq.Builder().build(), LoginRsp.ADAPTER);
        Call<EnterRoomRsp> enter = call("/trpc.bbg.room.Room/EnterRoom", new EnterRoomReq.Builder().room_id(42L).build(), EnterRoomRsp.ADAPTER);
        assertEquals(ErrCode.ROOM_NOT_EXIST.getValue(), enter.head.func_ret.intValue());
        assertNull(enter.body);
    }

    @Test
    public void chosenTagsShowOnTheProfileAndAnUnknownTagIsRefused() throws IOException {
        server.seed();
        call("/trpc.bbg.personal_page.PersonalPage/Login", new LoginReq.Builder().build(), LoginRsp.ADAPTER);
        GetAllTagsRsp all = call("/trpc.bbg.user_tag.UserTag/GetAllTags", new GetAllTagsReq.Builder().build(), GetAllTagsRsp.ADAPTER).body;
        Tag music = all.tags.get(1).tags.get(1);

        call("/trpc.bbg.user_tag.UserTag/SetTags", new SetTagsReq.Builder().tag_id(Collections.singletonList(music.tag_id)).build(),
                SetTagsRsp.ADAPTER);
        Call<SetTagsRsp> unknown = call("/trpc.bbg.user_tag.UserTag/SetTags", new SetTagsReq.Builder()
                .tag_id(Collections.singletonList(999)).build(), SetTagsRsp.ADAPTER);
        assertEquals(ErrCode.PARAM_ERR.getValue(), unknown.head.func_ret.intValue());
        UserInfo me = call("/trpc.bbg.personal_page.PersonalPage/GetUserInfo", new GetUserInfoReq.Builder().build(),
                GetUserInfoRsp.ADAPTER).body.user_info;
        assertEquals(Collections.singletonList(music), me.tags);
    }

    @Test
    public void giftListCarriesTheCatalogueOnTheDefaultPanel() throws IOException {
        server.seed();
        GetGiftListRsp gifts = call(Command.funcOf(GetGiftListReq.class), new GetGiftListReq.Builder().room_id(1L).build(),
                GetGiftListRsp.ADAPTER).body;
        assertEquals(Arrays.asList(101, 102), new java.util.ArrayList<>(gifts.gift_info_map.keySet()));
        assertEquals(102, gifts.gift_panel.get(MiscCommands.DEFAULT_GIFT_PANEL).gift_list.get(1).gift_id.intValue());
    }

    @Test
    public void unknownFuncAnswersNoFunc() throws IOException {
        Call<LoginRsp> call = call("/trpc.bbg.nothing.Nothing/Nothing", new LoginReq.Builder().build(), LoginRsp.ADAPTER);
        assertEquals(12, call.head.ret.intValue());
    }

    private static final class Call<T> {
        ResponseProtocol head;
        T body;
    }

    private <Q extends Message<Q, ?>, T> Call<T> call(String func, Q request, ProtoAdapter<T> rspAdapter) throws IOException {
        int id = ++requestId;
        String callee = func.substring(1, func.lastIndexOf('/'));
        byte[] head = new RequestProtocol.Builder().request_id(id)
                .callee(ByteString.encodeUtf8(callee)).func(ByteString.encodeUtf8(func)).build().encode();
        byte[] body = request.encode();
        ByteBuffer frame = ByteBuffer.allocate(16 + head.length + body.length);
        frame.putShort((short) 0x930).put((byte) 0).put((byte) 0).putInt(16 + head.length + body.length)
                .putShort((short) head.length).putShort((short) 0).putInt(0).put(head).put(body);

        Request http = new Request.Builder().url("http://" + server.address() + "/")
                .post(RequestBody.create(MediaType.parse("application/octet-stream"), frame.array())).build();
        try (Response response = new OkHttpClient().newCall(http).execute()) {
            assertEquals(200, response.code());
            ByteBuffer reply = ByteBuffer.wrap(response.body().bytes());
            assertEquals(0x930, reply.getShort());
            reply.getShort();
            int total = reply.getInt();
            int headLen = reply.getShort();
            reply.getShort();
            reply.getInt();
            byte[] rspHead = new byte[headLen];
            reply.get(rspHead);
            byte[] rspBody = Arrays.copyOfRange(reply.array(), 16 + headLen, total);
            Call<T> call = new Call<>();
            call.head = ResponseProtocol.ADAPTER.decode(rspHead);
            assertNotNull(call.head);
            assertEquals(id, call.head.request_id.intValue());
            boolean ok = call.head.ret == 0 && (call.head.func_ret == null || call.head.func_ret == 0);
            call.body = ok ? rspAdapter.decode(rspBody) : null;
            return call;
        }
    }
}
