/*
 * Checks the anchor's video rate service, built by its real builder at room scope for
 * `AnchorRoomSession` 3003 and backed by a channel proxy registered at live scope. The proxy
 * stores the command and the request bytes of each three-argument `sendWithTRpc`. It answers at
 * once, either with a two-gear `GetAnchorGearListRsp` or, when `fail` is set, with error 1002. The
 * receiver writes into `answer`, which the tests read right after `ask`. `tearDown` un-inits the
 * core.
 */
package com.tencent.ilivesdk.anchorchangevideorateservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.ilive.minicore.MiniCore;
import com.tencent.ilive.minisdk.AnchorRoomSession;
import com.tencent.ilive.minisdk.builder.anchorrate.AnchorRateChangeServiceBuilder;
import com.tencent.ilivesdk.anchorchangerateservice.AnchorChangeRateInterface;
import com.tencent.ilivesdk.anchorchangerateservice.RateInfo;
import com.tencent.ilivesdk.anchorchangerateservice.RateRequestInfo;
import com.tencent.ilivesdk.anchorchangerateservice.VideoRateReceiver;
import com.tencent.livesdk.servicefactory.ServiceConfig;
import com.tencent.livesdk.servicefactory.ServiceScope;
import com.tencent.minisdk.livecase.LiveCaseConfig;
import com.tencent.trpcprotocol.ilive.iliveStreamControl.IliveStreamControl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.List;

/**
 * The anchor's video definition choices come from the stream control server's gear list for the
 * anchor's room; a failed request reaches the receiver with the server's code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnchorChangeVideoRateServiceTest {
    /**
     * The command and request body of the last send, kept for checks on what went to the server.
     */
    private String cmd;
    private byte[] request;
    /**
     * Read by the proxy when a request is sent, so it must be set before `ask`.
     */
    private boolean fail;

    private final ChannelInterface channel = (ChannelInterface) Proxy.newProxyInstance(
            ChannelInterface.class.getClassLoader(), new Class<?>[]{ChannelInterface.class},
            (proxy, method, args) -> {
                // The argument count selects the three-argument overload of `sendWithTRpc`, whose
                // arguments are command, body and callback. Every other call returns null.
                if (method.getName().equals("sendWithTRpc") && args.length == 3) {
                    cmd = (String) args[0];
                    request = (byte[]) args[1];
                    ChannelCallback callback = (ChannelCallback) args[2];
                    if (fail) {
                        // Reports failure with code 1002 and message "no gears", which the
                        // receiver combines as "1002:no gears".
                        callback.onError(false, 1002, "no gears");
                    } else {
                        // The gears come in order: HD at level 3 with bitrate 1800, then SD at
                        // level 2 with bitrate 900.
                        callback.onRecv(IliveStreamControl.GetAnchorGearListRsp.newBuilder()
                                .addGearList(IliveStreamControl.GearInfo.newBuilder().setName("HD").setLevel(3).setBitrate(1800))
                                .addGearList(IliveStreamControl.GearInfo.newBuilder().setName("SD").setLevel(2).setBitrate(900))
                                .build().toByteArray());
                    }
                }
                return null;
            });

    /**
     * Slot 0 takes the received list and slot 1 takes "code:msg" on failure.
     */
    private final Object[] answer = new Object[2];

    /**
     * The channel is registered at live scope and the rate service at room scope. The session for
     * room 3003 then builds the service through its builder.
     */
    private AnchorChangeRateInterface rates() {
        ServiceConfig config = new ServiceConfig();
        config.addService(ChannelInterface.class, accessor -> channel, ServiceScope.Live);
        config.addService(AnchorChangeRateInterface.class, new AnchorRateChangeServiceBuilder(), ServiceScope.Room);
        MiniCore.init(RuntimeEnvironment.getApplication(), config, new LiveCaseConfig());
        return new AnchorRoomSession(3003).getService(AnchorChangeRateInterface.class);
    }

    /**
     * Anchor 77 in room 3003. The test reads these values back from the parsed request.
     */
    private void ask(AnchorChangeRateInterface rates) {
        RateRequestInfo info = new RateRequestInfo();
        info.anchorId = 77;
        info.roomId = 3003;
        rates.getAnchorVideoRate(info, new VideoRateReceiver() {
            @Override
            public void onReceive(List<RateInfo> data) {
                answer[0] = data;
            }

            @Override
            public void onFailed(int code, String msg) {
                answer[1] = code + ":" + msg;
            }
        });
    }

    @After
    public void tearDown() {
        MiniCore.unInit();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void gearListBecomesTheDefinitionChoices() throws Exception {
        ask(rates());

        assertEquals("ilive-ilive_stream_control-ilive_stream_control-GetAnchorGearList", cmd);
        // The request body is a `GetAnchorGearListReq`, whose ids are copied from the
        // `RateRequestInfo`.
        IliveStreamControl.GetAnchorGearListReq req = IliveStreamControl.GetAnchorGearListReq.parseFrom(request);
        assertEquals(77, req.getAnchorId());
        assertEquals(3003, req.getRoomId());
        List<RateInfo> list = (List<RateInfo>) answer[0];
        assertNotNull(list);
        assertEquals(2, list.size());
        // Each gear becomes one `RateInfo` in server order, keeping its name, level and bitrate.
        assertEquals("HD", list.get(0).name);
        assertEquals(3, list.get(0).level);
        assertEquals(1800, list.get(0).bitrate);
        assertEquals(900, list.get(1).bitrate);
    }

    @Test
    public void failedRequestGivesTheServerCode() {
        fail = true;
        ask(rates());

        assertEquals("1002:no gears", answer[1]);
    }
}
