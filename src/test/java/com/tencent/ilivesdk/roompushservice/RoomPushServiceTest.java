/*
 * Drives RoomPushService on its own, using a proxied adapter and a fake channel that plays the
 * room message server. Each pull request is parsed and stored in pulls. The first reply carries
 * the same chat message twice under one order id, plus a message under another command; later
 * replies carry nothing. The test registers a receiver for the chat command and sets the room,
 * which starts the pulls. It then spins the main looper until something arrives, waits a little
 * longer for any repeat, destroys the service, and checks the first pull's room and program and
 * that exactly one hello came through.
 */
package com.tencent.ilivesdk.roompushservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.protobuf.ByteString;
import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.channel.PushCallback;
import com.tencent.falco.base.libapi.channel.helper.MsgExtInfo;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.login.LoginInfo;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceInterface;
import com.tencent.ilivesdk.roompushservice.impl.proto.roomMsg.RoomMsg;
import com.tencent.ilivesdk.roompushservice.impl.proto.roomMsgReadSvr.RoomMsgReadProxySvr;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceAdapter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A room's pushes reach the SDK by pulling the room message server over the live channel: each
 * message goes to the receivers registered for its command, once, even when the server repeats
 * it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomPushServiceTest {
    private static final int CHAT_CMD = 0x21;
    /**
     * Every pull request in order; its size also numbers each reply and decides which reply
     * carries messages.
     */
    private final List<RoomMsgReadProxySvr.PullMsgReq> pulls = new CopyOnWriteArrayList<>();

    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> service, Object answer) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    if (answer != null && type.isInstance(answer)) {
                        return answer;
                    } else if (type == boolean.class) {
                        return false;
                    } else if (type == int.class) {
                        return 0;
                    } else if (type == long.class) {
                        return 0L;
                    }
                    return null;
                });
    }

    private static RoomMsg.MsgInfo msg(int cmd, String orderId, String text) {
        // The message's payload is text's UTF-8 bytes. The two hello copies below share order id
        // order-1.
        return RoomMsg.MsgInfo.newBuilder().setMsgId(cmd).setMsgOrderId(orderId)
                .setMsgData(ByteString.copyFromUtf8(text)).build();
    }

    /** The room message server: the first pull gets the room's messages, later ones nothing. */
    private final ChannelInterface channel = (ChannelInterface) Proxy.newProxyInstance(
            ChannelInterface.class.getClassLoader(), new Class<?>[]{ChannelInterface.class},
            (proxy, method, args) -> {
                if (method.getName().equals("sendWithTRpc") && args.length == 4) {
                    RoomMsgReadProxySvr.PullMsgReq req = RoomMsgReadProxySvr.PullMsgReq.parseFrom((byte[]) args[2]);
                    pulls.add(req);
                    // The reply echoes the pulled room id, numbers itself by the pull count and
                    // gives a pull interval of 5000.
                    RoomMsgReadProxySvr.PullMsgRsp.Builder rsp = RoomMsgReadProxySvr.PullMsgRsp.newBuilder()
                            .setRoomId(req.getRoomId()).setMsgReqRspNum(pulls.size()).setPullInterval(5000);
                    // Only the first pull gets messages: two identical chat copies, plus one under
                    // command 0x30, for which no receiver is registered.
                    if (pulls.size() == 1) {
                        rsp.addNonconstSpeedMsgInfo(msg(CHAT_CMD, "order-1", "hello"))
                                .addNonconstSpeedMsgInfo(msg(CHAT_CMD, "order-1", "hello"))
                                .addNonconstSpeedMsgInfo(msg(0x30, "order-2", "rank"));
                    }
                    ((ChannelCallback) args[3]).onRecv(rsp.build().toByteArray());
                }
                return null;
            });

    @Test
    public void pulledMessagesReachTheirReceiverOnce() throws Exception {
        LoginInfo me = new LoginInfo();
        me.uid = 7;
        // The same web_socket_msg_channel setting as the chat test; with it, messages arrive
        // through pulls on the channel.
        JSONObject pushConfig = new JSONObject().put("web_socket_msg_channel", "0");
        RoomPushServiceAdapter adapter = (RoomPushServiceAdapter) Proxy.newProxyInstance(
                RoomPushServiceAdapter.class.getClassLoader(), new Class<?>[]{RoomPushServiceAdapter.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getChannel":
                            return channel;
                        case "getAppGeneralInfo":
                            return stub(AppGeneralInfoService.class, "app");
                        case "getLiveConfig":
                            return stub(LiveConfigServiceInterface.class, pushConfig);
                        case "getLoginInfo":
                        case "getLoginService":
                            return stub(LoginServiceInterface.class, me);
                        case "getRoomStatusService":
                            return stub(RoomStatusInterface.class, null);
                        case "getProgramId":
                            return "program-1";
                        default:
                            return null;
                    }
                });
        RoomPushService service = new RoomPushService(adapter);
        List<String> received = new CopyOnWriteArrayList<>();
        // The receiver is registered before setRoomInfo, so it is already in place when the first
        // pull's messages arrive.
        service.createRoomPushReceiver().init(CHAT_CMD, new PushCallback() {
            @Override
            public void onRecv(int cmd, byte[] data, MsgExtInfo msgExtInfo) {
                received.add(new String(data));
            }
        });

        // Setting the room starts the pulls; the first request must carry room 1001 and program-1.
        service.setRoomInfo(2, 1001L, "", "program-1");
        // Up to 200 rounds of a 10 ms sleep and a main-looper idle, stopping as soon as anything
        // arrives.
        for (int i = 0; i < 200 && received.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more wait and idle gives a duplicate delivery time to show up before the check.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        service.onDestroy();

        assertEquals(1001L, pulls.get(0).getRoomId());
        assertEquals("program-1", pulls.get(0).getProgramId());
        assertTrue(received.size() >= 1);
        // Exactly one hello: the repeated copy is dropped, and the other command's message never
        // reaches this receiver.
        assertArrayEquals(new String[]{"hello"}, received.toArray(new String[0]));
    }
}
