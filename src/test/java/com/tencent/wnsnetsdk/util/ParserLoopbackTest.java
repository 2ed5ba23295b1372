/*
 * Builds a version 5 WNS reply packet in memory and serves it once from a server thread on a
 * loopback port. The client reads it back over a real socket, using the length field in its first
 * eight bytes to know how much to read. The test then checks that Parser recovers the sequence
 * number, uin, TLV flag, service command and business bytes. A second test changes the first byte
 * of the packet and expects parse to return null instead of a result.
 */
package com.tencent.wnsnetsdk.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.tencent.wnsnetsdk.base.data.Convert;
import com.tencent.wnsnetsdk.data.protocol.Stream;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.security.ISecurityBuilder;
import com.tencent.wnsnetsdk.security.data.SecurityNativeData;
import com.tencent.wnsnetsdk.util.crypt.EmptyCryptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * A WNS reply (version 5 head, TEA-encrypted QmfDownstream body) is served on a loopback socket
 * opened here, read back and decoded by the SDK's Parser.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ParserLoopbackTest {

    /** Encryption type 2 is decrypted by the SDK itself; the builder is only required to be present. */
    private static final ISecurityBuilder NO_TLS = new ISecurityBuilder() {
        public boolean canUsePSK() { return false; }
        public SecurityNativeData decrypt(SecurityNativeData data) { return null; }
        public SecurityNativeData decryptWithTag(SecurityNativeData data) { return null; }
        public SecurityNativeData encrypt(SecurityNativeData data) { return null; }
    };

    /**
     * Writes the head fields in the order Parser reads them, with zero-length ticket and
     * attached-data sections, and then appends the body. The length slot starts as four zero bytes
     * because the total is only known once the body is in.
     */
    private static byte[] replyPacket(int seq, long uin, QmfDownstream downstream) throws Exception {
        // The body is the WUP-encoded downstream passed through EmptyCryptor.encrypt. Parser has
        // to reverse it according to the encryption type byte written into the head, so the two
        // must agree.
        byte[] body = new EmptyCryptor().encrypt(WupTool.encodeWup(downstream));
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bos.write(Stream.WNS);
        bos.write(new byte[4]);                  // total length, patched below
        bos.write(5);                            // head version
        bos.write(2);                            // encryption: TEA with the fixed key
        bos.write(Convert.intToBytes(0));        // flag: no tlv, no compression
        bos.write(Convert.intToBytes(0));        // reserved
        bos.write(Convert.longToBytes(uin));
        bos.write(Convert.shortToBytes((short) 0));  // no ticket
        bos.write(Convert.intToBytes(0));        // package id
        bos.write(Convert.intToBytes(seq));
        bos.write(Convert.shortToBytes((short) 0));  // no attached data
        bos.write(body);
        byte[] packet = bos.toByteArray();
        // Stores the length of the whole packet, magic and head included, in bytes 4 to 7. The
        // client below reads those same four bytes to know how many bytes to expect.
        System.arraycopy(Convert.intToBytes(packet.length), 0, packet, 4, 4);
        return packet;
    }

    @Test
    public void replyFromLoopbackServerIsDecoded() throws Exception {
        final byte[] busi = "room list".getBytes("UTF-8");
        final byte[] packet = replyPacket(42, 10001L,
                new QmfDownstream(42, 10001L, (short) 0, "bbg.room.list", 0, "", busi, null));

        // Port 0 lets the system pick a free port, and a backlog of 1 is enough for the single
        // connection. Binding to loopback keeps the test off other interfaces, and
        // try-with-resources closes the listener even when an assertion fails.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Accepts exactly one connection, writes the packet and closes the socket. Any error
            // here is swallowed, so it shows up on the client side as an EOFException from
            // readFully or as a read timeout.
            Thread serverThread = new Thread(() -> {
                try (Socket s = server.accept()) {
                    OutputStream out = s.getOutputStream();
                    out.write(packet);
                    out.flush();
                } catch (Exception ignored) {
                }
            });
            serverThread.start();

            byte[] received;
            try (Socket client = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort())) {
                // Without a read timeout, a server thread that never writes would hang the test;
                // with it, the read fails after five seconds.
                client.setSoTimeout(5000);
                DataInputStream in = new DataInputStream(client.getInputStream());
                // Reads the fixed eight bytes first because the total length sits at offset 4. For
                // example, a length field of 120 gives a 120-byte array: the eight head bytes are
                // copied in and readFully reads the remaining 112.
                byte[] head = new byte[8];
                in.readFully(head);
                received = new byte[Convert.bytesToInt(head, 4)];
                System.arraycopy(head, 0, received, 0, 8);
                in.readFully(received, 8, received.length - 8);
            }
            // Waits at most five seconds for the server thread. By now the client has read every
            // byte, so the thread only has to close its socket.
            serverThread.join(5000);

            Parser parser = new Parser(received);
            // parse returns the decoded downstream. The head values are checked afterwards through
            // the parser's own getters.
            QmfDownstream down = parser.parse(NO_TLS);
            assertNotNull(down);
            assertEquals(42, parser.getSeqNo());
            assertEquals(10001L, parser.getUin());
            // The flag word was written as 0, so no TLV section is expected.
            assertFalse(parser.isTlvPack());
            assertEquals("bbg.room.list", down.ServiceCmd);
            assertArrayEquals(busi, down.BusiBuff);
        }
    }

    @Test
    public void packetWithoutWnsMagicIsRejected() throws Exception {
        byte[] packet = replyPacket(1, 1L, new QmfDownstream(1, 1L, (short) 0, "x", 0, "", new byte[]{1}, null));
        // Only the first byte is changed and every other field is still valid, so the null result
        // can only come from that byte.
        packet[0] = 'h';
        assertNull(new Parser(packet).parse(NO_TLS));
    }
}
