/*
 * Part of the stand-in for the app's server (see StubServer): the long link, the web socket that
 * WebSocketServiceImpl opens at ws://<bbg.longlink.address>/<scene>?client_id=<vuid> with the login
 * cookie (bbg_vuserid, bbg_vusession). A socket of a video session this server issued is accepted for the
 * "heartbeat" scene; each "PING" text on it records when the user was last online, as the heartbeat command
 * does. A session it does not know is refused with the Trpc-Ret code the client reads as an overdue login,
 * an unknown scene with 404. Control frames are answered (ping with pong, close with close).
 */
package com.tencent.bbg.stubserver;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class LongLinkServer {
    /** Set while the server runs to "127.0.0.1:port", the host WebSocketServiceImpl connects to. */
    static final String ADDRESS_PROPERTY = "bbg.longlink.address";
    static final String HEARTBEAT_SCENE = "heartbeat";
    static final String PING = "PING";
    /** The Trpc-Ret value WebSocketStatusListener takes for an overdue login (it then refreshes the login). */
    static final String OVERDUE_LOGIN = "20411";
    private static final String ACCEPT_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private static final int OP_TEXT = 1;
    private static final int OP_CLOSE = 8;
    private static final int OP_PING = 9;
    private static final int OP_PONG = 10;

    private final ServerSocket serverSocket;
    private final StubState state;
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();

    private LongLinkServer(ServerSocket serverSocket, StubState state) {
        this.serverSocket = serverSocket;
        this.state = state;
    }

    static LongLinkServer start(StubState state) throws IOException {
        LongLinkServer server = new LongLinkServer(new ServerSocket(0, 50, InetAddress.getLoopbackAddress()), state);
        Thread accept = new Thread(server::acceptLoop, "stubserver-longlink");
        accept.setDaemon(true);
        accept.start();
        System.setProperty(ADDRESS_PROPERTY, server.address());
        return server;
    }

    String address() {
        return "127.0.0.1:" + serverSocket.getLocalPort();
    }

    void stop() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        for (Socket socket : open) {
            closeQuietly(socket);
        }
        if (address().equals(System.getProperty(ADDRESS_PROPERTY))) {
            System.clearProperty(ADDRESS_PROPERTY);
        }
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                open.add(socket);
                Thread thread = new Thread(() -> serve(socket), "stubserver-longlink-" + socket.getPort());
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            OutputStream out = s.getOutputStream();
            String requestLine = readLine(in);
            Map<String, String> headers = new LinkedHashMap<>();
            for (String line; !(line = readLine(in)).isEmpty(); ) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
                }
            }
            String[] parts = requestLine.split(" ");
            String path = parts.length > 1 ? parts[1] : "";
            String scene = path.replaceFirst("^/", "").replaceFirst("\\?.*$", "");
            String key = headers.get("sec-websocket-key");
            // Only the Sec-WebSocket-Key is checked here: the Upgrade, Connection and
            // Sec-WebSocket-Version headers are not looked at, and no subprotocol or extension is
            // negotiated. A WebSocket server checks these headers in the handshake.
            if (!HEARTBEAT_SCENE.equals(scene) || key == null) {
                refuse(out, "404 Not Found", null);
                return;
            }
            Map<String, String> cookie = cookie(headers.get("cookie"));
            StubState.User user;
            synchronized (state) {
                String vuid = cookie.get("bbg_vuserid");
                user = state.sessionUser(vuid != null && vuid.matches("\\d+") ? Long.valueOf(vuid) : null, cookie.get("bbg_vusession"));
            }
            if (user == null) {
                refuse(out, "401 Unauthorized", OVERDUE_LOGIN);
                return;
            }
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept(key) + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            System.out.println("stubserver: long link " + scene + " open for " + user.vuid);
            frames(in, out, user);
        } catch (IOException e) {
            // the client went away
        } finally {
            open.remove(socket);
        }
    }

    /** Reads the client's (masked) frames until it closes. */
    private void frames(DataInputStream in, OutputStream out, StubState.User user) throws IOException {
        // The FIN bit and the reserved bits of b0 are ignored, so fragmented messages are never
        // joined: continuation frames (opcode 0), binary frames and text frames other than a whole
        // PING are read and dropped. A WebSocket endpoint reassembles fragments and fails on
        // unknown reserved bits.
        while (true) {
            int b0 = in.readUnsignedByte();
            int b1 = in.readUnsignedByte();
            int opcode = b0 & 0x0f;
            long length = b1 & 0x7f;
            if (length == 126) {
                length = in.readUnsignedShort();
            } else if (length == 127) {
                length = in.readLong();
            }
            byte[] mask = new byte[4];
            // Unmasked client frames are accepted as they are, whereas a WebSocket server closes
            // the connection when a client frame arrives without a mask.
            if ((b1 & 0x80) != 0) {
                in.readFully(mask);
            }
            byte[] payload = new byte[(int) length];
            in.readFully(payload);
            for (int i = 0; i < payload.length; i++) {
                payload[i] ^= mask[i % 4];
            }
            if (opcode == OP_TEXT && PING.equals(new String(payload, StandardCharsets.UTF_8))) {
                synchronized (state) {
                    user.lastHeartbeat = state.clock.getAsLong();
                }
            } else if (opcode == OP_PING) {
                send(out, OP_PONG, payload);
            } else if (opcode == OP_CLOSE) {
                send(out, OP_CLOSE, payload);
                return;
            }
        }
    }

    private static void send(OutputStream out, int opcode, byte[] payload) throws IOException {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0x80 | opcode);
        frame.write(payload.length);
        frame.write(payload);
        synchronized (out) {
            out.write(frame.toByteArray());
            out.flush();
        }
    }

    private static void refuse(OutputStream out, String status, String trpcRet) throws IOException {
        out.write(("HTTP/1.1 " + status + "\r\n" + (trpcRet == null ? "" : "Trpc-Ret: " + trpcRet + "\r\n")
                + "Content-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.flush();
    }

    private static Map<String, String> cookie(String header) {
        Map<String, String> values = new LinkedHashMap<>();
        if (header != null) {
            for (String pair : header.split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    values.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                }
            }
        }
        return values;
    }

    private static String accept(String key) {
        try {
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest((key + ACCEPT_GUID).getBytes(StandardCharsets.US_ASCII));
            return Base64.getEncoder().encodeToString(sha1);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c; (c = in.read()) != '\n'; ) {
            if (c < 0) {
                throw new IOException("connection closed in the request head");
            }
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
            // closing anyway
        }
    }
}
