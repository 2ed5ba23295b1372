/*
 * Checks the seat service of room 1001, built by its real builder for an `AudRoomSession`. It uses
 * a channel proxy and stub login, room and push services, all registered before `MiniCore.init`.
 * The channel proxy records the method name and body of each four-argument `sendWithTRpc`, then
 * answers synchronously with whatever bytes `answer` holds. Each test therefore sets `answer`
 * first, makes one request, and reads the outcome right away. The session is destroyed and the
 * core un-inited after each test.
 */
package com.tencent.ilivesdk.chatroombizservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.login.LoginInfo;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.ilive.minicore.MiniCore;
import com.tencent.ilive.minisdk.AudRoomSession;
import com.tencent.ilive.minisdk.builder.chatroom.ChatRoomBizServiceBuilder;
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizInfo;
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizServiceInterface;
import com.tencent.ilivesdk.chatroombizserviceinterface.CommonChatCallback;
import com.tencent.ilivesdk.chatroombizserviceinterface.GetChatRoomInfoCallback;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.model.LiveAnchorInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveRoomInfo;
import com.tencent.livesdk.servicefactory.ServiceConfig;
import com.tencent.livesdk.servicefactory.ServiceScope;
import com.tencent.minisdk.livecase.LiveCaseConfig;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.chatRoomSvr;
import com.tencent.trpcprotocol.ilive.common.chatroom.chatroom;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The seat (chat room) service of a room, built by the SDK's builder for the room engine: its
 * requests go out on the live channel and the server's answers come back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatRoomBizServiceTest {
    /**
     * Method names sent on the channel, in order. They come from the second argument of
     * `sendWithTRpc`.
     */
    private final List<String> methods = new ArrayList<>();
    /**
     * Request bodies, kept in the same order as `methods`, so index 0 is the first request's body.
     */
    private final List<byte[]> bodies = new ArrayList<>();
    /**
     * The reply bytes, which must be set before the request because the reply is given inside the
     * send call.
     */
    private byte[] answer;
    private AudRoomSession session;

    /** The server side of the channel: records each request and answers with {@link #answer}. */
    private final ChannelInterface channel = (ChannelInterface) Proxy.newProxyInstance(
            ChannelInterface.class.getClassLoader(), new Class<?>[]{ChannelInterface.class},
            (proxy, method, args) -> {
                // Only the four-argument overload is handled: service, method, body, then
                // callback. Other calls return null and are never answered.
                if (method.getName().equals("sendWithTRpc") && args.length == 4) {
                    methods.add((String) args[1]);
                    bodies.add((byte[]) args[2]);
                    ((ChannelCallback) args[3]).onRecv(answer);
                }
                return null;
            });

    /**
     * Makes every method whose return type accepts `answer` return it, every `boolean` method
     * return false, and all others return null. For example, the room stub's `getLiveInfo` returns
     * the `LiveInfo` built below. A null `answer` matches no type, so that stub returns only null
     * and false.
     */
    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getReturnType().isInstance(answer) ? answer
                        : method.getReturnType() == boolean.class ? false : null);
    }

    @Before
    public void setUp() {
        // Room 1001 with anchor uid 42. The service puts this room id and uid in its requests.
        LiveInfo liveInfo = new LiveInfo();
        liveInfo.roomInfo = new LiveRoomInfo();
        liveInfo.roomInfo.roomId = 1001;
        liveInfo.anchorInfo = new LiveAnchorInfo();
        liveInfo.anchorInfo.uid = 42;
        LoginInfo me = new LoginInfo();
        // The signed-in user's uid 7. It matches the audience seat in the test's reply.
        me.uid = 7;
        ServiceConfig config = new ServiceConfig();
        config.addService(ChannelInterface.class, accessor -> channel, ServiceScope.Live);
        // Login is registered at live scope and the room services at room scope. The seat service
        // comes from its builder at room scope, so the session builds it.
        config.addService(LoginServiceInterface.class, accessor -> stub(LoginServiceInterface.class, me), ServiceScope.Live);
        config.addService(RoomServiceInterface.class, accessor -> stub(RoomServiceInterface.class, liveInfo), ServiceScope.Room);
        config.addService(RoomPushServiceInterface.class, accessor -> stub(RoomPushServiceInterface.class, null), ServiceScope.Room);
        config.addService(ChatRoomBizServiceInterface.class, new ChatRoomBizServiceBuilder(), ServiceScope.Room);
        MiniCore.init(RuntimeEnvironment.getApplication(), config, new LiveCaseConfig());
        session = new AudRoomSession(1001);
    }

    @After
    public void tearDown() {
        session.destroy();
        MiniCore.unInit();
    }

    private ChatRoomBizServiceInterface seats() {
        return (ChatRoomBizServiceInterface) session.getService(ChatRoomBizServiceInterface.class);
    }

    @Test
    public void roomSeatsComeFromTheServer() throws Exception {
        // One layout box is shared by both seats.
        chatroom.SeatLayoutConfig box = chatroom.SeatLayoutConfig.newBuilder().setWidth(360).setHeight(640).build();
        // The reply holds two seats. Uid 42's seat has no seat id set, and uid 7 sits on seat 2.
        // Nicknames are kept apart, in the anchor info and in the audience map keyed by uid 7.
        chatroom.ChatroomInfo info = chatroom.ChatroomInfo.newBuilder()
                .setChatId("chat-1").setRoomId(1001).setStateValue(1)
                .setLayout(chatroom.LayoutInfoInner.newBuilder().setVideoWidth(720).setVideoHeight(1280)
                        .addSeatList(chatroom.SeatLayoutInfo.newBuilder().setUid(42).setLayout(box))
                        .addSeatList(chatroom.SeatLayoutInfo.newBuilder().setSeatIdValue(2).setUid(7).setLayout(box)))
                .setAnchorInfo(chatroom.AnchorInfo.newBuilder().setUid(42)
                        .setBasic(chatroom.UserBasicInfo.newBuilder().setNick("anchor")))
                .putAudienceInfos(7, chatroom.AudienceInfo.newBuilder().setUid(7)
                        .setBasic(chatroom.UserBasicInfo.newBuilder().setNick("me")).build())
                .build();
        answer = chatRoomSvr.ChatInfoGetByUIDRsp.newBuilder().setInfo(info).build().toByteArray();

        final ChatRoomBizInfo[] got = new ChatRoomBizInfo[1];
        seats().requestChatRoomInfo(new GetChatRoomInfoCallback() {
            @Override
            public void onSuccess(ChatRoomBizInfo chatRoomBizInfo) {
                got[0] = chatRoomBizInfo;
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
            }
        });

        assertEquals("ChatInfoGetByUID", methods.get(0));
        chatRoomSvr.ChatInfoGetByUIDReq req = chatRoomSvr.ChatInfoGetByUIDReq.parseFrom(bodies.get(0));
        assertEquals(1001, req.getRoomId());
        // The request carries the anchor's uid 42 from the room info, not the signed-in uid 7.
        assertEquals(42, req.getUid());
        assertNotNull(got[0]);
        assertEquals("chat-1", got[0].chatId);
        assertEquals(720, got[0].width);
        assertEquals("anchor", got[0].anchorSeatInfo.chatUser.nickname);
        // The anchor's seat is split out into `anchorSeatInfo`, so only uid 7's seat stays in the
        // audience list.
        assertEquals(1, got[0].audienceSeatList.size());
        assertEquals(2, got[0].audienceSeatList.get(0).seatId);
        // The audience seat's nickname is joined from the audience map by uid.
        assertEquals("me", got[0].audienceSeatList.get(0).chatUser.nickname);
    }

    @Test
    public void applyForSeatReportsServerRefusal() throws Exception {
        // A non-zero return code in an otherwise well-formed reply is passed to `onFail` with the
        // server's own code and message.
        answer = chatRoomSvr.ChatApplyRsp.newBuilder().setRetCode(1003).setRetMsg("seat taken").build().toByteArray();
        final Object[] failed = new Object[2];
        seats().applyChat("chat-1", 3, new CommonChatCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                failed[0] = errorCode;
                failed[1] = errorMsg;
            }
        });

        chatRoomSvr.ChatApplyReq req = chatRoomSvr.ChatApplyReq.parseFrom(bodies.get(0));
        assertEquals("chat-1", req.getChatId());
        // An apply request is sent with operation 1 and the requested seat 3.
        assertEquals(1, req.getApplyOp());
        assertEquals(3, req.getSeatId());
        assertEquals(1003, failed[0]);
        assertEquals("seat taken", failed[1]);
        assertTrue(methods.contains("ChatApply"));
    }
}
