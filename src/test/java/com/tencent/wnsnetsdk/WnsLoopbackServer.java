/*
 * Runs a loopback TCP server with one accept thread and a daemon thread per connection. Each
 * connection thread reads whole packets by the length in their head, passes them to handle, and
 * writes back any reply. handle parses the head, records the command, and either sends consult
 * packets (cryptor 12) to the key exchange or unwraps a QmfUpstream and answers it. Tickets issued
 * by a full handshake sit in a shared map, so a later consult on any connection can resume. stop
 * closes the listener and the accepted sockets, which ends both loops.
 */
package com.tencent.wnsnetsdk;

import com.tencent.wnscrypt.WnsCrypt;
import com.tencent.wnsnetsdk.base.data.Convert;
import com.tencent.wnsnetsdk.data.protocol.Stream;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfUpstream;
import com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY.key_share;
import com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY.new_session_ticket;
import com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY.wns_request_handshake;
import com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY.wns_response_handshake;
import com.tencent.wnsnetsdk.util.WupTool;
import com.tencent.wnsnetsdk.util.compress.CompressionFactory;
import com.tencent.wnsnetsdk.util.crypt.EmptyCryptor;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;

/**
 * A WNS access server on loopback for tests: it reads the SDK's packets (version 5 heads), answers the
 * security consult with an ECDHE server hello signed by its certificate key (the scheme of the
 * libwnscrypt stand-in), opens the session on "wns.handshake", and answers every other command with
 * "echo:" + its business data, sealed with the fixed-key TEA the SDK uses for crypt type 2.
 */
public final class WnsLoopbackServer {
    /**
     * Sent back as the version in extra only when the client lists it.
     */
    public static final int CERT_VERSION = 1;

    private final ServerSocket socket;
    /**
     * Generated once per server: certificate() returns its public half, and its private half signs
     * every full handshake.
     */
    private final KeyPair certKey;
    private final SecureRandom random = new SecureRandom();
    /**
     * Maps a ticket name (16 random bytes as an ISO-8859-1 string) to {resumption key, IV, extra
     * GCM input}. A full handshake writes the entry and a resumed one reads it.
     */
    private final Map<String, byte[][]> tickets = new ConcurrentHashMap<>();
    private final List<Socket> clients = new CopyOnWriteArrayList<>();
    /**
     * Commands from all connections in arrival order, for tests to inspect.
     */
    public final List<String> commands = new CopyOnWriteArrayList<>();
    /** When set, a server push with this command goes out ahead of each reply after the handshake. */
    public volatile String pushAhead;

    private WnsLoopbackServer() throws Exception {
        // Port 0 takes any free port, with a backlog of 8 and bound to loopback only.
        socket = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
        KeyPairGenerator gen = KeyPairGenerator.getInstance("EC");
        gen.initialize(new ECGenParameterSpec("secp256r1"));
        certKey = gen.generateKeyPair();
    }

    public static WnsLoopbackServer start() throws Exception {
        final WnsLoopbackServer server = new WnsLoopbackServer();
        // The thread is a daemon, so a server that is never stopped does not keep the JVM alive.
        Thread t = new Thread(server::acceptLoop, "wns-loopback");
        t.setDaemon(true);
        t.start();
        return server;
    }

    public String address() {
        return "127.0.0.1:" + socket.getLocalPort();
    }

    /** The DER (X.509) public key the server signs with, as a cert download would deliver it. */
    public byte[] certificate() {
        return certKey.getPublic().getEncoded();
    }

    /**
     * Closing the listener makes accept throw, which ends acceptLoop; closing each client makes
     * readFully throw in that connection's serve loop.
     */
    public void stop() {
        try {
            socket.close();
            for (Socket s : clients) {
                s.close();
            }
        } catch (IOException ignored) {
        }
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                final Socket s = socket.accept();
                clients.add(s);
                Thread t = new Thread(() -> serve(s), "wns-loopback-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        // Any exception, including end of stream when the client closes, ends this connection
        // silently.
        try {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            while (true) {
                // The 8-byte head carries the total packet length at offset 4, counting the head
                // itself; a value of 40, for example, reads 32 more bytes.
                byte[] head = new byte[8];
                in.readFully(head);
                byte[] packet = new byte[Convert.bytesToInt(head, 4)];
                System.arraycopy(head, 0, packet, 0, 8);
                in.readFully(packet, 8, packet.length - 8);
                byte[] reply = handle(packet);
                if (reply != null) {
                    out.write(reply);
                    out.flush();
                }
            }
        } catch (Exception ignored) {
        }
    }

    private byte[] handle(byte[] p) throws Exception {
        // Byte 9 is the crypt type and bytes 18–25 the uin. A 2-byte ticket length and the ticket
        // start at 26, then 4 bytes are skipped before the 4-byte seq and a 2-byte length-prefixed
        // command; the rest is the body. With an empty ticket, seq sits at 32 and the command
        // length at 36.
        int cryptor = p[9];
        long uin = Convert.bytesToLong(Arrays.copyOfRange(p, 18, 26));
        int off = 26;
        int ticketLen = Convert.bytesToUshort(Arrays.copyOfRange(p, off, off + 2));
        byte[] ticket = Arrays.copyOfRange(p, off + 2, off + 2 + ticketLen);
        off += 2 + ticketLen + 4;
        int seq = Convert.bytesToInt(p, off);
        off += 4;
        int cmdLen = Convert.bytesToUshort(Arrays.copyOfRange(p, off, off + 2));
        String command = new String(p, off + 2, cmdLen, StandardCharsets.US_ASCII);
        byte[] body = Arrays.copyOfRange(p, off + 2 + cmdLen, p.length);
        commands.add(command);

        // Consult packets carry the client hello in the ticket field, so it is passed on in that
        // role.
        if (cryptor == 12) {
            return consult(seq, uin, ticket, body);
        }
        // Only type 2 bodies are unsealed; any other type is decoded as plain WUP.
        if (cryptor == 2) {
            body = new EmptyCryptor().decrypt(body);
        }
        QmfUpstream up = WupTool.decodeWup(QmfUpstream.class, body);
        byte[] busi = up.BusiBuff != null ? up.BusiBuff : new byte[0];
        // Business data flagged with compFlag 1 is unzipped before it is echoed.
        if (up.busiControl != null && up.busiControl.compFlag == 1) {
            busi = CompressionFactory.createCompression(CompressionFactory.METHOD.ZIP).decompress(busi);
        }
        // The handshake gets empty business data, and every other command gets its own data back
        // after echo:, so "hi" becomes "echo:hi".
        byte[] replyBusi = "wns.handshake".equals(command) ? new byte[0] : concat("echo:".getBytes(StandardCharsets.UTF_8), busi);
        QmfDownstream down = new QmfDownstream(seq, uin, (short) 0, up.ServiceCmd, 0, "", replyBusi, null);
        byte[] reply = packet(2, seq, uin, null, new EmptyCryptor().encrypt(WupTool.encodeWup(down)));
        // When pushAhead is set, the push goes out as a separate seq-0 packet in the same write,
        // so it reaches the client just before the reply.
        if (pushAhead == null || "wns.handshake".equals(command)) {
            return reply;
        }
        QmfDownstream push = new QmfDownstream(0, uin, (short) 0, pushAhead, 0, "", new byte[0], null);
        return concat(packet(2, 0, uin, null, new EmptyCryptor().encrypt(WupTool.encodeWup(push))), reply);
    }

    /** The server half of the 1-RTT handshake, or of a 0-RTT one on a ticket it issued. */
    private byte[] consult(int seq, long uin, byte[] clientHelloBytes, byte[] body) throws Exception {
        wns_request_handshake hello = WupTool.decodeWup(wns_request_handshake.class, clientHelloBytes, "ISO-8859-1");
        QmfDownstream ok = new QmfDownstream(seq, uin, (short) 0, "wns.consult", 0, "", new byte[0], null);
        Map<Integer, String> tags = new HashMap<>();
        Map<String, String> extra = new HashMap<>();

        // A pre_share_key that names a stored ticket takes the 0-RTT path; an unknown or absent
        // one falls through to a full handshake.
        byte[][] psk = hello.pre_share_key != null ? tickets.get(hello.pre_share_key) : null;
        if (psk != null) {
            byte[] upTag = bytes(hello.encrypt_tag);
            // Opens the client's early data with the ticket key at counter 0. The reply is sealed
            // at Long.MIN_VALUE, so the two directions never share a counter value.
            WnsCrypt.gcm(Cipher.DECRYPT_MODE, psk[0], WnsCrypt.xorCounter(psk[1], 0), psk[2], concat(body, upTag));
            byte[] sealed = WnsCrypt.gcm(Cipher.ENCRYPT_MODE, psk[0], WnsCrypt.xorCounter(psk[1], Long.MIN_VALUE),
                    psk[2], WupTool.encodeWup(ok));
            // The sealed reply is split: its tag rides in tag 4, and the ciphertext without the
            // tag becomes the packet body.
            tags.put(4, str(tail(sealed)));
            wns_response_handshake rsp = new wns_response_handshake(22, 2, 0, "", 0, null, tags, "", "", "", extra);
            return packet(12, seq, uin, WupTool.encodeWup(rsp, "ISO-8859-1"), head(sealed));
        }

        // Full handshake: a fresh P-256 share does ECDH with the client's point, and HKDF-extract
        // over both randoms and the shared secret gives prk, from which the session keys come.
        byte[] clientRandom = bytes(hello.random);
        KeyPairGenerator gen = KeyPairGenerator.getInstance("EC");
        gen.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair share = gen.generateKeyPair();
        byte[] serverPoint = WnsCrypt.encodePoint((ECPublicKey) share.getPublic());
        byte[] serverRandom = new byte[32];
        random.nextBytes(serverRandom);
        byte[] shared = WnsCrypt.ecdh(share, WnsCrypt.decodePoint(bytes(hello.req_key_share.key_exchange_data),
                ((ECPublicKey) share.getPublic()).getParams()));
        byte[] prk = WnsCrypt.hkdfExtract(concat(clientRandom, serverRandom), shared);
        byte[][] keys = WnsCrypt.sessionKeys(prk);

        // The signature covers client random, server random and server point in that order, so a
        // client checking it with certificate() has to rebuild the same concatenation.
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(certKey.getPrivate());
        signer.update(concat(clientRandom, serverRandom, serverPoint));
        // The signature, the ticket and the reply are sealed with keys[2] and keys[3] at counters
        // 0, 1 and 2 in turn.
        byte[] verify = WnsCrypt.gcm(Cipher.ENCRYPT_MODE, keys[2], WnsCrypt.xorCounter(keys[3], 0), null, signer.sign());

        byte[] ticketId = new byte[16];
        random.nextBytes(ticketId);
        byte[] pskIv = new byte[12];
        random.nextBytes(pskIv);
        String ticket = str(ticketId);
        // The resumption key is HKDF-expanded from this handshake's prk under "wns resumption" and
        // stored with the random IV and the bytes of "wns"; the ticket name sent below is the key
        // to this entry.
        tickets.put(ticket, new byte[][]{WnsCrypt.hkdfExpand(prk, "wns resumption", 32), pskIv, "wns".getBytes(StandardCharsets.US_ASCII)});
        byte[] sessionTicket = WnsCrypt.gcm(Cipher.ENCRYPT_MODE, keys[2], WnsCrypt.xorCounter(keys[3], 1), null,
                WupTool.encodeWup(new new_session_ticket(3600, str(pskIv), "wns", ticket), "ISO-8859-1"));
        byte[] appData = WnsCrypt.gcm(Cipher.ENCRYPT_MODE, keys[2], WnsCrypt.xorCounter(keys[3], 2), null, WupTool.encodeWup(ok));

        // Tags 1, 2 and 4 carry the GCM tags split off the signature, the ticket and the reply;
        // their ciphertexts go in the response fields and the packet body.
        tags.put(1, str(tail(verify)));
        tags.put(2, str(tail(sessionTicket)));
        tags.put(4, str(tail(appData)));
        // Signed with the key of CERT_VERSION, which a client only knows once it holds that version.
        String versions = hello.extra != null ? hello.extra.get("versions") : null;
        // contains is a substring test, so "1,2" and "11" both match version 1.
        if (versions != null && versions.contains(String.valueOf(CERT_VERSION))) {
            extra.put("version", String.valueOf(CERT_VERSION));
        }
        wns_response_handshake rsp = new wns_response_handshake(22, 2, 0, str(serverRandom),
                WnsCrypt.CIPHER_TLS_AES_256_GCM_SHA384, new key_share(WnsCrypt.CURVE_PRIME256V1, str(serverPoint)), tags,
                str(head(verify)), str(head(sessionTicket)), "", extra);
        return packet(12, seq, uin, WupTool.encodeWup(rsp, "ISO-8859-1"), head(appData));
    }

    /**
     * Writes the head in the layout handle reads. That is the magic, a 4-byte length placeholder,
     * version 5, the crypt type and 8 zero bytes. Then come the uin, the length-prefixed JCE
     * field, 4 zero bytes, the seq, a zero command length, and finally the body.
     */
    private static byte[] packet(int enc, int seq, long uin, byte[] jce, byte[] body) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bos.write(Stream.WNS);
        bos.write(new byte[4]);
        bos.write(5);
        bos.write(enc);
        bos.write(Convert.intToBytes(0));
        bos.write(Convert.intToBytes(0));
        bos.write(Convert.longToBytes(uin));
        bos.write(Convert.shortToBytes((short) (jce != null ? jce.length : 0)));
        if (jce != null) {
            bos.write(jce);
        }
        bos.write(Convert.intToBytes(0));
        bos.write(Convert.intToBytes(seq));
        bos.write(Convert.shortToBytes((short) 0));
        bos.write(body);
        byte[] packet = bos.toByteArray();
        // Once the size is known, the whole packet's length is patched in at offset 4.
        System.arraycopy(Convert.intToBytes(packet.length), 0, packet, 4, 4);
        return packet;
    }

    /**
     * head and tail split a GCM output into its ciphertext and its trailing TAG_LENGTH-byte tag.
     */
    private static byte[] head(byte[] sealed) {
        return Arrays.copyOf(sealed, sealed.length - WnsCrypt.TAG_LENGTH);
    }

    private static byte[] tail(byte[] sealed) {
        return Arrays.copyOfRange(sealed, sealed.length - WnsCrypt.TAG_LENGTH, sealed.length);
    }

    /**
     * ISO-8859-1 maps each byte to one char and back, so str and bytes carry raw bytes through JCE
     * string fields unchanged.
     */
    private static String str(byte[] b) {
        return new String(b, StandardCharsets.ISO_8859_1);
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            bos.write(p, 0, p.length);
        }
        return bos.toByteArray();
    }
}
