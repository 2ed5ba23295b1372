/*
 * Runs the e-commerce service in a Robolectric room session whose neighbouring services are
 * proxies, then feeds it two goods-change pushes through the real RoomPushService's debug entry
 * and checks what one goods listener hears. setUp registers every service before MiniCore.init and
 * opens the session for room 1001, and the test fetches its services from that session, so the
 * order register, init, session, getService must hold. push builds the protobuf messages, and
 * awaitCount pumps the main looper until the listener has the expected number of entries, because
 * the test does not assume delivery finishes inside doDebugPush.
 */
package com.tencent.ilivesdk.ecommerceservice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.falco.base.datareport.DataReportService;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.ilive.minicore.MiniCore;
import com.tencent.ilive.minisdk.AudRoomSession;
import com.tencent.ilive.minisdk.builder.ecommerce.ECommerceServiceBuilder;
import com.tencent.ilivesdk.ecommerceservice_interface.ECommerceServiceInterface;
import com.tencent.ilivesdk.ecommerceservice_interface.model.GoodOnsaleBean;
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
import com.tencent.protobuf.iliveEbuyAssociate.IliveEbuyAssociate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The e-commerce service of a room, built by the SDK's builder for the room engine: the anchor's goods changes
 * reach it as a room push (cmd 155) and its listeners hear the new goods count and the recommended good.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ECommerceServiceTest {
    private AudRoomSession session;
    private RoomPushServiceInterface roomPush;

    /**
     * Builds a dynamic proxy for any interface. A method whose return type can hold answer returns
     * it, and a boolean, long or int method returns its zero value, since a proxy returning null
     * for a primitive would throw on unboxing. Every other method, void included, returns null.
     * For example, stub(RoomServiceInterface.class, liveInfo) answers any method returning
     * LiveInfo with liveInfo.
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
        // Answers by method name. getAppGeneralInfo gets a proxy that returns the test application
        // wherever a return type accepts it, getDataReporter gets the shared report service,
        // getProgramId gets an empty string, and every other method gets null.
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
        // The room and anchor handed out by the room service proxy; roomId 1001 matches the
        // session opened below.
        LiveInfo liveInfo = new LiveInfo();
        liveInfo.roomInfo = new LiveRoomInfo();
        liveInfo.roomInfo.roomId = 1001;
        liveInfo.anchorInfo = new LiveAnchorInfo();
        liveInfo.anchorInfo.uid = 42;
        DataReportService dataReport = new DataReportService();
        ServiceConfig config = new ServiceConfig();
        config.addService(LogInterface.class, accessor -> stub(LogInterface.class, null), ServiceScope.Live);
        config.addService(ChannelInterface.class, accessor -> stub(ChannelInterface.class, null), ServiceScope.Live);
        config.addService(RoomServiceInterface.class, accessor -> stub(RoomServiceInterface.class, liveInfo), ServiceScope.Room);
        // The real push service is wired in, so the service that ECommerceServiceBuilder creates
        // receives pushes through the same path as in a room.
        config.addService(RoomPushServiceInterface.class,
                accessor -> new RoomPushService(pushAdapter(dataReport)), ServiceScope.Room);
        config.addService(ECommerceServiceInterface.class, new ECommerceServiceBuilder(), ServiceScope.Room);
        // Every service is registered before the config reaches MiniCore.init, and the session is
        // opened only after init.
        MiniCore.init(RuntimeEnvironment.getApplication(), config, new LiveCaseConfig());
        session = new AudRoomSession(1001);
        // Kept so the test can inject pushes with doDebugPush.
        roomPush = (RoomPushServiceInterface) session.getService(RoomPushServiceInterface.class);
    }

    @After
    public void tearDown() {
        // Undoes setUp in reverse order: session first, then the core.
        session.destroy();
        MiniCore.unInit();
    }

    /**
     * Builds a message with the given opt and total and one entry per type, numbered by position.
     * push(OPT_RECOMMEND, 3, 0, 1, 0) yields good-0, good-1 and good-2 with types 0, 1 and 0 and
     * sequences 0 to 2. push(OPT_ADD, 3) carries only opt and total.
     */
    private static IliveEbuyAssociate.LpMsg push(int opt, int total, int... types) {
        IliveEbuyAssociate.LpMsg.Builder msg = IliveEbuyAssociate.LpMsg.newBuilder().setOpt(opt).setTotal(total);
        for (int i = 0; i < types.length; i++) {
            msg.addInfos(IliveEbuyAssociate.GoodOnsale.newBuilder().setSequence(i).setType(types[i])
                    .setShopGood(IliveEbuyAssociate.ShopGoodsInfo.newBuilder().setId("good-" + i).setName("good " + i)));
        }
        return msg.build();
    }

    @Test
    public void goodsPushesReachTheRoomListeners() throws Exception {
        ECommerceServiceInterface goods = (ECommerceServiceInterface) session.getService(ECommerceServiceInterface.class);
        // A copy-on-write list, so entries added by a callback and read by the test thread stay
        // consistent.
        List<String> heard = new CopyOnWriteArrayList<>();
        goods.addGoodsPushListener(new GoodsPushListener() {
            @Override
            public void onPushGoodsNumber(int num) {
                heard.add("count " + num);
            }

            @Override
            public void onPushGoodsRecommend(GoodOnsaleBean good) {
                heard.add("recommend " + good.shopGood.id);
            }
        });

        // Waiting for the first entry before sending the second push keeps the two results in a
        // fixed order.
        roomPush.doDebugPush(ECommerceService.CMD_COMMODITY_CHANGE, push(ECommerceService.OPT_ADD, 3).toByteArray(), 0, 0, null);
        awaitCount(heard, 1);
        // A recommendation names the first good of type 1 among those pushed.
        roomPush.doDebugPush(ECommerceService.CMD_COMMODITY_CHANGE, push(ECommerceService.OPT_RECOMMEND, 3, 0, 1, 0).toByteArray(), 0, 0, null);
        awaitCount(heard, 2);

        // Exactly two entries: the add push gives only the count 3, and the recommend push gives
        // only good-1.
        assertEquals(List.of("count 3", "recommend good-1"), heard);
    }

    /**
     * Polls up to 300 times at 10 ms intervals, about three seconds, and idles the main looper
     * each round so posted callbacks run. On timeout it returns silently and leaves the assertion
     * to report what is missing.
     */
    private static void awaitCount(List<String> heard, int count) throws InterruptedException {
        for (int i = 0; i < 300 && heard.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
