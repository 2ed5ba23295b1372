package com.tencent.ilivesdk.multilinkmicservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.ilive.minicore.MiniCore;
import com.tencent.ilive.minisdk.AnchorRoomSession;
import com.tencent.ilive.minisdk.builder.multilinkmic.MultiLinkMicServiceBuilder;
import com.tencent.ilivesdk.multilinkmicserviceinterface.InviteRspInfo;
import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiLinkMicInviteCallback;
import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiLinkMicServiceInterface;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceInterface;
import com.tencent.livesdk.servicefactory.ServiceConfig;
import com.tencent.livesdk.servicefactory.ServiceScope;
import com.tencent.minisdk.livecase.LiveCaseConfig;
import com.tencent.trpcprotocol.ilive.common.multi_chat_room.multiChatRoom;
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.multiChatRoomSvr;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.Arrays;

/**
 * An anchor invites other anchors to link mics through the room's multi-link-mic service: the
 * invitation goes to the server, which tells who was invited and who could not be.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiLinkMicServiceTest {
    private byte[] request;

    private final ChannelInterface channel = (ChannelInterface) Proxy.newProxyInstance(
            ChannelInterface.class.getClassLoader(), new Class<?>[]{ChannelInterface.class},
            (proxy, method, args) -> {
                if (method.getName().equals("sendWithTRpc") && args.length == 4) {
                    request = (byte[]) args[2];
                    byte[] answer = multiChatRoomSvr.InviteMultiChatRsp.newBuilder()
                            .setChatId("link-9").setCountDown(30).addSuccList(101)
                            .addFailList(multiChatRoomSvr.FailInfo.newBuilder().setReason("busy")
                                    .setAnchorInfo(multiChatRoom.AnchorBasicInfo.newBuilder().setUid(102)))
                            .build().toByteArray();
                    ((ChannelCallback) args[3]).onRecv(answer);
                }
                return null;
            });

    @After
    public void tearDown() {
        MiniCore.unInit();
    }

    @Test
    public void inviteTellsWhoJoinsAndWhoCannot() throws Exception {
        ServiceConfig config = new ServiceConfig();
        config.addService(ChannelInterface.class, accessor -> channel, ServiceScope.Live);
        config.addService(RoomPushServiceInterface.class, accessor -> (RoomPushServiceInterface) Proxy.newProxyInstance(
                RoomPushServiceInterface.class.getClassLoader(), new Class<?>[]{RoomPushServiceInterface.class},
                (proxy, method, args) -> null), ServiceScope.Room);
        config.addService(MultiLinkMicServiceInterface.class, new MultiLinkMicServiceBuilder(), ServiceScope.Room);
        MiniCore.init(RuntimeEnvironment.getApplication(), config, new LiveCaseConfig());
        AnchorRoomSession session = new AnchorRoomSession(1001);
        MultiLinkMicServiceInterface links = session.getService(MultiLinkMicServiceInterface.class);

        final InviteRspInfo[] got = new InviteRspInfo[1];
        links.inviteUser("", Arrays.asList(101L, 102L), "let us play", new MultiLinkMicInviteCallback() {
            @Override
            public void onSuccess(InviteRspInfo inviteRspInfo) {
                got[0] = inviteRspInfo;
            }

            @Override
            public void onFail(int errCode, String msg) {
            }
        });

        multiChatRoomSvr.InviteMultiChatReq req = multiChatRoomSvr.InviteMultiChatReq.parseFrom(request);
        assertEquals(Arrays.asList(101L, 102L), req.getUidListList());
        assertEquals("let us play", req.getBypassMsg().toStringUtf8());
        assertNotNull(got[0]);
        assertEquals("link-9", got[0].chatId);
        assertArrayEquals(new long[]{101L}, got[0].succUidList);
        assertEquals(102L, got[0].failBizInfos.get(0).anchorInfo.uid);
        assertEquals("busy", got[0].failBizInfos.get(0).reason);
        assertEquals(30L, got[0].totalCountDown);
        session.destroy();
    }
}
