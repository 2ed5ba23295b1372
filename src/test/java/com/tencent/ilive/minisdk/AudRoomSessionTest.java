/*
 * Checks an audience `AudRoomSession` against fake room and push services. The fakes are dynamic
 * proxies registered at room scope in a `ServiceConfig` before `MiniCore.init`. The room fake
 * answers each enter and exit request at once with success, and records every method name in
 * `calls`. The push fake records the arguments of each `setRoomInfo`. `tearDown` un-inits the core
 * after each test.
 */
package com.tencent.ilive.minisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.ilive.minicore.MiniCore;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.EnterExitRoomCallback;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.model.EnterRoomInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveAnchorInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveRoomInfo;
import com.tencent.livesdk.servicefactory.ServiceConfig;
import com.tencent.livesdk.servicefactory.ServiceScope;
import com.tencent.minisdk.livecase.LiveCaseConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * An audience enters a room through the SDK core: the room's services are built for the room
 * engine, the room info is fetched and the push service gets the room, with the fields the
 * request leaves empty filled from the fetched info.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudRoomSessionTest {
    /**
     * Method names in call order across every room-service proxy, including lifecycle calls such
     * as `onCreate` and `onDestroy`.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Argument arrays of each `setRoomInfo` call on the push service. Index 0 is the room type, 1
     * the room id, and 3 the program id.
     */
    private final List<Object[]> pushRoomInfo = new ArrayList<>();

    /** A room service whose server answers every request at once with success. */
    private RoomServiceInterface roomService() {
        // The fetched info that `getLiveInfo` returns: room 1001, type 2, a program id the request
        // lacks, and anchor uid 42.
        LiveInfo liveInfo = new LiveInfo();
        liveInfo.roomInfo = new LiveRoomInfo();
        liveInfo.roomInfo.roomId = 1001;
        liveInfo.roomInfo.roomType = 2;
        liveInfo.roomInfo.programId = "program-from-server";
        liveInfo.anchorInfo = new LiveAnchorInfo();
        liveInfo.anchorInfo.uid = 42;
        return service(RoomServiceInterface.class, (name, args) -> {
            calls.add(name);
            // Both methods take the callback as their second argument, and `watchExitRoom` takes
            // it as its first. Success is reported before the method returns, so enter and exit
            // complete synchronously.
            if (name.equals("fetchLiveRoomInfo") || name.equals("notifyUserEnterRoom")) {
                ((EnterExitRoomCallback) args[1]).onSuccess();
            } else if (name.equals("watchExitRoom")) {
                ((EnterExitRoomCallback) args[0]).onSuccess();
            } else if (name.equals("getLiveInfo")) {
                return liveInfo;
            }
            return null;
        });
    }

    private interface Handler {
        Object call(String name, Object[] args);
    }

    /**
     * Builds a proxy of the interface that sends each call to the handler by method name.
     */
    private static <T> T service(Class<T> type, Handler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    // `Object` methods are answered here: `equals` by identity, `hashCode` by
                    // identity hash, and `toString` by a fixed string. This keeps the proxy usable
                    // as a map key and comparable without reaching the handler.
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0]
                                : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "service";
                    }
                    Object r = handler.call(method.getName(), args);
                    // A null returned for a primitive `boolean` return type would throw
                    // `NullPointerException` on unboxing, so it becomes `false`.
                    if (r == null && method.getReturnType() == boolean.class) {
                        return false;
                    }
                    return r;
                }));
    }

    private void initSdk() {
        ServiceConfig config = new ServiceConfig();
        // The factory runs for each room scope, so each session gets its own proxy instance.
        config.addService(RoomServiceInterface.class, accessor -> roomService(), ServiceScope.Room);
        config.addService(RoomPushServiceInterface.class, accessor -> service(RoomPushServiceInterface.class,
                (name, args) -> {
                    if (name.equals("setRoomInfo")) {
                        pushRoomInfo.add(args);
                    }
                    return null;
                }), ServiceScope.Room);
        // The services must be registered before init, because the core reads the config here.
        MiniCore.init(RuntimeEnvironment.getApplication(), config, new LiveCaseConfig());
    }

    @After
    public void tearDown() {
        MiniCore.unInit();
    }

    @Test
    public void audienceEntersAndLeavesRoom() {
        initSdk();
        AudRoomSession session = new AudRoomSession(1001);
        EnterRoomInfo request = new EnterRoomInfo();
        request.roomId = 1001;
        final boolean[] entered = new boolean[1];
        session.enterRoom(request, new EnterExitRoomCallback() {
            @Override
            public void onSuccess() {
                entered[0] = true;
            }

            @Override
            public void onFail(int failCode, String errMsg) {
            }
        });

        assertTrue(entered[0]);
        assertTrue(session.isInRoom());
        assertEquals(1, pushRoomInfo.size());
        Object[] args = pushRoomInfo.get(0);
        // The request set only the room id. Type 2 and the program id come from the fetched info,
        // and the id is passed as a long.
        assertEquals(2, args[0]);
        assertEquals(1001L, args[1]);
        assertEquals("program-from-server", args[3]);

        // A null callback is accepted on exit.
        session.exitRoom(null);
        assertFalse(session.isInRoom());
        assertTrue(calls.contains("watchExitRoom"));
    }

    @Test
    public void eachRoomHasItsOwnRoomServices() {
        initSdk();
        AudRoomSession first = new AudRoomSession(1);
        AudRoomSession second = new AudRoomSession(2);
        ServiceBaseInterface firstService = first.getService(RoomServiceInterface.class);
        // Within one room the service is built once and then reused.
        assertSame(firstService, first.getService(RoomServiceInterface.class));
        assertNotSame(firstService, second.getService(RoomServiceInterface.class));
        // The room service was created through its lifecycle, and `destroy` below ends that
        // lifecycle.
        assertTrue(calls.contains("onCreate"));

        first.destroy();
        assertTrue(calls.contains("onDestroy"));
    }
}
