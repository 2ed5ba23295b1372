/*
 * Feeds byte chunks to WupBuffer.append and captures what it passes to a sink: whole WNS packets
 * through OnRecvDownStream and TLV payloads through OnRecvTlv. Each test builds 26-byte packets by
 * hand and checks both the split and the bytes delivered.
 */
package com.tencent.wnsnetsdk.session;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.tencent.wnsnetsdk.base.data.Convert;
import com.tencent.wnsnetsdk.data.protocol.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The receive stream is split into WNS packets and new TLV frames as the session feeds it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WupBufferTest {

    /**
     * Both buffers in a test share this sink, so these lists collect from both.
     */
    private final List<byte[]> packets = new ArrayList<byte[]>();
    private final List<byte[]> frames = new ArrayList<byte[]>();

    private final WupBufferSink sink = new WupBufferSink() {
        public boolean OnAddTimeOut(int timeOutValue) { return true; }
        public boolean OnRecvDownStream(byte[] packageBuf) { packets.add(packageBuf); return true; }
        // recvBuf holds the payload only, with the start byte, length, flags and end byte
        // stripped.
        public boolean OnRecvTlv(boolean isCompressed, boolean isLast, boolean isTag, int unCompressLen, byte[] recvBuf) {
            frames.add(recvBuf);
            return true;
        }
    };

    /** A 26-byte WNS packet: magic, total length, version 5, encryption 2, flag, 12 zero bytes. */
    private static byte[] packet(int flag) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bos.write(Stream.WNS);
        // The length counts the whole packet, so 26 equals the bytes written here.
        bos.write(Convert.intToBytes(26));
        bos.write(5);
        bos.write(2);
        bos.write(Convert.intToBytes(flag));
        bos.write(new byte[12]);
        return bos.toByteArray();
    }

    private static byte[] concat(byte[]... parts) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            bos.write(part);
        }
        return bos.toByteArray();
    }

    @Test
    public void tlvFramesInTheSameReadAsTheSwitchingPacket() throws Exception {
        // Bytes after the packet with flag 0x80000 are parsed as TLV frames, and once the frame
        // flagged last ends, parsing returns to packets, which is why plain still arrives as a
        // packet.
        byte[] switching = packet(0x80000);
        // start byte, frame length 10, flags: last, 3 payload bytes, end byte
        byte[] lastFrame = concat(new byte[]{0x02}, Convert.intToBytes(10), new byte[]{0x01, 7, 8, 9, 0x03});
        byte[] plain = packet(0);

        // All three parts arrive in one append, so the switch from packets to frames and back
        // happens inside a single read.
        new WupBuffer(sink, 65536).append(concat(switching, lastFrame, plain));

        assertEquals(2, packets.size());
        assertArrayEquals(switching, packets.get(0));
        assertArrayEquals(plain, packets.get(1));
        assertEquals(1, frames.size());
        assertArrayEquals(new byte[]{7, 8, 9}, frames.get(0));
    }

    @Test
    public void httpHeaderAheadOfTheStreamIsSkipped() throws Exception {
        byte[] header = "HTTP/1.1 200 OK\r\nContent-Length: 26\r\n\r\n".getBytes("US-ASCII");
        byte[] reply = packet(0);

        // One buffer gets the header and the reply in separate appends, the other gets them
        // joined, and both must deliver the reply alone.
        WupBuffer alone = new WupBuffer(sink, 65536);
        alone.append(header);
        alone.append(reply);
        new WupBuffer(sink, 65536).append(concat(header, reply));

        // Two packets, one per buffer, each equal to the reply, show that no header bytes leaked
        // in.
        assertEquals(2, packets.size());
        assertArrayEquals(reply, packets.get(0));
        assertArrayEquals(reply, packets.get(1));
    }
}
