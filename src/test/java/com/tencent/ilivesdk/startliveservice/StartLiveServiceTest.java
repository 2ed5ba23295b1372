/*
 * Checks the start-live flow against a fake channel: an apply request, then a start request, each
 * answered from a queue of server replies. setUp registers the fake channel and the real
 * start-live builder with MiniCore, so the service under test talks only to the proxy. Each
 * request's method name and body are recorded, which lets the test inspect what was sent as well
 * as what the callbacks reported. The fake channel answers synchronously, so every callback has
 * run by the time applyLive or startLive returns.
 */
package com.tencent.ilivesdk.startliveservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.bbg.minilive.config.MiniLiveLogServiceBuilder;
import com.tencent.minisdk.livecase.LiveCaseConfig;
import com.tencent.ilive.minicore.MiniCore;
import com.tencent.raft.raftframework.RAFT;
import com.tencent.ilive.minisdk.builder.startlive.StartLiveServiceBuilder;
import com.tencent.ilivesdk.startliveserviceinterface.StartLiveApplyCallback;
import com.tencent.ilivesdk.startliveserviceinterface.StartLiveCallback;
import com.tencent.ilivesdk.startliveserviceinterface.StartLiveServiceInterface;
import com.tencent.ilivesdk.startliveserviceinterface.model.LiveApplyInfo;
import com.tencent.ilivesdk.startliveserviceinterface.model.LiveApplyRoomInfo;
import com.tencent.ilivesdk.startliveserviceinterface.model.StartLiveInfo;
import com.tencent.livesdk.servicefactory.ServiceConfig;
import com.tencent.livesdk.servicefactory.ServiceScope;
import com.tencent.trpcprotocol.ilive.live_broadcast_svr.live_broadcast_svr.liveBroadcastSvr;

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
 * Starting a live as anchor (room creation's prepare): the SDK's start-live service applies
 * for a room on the live channel, then starts the live in it with the anchor's title and cover.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartLiveServiceTest {
    /**
     * Method names of the intercepted requests, in send order; filled by the channel proxy.
     */
    private final List<String> methods = new ArrayList<>();
    /**
     * Raw request bodies, kept at the same index as their method name so a request can be parsed
     * back for inspection.
     */
    private final List<byte[]> bodies = new ArrayList<>();
    /**
     * Queued server replies, used first in, first out; a request sent when the queue is empty
     * makes remove(0) throw IndexOutOfBoundsException.
     */
    private final List<byte[]> answers = new ArrayList<>();

    /** The server side of the channel: records each request and answers in turn. */
    private final ChannelInterface channel = (ChannelInterface) Proxy.newProxyInstance(
            ChannelInterface.class.getClassLoader(), new Class<?>[]{ChannelInterface.class},
            (proxy, method, args) -> {
                // Only the four-argument sendWithTRpc is handled; in it args[1] is the method
                // name, args[2] the body and args[3] the callback, which is answered inline before
                // the call returns.
                if (method.getName().equals("sendWithTRpc") && args.length == 4) {
                    methods.add((String) args[1]);
                    bodies.add((byte[]) args[2]);
                    ((ChannelCallback) args[3]).onRecv(answers.remove(0));
                }
                // Every other channel method does nothing.
                return null;
            });

    private StartLiveServiceInterface service;

    @Before
    public void setUp() {
        // RAFT needs the application before MiniCore builds services.
        RAFT.init(RuntimeEnvironment.getApplication());
        ServiceConfig config = new ServiceConfig();
        config.addService(LogInterface.class, new MiniLiveLogServiceBuilder(), ServiceScope.Live);
        // The channel is registered through a lambda that always returns the same proxy, so the
        // service sends its requests to this test's queue.
        config.addService(ChannelInterface.class, accessor -> channel, ServiceScope.Live);
        // The start-live service uses the real builder, so the service logic under test is the
        // SDK's own.
        config.addService(StartLiveServiceInterface.class, new StartLiveServiceBuilder(), ServiceScope.User);
        MiniCore.init(RuntimeEnvironment.getApplication(), config, new LiveCaseConfig());
        service = MiniCore.getService(StartLiveServiceInterface.class);
    }

    @After
    public void tearDown() {
        // Shuts MiniCore down so the next test's setUp can register its services again.
        MiniCore.unInit();
    }

    @Test
    public void applyThenStartLiveInTheAppliedRoom() throws Exception {
        // First reply answers GetPrepare with room 5001; the result assertion below requires
        // giftFlag 0 to come out as isGift true.
        answers.add(liveBroadcastSvr.GetPrepareRsp.newBuilder()
                .setInfo(liveBroadcastSvr.RoomInfo.newBuilder().setId(5001).setProgramId("p-5001").setGiftFlag(0))
                .build().toByteArray());
        // Second reply, an empty SetPrepare response, is enough for startLive to report success.
        answers.add(liveBroadcastSvr.SetPrepareRsp.newBuilder().build().toByteArray());
        final List<String> results = new ArrayList<>();

        LiveApplyInfo apply = new LiveApplyInfo();
        apply.machine = "device-1";
        service.applyLive(apply, new StartLiveApplyCallback() {
            @Override
            public void onSuccess(LiveApplyRoomInfo liveRoomInfo) {
                results.add("applied " + liveRoomInfo.roomId + " gift " + liveRoomInfo.isGift);
            }

            @Override
            public void onFail(int failCode, String errMsg) {
                results.add("apply failed " + failCode);
            }
        });
        StartLiveInfo start = new StartLiveInfo();
        // Reading the applied room right after applyLive works only because the apply reply was
        // delivered synchronously and the service kept the room.
        start.roomId = service.getLiveApplyRoomInfo().roomId;
        start.programId = service.getLiveApplyRoomInfo().programId;
        start.source = "com.tencent.bbg";
        start.machine = "device-1";
        start.roomName = "my room";
        service.startLive(start, new StartLiveCallback() {
            @Override
            public void onSuccess() {
                results.add("started");
            }

            @Override
            public void onFail(int failCode, String errMsg) {
                results.add("start failed " + failCode);
            }
        });

        // Both callbacks have already run, in call order, so the list holds exactly one entry per
        // step.
        assertEquals("[applied 5001 gift true, started]", results.toString());
        assertEquals("[GetPrepare, SetPrepare]", methods.toString());
        // Index 1 is the SetPrepare body, because GetPrepare was sent first.
        liveBroadcastSvr.SetPrepareReq sent = liveBroadcastSvr.SetPrepareReq.parseFrom(bodies.get(1));
        assertEquals(5001, sent.getRoomid());
        assertEquals("p-5001", sent.getProgramId());
        // The room name travels as a string attribute with tid 1 in the request's attrs list, not
        // as a field of its own.
        assertTrue(sent.getAttrsList().stream().anyMatch(tlv -> tlv.getTid() == 1 && tlv.getStr().equals("my room")));
    }

    @Test
    public void serverRefusalKeepsNoRoom() {
        // A nonzero ret with a message stands for a server refusal; only this one reply is queued
        // because no second request is expected.
        answers.add(liveBroadcastSvr.GetPrepareRsp.newBuilder().setRet(1003).setMsg("not certified").build().toByteArray());
        final List<String> results = new ArrayList<>();

        LiveApplyInfo apply = new LiveApplyInfo();
        apply.machine = "device-1";
        service.applyLive(apply, new StartLiveApplyCallback() {
            @Override
            public void onSuccess(LiveApplyRoomInfo liveRoomInfo) {
                results.add("applied");
            }

            @Override
            public void onFail(int failCode, String errMsg) {
                results.add(failCode + " " + errMsg);
            }
        });

        assertEquals("[1003 not certified]", results.toString());
        // After a refused apply the service holds no room info, so a start that reads it would
        // find null.
        assertEquals(null, service.getLiveApplyRoomInfo());
    }
}
