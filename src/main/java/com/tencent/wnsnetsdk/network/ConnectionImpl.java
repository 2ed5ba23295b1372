/*
 * start must run before sending: it launches the worker that drains messages, a queue bounded at
 * 1000 Runnables and fed by wakeUp and PostMessage. SendData only records the packet in sendQueue
 * under its seqNo and queues a flush. flush, on the worker, writes entries oldest first and
 * removes each one after the attempt, so isSendDone becomes true once a packet has been tried. For
 * TCP the socket field doubles as an ownership token: readLoop reports a broken link only while
 * its socket is still current, so deliberate closes stay silent. stop ends the worker, closes the
 * socket and drops every pending packet.
 */
package com.tencent.wnsnetsdk.network;

import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.session.MsgProc;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Proxy;
import java.net.Socket;
import java.net.URL;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The connection engine under TcpConnection and HttpConnection, done in Java (the SDK's native
 * network library is not part of this tree). One worker thread runs everything queued through
 * PostMessage, the connect and the sends, in order; for TCP a reader thread hands the received
 * bytes to the callback as they come. Type 1 keeps one socket open; type 2 POSTs each packet to
 * http://server:port/ and hands back the reply body.
 */
public class ConnectionImpl implements IConnection {
    private static final String TAG = "ConnectionImpl";
    /**
     * Capacity of messages. When 1000 Runnables are waiting, offer drops the new one; PostMessage
     * reports this as false, while wakeUp ignores it.
     */
    private static final int MAX_MESSAGE = 1000;
    /** Error codes passed to IConnectionCallback. */
    public static final int ERR_CONNECT_FAIL = 513;
    public static final int ERR_CONNECT_TIMEOUT = 514;
    public static final int ERR_NETWORK_BROKEN = 516;
    public static final int ERR_SEND_FAIL = 519;

    private final int connectionType;
    private final LinkedBlockingQueue<Runnable> messages = new LinkedBlockingQueue<>(MAX_MESSAGE);
    /** seqNo to bytes of packets handed to SendData and not yet written. */
    private final Map<Integer, byte[]> sendQueue = Collections.synchronizedMap(new LinkedHashMap<Integer, byte[]>());
    /**
     * Must be set before connect, disconnect, flush or readLoop run, since they call it without a
     * null check. Only the worker's onStart call checks for null.
     */
    private IConnectionCallback callback;
    private volatile Thread worker;
    private volatile boolean running;
    /**
     * The current TCP socket, or null. readLoop compares against it to tell a deliberate close
     * from a broken link.
     */
    private volatile Socket socket;
    /**
     * Endpoint and timeout from the last connect. post reads them for every HTTP request, so a
     * later connect redirects packets that are still queued.
     */
    private volatile String serverIP;
    private volatile int serverPort;
    private volatile String proxyIP;
    private volatile int proxyPort;
    private volatile int timeout;
    private volatile int sessionType;

    public ConnectionImpl(int connectionType) {
        this.connectionType = connectionType;
    }

    /** The engine is plain Java, so it is always there. */
    public static boolean isLibLoaded() {
        return true;
    }

    /**
     * The IP stacks this device has addresses on: 1 IPv4 only, 2 IPv6 only, 3 both, 0 none.
     */
    public static int getIpStack() {
        // Bits are combined at the end. For example, a device with an IPv4 address and a global
        // IPv6 address gives 1 | 2 = 3.
        boolean v4 = false;
        boolean v6 = false;
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Down and loopback interfaces are skipped, so loopback addresses never count
                // toward the result.
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        v4 = true;
                    } else if (address instanceof Inet6Address && !address.isLinkLocalAddress()) {
                        v6 = true;
                    }
                }
            }
        } catch (Throwable e) {
            // On failure the flags found so far are still returned, which can be 0.
            WnsLogUtils.e(TAG, "getIpStack fail", e);
        }
        return (v4 ? 1 : 0) | (v6 ? 2 : 0);
    }

    public void setCallback(IConnectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean start() {
        // The lock makes concurrent start calls create only one worker. A call made while already
        // running returns true and does nothing.
        synchronized (this) {
            if (running) {
                return true;
            }
            running = true;
            worker = new Thread(new Runnable() {
                @Override
                public void run() {
                    // onStart runs on the worker thread, before the first queued message.
                    if (callback != null) {
                        callback.onStart();
                    }
                    while (running) {
                        try {
                            Runnable message = messages.take();
                            // stop can clear running while take is blocked or has just returned.
                            // This check drops the message taken instead of running it after stop.
                            if (!running) {
                                break;
                            }
                            message.run();
                        } catch (InterruptedException e) {
                            break;
                        } catch (Throwable e) {
                            WnsLogUtils.e(TAG, "message fail", e);
                        }
                    }
                    // The socket is closed however the loop ended.
                    closeSocket();
                }
            }, "WnsConnection");
            worker.start();
        }
        return true;
    }

    @Override
    public boolean stop() {
        Thread t;
        // running and worker are flipped under the lock and the slower cleanup runs outside it. A
        // second stop returns false.
        synchronized (this) {
            if (!running) {
                return false;
            }
            running = false;
            t = worker;
            worker = null;
        }
        closeSocket();
        // Pending packets are dropped, so isSendDone reports true for all of them afterwards.
        removeAllSendData();
        if (t != null) {
            t.interrupt();
        }
        return true;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public boolean connect(String serverIP, int serverPort, String proxyIP, int proxyPort, int timeout, int mss) {
        // Saved before branching, so HTTP posts and getServerIP see the new endpoint even when the
        // TCP connect then fails.
        this.serverIP = serverIP;
        this.serverPort = serverPort;
        this.proxyIP = proxyIP;
        this.proxyPort = proxyPort;
        this.timeout = timeout;
        if (connectionType == 2) {
            // HTTP opens a connection per packet; there is nothing to hold open.
            callback.OnConnect(true, 0);
            return true;
        }
        // The previous socket is closed first. Clearing the field there makes its reader thread
        // exit quietly instead of reporting ERR_NETWORK_BROKEN.
        closeSocket();
        final Socket s = new Socket();
        try {
            // Disables Nagle's algorithm, so small packets go out at once instead of waiting to be
            // coalesced.
            s.setTcpNoDelay(true);
            s.connect(new InetSocketAddress(serverIP, serverPort), timeout);
        } catch (java.net.SocketTimeoutException e) {
            WnsLogUtils.e(TAG, "connect " + serverIP + ":" + serverPort + " timeout");
            callback.OnConnect(false, ERR_CONNECT_TIMEOUT);
            return false;
        } catch (Exception e) {
            WnsLogUtils.e(TAG, "connect " + serverIP + ":" + serverPort + " fail: " + e);
            callback.OnConnect(false, ERR_CONNECT_FAIL);
            return false;
        }
        // socket is published only after a successful connect. The reader gets the same Socket
        // object so it can later check by identity whether it is still current.
        socket = s;
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                readLoop(s);
            }
        }, "WnsConnectionReader");
        // Daemon, so a reader blocked in read does not keep the JVM from exiting.
        reader.setDaemon(true);
        reader.start();
        // Reported only after the reader has started, so data arriving right after the connect
        // already has a thread reading it.
        callback.OnConnect(true, 0);
        return true;
    }

    private void readLoop(Socket s) {
        // Each read copies exactly n bytes out of the 16384-byte buffer, so OnRecv gets chunks as
        // they arrive, not framed packets. For example, 20000 bytes may come as 16384 and then
        // 3616.
        byte[] buffer = new byte[16 * 1024];
        try {
            InputStream in = s.getInputStream();
            int n;
            // read returns -1 at end of stream, which ends the loop without an exception.
            while ((n = in.read(buffer)) > 0) {
                byte[] data = new byte[n];
                System.arraycopy(buffer, 0, data, 0, n);
                callback.OnRecv(data);
            }
        } catch (Exception e) {
            // closeSocket clears the field before closing, so an exception on a socket that is no
            // longer current means a deliberate close and is not reported.
            if (socket != s) {
                return; // closed on purpose
            }
        }
        // Both an orderly end of stream and a read error on the current socket end up here. The
        // socket is cleared and ERR_NETWORK_BROKEN is reported.
        if (socket == s) {
            closeSocket();
            callback.onError(ERR_NETWORK_BROKEN);
        }
    }

    private void closeSocket() {
        // The field is read and cleared before the close, so readLoop sees the change when the
        // close makes its blocked read throw.
        Socket s = socket;
        socket = null;
        if (s != null) {
            try {
                s.close();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public boolean disconnect() {
        closeSocket();
        removeAllSendData();
        // Pending packets are dropped before OnDisconnect, which is called on the caller's thread.
        callback.OnDisconnect();
        return true;
    }

    @Override
    public boolean SendData(byte[] data, int seqNo, int sendTimeout, int recvTimeout) {
        // A null packet is refused with false. Any other packet is accepted even while stopped,
        // but it is flushed only by a later wakeUp made while running.
        if (data == null) {
            return false;
        }
        // Putting an existing seqNo again replaces the bytes but keeps the entry's original place,
        // because a LinkedHashMap keeps first-insertion order.
        sendQueue.put(seqNo, data);
        wakeUp();
        return true;
    }

    @Override
    public void removeSendData(int seqNo) {
        sendQueue.remove(seqNo);
    }

    @Override
    public void removeAllSendData() {
        sendQueue.clear();
    }

    @Override
    public boolean isSendDone(int seqNo) {
        // An unknown seqNo also counts as done, since only presence in sendQueue is checked.
        return !sendQueue.containsKey(seqNo);
    }

    @Override
    public void wakeUp() {
        // Several wakeUps may queue several flushes; the extra ones find the map empty and return
        // at once. If messages is full, the offer fails silently and the packet waits for a later
        // flush.
        if (running) {
            messages.offer(new Runnable() {
                @Override
                public void run() {
                    flush();
                }
            });
        }
    }

    /**
     * Writes the queued packets in order. Each packet stays in the queue (not "send done") until it
     * was written.
     */
    private void flush() {
        while (true) {
            int seqNo;
            byte[] data;
            // Only the head entry is taken under the map lock. The write happens outside the lock,
            // so SendData and removeSendData on other threads are not held up by network I/O.
            synchronized (sendQueue) {
                Iterator<Map.Entry<Integer, byte[]>> it = sendQueue.entrySet().iterator();
                if (!it.hasNext()) {
                    return;
                }
                Map.Entry<Integer, byte[]> entry = it.next();
                seqNo = entry.getKey();
                data = entry.getValue();
            }
            callback.onSendBegin(seqNo);
            boolean ok = connectionType == 2 ? post(data) : write(data);
            // The entry is removed whether or not the send worked, so the next flush does not
            // retry a failed packet. If removeSendData already took it during the write, this
            // remove does nothing.
            sendQueue.remove(seqNo);
            // After a failure, flushing stops, and later packets stay queued until the next
            // wakeUp.
            if (!ok) {
                callback.onError(ERR_SEND_FAIL);
                return;
            }
            callback.onSendEnd(seqNo);
        }
    }

    private boolean write(byte[] data) {
        // A null socket, meaning not yet connected or already closed, makes the write fail, and
        // flush reports that as ERR_SEND_FAIL.
        Socket s = socket;
        if (s == null) {
            return false;
        }
        try {
            OutputStream out = s.getOutputStream();
            out.write(data);
            out.flush();
            return true;
        } catch (Exception e) {
            WnsLogUtils.e(TAG, "write fail: " + e);
            return false;
        }
    }

    private boolean post(byte[] data) {
        HttpURLConnection http = null;
        try {
            // Every packet is a fresh POST to the root path of the saved server. A null or empty
            // proxyIP means a direct connection without a proxy.
            URL url = new URL("http", serverIP, serverPort, "/");
            Proxy proxy = proxyIP == null || proxyIP.length() == 0 ? Proxy.NO_PROXY
                    : new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyIP, proxyPort));
            http = (HttpURLConnection) url.openConnection(proxy);
            // A timeout of 0 or less falls back to a 20000 ms connect timeout. Reading the reply
            // may take up to 60000 ms, during which the worker runs nothing else.
            http.setConnectTimeout(timeout > 0 ? timeout : 20000);
            http.setReadTimeout(60000);
            http.setDoOutput(true);
            http.setRequestMethod("POST");
            http.setRequestProperty("Content-Type", "application/octet-stream");
            // Fixed-length streaming sends a Content-Length of data.length and lets
            // HttpURLConnection stream the body instead of buffering it.
            http.setFixedLengthStreamingMode(data.length);
            OutputStream out = http.getOutputStream();
            out.write(data);
            out.close();
            // Any status other than 200 counts as a failed send, including other 2xx codes.
            if (http.getResponseCode() != 200) {
                WnsLogUtils.e(TAG, "http status " + http.getResponseCode());
                return false;
            }
            InputStream in = http.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            // An empty body is not passed on, so OnRecv never receives a zero-length array from
            // HTTP.
            if (body.size() > 0) {
                callback.OnRecv(body.toByteArray());
            }
            return true;
        } catch (Exception e) {
            WnsLogUtils.e(TAG, "http post fail: " + e);
            return false;
        } finally {
            // Runs on success and on failure, so every POST's connection is disconnected before
            // the next packet.
            if (http != null) {
                http.disconnect();
            }
        }
    }

    @Override
    public boolean PostMessage(final int uMsg, final Object msg, final int argv, final MsgProc proc) {
        // Returns false when the worker is not running or 1000 messages are already waiting.
        // Otherwise proc runs later on the worker, in order with the flushes.
        if (!running) {
            return false;
        }
        return messages.offer(new Runnable() {
            @Override
            public void run() {
                // A null proc throws here on the worker, where the run loop catches and logs it.
                proc.OnMsgProc(uMsg, msg, argv);
            }
        });
    }

    @Override
    public String getServerIP() {
        return serverIP;
    }

    @Override
    public int getServerPort() {
        return serverPort;
    }

    @Override
    public int getConnectionType() {
        return connectionType;
    }

    @Override
    public int getSessionType() {
        return sessionType;
    }

    @Override
    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }
}
