/*
 * Runs the float heart service in a Robolectric room session whose neighbouring services are
 * proxies, then injects heart broadcasts through the real RoomPushService and checks what one
 * listener hears. setUp wires a channel that answers every tRPC send at once, an in-memory
 * common-config store and the room service proxy, then calls MiniCore.init and opens room 1001.
 * frame wraps a protobuf broadcast in the binary layout the push is read from. Each test pumps the
 * main looper until the listener records something. The second test first sends this user's own
 * hearts, then checks that only the matching entry of a later push is dropped.
 */
package com.tencent.ilivesdk.floatheartservice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.SparseIntArray;

import com.tencent.falco.base.datareport.DataReportService;
import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.ilive.minicore.MiniCore;
import com.tencent.ilive.minisdk.AudRoomSession;
import com.tencent.ilive.minisdk.builder.floatheart.FloatHeartServiceBuilder;
import com.tencent.ilivesdk.floatheartservice_interface.FloatHeartServiceInterface;
import com.tencent.ilivesdk.floatheartservice_interface.model.FloatHeartMessage;
import com.tencent.ilivesdk.globalcommonconfigserviceinterface.GlobalCommonConfigServiceInterface;
import com.tencent.ilivesdk.roompushservice.RoomPushService;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceAdapter;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.model.LiveAnchorInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveRoomInfo;
import com.tencent.livesdk.servicefactory.ServiceConfig;
import com.tencent.livesdk.servicefactory.ServiceScope;
import com.tencent.minisdk.livecase.LiveCaseConfig;
import com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.BroadcastFreeLove;
import com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.FreeLove;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The float heart service of a room, built by the SDK's builder for the room engine: other users' hearts reach
 * it as a room push (cmd 48) and its listeners hear them, folded onto the room's heart icons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FloatHeartServiceTest {
    private AudRoomSession session;
    private RoomPushServiceInterface roomPush;

    /**
     * Same proxy builder as elsewhere: it returns answer wherever the return type accepts it, zero
     * for boolean, long and int so unboxing never meets null, and null otherwise.
     */
    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    Class<?> returns = method.getReturnType();
                    if (answer != null && returns.isInstance(answer)) {
                        return answer;
                    } else if (returns == boolean.class) {
                        return false;
                    } else if (returns == long.class) {
                        return 0L;
                    } else if (returns == int.class) {
                        return 0;
                    }
                    return null;
                });
    }

    /** What the room push service reads: the app's info, the report service; no login, no live config. */
    private static RoomPushServiceAdapter pushAdapter(DataReportService dataReport) {
        // Adapter answered by method name: application info, the shared report service, an empty
        // program id, and null for everything else.
        return (RoomPushServiceAdapter) Proxy.newProxyInstance(RoomPushServiceAdapter.class.getClassLoader(),
                new Class<?>[]{RoomPushServiceAdapter.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getAppGeneralInfo":
                            return stub(AppGeneralInfoService.class, RuntimeEnvironment.getApplication());
                        case "getDataReporter":
                            return dataReport;
                        case "getProgramId":
                            return "";
                        default:
                            return null;
                    }
                });
    }

    @Before
    public void setUp() {
        LiveInfo liveInfo = new LiveInfo();
        liveInfo.roomInfo = new LiveRoomInfo();
        liveInfo.roomInfo.roomId = 1001;
        liveInfo.anchorInfo = new LiveAnchorInfo();
        liveInfo.anchorInfo.uid = 42;
        // In-memory store behind the common-config proxy. putString records the pair, and
        // getString returns the stored value or the caller's default from args[1], so anything
        // saved during a test reads back within it. All other methods return null.
        Map<String, String> stored = new HashMap<>();
        GlobalCommonConfigServiceInterface commonConfig = (GlobalCommonConfigServiceInterface) Proxy.newProxyInstance(
                GlobalCommonConfigServiceInterface.class.getClassLoader(),
                new Class<?>[]{GlobalCommonConfigServiceInterface.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("putString")) {
                        stored.put((String) args[0], (String) args[1]);
                    } else if (method.getName().equals("getString")) {
                        return stored.getOrDefault((String) args[0], (String) args[1]);
                    }
                    return null;
                });
        DataReportService dataReport = new DataReportService();
        ServiceConfig config = new ServiceConfig();
        config.addService(LogInterface.class, accessor -> stub(LogInterface.class, null), ServiceScope.Live);
        // The server takes every heart sent: each request is answered at once.
        ChannelInterface channel = (ChannelInterface) Proxy.newProxyInstance(ChannelInterface.class.getClassLoader(),
                new Class<?>[]{ChannelInterface.class},
                (proxy, method, args) -> {
                    // The callback is taken as the last argument and called with an empty reply
                    // before sendWithTRpc returns, so the reply arrives during the send call
                    // itself.
                    if (method.getName().equals("sendWithTRpc")) {
                        ((ChannelCallback) args[args.length - 1]).onRecv(new byte[0]);
                    }
                    return null;
                });
        // The same channel instance is returned for every request.
        config.addService(ChannelInterface.class, accessor -> channel, ServiceScope.Live);
        config.addService(GlobalCommonConfigServiceInterface.class, accessor -> commonConfig, ServiceScope.Live);
        config.addService(RoomServiceInterface.class, accessor -> stub(RoomServiceInterface.class, liveInfo), ServiceScope.Room);
        config.addService(RoomPushServiceInterface.class,
                accessor -> new RoomPushService(pushAdapter(dataReport)), ServiceScope.Room);
        // The float heart service comes from its SDK builder. The session is opened after init for
        // room 1001, the room id the broadcasts carry.
        config.addService(FloatHeartServiceInterface.class, new FloatHeartServiceBuilder(), ServiceScope.Room);
        MiniCore.init(RuntimeEnvironment.getApplication(), config, new LiveCaseConfig());
        session = new AudRoomSession(1001);
        // Kept so the tests can inject pushes with doDebugPush.
        roomPush = (RoomPushServiceInterface) session.getService(RoomPushServiceInterface.class);
    }

    @After
    public void tearDown() {
        // Undoes setUp in reverse order: session first, then the core.
        session.destroy();
        MiniCore.unInit();
    }

    /** The push's frame: app id 3012, an int, then a short-length block of version, body length and body. */
    private static byte[] frame(BroadcastFreeLove push) {
        byte[] body = push.toByteArray();
        // Lengths are written big-endian, ByteBuffer's default. For a 20-byte body, the inner
        // block is 23 bytes (version 1, short 20, body). The outer buffer is then 10 + 23 = 33
        // bytes: the app id, the int 0, short 23, then the inner block. Both buffers are sized
        // exactly, so array() returns them with no padding.
        ByteBuffer inner = ByteBuffer.allocate(3 + body.length).put((byte) 1).putShort((short) body.length).put(body);
        return ByteBuffer.allocate(10 + inner.capacity()).putInt(3012).putInt(0)
                .putShort((short) inner.capacity()).put(inner.array()).array();
    }

    @Test
    public void heartPushReachesTheRoomListeners() throws Exception {
        FloatHeartServiceInterface hearts = (FloatHeartServiceInterface) session.getService(FloatHeartServiceInterface.class);
        List<String> heard = new CopyOnWriteArrayList<>();
        // Every callback is recorded as a string, so one assertion can check the order across all
        // three callbacks.
        hearts.addOnReceiveFloatHeartListener(new FloatHeartServiceInterface.OnReceiveFloatHeartListener() {
            @Override
            public void onFloatHeartReceive(ArrayList<FloatHeartMessage> messages) {
                for (FloatHeartMessage message : messages) {
                    heard.add("type " + message.floatHeartType + " x" + message.floatHeartCount);
                }
            }

            @Override
            public void onGetRoomLikeTotalCount(long totalRoomLike) {
                heard.add("total " + totalRoomLike);
            }

            @Override
            public void onReceiveRoomLikePush(String nickName, int likeNum) {
                heard.add(nickName + " " + likeNum);
            }
        });

        // With the five default icons type 7 folds onto type 2, so the two entries arrive as one.
        roomPush.doDebugPush(48, frame(BroadcastFreeLove.newBuilder().setRoomId(1001).setTotalFreeLoveNum(10)
                .setUserNick("fan")
                .addFreeLoves(FreeLove.newBuilder().setLoveType(2).setLoveNum(3))
                .addFreeLoves(FreeLove.newBuilder().setLoveType(7).setLoveNum(1))
                .build()), 0, 0, null);
        // The loop ends at the first entry, so the assertion expects all three callbacks of the
        // push to be present by then. Each round idles the main looper, for up to about three
        // seconds.
        for (int i = 0; i < 300 && heard.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Type 2 with 3 hearts and type 7 with 1 heart fold into one entry of type 2 with 3 + 1 =
        // 4. The room total 10 comes from totalFreeLoveNum, followed by the like push with
        // nickname fan and number 2.
        assertEquals(List.of("type 2 x4", "total 10", "fan 2"), heard);
    }

    @Test
    public void ownHeartsSkipOnlyTheirCountOfThePush() throws Exception {
        FloatHeartServiceInterface hearts = (FloatHeartServiceInterface) session.getService(FloatHeartServiceInterface.class);
        List<String> heard = new CopyOnWriteArrayList<>();
        hearts.addOnReceiveFloatHeartListener(new FloatHeartServiceInterface.OnReceiveFloatHeartListener() {
            @Override
            public void onFloatHeartReceive(ArrayList<FloatHeartMessage> messages) {
                for (FloatHeartMessage message : messages) {
                    heard.add("type " + message.floatHeartType + " x" + message.floatHeartCount);
                }
            }

            @Override
            public void onGetRoomLikeTotalCount(long totalRoomLike) {
                heard.add("total " + totalRoomLike);
            }

            @Override
            public void onReceiveRoomLikePush(String nickName, int likeNum) {
                heard.add(nickName + " " + likeNum);
            }
        });
        // Key 1 with value 3 matches the push entry of type 1 with three hearts. The channel proxy
        // answers this send at once.
        SparseIntArray clicked = new SparseIntArray();
        clicked.put(1, 3);
        hearts.sendFloatHeart(clicked, null);

        // The push carries this user's three hearts in one entry, then another viewer's two.
        roomPush.doDebugPush(48, frame(BroadcastFreeLove.newBuilder().setRoomId(1001).setTotalFreeLoveNum(5)
                .setUserNick("fan")
                .addFreeLoves(FreeLove.newBuilder().setLoveType(1).setLoveNum(3))
                .addFreeLoves(FreeLove.newBuilder().setLoveType(2).setLoveNum(2))
                .build()), 0, 0, null);
        // Same wait as above: up to about three seconds, ending at the first entry.
        for (int i = 0; i < 300 && heard.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Only the type-1 entry holding this user's three hearts is left out; the other viewer's
        // two type-2 hearts still arrive. The room total 5 still counts both, 3 + 2, and the like
        // push passes unchanged.
        assertEquals(List.of("type 2 x2", "total 5", "fan 2"), heard);
    }
}
