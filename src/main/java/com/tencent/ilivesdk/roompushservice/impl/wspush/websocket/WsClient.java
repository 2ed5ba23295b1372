/*
 * Wraps an OkHttp WebSocket that connects to a debug or release URL with a cookie built from app
 * account info. startConnect goes through buildConnect, which checks the network and the status
 * gate, then through initWebSocket to OkHttp, which reports back through mWebSocketListener. Each
 * listener event is reposted to a background thread for the external WsStatusListener. onFailure
 * schedules mReconnectRunnable with a delay that grows by ten seconds per attempt, capped at five
 * minutes, and that runnable calls buildConnect again. stopConnect sets the manual-close flag,
 * cancels any pending reconnect and closes the socket. Status codes are -1 disconnected, 0
 * connecting, 1 connected and 2 reconnecting.
 */
package com.tencent.ilivesdk.roompushservice.impl.wspush.websocket;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.utils.NetworkUtil;
import com.tencent.falco.utils.ThreadCenter;
import com.tencent.ilivesdk.basecommon.ILiveSDKEnv;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

/******************************************************************************
 * * WebSocket 客户端 . *
 *******************************************************************************/
public class WsClient implements IWsClient {
    private static final String TAG = "WsClient";

    private static final String DEBUG_URL = "https://test-push.example/sub";
    private static final String RELEASE_URL = "https://push.example/sub";

    private String mWsUrl;
    private final Lock mLock;

    /**
     * 5*60*1000 = 300000 ms, the upper bound on any reconnect delay.
     */
    private static final long RECONNECT_MAX_TIME = 5 * 60 * 1000;
    /**
     * Each scheduled reconnect adds 10000 ms to the next delay.
     */
    private static final int RECONNECT_INTERVAL = 10 * 1000;
    // Http Builder
    private OkHttpClient mOkHttpClient;
    // Http Request
    private Request mRequest;
    private Context mContext;
    private final AppGeneralInfoService mAppGeneralInfoService;
    // WebSocket instance
    private volatile WebSocket mWebSocket;
    // WebSocket Listener
    private WsStatusListener mWsStatusListener;
    // 是否需要重连
    private final boolean isNeedReconnect;
    // 是否是手动关闭连接的
    private boolean isManualClose = false;
    // 当前连接状态：-1 断开，0 连接中，1 已连接，2 重连中
    private volatile int mCurrentStatus = -1;
    /**
     * Incremented each time a reconnect is scheduled; only cancelReconnect sets it back to 0.
     */
    private int mReconnectCount = 0;

    public WsClient(Builder builder) {
        mContext = builder.mContext;
        mAppGeneralInfoService = builder.mAppGeneralInfoService;
        isNeedReconnect = builder.mNeedReconnect;
        mLock = new ReentrantLock();
    }

    @VisibleForTesting
    public WebSocketListener testGetWebSocketListener() {
        return mWebSocketListener;
    }

    public String getWsUrl() {
        return mWsUrl;
    }

    /**
     * Builds "a2key=…;tiny_id=…;uid=…;client_type=…" from the info service; with no service the
     * result is an empty string.
     */
    private String makeCookieValue() {
        StringBuilder cookieBuilder = new StringBuilder();
        if (mAppGeneralInfoService != null) {
            String a2Key = mAppGeneralInfoService.getA2String();
            String tinyId = String.valueOf(mAppGeneralInfoService.getTinyId());
            String uid = String.valueOf(mAppGeneralInfoService.getUid());
            String client_type = String.valueOf(mAppGeneralInfoService.getClientType());
            cookieBuilder.append(String.format("a2key" + "=%s", a2Key));
            cookieBuilder.append(String.format(";tiny_id" + "=%s", tinyId));
            cookieBuilder.append(String.format(";uid" + "=%s", uid));
            cookieBuilder.append(String.format(";client_type" + "=%s", client_type));
        }

        return cookieBuilder.toString();
    }
    // 初始化 WebSocket
    private void initWebSocket() {
        // The client is built once and reused on later connects; a ping interval of 0 means OkHttp
        // sends no automatic pings.
        if (mOkHttpClient == null) {
            mOkHttpClient = new OkHttpClient.Builder().retryOnConnectionFailure(true)
                .pingInterval(0, TimeUnit.SECONDS) // 设置为0不自动发送 ping
                .build();
        }

        // 获取当前环境
        boolean isDebug = ILiveSDKEnv.isDebug();

        final String cookieValue = makeCookieValue();

        mWsUrl = isDebug ? DEBUG_URL : RELEASE_URL;
        mRequest = new Request.Builder().url(mWsUrl).addHeader("Cookie", cookieValue).build();
        LiveLogger.i(TAG, "ws connect url=" + mWsUrl);

        // Cancels calls queued or running on the shared dispatcher before the new socket request
        // is issued.
        mOkHttpClient.dispatcher().cancelAll();

        // 就绪锁
        try {
            // If the thread is interrupted while waiting for the lock, newWebSocket is not called,
            // yet the status below still becomes 0.
            mLock.lockInterruptibly();
            mOkHttpClient.newWebSocket(mRequest, mWebSocketListener);
        } catch (InterruptedException e) {
            LiveLogger.e(TAG, "" + e);
        } finally {
            mLock.unlock();
        }

        setCurrentStatus(0);
    }

    /**
     * Kept as one instance so that cancelReconnect can remove exactly this pending task.
     */
    private final Runnable mReconnectRunnable = new Runnable() {
        @Override
        public void run() {
            if (mWsStatusListener != null) {
                mWsStatusListener.onReconnect(WsClient.this);
            }
            LiveLogger.i(TAG, "ws reconnect");
            buildConnect();
        }
    };
    // WebSocket Listener
    private final WebSocketListener mWebSocketListener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket webSocket, final Response response) {
            // Records the socket OkHttp opened; send() uses it only once the status is 1.
            mWebSocket = webSocket;
            setCurrentStatus(1);
            if (mWsStatusListener != null) {
                // Listener calls go to a background thread, and the listener is checked again
                // inside because it can be replaced between the post and the run.
                ThreadCenter.postBackgroundThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mWsStatusListener != null) {
                            // connected
                            mWsStatusListener.onOpen(response, WsClient.this);
                        }
                    }
                });
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, final ByteString bytes) {
            if (mWsStatusListener != null) {
                ThreadCenter.postBackgroundThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mWsStatusListener != null) {
                            // on im message
                            mWsStatusListener.onMessage(bytes, WsClient.this);
                        }
                    }
                });
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, final String text) {
            if (mWsStatusListener != null) {
                ThreadCenter.postBackgroundThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mWsStatusListener != null) {
                            // on im message
                            mWsStatusListener.onMessage(text, WsClient.this);
                        }
                    }
                });

            }
        }

        @Override
        public void onClosing(WebSocket webSocket, final int code, final String reason) {
            if (mWsStatusListener != null) {
                ThreadCenter.postBackgroundThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mWsStatusListener != null) {
                            // closing
                            mWsStatusListener.onClosing(code, reason, WsClient.this);
                        }
                    }
                });
            }
        }

        @Override
        public void onClosed(WebSocket webSocket, final int code, final String reason) {
            // Only the current socket closing from the connected state resets the status, so a
            // late close of an older socket or a close after disconnect() already set -1 changes
            // nothing.
            if (webSocket == mWebSocket && mCurrentStatus == 1) {
                setCurrentStatus(-1);
            }
            if (mWsStatusListener != null) {
                ThreadCenter.postBackgroundThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mWsStatusListener != null) {
                            // closed
                            mWsStatusListener.onClosed(code, reason, WsClient.this);
                        }
                    }
                });
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, final Throwable t, final Response response) {
            // 连接失败
            LiveLogger.i(TAG, "onFailure, try reconnect isManualClose=" + isManualClose);
            if (mWsStatusListener != null) {
                ThreadCenter.postBackgroundThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mWsStatusListener != null) {
                            // failure
                            mWsStatusListener.onFailure(t, response, WsClient.this);
                        }
                    }
                });
            }
            // Runs on OkHttp's callback thread right away, possibly before the posted onFailure
            // notification.
            tryReconnect();
        }
    };

    // 外部监听
    public void setWsStatusListener(WsStatusListener listener) {
        this.mWsStatusListener = listener;
    }

    // 是否连接
    @Override
    public synchronized boolean isWsConnected() {
        return mCurrentStatus == 1;
    }

    // 获取状态
    @Override
    public synchronized int getCurrentStatus() {
        return mCurrentStatus;
    }

    // 设置状态
    private synchronized void setCurrentStatus(int currentStatus) {
        this.mCurrentStatus = currentStatus;
    }

    // 连接 WebSocket
    @Override
    public void startConnect() {
        // Clears the manual-close flag so that later failures can trigger reconnects again.
        isManualClose = false;
        buildConnect();
    }

    // 断开连接
    @Override
    public void stopConnect() {
        isManualClose = true;
        disconnect();
    }

    /**
     * Because cancelReconnect zeroes the count, the reconnect scheduled here runs with no delay.
     */
    public void tryImmediatelyReconnect() {
        cancelReconnect();
        tryReconnect();
    }

    // 弱网环境心跳超时不能做频繁重连策略，这里按重连次数线性递增延迟，并设上限
    private void tryReconnect() {
        // No reconnect when it was disabled in the Builder or after stopConnect.
        if (!isNeedReconnect || isManualClose) {
            return;
        }

        // Without a network the status becomes -1 and nothing is scheduled, so a later
        // startConnect or tryImmediatelyReconnect is needed.
        if (!isNetworkConnected(mContext)) {
            setCurrentStatus(-1);
            return;
        }

        setCurrentStatus(2);

        // The delay is count times 10 s: count 0 gives 0 s, 3 gives 30 s, and from 30 on the min()
        // keeps it at 300 s.
        long delay = (long) mReconnectCount * RECONNECT_INTERVAL;
        ThreadCenter.postWorkThread(mReconnectRunnable, Math.min(delay, RECONNECT_MAX_TIME));
        mReconnectCount++;
    }

    private void cancelReconnect() {
        // Removes the pending reconnect task, if any, and restarts the delay sequence from zero.
        ThreadCenter.removeRunnable(mReconnectRunnable, "MiniSdkWorkHandler");
        mReconnectCount = 0;
    }

    // 取消待执行的重连并重置重连次数
    public void resetRetryStatus(){
        connected();
    }

    private void connected() {
        cancelReconnect();
    }

    private void disconnect() {
        // Already disconnected: returns without cancelling or closing anything.
        if (mCurrentStatus == -1) {
            return;
        }
        synchronized (WsClient.class) {
            cancelReconnect();

            if (mOkHttpClient != null) {
                mOkHttpClient.dispatcher().cancelAll();
            }

            if (mWebSocket != null) {
                // close() returns false when the socket is already closing or closed; the listener
                // then gets onClosed(1001) directly on the calling thread, not posted.
                boolean isClosed = mWebSocket.close(1000, "normal close");
                if (!isClosed) {
                    if (mWsStatusListener != null) {
                        mWsStatusListener.onClosed(1001, "abnormal close", WsClient.this);
                    }
                }
            }

            // The status is set to -1 immediately, without waiting for onClosed, which then skips
            // its own status update.
            setCurrentStatus(-1);
        }
    }

    private void buildConnect() {
        synchronized (WsClient.class) {
            if (!isNetworkConnected(mContext)) {
                setCurrentStatus(-1);
                return;
            }

            // Status 0 or 1 means a socket is pending or open, so nothing is started; -1 and 2 (a
            // reconnect firing) fall to default and open a new socket.
            switch (getCurrentStatus()) {
                case 1:
                case 0:
                    LiveLogger.i(TAG, "cur ws connecting or connected !! status = " + getCurrentStatus());
                    break;
                case -1:
                default:
                    setCurrentStatus(0);
                    initWebSocket();
            }
        }

    }

    // 发送消息
    @Override
    public boolean send(String msg) {
        // Returns false unless a socket exists and the status is 1; otherwise the result is
        // OkHttp's send(), which is false when the socket is closing or its queue is full.
        return mWebSocket != null && mCurrentStatus == 1 && mWebSocket.send(msg);
    }

    // 发送消息
    @Override
    public boolean send(ByteString byteString) {
        return mWebSocket != null && mCurrentStatus == 1 && mWebSocket.send(byteString);
    }

    // 检查网络
    private boolean isNetworkConnected(Context context) {
        // A null context counts as no network, which blocks both connecting and reconnecting.
        if (context != null) {
            return NetworkUtil.isNetworkAvailable(context);
        }
        return false;
    }

    public static final class Builder {
        private final Context mContext;
        private final AppGeneralInfoService mAppGeneralInfoService;
        /**
         * Reconnecting is on unless needReconnect(false) is called.
         */
        private boolean mNeedReconnect = true;

        public Builder(AppGeneralInfoService appGeneralInfoService) {
            this.mAppGeneralInfoService = appGeneralInfoService;
            // The Context is taken from the info service's application, so the service must be
            // non-null here.
            this.mContext = appGeneralInfoService.getApplication();
        }

        public Builder needReconnect(boolean val) {
            mNeedReconnect = val;
            return this;
        }

        public WsClient build() {
            return new WsClient(this);
        }
    }
}
