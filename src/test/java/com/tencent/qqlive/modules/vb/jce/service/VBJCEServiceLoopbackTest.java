/*
 * Sends the update model's request to a local HTTP server and checks both directions of the JCE
 * stack. setUp starts the server on a free loopback port, then sets up RAFT, MMKV, the network
 * service (pointing its server domain at that port) and the JCE service. The test sends an update
 * request and idles the main looper until the model's listener fires. The server's handler peels
 * the request apart layer by layer (QMF head, gzip, JCE frame, RequestCommand, AppUpdateRequest)
 * and keeps it in the field read by the assertions. It then builds an AppUpdateResponse in the
 * same layers and sends it back.
 */
package com.tencent.qqlive.modules.vb.jce.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.bbg.raft.kv.MMKVInitTask;
import com.tencent.bbg.raft.network.JCEServiceConfig;
import com.tencent.qqlive.modules.vb.appupgrade.export.VBUpdateRequestInfo;
import com.tencent.qqlive.modules.vb.appupgrade.impl.VBUpdateByJCEModel;
import com.tencent.qqlive.modules.vb.networkservice.impl.VBNetworkDefaultConfig;
import com.tencent.qqlive.modules.vb.networkservice.impl.VBNetworkInitConfig;
import com.tencent.qqlive.modules.vb.networkservice.service.VBNetworkServiceInitTask;
import com.tencent.qqlive.ona.protocol.jce.AppUpdateRequest;
import com.tencent.qqlive.ona.protocol.jce.AppUpdateResponse;
import com.tencent.qqlive.ona.protocol.jce.RequestCommand;
import com.tencent.qqlive.ona.protocol.jce.ResponseCommand;
import com.tencent.qqlive.ona.protocol.jce.ResponseHead;
import com.tencent.raft.raftframework.RAFT;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Job 93, JCE: the app's update check is packed by the JCE service (struct, request command,
 * JCE frame, gzipped QMF frame), sent through the network service to the configured loopback
 * host, and the server's answer is unpacked back to the update model's listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VBJCEServiceLoopbackTest {
    /** Request QMF head: magic, len, ver, qmf cmd, cmd, route, seq, flag, appid, uin, guid, platform, vc, channel, upflag, stropt, svid, plain len. */
    private static final int QMF_REQUEST_HEAD = 89;
    /**
     * Bytes before the JCE command in a frame. The reply writes only 6 of them (marker, int
     * length, version byte) and leaves the other 10 zero.
     */
    private static final int JCE_FRAME_HEAD = 16;

    private HttpServer server;
    /**
     * Written on the server's handler thread and read on the test thread after the latch opens.
     */
    private volatile AppUpdateRequest received;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port; backlog 0 takes the default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
        // The port is known only after start, so the domain handed to the network config is built
        // here.
        String address = "127.0.0.1:" + server.getAddress().getPort();
        Application app = RuntimeEnvironment.getApplication();
        RAFT.init(app);
        MMKVInitTask.initMMKV(app);
        VBNetworkServiceInitTask.init(new VBNetworkInitConfig.Builder()
                .setConfigImpl(new VBNetworkDefaultConfig() {
                    @Override
                    public String getServerDomain() {
                        return address;
                    }
                })
                .build());
        // Set up after the network service, which by then already points at the loopback address.
        JCEServiceConfig.initJCEService();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void updateCheckGoesToTheServerAndItsAnswerComesBack() throws Exception {
        // One-slot arrays let the listener lambda hand results back, since captured locals must be
        // effectively final.
        AppUpdateResponse[] answer = new AppUpdateResponse[1];
        // Starts at -1 so a listener that never ran cannot pass the code check.
        int[] code = {-1};
        CountDownLatch done = new CountDownLatch(1);
        VBUpdateByJCEModel.IModelListener listener = (response, errCode) -> {
            answer[0] = response;
            code[0] = errCode;
            done.countDown();
        };
        VBUpdateByJCEModel model = new VBUpdateByJCEModel();
        model.register(listener);

        model.sendRequest(new VBUpdateRequestInfo() {
            @Override
            public long getUnixTime() {
                return 1700000000L;
            }

            @Override
            public boolean getIsAutoMode() {
                return false;
            }

            @Override
            public String getStrAppVersionName() {
                return "1.0.0";
            }
        });
        long deadline = System.currentTimeMillis() + 20000;
        // Waits in 20 ms slices and idles the main looper between them, so work posted to the main
        // thread, including the listener call, can run. It gives up after 20 seconds.
        while (!done.await(20, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("no answer in time", 0, done.getCount());
        assertEquals("1.0.0", received.strAppVersionName);
        assertEquals(2, received.iType);
        assertEquals(0, code[0]);
        assertEquals("2.0.0", answer[0].strAppVersionName);
        assertEquals(1, answer[0].iHasNewVersion);
    }

    /** Unwraps the update request and answers it in the same frames, as the JCE server does. */
    private void answer(HttpExchange exchange) throws IOException {
        byte[] qmf = readAll(exchange.getRequestBody());
        ByteBuffer request = ByteBuffer.wrap(qmf);
        // Drops the 89-byte QMF head and the one trailing byte before gunzipping. A 200-byte body
        // gives bytes 89 to 198, 110 bytes.
        byte[] frame = gunzip(Arrays.copyOfRange(qmf, QMF_REQUEST_HEAD, qmf.length - 1));
        RequestCommand command = new RequestCommand();
        // Drops the 16-byte frame head and the trailing end byte, leaving the serialized
        // RequestCommand.
        command.readFrom(input(Arrays.copyOfRange(frame, JCE_FRAME_HEAD, frame.length - 1)));
        AppUpdateRequest updateRequest = new AppUpdateRequest();
        updateRequest.readFrom(input(command.body));
        received = updateRequest;

        AppUpdateResponse updateResponse = new AppUpdateResponse();
        updateResponse.iHasNewVersion = 1;
        updateResponse.strAppVersionName = "2.0.0";
        ResponseCommand responseCommand = new ResponseCommand();
        responseCommand.head = new ResponseHead();
        // The reply carries the request id read from the request's head.
        responseCommand.head.requestId = command.head.requestId;
        responseCommand.body = bytes(updateResponse);
        byte[] jce = bytes(responseCommand);
        // Room for the head, the command and one end byte. A 40-byte command gives a 57-byte
        // frame.
        ByteBuffer jceFrame = ByteBuffer.allocate(JCE_FRAME_HEAD + jce.length + 1);
        // The int written after the marker is the whole frame length, the capacity computed above.
        jceFrame.put((byte) 0x26).putInt(jceFrame.capacity()).put((byte) 1);
        jceFrame.position(JCE_FRAME_HEAD);
        // Ends the frame with the single byte that the request side strips at the same place.
        jceFrame.put(jce).put((byte) 0x28);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(0x13);
        // Placeholder for the total reply length, filled in once the reply size is known.
        out.writeInt(0);
        out.writeShort(1);
        out.writeShort(0xff01);
        out.writeShort(0);
        out.writeShort(0); // error code
        // Offsets follow the request head's field order: an 8-byte seq at 13 ends at 21, where 4
        // bytes of flags end at 25, where the app id starts.
        out.writeLong(request.getLong(13)); // seq
        out.writeInt(request.getInt(21)); // flags
        out.writeInt(request.getInt(25)); // app id
        out.writeLong(0);
        out.write(new byte[32]);
        out.writeByte(0);
        out.write(new byte[10]);
        out.writeByte(0);
        out.writeShort(0);
        out.writeShort(0);
        // The plain length is the frame's size before gzip, matching the gunzip on the request
        // side.
        out.writeInt(jceFrame.capacity());
        out.write(gzip(jceFrame.array()));
        // Closing byte, the counterpart of the trailing byte dropped from the request.
        out.writeByte(0x03);
        byte[] reply = bytes.toByteArray();
        // Writes the real length over the placeholder at offset 1, just after the one-byte magic.
        ByteBuffer.wrap(reply).putInt(1, reply.length);

        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(reply);
        }
    }

    /**
     * Every JCE read here decodes strings as UTF-8.
     */
    private static JceInputStream input(byte[] data) {
        JceInputStream in = new JceInputStream(data);
        in.setServerEncoding("utf-8");
        return in;
    }

    /**
     * Serializes a JCE struct with UTF-8 strings, the same encoding used for reading.
     */
    private static byte[] bytes(JceStruct struct) {
        JceOutputStream out = new JceOutputStream();
        out.setServerEncoding("utf-8");
        struct.writeTo(out);
        return out.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        // Stops at end of stream, when read returns -1.
        while ((len = in.read(buffer)) > 0) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }

    private static byte[] gzip(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write(data);
        }
        return out.toByteArray();
    }

    private static byte[] gunzip(byte[] data) throws IOException {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            return readAll(in);
        }
    }
}
