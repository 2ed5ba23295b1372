/*
 * Runs one client session to a server: openSession picks a TCP or HTTP connection from the
 * profile's protocol and posts a connect message. Once OnConnect reports success, sendHandShake
 * queues a security handshake and then a normal handshake. Requests and control messages go
 * through postMessage into the connection's message queue and are handled in OnMsgProc. There,
 * RequestManager encodes each request with the session's security builder under
 * mSecurityBuilderLock before it is sent. Received bytes are built into packets by WupBuffer and
 * passed back to RequestManager for decoding. mCurState and mSecurityState decide whether a
 * handshake reply is parsed at once or cached, and opens, failures, timeouts and resets are all
 * reported to SessionManager.Instance().
 */
package com.tencent.wnsnetsdk.session;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.wnsnetsdk.access.AccessCollector;
import com.tencent.wnsnetsdk.access.Statistic;
import com.tencent.wnsnetsdk.base.Global;
import com.tencent.wnsnetsdk.base.os.info.NetworkDash;
import com.tencent.wnsnetsdk.base.os.info.ServiceProvider;
import com.tencent.wnsnetsdk.base.os.info.WifiDash;
import com.tencent.wnsnetsdk.common.base.ApnInfo;
import com.tencent.wnsnetsdk.common.setting.SettingQuerier;
import com.tencent.wnsnetsdk.config.ConfigManager;
import com.tencent.wnsnetsdk.config.IpInfo;
import com.tencent.wnsnetsdk.config.IpInfoManager;
import com.tencent.wnsnetsdk.config.Operator;
import com.tencent.wnsnetsdk.data.protocol.HandShakeRequest;
import com.tencent.wnsnetsdk.data.protocol.OnDataSendListener;
import com.tencent.wnsnetsdk.data.protocol.Request;
import com.tencent.wnsnetsdk.data.protocol.RequestManager;
import com.tencent.wnsnetsdk.data.protocol.RequestManagerSink;
import com.tencent.wnsnetsdk.data.protocol.SecurityHandshakeRequest;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.jce.LANRITIX.WnsCmdHandShakeRsp;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.monitor.MonitorHelper;
import com.tencent.wnsnetsdk.monitor.TimeRecorder;
import com.tencent.wnsnetsdk.network.DomainManager;
import com.tencent.wnsnetsdk.network.HttpConnection;
import com.tencent.wnsnetsdk.network.IConnection;
import com.tencent.wnsnetsdk.network.IConnectionCallback;
import com.tencent.wnsnetsdk.network.TcpConnection;
import com.tencent.wnsnetsdk.security.ISecurityBuilder;
import com.tencent.wnsnetsdk.security.ISecurityStateListener;
import com.tencent.wnsnetsdk.security.SecurityBuilder;
import com.tencent.wnsnetsdk.service.WakeLockManager;
import com.tencent.wnsnetsdk.service.WnsGlobal;
import com.tencent.wnsnetsdk.util.DeviceUtil;
import com.tencent.wnsnetsdk.util.InetUtils;
import com.tencent.wnsnetsdk.util.TextUtil;
import com.tencent.wnsnetsdk.util.WupTool;

import java.util.regex.PatternSyntaxException;

/**
 * Acts as the connection's callback target, as the handler for messages posted to the connection's
 * queue, and as the listener for security-state changes of its own SecurityBuilder.
 */
public class Session implements IConnectionCallback, MsgProc, ISecurityStateListener {
    /**
     * Fallback passed to the "SecurityHandshakeTimeout" setting in sendHandShake, in milliseconds.
     */
    private static final long DEFUALT_SECURITY_HANDSHAKE_TIMEOUT = 30000L;

    /**
     * Values for mCurState: 0 not opened or reset, 1 connect or handshake in progress, 2 handshake
     * done; isIdle, isWaiting and isAvailable all branch on them.
     */
    private static final int HANDSHAKE_INITED_STATE = 2;
    private static final int HANDSHAKE_INITING_STATE = 1;
    private static final int HANDSHAKE_NO_INIT_STATE = 0;

    /**
     * Message ids posted through mConn.PostMessage and dispatched in OnMsgProc, so connect, send,
     * disconnect and timeout checks all run from the connection's queue rather than the caller's
     * thread.
     */
    private static final int MSG_CHECK_TIMEOUT     = 3;
    private static final int MSG_CONNECT           = 1;
    private static final int MSG_DISCONNECT        = 4;
    private static final int MSG_HANDLE_REQUEST    = 2;
    private static final int MSG_MARK_BACKGROUND   = 5;

    /**
     * Values for mSecurityState, kept separately from mCurState because the security handshake and
     * the normal handshake may complete in either order.
     */
    private static final int SECURITY_HANDSHAKE_INITED_STATE = 2;
    private static final int SECURITY_HANDSHAKE_INITING_STATE = 1;
    private static final int SECURITY_HANDSHAKE_NO_INIT_STATE = 0;
    private static final String TAG = "Session";
    /**
     * Only stored and read through its getter and setter here.
     */
    private boolean firstHBBack;
    private long lastReqTime;
    /**
     * Becomes true only in onOpenSessionSuccess; until then a 621 error from the request manager
     * is ignored instead of resetting the session.
     */
    private volatile boolean mCanResetByOverload;
    private IConnection mConn = null;
    private int mCurState;
    private long mConnectStartTime;
    /**
     * Starts as "inited" and is set to "initing" by openSession; the handshake listeners read it
     * to decide whether to parse or cache the handshake reply.
     */
    private volatile int mSecurityState = SECURITY_HANDSHAKE_INITED_STATE;
    /**
     * Handshake reply held back when it arrives while the security handshake is still running;
     * SecurityHandshakeListener parses it when that handshake succeeds.
     */
    private QmfDownstream mCacheHandshakeDownstream = null;
    private ISecurityBuilder mSecurityBuilder = null; // 根据session一一对应，需要绑定
    /**
     * Guards every read of mSecurityBuilder during encode and decode, and its replacement in
     * openSession, so a packet is never handled with a builder swapped halfway through.
     */
    private Object mSecurityBuilderLock = new Object();
    private boolean misAllowRedict = true;
    private long mOpenSessionDoneTime; //open session完成时间
    private long mDnsWaitTime;
    private RequestManager mReqMgr;
    /**
     * Count of back-to-back read timeouts; any received downstream or TLV packet sets it back to
     * 0, and checkIsReadTimeOutTooMany resets the session when it reaches the threshold.
     */
    private int mReadTimeoutCount;
    private RequestManagerSink mRMSink;
    /**
     * Set by parseHandshakeRsp from the first redirect entry, with server type 2 and the current
     * proxy and protocol; SessionManager reads it through the getter.
     */
    private ServerProfile mRedictServerProfile;
    private ServerProfile mServerProfile;
    private int mSessionNO;  //session的编号，用于区分是哪个session在打印日志
    private long mUin;
    private WupBuffer mWupBuffer;
    private WupBufferSink mWBSink;

    private boolean mCrossOpr; //跨运营商协议标记

    /**
     * Only incremented and read through its two public methods in this class; volatile so callers
     * on other threads see the latest count.
     */
    private volatile int mResetRetryCount = 0; //连续重置重试的次数

    /**
     * 0 means unset; when non-zero it replaces the default 515 in close() and the default 700 when
     * the security state ends.
     */
    private int mCloseErrorCode = 0; //关闭session时使用的错误码

    /**
     * Filled from the handshake reply's clientinfo, the part before the first "/".
     */
    private String mCurrentClientIp = null; //open session后, 下行包解码获得的client ip

    private String mRedirectBeforeClientIp = null;//redirect前的clientip


    public Session() {
        // Sink that WupBuffer calls back with timeouts and with complete downstream packets.
        mWBSink = new WupBufferSink() { 
    
            @Override
            public boolean OnAddTimeOut(int seqNo) {
                // An add timeout from the buffer is routed as reason 530, so OnTimeOut only
                // records it with addReadTimeout and does not count it toward the reset threshold.
                return OnTimeOut(seqNo, 530);
            }
    
            /* 
             *  收到下行数据，使用本session的mSecurityBuilder进行解码
             */
            @Override
            public boolean OnRecvDownStream(byte[] base64) {
                boolean ret;
                // A received packet proves the link is alive, so the consecutive timeout count
                // starts over from zero.
                mReadTimeoutCount = 0;
                // Decode under the same lock openSession uses to replace the builder.
                synchronized (mSecurityBuilderLock) {
                    ret = mReqMgr.OnRecv(base64, mSecurityBuilder);
                }
                return ret;
            }
    
            @Override
            public boolean OnRecvTlv(boolean isBase64, boolean isGzip, boolean isEncryt, int handlerType, byte[] data) {
                // Same handling as OnRecvDownStream, for TLV-framed packets, with the framing
                // flags passed through to the request manager.
                boolean ret;
                mReadTimeoutCount = 0;
                synchronized (mSecurityBuilderLock) {
                    ret = mReqMgr.onTlvRecv(isBase64, isGzip, isEncryt, handlerType, data, mSecurityBuilder);
                }
                return ret;
            }
        };
    
        /*
         * 请求管理的sink，
         *   判断发送数据包是否完成
         *   重新发送数据包，即再回到发送队列
         *   session出错时的处理
         */
        mRMSink = new RequestManagerSink() {
    
            /**
             * 判断数据是否发送完成
             */
            @Override
            public boolean isSendDone(int seqNo) {
                // Without a connection, no sequence number is reported as sent.
                if (mConn != null) return mConn.isSendDone(seqNo);
                return false;
            }
    
            @Override
            public boolean reSend(Request request) {
                // A resend goes back through handleRequest, so the request is registered as
                // pending again and gets a new queue message.
                return handleRequest(request);
            }
    
            /**
             * 设置req的sesson编号
             */
            @Override
            public int getSessionNo() {
                return mSessionNO;
            }

            @Override
            public void onSessionError(int errCode) {
                // Code 621 never reaches onError. It resets the session only after a successful
                // open (mCanResetByOverload) and only while the "EnableResetOverload" setting
                // yields 1; otherwise it is logged and dropped.
                if (errCode == 621) {
                    WnsLogUtils.d(TAG, "[Session No:" + mSessionNO + "]: onResetSessionCallback，errCode:" + errCode
                            + " canResetByOverload:" + mCanResetByOverload);
                    if (mCanResetByOverload) {
                        boolean enable = SettingQuerier.queryInt("EnableResetOverload", 0, 1, 1) == 1;
                        if (enable) {
                           handleResetWithOverload(errCode);
                        } else {
                            WnsLogUtils.w(TAG, "ignore to trigger reset when overload");
                        }
                    }
                    return;
                }
                // Every other error code is handled like a connection error, with the code used as
                // the socket status.
                Session.this.onError(errCode);
            }
        };

        mConn = null;
        mServerProfile = null;
        mReadTimeoutCount = 0;
        // Session number from SessionConst; it tags every log line and is stamped on each request
        // in handleRequest.
        mSessionNO = SessionConst.generateSessionNO();
        mReqMgr = new RequestManager(mRMSink);
        // Packet assembly buffer, constructed with a size argument of 65536, that reports back
        // through mWBSink.
        mWupBuffer = new WupBuffer(mWBSink, 65536);
        // A new session starts unopened, so isIdle and isWaiting return true until openSession
        // runs.
        mCurState = HANDSHAKE_NO_INIT_STATE;
    }

    public String getCurrentClientIp() {
        return mCurrentClientIp;
    }

    /**
     * 设置redirect前的clientip
     */
    public void setRedirectBeforeClientIp(String clientip) {
        mRedirectBeforeClientIp = clientip;
    }

    public void setCloseErrorCode(int errCode) {
        // Only stores the code; it takes effect on the next close() or on a security-end reset.
        WnsLogUtils.w(TAG, "[Session No:" + mSessionNO + "] should be closed later when closeErrorCode:" + errCode);
        mCloseErrorCode = errCode;
    }

    /**
     * 记录连续重试的次数
     */
    public void increaseResetRetryCount() {
        mResetRetryCount++;
    }

    /**
     * 获取连续重试的次数
     */
    public int getResetRetryCount() {
        return mResetRetryCount;
    }

    /**
     * Returns false only for a null profile or protocol 0; otherwise it returns true even when the
     * connection failed to start, since that failure goes to SessionManager as error 562. Protocol
     * 1 gives a TcpConnection and protocol 2 an HttpConnection.
     */
    public boolean openSession(long uin, ServerProfile serProfile, boolean isAllowRedict) {
        if (serProfile == null || serProfile.getProtocol() == 0) {
            return false;
        }

        // first step，拷贝请求的一些参数
        mUin = uin;
        misAllowRedict = isAllowRedict;
        mReadTimeoutCount = 0;

        // First open on this session: build the connection for the profile's protocol and start
        // it.
        if (mServerProfile == null) { // 初始时没有配置，根据协议创建连接
            if (serProfile.getProtocol() == 1) {
                mConn = new TcpConnection(this);
            } else if (serProfile.getProtocol() == 2) {
                mConn = new HttpConnection(this);
            }
            mServerProfile = serProfile;
            // 前面设置好后，启动conn
            boolean ret = false;
            try {
                ret = mConn.start();
            } catch (Throwable e) {
                WnsLogUtils.e(TAG, "connection start failed", e);
            }

            // A failed or throwing start is reported as session error 562, but the rest of the
            // open still runs.
            if (!ret) {
                SessionManager.Instance().onSessionError(this, 562);
            }
        } else { // 之前配置就有，判断协议是否一致
            // On a reopen, the existing connection is kept when the protocol is the same; only a
            // protocol change stops it and builds a new one.
            if (mServerProfile.getProtocol() != serProfile.getProtocol()) {
                if (mConn != null) {
                    mConn.stop();
                }
                if (serProfile.getProtocol() == 1) {
                    mConn = new TcpConnection(this);
                } else if (serProfile.getProtocol() == 2) {
                    mConn = new HttpConnection(this);
                }
    
                mServerProfile = serProfile;
    
                try {
                    if (mConn != null) mConn.start();
                } catch (Throwable e) {
                    WnsLogUtils.e(TAG, "connection start failed", e);
                }
            }
        }
        // The new profile is adopted in every branch, so a same-protocol reopen still switches
        // server address and type.
        mServerProfile = serProfile;

        // 这些服务器类型不允许重定向
        if (mServerProfile.getServerType() == 7
            || mServerProfile.getServerType() == 8
            || mServerProfile.getServerType() == 9) {
            // Server types 7, 8 and 9 never take a redirect, whatever the caller passed.
            misAllowRedict = false;
        }

        // second step，启动连接
        mCurState = HANDSHAKE_INITING_STATE;
        // Both handshakes become in progress and any cached reply from an earlier attempt is
        // dropped, so it cannot be parsed against the new connection.
        mSecurityState = SECURITY_HANDSHAKE_INITING_STATE;
        mCacheHandshakeDownstream = null;
        // Connecting happens later in OnMsgProc; if there is no connection, postMessage returns
        // 800 and nothing is queued.
        postMessage(MSG_CONNECT, null, 0); // 发送连接消息

        boolean needSecurity = false;
        // Only server type 7 asks the new SecurityBuilder for security.
        if (mServerProfile.getServerType() == 7) {
            needSecurity = true;
        }
        synchronized(mSecurityBuilderLock) {
            // Each open gets a fresh builder bound to this session as its state listener; the lock
            // keeps in-flight encodes and decodes on the previous builder until they finish.
            mSecurityBuilder = new SecurityBuilder(DeviceUtil.getAndroidId(), this, needSecurity);
        }
        return true;
    }

    /**
     * Drops both handshake requests and then fails every remaining request with code 622; the
     * connection is left running.
     */
    public void forceAllTImeout() {
        if (mReqMgr != null) {
            mReqMgr.removeSecurityHandshakeRequest();
            mReqMgr.removeHandshakeRequest();
            mReqMgr.forceAllTimeout(622, "forceAllTimeout");
        }
    }

    /**
     * Fails all requests with mCloseErrorCode, or 515 when none was set, then stops the connection
     * and clears mConn; after that, postMessage returns 800 for every message.
     */
    public void close() {
        if (mReqMgr != null) {
            mReqMgr.removeSecurityHandshakeRequest();
            mReqMgr.removeHandshakeRequest();
            if (mCloseErrorCode != 0) {
                mReqMgr.forceAllTimeout(mCloseErrorCode, "close session");
            } else {
                mReqMgr.forceAllTimeout(515, "close session");
            }
        }

        if (mConn != null) {
            mConn.stop();
            mConn = null;
        }
    }

    /**
     * Same as close() but with the caller's error code, ignoring mCloseErrorCode.
     */
    public void close(int errcode) {
        if (mReqMgr != null) {
            mReqMgr.removeSecurityHandshakeRequest();
            mReqMgr.removeHandshakeRequest();
            mReqMgr.forceAllTimeout(errcode, "close session");
        }

        if (mConn != null) {
            mConn.stop();
            mConn = null;
        }
    }

    /**
     * Queued rather than immediate; if mConn is already null the message is not posted.
     */
    public void disConnect() {
        postMessage(MSG_DISCONNECT, null, 0);
    }

    public ServerProfile getServerProfile() {
        return mServerProfile;
    }

    public ServerProfile getRedictServerProfile() {
        return mRedictServerProfile;
    }

    /**
     * True at once when no request is pending; otherwise true only if the timeout check was
     * queued, with the work itself done in OnMsgProc.
     */
    public boolean checkRequestsTimeout() {
        if (mReqMgr.isEmpty()) {
            return true;
        }
        int ret = postMessage(MSG_CHECK_TIMEOUT, null, 0);
        return ret == 0;
    }

    /**
     * Same pattern as checkRequestsTimeout: nothing to mark returns true, otherwise the result
     * reflects only whether the message was queued.
     */
    public boolean markEnterBackgroundFlag() {
        if (mReqMgr.isEmpty()) {
            return true;
        }
        int ret = postMessage(MSG_MARK_BACKGROUND, null, 0);
        return ret == 0;
    }

    /*
     * 发送HandShake包
     * 在建立连接成功之后，先发送安全handshake，再发送普通handshake
     */
    private boolean sendHandShake() {
        WnsLogUtils.d(TAG, String.format("[Session No:%d] ", mSessionNO) + "sendHandShake");
        // Normal handshake timeout in milliseconds, with 30000 passed as the fallback.
        int timeout = SettingQuerier.queryInt("HandshakeTimeout", 1, 3600000, 30000);

        // Access type sent in the handshake: the carrier code on mobile, the WIFI code on Wi-Fi,
        // and Unknown otherwise.
        byte accessType = Operator.Unknown.operatorCode(); // 运营商代码对应的网络类型
        if (NetworkDash.isMobile()) {
            ServiceProvider provider = NetworkDash.getAccessPoint().getProvider();
            accessType = Operator.getProviderCode(provider.getName());
        } else if (NetworkDash.isWifi()) {
            accessType = Operator.WIFI.operatorCode();
        }

        // 1: 安全handshake
        long securityTimeout = SettingQuerier.queryLong("SecurityHandshakeTimeout", 0L,
            120000L, DEFUALT_SECURITY_HANDSHAKE_TIMEOUT);
        // The security handshake has its own listener and timeout, and priority 1 like the normal
        // handshake.
        Request securityRequest = new SecurityHandshakeRequest(mUin, new SecurityHandshakeListener());
        securityRequest.setReqeustTimeOut((int) securityTimeout);
        securityRequest.setPriority((byte) 1); // 优先处理

        // 2: handshake
        boolean allowRedict = misAllowRedict;
        // IP stack value 2 is the IPv6-only case named in the log, where redirect is turned off
        // for this handshake only and misAllowRedict is kept.
        if (ApnInfo.getIPStack() == 2) {
            WnsLogUtils.d(TAG, "not support for ipv6-only stack redirect");
            allowRedict = false;
        }
        // The handshake carries the current server type, so the server sees which kind of entry
        // point the client used.
        Request handShakeRequest = new HandShakeRequest(mUin, allowRedict, new HandShakeListener(),
            (byte) mServerProfile.getServerType(), accessType, (byte) 0);
        WnsLogUtils.d(TAG, "handshake timeout:" + timeout);
        handShakeRequest.setReqeustTimeOut(timeout);
        handShakeRequest.setPriority((byte) 1); // 优先处理

        // Session id cleared before the handshakes, so they are not sent under an id from an
        // earlier connection.
        if (mReqMgr != null) mReqMgr.setSessionId(0L);

        // 3:先处理security，再处理handshake
        handleRequest(securityRequest);
        handleRequest(handShakeRequest);
        // Always true; success or failure comes later through the two listeners.
        return true;
    }

    /**
     * 解析handshake回包，返回是否处理成功
     */
    private boolean parseHandshakeRsp(QmfDownstream downstream) {
        // A null reply returns false with no state change, so the session stays in the initing
        // state.
        if (downstream == null) {
            return false;
        }

        byte[] data = downstream.BusiBuff;
        // An empty body counts as a successful open without redirect.
        if (data == null || data.length == 0) {
            onOpenSessionSuccess(0);
            return true;
        }

        // A body that cannot be decoded fails the open with state 2.
        WnsCmdHandShakeRsp handShakeRsp = WupTool.decodeWup(WnsCmdHandShakeRsp.class, data);
        if (handShakeRsp == null) {
            onOpenSessionFail(2);
            return false;
        }

        //handshake的clientip也记录一下
        String clientip = clientInfoToClientIp(handShakeRsp.clientinfo);

        // redirect后的clientip应与redirect前的clientip一致
        if ((mServerProfile.getServerType() == 2)
                && !TextUtils.isEmpty(clientip)
                && !TextUtils.isEmpty(mRedirectBeforeClientIp)
                && InetUtils.isValidInet4Address(mRedirectBeforeClientIp)
                && !clientip.equals(mRedirectBeforeClientIp)) {
            // For server type 2, which is the type given to redirect targets, the open is refused
            // when the client address seen by the new server differs from the one recorded before
            // the redirect. This is checked only when both addresses are non-empty and the earlier
            // one is a valid IPv4 address.
            WnsLogUtils.w(TAG, "Ignore build redirect_ip session, as redirect_ip's "
                + "clientip(" + clientip + ") != last clientip:" + mRedirectBeforeClientIp);
            onOpenSessionFail(2);
            return false;
        }
        // Client IP and operator are updated only when the reply carried clientinfo.
        if (handShakeRsp.clientinfo != null && handShakeRsp.clientinfo.length() >= 1) {
            mCurrentClientIp = clientip; //用于判断非法IP的情况
            setWifiOperator(handShakeRsp.clientinfo);
        }

        // The cross-operator flag is set only when the reply's value is exactly 1.
        mCrossOpr = (1 == handShakeRsp.cross_opr); //是否为跨运营商
        WnsLogUtils.i(TAG, String.format("[Session No:%d] ", mSessionNO)
            + String.format("[S:%d] ", downstream.Seq)
            + "HandShake success "
            + "[clientinfo = " + handShakeRsp.clientinfo + ","
            + "uprinciple = " + (int) handShakeRsp.uprinciple + ","
            + "cross_opr = " + (int) handShakeRsp.cross_opr + "]");
        // 要重定向
        if (handShakeRsp.redirect.size() > 0) {
            // Only the first redirect entry is used, and the list is cleared after it is read.
            IpInfo redictip = IpInfoManager.toIpInfo(handShakeRsp.redirect.get(0), 0); // 取第一个
            handShakeRsp.redirect.clear();
            // Redirecting to the address already connected would be a no-op, so it counts as a
            // plain open. Otherwise the redirect profile keeps the proxy and protocol, and
            // onOpenSessionSuccess(1) lets SessionManager act on it.
            if (mServerProfile.getServerIP().equals(redictip.ip)) { // ip一样，就不用重定向了
                onOpenSessionSuccess(0);
            } else {
                WnsLogUtils.w(TAG, "HandShake need redirect ip = " + redictip.ip + ", port = " + redictip.port);
                mRedictServerProfile = new ServerProfile(redictip.ip, redictip.port, mServerProfile.getProxyIP(),
                    mServerProfile.getPorxyPort(), mServerProfile.getProtocol(), 2);
                onOpenSessionSuccess(1);
            }
            return true;
        }

        onOpenSessionSuccess(0);
        return true;
    }

    /**
     * request处理，将发送请求投递到连接的消息队列
     *
     * @return 若未添加发送队列，返回false，有错误回调
     */
    public boolean handleRequest(Request request) {
        // A null request fails without any error callback, since there is no request to notify.
        if (request == null) {
            WnsLogUtils.e(TAG, String.format("[Session No:%d] ", mSessionNO) + "handleRequest request == null");
            return false;
        }
        WnsLogUtils.d(TAG, String.format("[Session No:%d] ", mSessionNO)
            + String.format("[S:%d] ", request.getSeqNo())
            + String.format("[C:%s] ", request.getCommand()) + "handleRequest");
        // Wall-clock time of the latest request, read through getLastReqTime.
        lastReqTime = System.currentTimeMillis();

        // Registered as pending before posting; OnMsgProc drops the request if it is no longer
        // pending when the message is handled.
        mReqMgr.addPendingRequest(request);
        request.setSessionNo(mSessionNO); // 设置自己的session no

        // A failed post is reported on the request itself: 801 means the queue refused it, 800
        // means there is no connection, and any other code is sent as 520.
        int retCode = postMessage(MSG_HANDLE_REQUEST, request, 0);
        if (retCode != 0) {
            if (retCode == 801) {
                request.notifyError(retCode, "wns queue message too much, just make message less");
            } else if (retCode == 800) {
                request.notifyError(retCode, "conn == nil as load wns lib,");
            } else {
                request.notifyError(520, "wns not ready");
            }
        }

        // The sender is woken even when posting failed, so requests already queued still go out.
        if (mConn != null) {
            mConn.wakeUp(); // 唤醒send
        }

        if (retCode != 0) return false; // 是否是一个错误
        return true;
    }

    /**
     * 安全加解密change state回调
     */
    @Override
    public void onChangeSecurityState(SecurityBuilder.SecurityState state, SecurityBuilder.SecurityState newState) {
        // 协商结束，直接主动重置连接
        if (newState == SecurityBuilder.SecurityState.STATE_End) {
            // Reaching the end state forces a full reset: both states drop to unopened, the
            // disconnect is queued, and remaining requests fail with 700 or mCloseErrorCode before
            // SessionManager is told.
            WnsLogUtils.e(TAG, "SecurityState has been changed to end, just reset session");
            mCurState = HANDSHAKE_NO_INIT_STATE;
            mSecurityState = SECURITY_HANDSHAKE_NO_INIT_STATE;
            disConnect();
            int errCode = 700;
            if (mCloseErrorCode != 0) errCode = mCloseErrorCode;
            mReqMgr.remainRequest(errCode);
            SessionManager.Instance().onSessionError(this, errCode);
        }
    }

    /**
     * certNeedUpdate回调
     */
    @Override
    public void onCertNeedUpdate(int certType, int wnsErrorCode) {
        // Code 2820 is kept as the close code, so a later close() or security-end reset uses it
        // instead of its default.
        if (wnsErrorCode == 2820) {
            mCloseErrorCode = wnsErrorCode;
        }
        SessionManager.Instance().onCertNeedUpdate(certType, wnsErrorCode);
    }

    public boolean isNoRequest() {
        return mReqMgr.isEmpty();
    }

    public int getWeight() {
        return mReqMgr.getWeight();
    }

    /**
     * 是否可以主动关闭
     */
    public boolean isIdle() {
        // Idle means the session can be closed: unopened is idle, opening never is, an open
        // session is idle only when the request weight is 0, and any other state value counts as
        // idle.
        switch (mCurState) {
        case HANDSHAKE_NO_INIT_STATE:
            return true;
        case HANDSHAKE_INITING_STATE:
            return false;
        case HANDSHAKE_INITED_STATE:
            if (mReqMgr.getWeight() == 0) return true;
            return false;
        default:
            break;
        }

        return true;
    }

    /**
     * 是否没有正在发送的数据
     */
    public boolean isWaiting() {
        // Unlike isIdle, an open session counts as waiting when every request has finished
        // sending, even if replies are still due.
        switch (mCurState) {
            case HANDSHAKE_NO_INIT_STATE: return true;
            case HANDSHAKE_INITING_STATE: return false;
            case HANDSHAKE_INITED_STATE: {
                if (mReqMgr.isAllSendDone()) {
                    return true;
                } else {
                    return false;
                }
            }
            default: break;
        }

        return true;
    }

    public boolean isAvailable() {
        // Only a completed handshake makes the session usable for ordinary requests.
        return mCurState == HANDSHAKE_INITED_STATE;
    }

    /**
     * 是否跨运营商
     */
    public boolean isCrossOpr() {
        return mCrossOpr;
    }

    /**
     * session的建连时间
     *
     * @return
     */
    public long getOpenSessionTimecost() {
        // Wall-clock milliseconds between the connect start set in OnMsgProc and the last open
        // success or failure.
        return mOpenSessionDoneTime - mConnectStartTime;
    }

    public long getDnsWaitTime() {
        return mDnsWaitTime;
    }

    public void onOpenSessionSuccess(int doRedict) {
        mOpenSessionDoneTime = System.currentTimeMillis();

        // The overload reset for 621 is enabled from here on, so it cannot fire during the
        // handshake itself.
        mCurState = HANDSHAKE_INITED_STATE;
        mCanResetByOverload = true;

        // 处理重定向
        SessionManager.Instance().onOpenSessionSuccess(this, doRedict);
    }

    public void onOpenSessionFail(int state) {
        mOpenSessionDoneTime = System.currentTimeMillis();

        // Both states drop to unopened, so late handshake callbacks hit no branch in the
        // listeners.
        mCurState = HANDSHAKE_NO_INIT_STATE;
        mSecurityState = SECURITY_HANDSHAKE_NO_INIT_STATE;
        // 给session组件发送错误回调
        SessionManager.Instance().onOpenSessionFail(this, state);
    }

    // 子线程开始回调
    @Override
    public boolean onStart() {
        // Names the thread that runs this callback after the protocol, so its log lines show which
        // kind of session it serves.
        if (mServerProfile != null && mServerProfile.getProtocol() == 1) {
            // set session thread name before connect network
            Thread.currentThread().setName("TcpSession");
        } else if (mServerProfile != null && mServerProfile.getProtocol() == 2) {
            Thread.currentThread().setName("HttpSession");
        }
        return true;
    }

    /**
     * 连接结果回调，成功后发送Handshake
     */
    @Override
    public boolean OnConnect(boolean succ, int errorCode) {
        // The connect event is recorded for both outcomes.
        MonitorHelper.getInstance().recordNetServiceEvent(MonitorHelper.MonitorEvent.NET_SERVICE_SESSION_CONNECTED);
        if (succ) {
            // Statistics are taken in both branches, before the handshake is sent or the failure
            // is reported with state 1.
            connectStatistic(errorCode);
            sendHandShake();
        } else {
            connectStatistic(errorCode);
            onOpenSessionFail(1);
        }
        return true;
    }

    @Override
    public boolean OnDisconnect() {
        WnsLogUtils.i(TAG, String.format("[Session No:%d] ", mSessionNO) + "OnDisconnect");
        // Partly received bytes are thrown away, so the next connection starts parsing on a packet
        // boundary.
        mWupBuffer.reset();
        if (mReqMgr != null) {
            mReqMgr.removeSecurityHandshakeRequest();
            mReqMgr.removeHandshakeRequest();
            // Handshake requests are dropped outright, while every other request goes through
            // remainRequest with code 0.
            mReqMgr.remainRequest(0);
        }
        return true;
    }

    /**
     * 回调错误,即tcp-conn状态错误
     */
    @Override
    public boolean onError(int socketStatus) {
        
        WnsLogUtils.e(TAG, String.format("[Session No:%d] ", mSessionNO) + "onError socketStatus " + socketStatus);

        // A security handshake still in progress cannot finish on a broken link, so it is removed
        // whatever mCurState is.
        if (mSecurityState == SECURITY_HANDSHAKE_INITING_STATE) {
            if (mReqMgr != null) {
                mReqMgr.removeSecurityHandshakeRequest();
            }
        }

        switch (mCurState) {
        // While opening, only the handshake request is removed and the open fails: state 3 for
        // socket status 526, state 2 for anything else.
        case HANDSHAKE_INITING_STATE: {
            // remove only handshake request
            mReqMgr.removeHandshakeRequest();
            // Handshake状态出错，直接回调开启失败
            if (socketStatus == 526) {
                onOpenSessionFail(3);
            } else {
                onOpenSessionFail(2);
            }
        }
        break;
        // An open session falls back to unopened, hands remaining requests to remainRequest(0) and
        // lets SessionManager decide the next step.
        case HANDSHAKE_INITED_STATE:
            mCurState = HANDSHAKE_NO_INIT_STATE;
            mReqMgr.remainRequest(0);
            SessionManager.Instance().onSessionError(this, socketStatus);
            break;
        default:
            // In the unopened state there is nothing to undo, so the error is only logged.
            WnsLogUtils.e(TAG, String.format("[Session No:%d] ", mSessionNO) + "onError wrong state = " + mCurState);
            break;
        }
        return true;
    }

    /**
     * 超时回调，是connection状态改变导致，需要根据reason判断
     * @param seqNo 对应request的seqNo
     */
    @Override
    public boolean OnTimeOut(int seqNo, int reason) {
        WnsLogUtils.d(TAG, String.format("[Session No:%d] ", mSessionNO)
            + "OnTimeOut seqNo = " + seqNo + ","
            + "reason = " + reason);
        // 连接超时
        if (reason == 514) {
            mCurState = HANDSHAKE_NO_INIT_STATE;
            disConnect();
            SessionManager.Instance().onSessionError(this, reason);
        } else if (reason == 527 || reason == 515) {
            // 读取错误or读取超时
            mReqMgr.notifyReadTimeout(seqNo);
            mReadTimeoutCount++;
            checkIsReadTimeOutTooMany();
        } else if (reason == 530) {
            // 添加超时
            mReqMgr.addReadTimeout(seqNo);
        }
        return true;
    }

    @Override
    public boolean OnRecv(byte[] data) {
        // Without a buffer the data is silently accepted.
        if (mWupBuffer == null) return true;

        int elapserWakeLockID = -1;

        try {
            // In the background, a wake lock is held for "WakeLockOnRecvLife" milliseconds
            // (fallback 1000) while the packet is processed. The finally block releases the id,
            // which stays -1 when no lock was taken.
            if (!WnsGlobal.isForeground()) {
                final long LIFE = SettingQuerier.queryLong("WakeLockOnRecvLife", 0L, 3600000L, 1000L);
                elapserWakeLockID = WakeLockManager.getInstance().acquire(Global.getContext(), LIFE);
            }

            mWupBuffer.append(data);
            return true;
        } catch (WnsSocketExecption e) {
            WnsLogUtils.e(TAG, String.format("[Session No:%d] ", mSessionNO) + "OnRecv", e);
            disConnect();
            onError(e.errCode);
        } catch (Exception e) {
            WnsLogUtils.e(TAG, String.format("[Session No:%d] ", mSessionNO) + "OnRecv", e);
        } finally {
            WakeLockManager.getInstance().release(elapserWakeLockID);
        }
        return false;
    }

    // 开始发送数据
    @Override
    public boolean onSendBegin(int seqNo) {
        return mReqMgr.onSendBegin(seqNo);
    }

    // 发送数据完毕
    @Override
    public boolean onSendEnd(int seqNo) {
        // After each finished send, SessionManager is told when nothing is left to send, so it can
        // act on idle sessions.
        boolean ret = mReqMgr.onSendEnd(seqNo);
        if (isWaiting()) {
            SessionManager.Instance().onIdle();
        }
        return ret;
    }

    /**
     * Session消息队列处理
     */
    @Override
    public void OnMsgProc(int uMsgID, Object msg, int argv) {
        switch (uMsgID) {
        case MSG_CHECK_TIMEOUT:
            // Timed-out requests found by the request manager are added to the consecutive count,
            // so a sweep can trigger the reset by itself.
            mReadTimeoutCount += mReqMgr.checkRequestsTimeout();
            checkIsReadTimeOutTooMany();
            break;
        case MSG_CONNECT: {
            if (mServerProfile == null) {
                WnsLogUtils.e(TAG, String.format("[Session No:%d] ", mSessionNO) + "OnMsgProc mServerProfile == null!!!");
                onOpenSessionFail(1);
                return;
            } else {

                // Name resolution may block, so its duration is measured and kept as mDnsWaitTime,
                // the gap up to mConnectStartTime.
                long dnsBeginTime = System.currentTimeMillis(); // dns解析可能会造成阻塞
                String serverIP;
                // A literal IP is used as is; a domain is resolved through DomainManager, and no
                // result fails the open with state 1.
                if (TextUtil.isIpFormat(mServerProfile.getServerIP())) {
                    serverIP = mServerProfile.getServerIP();
                } else { //当前是域名
                    serverIP = DomainManager.Instance().getDomainIP(mServerProfile.getServerIP());
                    if (serverIP == null) {
                        onOpenSessionFail(1);
                        return;
                    }
                }
                WnsLogUtils.i(TAG, String.format("[Session No:%d] ", mSessionNO) + "connect " + mServerProfile);
                mConnectStartTime = System.currentTimeMillis();
                mDnsWaitTime = mConnectStartTime - dnsBeginTime;
                
                // Connect timeout in milliseconds with 20000 as the fallback, passed to connect
                // along with a send buffer length of 0.
                int retryTime = SettingQuerier.queryInt("ConnectTimeout", 1, 3600000, 20000);
                int connectSendBufferLen = 0;

                if (mConn != null) {
                    MonitorHelper.getInstance().recordNetServiceEvent(MonitorHelper.MonitorEvent.NET_SERVICE_SESSION_CONNECT_START);

                    mConn.setSessionType(mServerProfile.getServerType());
                    mConn.connect(serverIP, mServerProfile.getServerPort(),
                        mServerProfile.getProxyIP(), mServerProfile.getPorxyPort(), retryTime, connectSendBufferLen);
                }
            }
            break;
        }
        case MSG_DISCONNECT:
            if (mConn != null) mConn.disconnect();
            break;
        case MSG_HANDLE_REQUEST: {
            Request request = (Request) msg;

            if (request == null) {
                return;
            }

            // A request that timed out or was cleared before its message ran is no longer pending
            // and is not sent.
            if (mReqMgr != null && mReqMgr.removePendingRequest(request) == null) { // 在list为空了
                return;
            }

            // Set again before each send while the profile is HTTP.
            if (mServerProfile != null && mServerProfile.getProtocol() == 2) {
                // http连接不使用session id
                mReqMgr.setSessionIdSupported(false);
            }
            byte[] data = null;
            // Encoding is done under the builder lock, so a concurrent openSession cannot swap the
            // builder in the middle of it.
            synchronized (mSecurityBuilderLock) { // 这里对每个数据包先进行一次wup编码
                data = mReqMgr.handleRequest(request, mSecurityBuilder); 
            }
            if (data == null) { // 错误
                // The request's own encode error code is used when set; otherwise it fails with
                // 526.
                int errCode = request.getEncodeErrorCode() == 0 ? 526 : request.getEncodeErrorCode();
                request.notifyError(errCode, "wns package error");
                return;
            }

            // 设置信息 用于流量统计
            request.setServerIP(mConn.getServerIP()); // sip
            request.setServerPort(mConn.getServerPort()); // sport
            request.setServerType(mConn.getSessionType()); // serverType
            request.setPushQueueTime(SystemClock.elapsedRealtime());
            request.setProtocol(mConn.getConnectionType()); // 连接类型

            // The request's send and receive timeouts go to the connection with its sequence
            // number, which is later matched in onSendBegin, onSendEnd and OnTimeOut.
            mConn.SendData(data, request.getSeqNo(), request.getSendTimeout(), request.getRecvTimeout());
            break;
        }
        case MSG_MARK_BACKGROUND:
            markEnterBackground();
            break;
        default:
            WnsLogUtils.e(TAG, String.format("[Session No:%d] ", mSessionNO) + "OnMsgProc unknow uMsgID = " + uMsgID);
            break;
        }
    }

    /**
     * Records the native-call time node only for request messages that were actually queued.
     */
    private void recordTimeIfNeed(int uMsgID, Object msg) {
        if (uMsgID == MSG_HANDLE_REQUEST && msg != null) {
            Request request = (Request) msg;
            TimeRecorder.getInstance().recordNodeTime(request.getSeqNo(),
                request.getCommand(), "req_call_native_api");
        }
    }

    /**
     * Returns 0 when queued, 800 when there is no connection, and 801 when the connection refused
     * the message.
     */
    private int postMessage(int uMsgID, Object msg, int argv) {
        if (mConn == null) {
            WnsLogUtils.e(TAG, String.format("[Session No:%d] ", mSessionNO) + "postMessage " + uMsgID + " mConn == null!!!!");
            return 800;
        }

        boolean ret;

        try {
            ret = mConn.PostMessage(uMsgID, msg, argv, this);
        } catch (java.lang.NullPointerException e) { // mConn可能被并发置空
            return 800;
        }

        int retCode = ret ? 0 : 801;

        if (retCode == 801) {
            WnsLogUtils.e(TAG, String.format("[Session No:%d] ", mSessionNO) + "mMessage must be full!!!!"
                + "uMsg = " + uMsgID);
            return retCode;
        }
        // Timing is recorded only after a successful post, so refused requests leave no node.
        recordTimeIfNeed(uMsgID, msg);

        return retCode;
    }

    /**
     * 当超时次数超过阈值后，断开TCP连接
     * 包含两个动作，1是重置tcp链接，2是主动回调错误，不然request-worker会一直等待下去
     */
    private void checkIsReadTimeOutTooMany() {
        // Threshold from "TimeoutRetryThreshold" with 5 as the fallback. With 5, the fifth timeout
        // in a row, with no packet received in between, disconnects, hands off requests, zeroes
        // the count and reports 515.
        int retryTimes = SettingQuerier.queryInt("TimeoutRetryThreshold", 1, 100, 5);

        if (mReadTimeoutCount >= retryTimes) {
            WnsLogUtils.e(TAG, String.format("[Session No:%d] ", mSessionNO) + "checkIsReadTimeOutTooMany "
                + "mReadTimeoutCount = " + mReadTimeoutCount + ","
                + "force reconnect");
            disConnect();
            mReqMgr.remainRequest(0);
            mReadTimeoutCount = 0;
            SessionManager.Instance().onSessionError(this, 515);
        }
    }

    // 标记请求置为应用退后台导致
    private void markEnterBackground() {
        // With no request manager or nothing pending there is nothing to flag.
        if (mReqMgr == null) {
            return;
        }

        if (mReqMgr.isEmpty()) {
            return;
        }

        mReqMgr.markEnterBackgroundFlag();
    }

    /**
     * 连接后进行统计。
     *
     * @param errCode 错误码
     */
    private void connectStatistic(int errCode) {
        // 若网络不可用则不进行统计
        if (!NetworkDash.isAvailable()) {
            // Connect results taken while the network is down are not recorded.
            return;
        }

        // http连接失败时不统计
        if ((mServerProfile != null) && (mServerProfile.getProtocol() == 2) && (errCode != 0)) {
            // HTTP connect failures are not recorded; HTTP successes are.
            return;
        }

        // 获取网络信号强度
        String signalStr;
        // Signal level comes from the cell on mobile and from Wi-Fi in every other case.
        if (NetworkDash.isMobile()) {
            int signalStrength = NetworkDash.getCellLevel();
            signalStr = "signalStrength = " + signalStrength;
        } else {
            int signalStrength = WifiDash.getSignalLevel();
            signalStr = "signalStrength = " + signalStrength;
        }

        // The summary string carries the profile and signal level, and is logged and stored in the
        // statistic.
        String resultStr = "connect result:[" + mServerProfile  + ", " + signalStr;

        // Time since the connect was issued in OnMsgProc, in wall-clock milliseconds.
        long timecost = System.currentTimeMillis() - mConnectStartTime;

        int statErrCode = errCode; // 统计错误码
        // A success code of 0 is replaced by a per-server-type code, for example type 3 becomes
        // 543. Types 7 and any other unlisted type keep 0.
        if (statErrCode == 0) {
            switch (mServerProfile.getServerType()) {
                case 1:
                    statErrCode = 541;
                    break;
                case 2:
                    statErrCode = 542;
                    break;
                case 3:
                    statErrCode = 543;
                    break;
                case 4:
                    statErrCode = 544;
                    break;
                case 5:
                    statErrCode = 545;
                    break;
                case 6:
                    statErrCode = 546;
                    break;
                case 8:
                    statErrCode = 572;
                    break;
                default:
                    break;
            }

            WnsLogUtils.i(TAG, String.format("[Session No:%d] ", mSessionNO) + resultStr + ","
                + "timecost = " + timecost + "ms," + "errorCode = " + statErrCode + "]");
        } else {
            // A failure code is replaced by a runtime-state code (foreground 564, background 565,
            // power saving 566); any other state keeps the original code.
            WnsGlobal.RuntimeState runtimeState = WnsGlobal.getRuntimeState();
            if (runtimeState == WnsGlobal.RuntimeState.Foreground) {
                statErrCode = 564;
            } else if (runtimeState == WnsGlobal.RuntimeState.Background) {
                statErrCode = 565;
            } else if (runtimeState == WnsGlobal.RuntimeState.PowerSaving) {
                statErrCode = 566;
            }
            WnsLogUtils.w(TAG, String.format("[Session No:%d] ", mSessionNO) + resultStr + ","
                + "timecost = " + timecost + "ms," + "errorCode = " + statErrCode + "]");
        }

        // Endpoint fields are left empty and 0 when the connection is already gone.
        String serverIP = "";
        int serverPort = 0;
        if (mConn != null) {
            serverIP = mConn.getServerIP();
            serverPort = mConn.getServerPort();
        }

        // One connect record is sent every time, tagged with uin, timecost, result code and the
        // summary string.
        Statistic stat = AccessCollector.getInstance().create();
        stat.setValue(10, "wns.internal.connect");
        stat.setValue(15, serverIP);
        stat.setValue(16, serverPort);
        stat.setValue(9, mUin);
        stat.setValue(12, timecost);
        stat.setValue(11, statErrCode);
        stat.setValue(17, resultStr);
        AccessCollector.getInstance().collect(stat);  // 进行统计记录

        // 首包连接
        if (SessionConst.isNewApn()) {
            stat = AccessCollector.getInstance().create();
            stat.setValue(10, "wns.internal.connect.first");
            stat.setValue(15, serverIP);
            stat.setValue(16, serverPort);
            stat.setValue(9, mUin);
            stat.setValue(12, timecost);
            stat.setValue(11, statErrCode);
            stat.setValue(17, resultStr);
            AccessCollector.getInstance().collect(stat);  // 进行统计记录
        }
    }

    /**
     * Returns the first "/"-separated field of clientinfo, or "" for null or empty input; "/x"
     * also gives "" because its first field is empty.
     */
    private String clientInfoToClientIp(String clientinfo) {
        if (clientinfo == null || clientinfo.length() < 1) {
            return "";
        }

        String[] clientInfos = null;
        try {
            clientInfos = clientinfo.split("/");
        } catch (PatternSyntaxException e) {
            return "";
        }

        if (clientInfos == null || clientInfos.length < 1) {
            return "";
        }

        return clientInfos[0];
    }

    /**
     * 根据clientinfo记录client ip并设置运营商
     */
    private void setWifiOperator(String clientinfo) {
        // Without an IpInfoManager neither the client IP nor the operator is recorded.
        IpInfoManager ipInfoManager = ConfigManager.getInstance().getIpInfoManager();
        if (ipInfoManager == null) {
            return;
        }

        String[] clientInfos = null;
        try {
            clientInfos = clientinfo.split("/");
        } catch (PatternSyntaxException e) {
            return;
        }

        if (clientInfos == null || clientInfos.length < 1) {
            return;
        }

        // When the server address resolves to IPv6, client IP and operator are left unrecorded.
        if (mServerProfile != null
                && InetUtils.isValidInet6Address(DomainManager.Instance().queryDomainIP(mServerProfile.getServerIP()))) {
            // ipv6暂不支持记录clientinfo
            WnsLogUtils.w(TAG, "not support record ipv6 clientinfo:" + clientinfo);
            return;
        }
        // The first field is published as the client IP both for statistics and for ApnInfo.
        AccessCollector.getInstance().setClientIP(clientInfos[0]);
        ApnInfo.setClientIp(clientInfos[0]);

        int operator;
        // The operator is the last field, so "a/x/5" gives 5. A single field is used as both IP
        // and operator, and a non-numeric value stops before setOperator and the match statistic.
        String op = clientInfos[clientInfos.length - 1]; // 运营商在最后一字段
        try {
            operator = Integer.parseInt(op);
        } catch (NumberFormatException e) {
            return;
        }

        ipInfoManager.setOperator(operator);

        // 运营商匹配统计
        doNetMatchStatistic(operator);
    }

    /**
     * 运营商匹配统计，结果按位表示不匹配项：
     * bit2: 服务器返回的运营商与第一种方法获取的运营商
     * bit1: 服务器返回的运营商与第二种方法获取的运营商
     * bit0: 两种方法获取的运营商
     */
    private void doNetMatchStatistic(int opfromwiflip) {
        // Runs only off Wi-Fi; on Wi-Fi it returns without a statistic.
        if (NetworkDash.isWifi()) {
            return;
        }

        int mccIsp = 0; // 从服务器拿到的运营商
        // Server values 3, 5 and 8 are mapped to the named Operator codes; any other value leaves
        // mccIsp at 0.
        if (opfromwiflip == 3) {
            mccIsp = Operator.CMCT.operatorCode();
        } else if (opfromwiflip == 5) {
            mccIsp = Operator.Unicom.operatorCode();
        } else if (opfromwiflip == 8) {
            mccIsp = Operator.CMCC.operatorCode();
        }

        ServiceProvider normalProvider = NetworkDash.getProvider();
        int ispServiceProvider = convertToIsp(normalProvider); // 从第一种方法
        ServiceProvider goodProvider = NetworkDash.getProvider(true);
        int goodIspServiceProvider = convertToIsp(goodProvider); // 从第二种方法
        // Get bitsValue
        int bitsValue = (mccIsp == ispServiceProvider ? 0 : 1) << 2
            | (mccIsp == goodIspServiceProvider ? 0 : 1) << 1
            | (ispServiceProvider == goodIspServiceProvider ? 0 : 1);

        String imsi = NetworkDash.getIMSI();
        Statistic stat = AccessCollector.getInstance().create();
        stat.setValue(10, "wns.internal.netmatchinfo");
        stat.setValue(11, bitsValue);
        // Detail text joins the server operator, APN name and IMSI with "|".
        stat.setValue(17, (int) mccIsp + "|" + NetworkDash.getApnName() + "|" + imsi);
        stat.setValue(9, mUin);
        AccessCollector.getInstance().collect(stat); // 进行统计记录
    }

    /**
     * Maps the three named providers to 1, 2 and 3; null or any other provider gives 0.
     */
    private int convertToIsp(ServiceProvider serProvider) {
        if (serProvider == null) {
            return 0;
        }
        if (serProvider == ServiceProvider.CHINA_MOBILE) {
            return 1;
        } else if (serProvider == ServiceProvider.CHINA_UNICOM) {
            return 2;
        } else if (serProvider == ServiceProvider.CHINA_TELECOM) {
            return 3;
        }
        return 0;
    }

    public int getSessionNO() {
        return mSessionNO;
    }

    public void setSessionNO(int sessionNO) {
        // The request manager sink reads this field live, so requests sent after the change carry
        // the new number.
        this.mSessionNO = sessionNO;
    }

    public boolean isFirstHBBack() {
        return firstHBBack;
    }

    public void setFirstHBBack(boolean firstHBBack) {
        this.firstHBBack = firstHBBack;
    }

    public long getLastReqTime() {
        // Set on every handleRequest call, including resends and handshakes.
        return lastReqTime;
    }

    /**
     * Listener for the normal handshake; its private constructor means only this class creates it,
     * in sendHandShake.
     */
    public class HandShakeListener implements OnDataSendListener{
        private HandShakeListener() {}

        @Override
        public void onDataSendSuccess(long uin, int seqNo, Object rsp, boolean isFinished, Bundle extraData) {
            MonitorHelper.getInstance().recordNetServiceEvent(MonitorHelper.MonitorEvent.NET_SERVICE_SESSION_HANDSHAKED);

            WnsLogUtils.d(TAG, "No:" + getSessionNO() + " Handshake onDataSendSuccess.. when:mCurState:" + mCurState + " mSecurityState:" + mSecurityState);

            // With the security handshake done, the reply is parsed now; while it is still
            // running, the reply is cached for SecurityHandshakeListener. In the unopened state
            // the reply is dropped.
            if (mSecurityState == SECURITY_HANDSHAKE_INITED_STATE) { // 安全handshake已完成，直接解析
                parseHandshakeRsp((QmfDownstream) rsp);
            } else if (mSecurityState == SECURITY_HANDSHAKE_INITING_STATE) {
                // 暂时将数据包缓存，
                mCacheHandshakeDownstream = (QmfDownstream) rsp;
            }

        }

        @Override
        public void onDataSendFailedWithBizCode(long seqNo, int uin, int errCode, String errMsg, Bundle extraBundle) {
            MonitorHelper.getInstance().recordNetServiceEvent(MonitorHelper.MonitorEvent.NET_SERVICE_SESSION_HANDSHAKED);

            WnsLogUtils.d(TAG, "No:" + getSessionNO() + " Handshake onDataSendFailed.. when:mCurState:" + mCurState);
            // A failure matters only while opening; the security request is removed too, so no
            // stale callback arrives for this attempt, and the open fails with state 2.
            if (mCurState == HANDSHAKE_INITING_STATE) {
                if (mReqMgr != null) {
                    mReqMgr.removeSecurityHandshakeRequest();
                }
                onOpenSessionFail(2);
            }
        }

        @Override
        public void onDataSendProgress(long uin, boolean success, byte[] rsp) {}
    }

    /**
     * Listener for the security handshake, also created only in sendHandShake.
     */
    public class SecurityHandshakeListener implements OnDataSendListener {
        private SecurityHandshakeListener() {}

        @Override
        public void onDataSendSuccess(long uin, int seqno, Object rsp, boolean isFinished, Bundle extraData) {
            MonitorHelper.getInstance().recordNetServiceEvent(MonitorHelper.MonitorEvent.NET_SERVICE_SESSION_SECURITY_HANDSHAKED);
            WnsLogUtils.d(TAG, "No:" + getSessionNO() + " SecurityHandshake onDataSendSuccess.. mSecurityState:" + mSecurityState);

            // A cached handshake reply is parsed first, while the state still reads "initing", and
            // only then is the state set to done, so later handshake replies are parsed directly.
            if (mSecurityState == SECURITY_HANDSHAKE_INITING_STATE) {
                if (mCacheHandshakeDownstream != null) {
                    parseHandshakeRsp(mCacheHandshakeDownstream);
                }

                mSecurityState = SECURITY_HANDSHAKE_INITED_STATE;
            }
        }

        @Override
        public void onDataSendFailedWithBizCode(long uin, int seqNo, int errCode, String errMsg, Bundle extraData) {
            MonitorHelper.getInstance().recordNetServiceEvent(MonitorHelper.MonitorEvent.NET_SERVICE_SESSION_SECURITY_HANDSHAKED);
            WnsLogUtils.d(TAG, "No:" + getSessionNO() + " SecurityHandshake onDataSendFailed.. when:mSecurityState:" + mSecurityState);
            // A failed security handshake also drops the normal handshake request and fails the
            // open with state 2, but only while the security handshake is still in progress.
            if (mSecurityState == SECURITY_HANDSHAKE_INITING_STATE) {
                if (mReqMgr != null) {
                    mReqMgr.removeHandshakeRequest();
                }
                onOpenSessionFail(2);
            }
        }

        @Override
        public void onDataSendProgress(long progress, boolean success, byte[] rsp) {}
    }

    /**
     * Reached from the request manager sink for code 621. Both states drop to unopened, the
     * disconnect is queued, remaining requests are handed off with the same code, and
     * SessionManager receives it.
     */
    public void handleResetWithOverload(int errCode) {
        mCurState = HANDSHAKE_NO_INIT_STATE;
        mSecurityState = SECURITY_HANDSHAKE_NO_INIT_STATE;
        disConnect();
        mReqMgr.remainRequest(errCode);
        SessionManager.Instance().onSessionError(this, errCode);
    }
}
