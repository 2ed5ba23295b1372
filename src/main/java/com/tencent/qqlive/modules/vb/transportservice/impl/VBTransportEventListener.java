/*
 * Measures the phases of one OkHttp call and reports the timings to VBTransportReportManager under
 * the request id given at construction. Each start callback stores a timestamp in a field and the
 * matching end callback subtracts it, so an instance serves one call and relies on OkHttp's event
 * order. A start field stays zero if its phase never starts, for example DNS and connect on a
 * pooled connection. dnsStart also pushes the request's preselected IP into the
 * VBTransportDnsStrategy before OkHttp runs its lookup. connectionAcquired records the server IP
 * and host on a background thread.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.qqlive.modules.vb.transportservice.export.request.VBTransportBaseRequest;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class VBTransportEventListener extends EventListener {


    private static final String TAG = "VBTransportEventListener";
    private static final String HTTP_LOG_TAG = "NXNetwork_Transport_HttpImpl";

    /**
     * May be null, in which case dnsStart skips the cache update.
     */
    private VBTransportDnsStrategy mDnsStrategy;
    private long mRequestId;

    private long mDnsStartTimeStamp;
    private long mRealCallStartTimeStamp;
    private long mSocketStartTimeStamp;
    private long mTlsStartTimeStamp;
    private long mSendRequestStartTimeStamp;
    private long mReceiveResponseStartTimeStamp;
    private long mSocketAcquireTimeStamp;


    public VBTransportEventListener(long requestId, VBTransportDnsStrategy dnsStrategy) {
        mDnsStrategy = dnsStrategy;
        mRequestId = requestId;
    }

    @Override
    public void callStart(Call call) {
        super.callStart(call);
        VBTransportLog.i(HTTP_LOG_TAG, VBTransportRequestAssistant.getRequestTag(call) + " callStart()");
        mRealCallStartTimeStamp = VBTransportConfig.getTimeStamp();
    }


    @Override
    public void dnsStart(Call call, String domainName) {
        super.dnsStart(call, domainName);
        mDnsStartTimeStamp = VBTransportConfig.getTimeStamp();
        // The request's VBTransportBaseRequest tag carries the chosen IP; tag returns null when
        // none was attached, and updateAddressMap then returns false.
        VBTransportBaseRequest request = call.request().tag(VBTransportBaseRequest.class);
        VBTransportLog.i(HTTP_LOG_TAG, VBTransportRequestAssistant.getRequestTag(call) + " dnsStart(), domain:" + domainName);

        //更新dns缓存
        if (mDnsStrategy != null) {
            // OkHttp fires dnsStart right before it calls Dns.lookup for this domain, so the
            // lookup already sees this request's IP in the map.
            mDnsStrategy.updateAddressMap(request);
        }
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        //统计分段时间
        long timeStamp = VBTransportConfig.getTimeStamp();
        long dnsTimeSpent = timeStamp - mDnsStartTimeStamp;
        VBTransportReportManager.getInstance().setDnsTimeSpent(mRequestId, dnsTimeSpent);
        // logRequestServerInfo later sets the domain again from the connection's address.
        VBTransportReportManager.getInstance().setRequestDomain(mRequestId, domainName);

        logIfReportDataError("DNS", dnsTimeSpent, mDnsStartTimeStamp);
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
        VBTransportLog.i(HTTP_LOG_TAG, VBTransportRequestAssistant.getRequestTag(call) + " connectStart()");
        mSocketStartTimeStamp = VBTransportConfig.getTimeStamp();
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        super.connectionAcquired(call, connection);
        String requestTag = VBTransportRequestAssistant.getRequestTag(call);
        VBTransportLog.i(HTTP_LOG_TAG, requestTag + " connectionAcquired()");
        // Serves as the RTT start when connectStart never ran for this call, which is the case for
        // a reused connection where mSocketStartTimeStamp stays zero.
        mSocketAcquireTimeStamp = VBTransportConfig.getTimeStamp();
        logRequestServerInfo(requestTag, connection);
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        long timeStamp = VBTransportConfig.getTimeStamp();
        long socketTimeSpent = timeStamp - mSocketStartTimeStamp;
        VBTransportReportManager.getInstance().setSocketTimeSpent(mRequestId, socketTimeSpent);

        logIfReportDataError("SocketTime", socketTimeSpent, mSocketStartTimeStamp);
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        // A failed attempt also reports a socket time, measured from the latest connectStart; if
        // OkHttp tries another route, connectStart resets that start first.
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        long timeStamp = VBTransportConfig.getTimeStamp();
        long socketTimeSpent = timeStamp - mSocketStartTimeStamp;
        VBTransportReportManager.getInstance().setSocketTimeSpent(mRequestId, socketTimeSpent);
    }

    @Override
    public void secureConnectStart(Call call) {
        super.secureConnectStart(call);
        // Stays zero for plain HTTP or a reused connection, and in those cases secureConnectEnd is
        // not called either.
        mTlsStartTimeStamp = VBTransportConfig.getTimeStamp();
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        long timeStamp = VBTransportConfig.getTimeStamp();
        long tlsTimeSpent = timeStamp - mTlsStartTimeStamp;
        VBTransportReportManager.getInstance().setTlsTimeSpent(mRequestId, tlsTimeSpent);

        logIfReportDataError("TLS", tlsTimeSpent, mTlsStartTimeStamp);
    }

    @Override
    public void requestHeadersStart(Call call) {
        super.requestHeadersStart(call);
        mSendRequestStartTimeStamp = VBTransportConfig.getTimeStamp();
        // The send start is reported as an absolute timestamp, not as a duration.
        VBTransportReportManager.getInstance().setSendTimeStamp(mRequestId
                , mSendRequestStartTimeStamp);
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        super.requestHeadersEnd(call, request);
        VBTransportLog.i(HTTP_LOG_TAG, VBTransportRequestAssistant.getRequestTag(call) + " requestHeadersEnd:\n" + getRequestHeaders(request));
    }

    private String getRequestHeaders(Request request) {
        String requestHeader = "";
        if (request == null) {
            return requestHeader;
        }
        requestHeader += request.headers();
        return requestHeader;
    }

    private String getResponseHeaders(Response response) {
        String responseHeader = "";
        if (response == null) {
            return responseHeader;
        }
        responseHeader += response.headers();
        return responseHeader;
    }

    private int getResponseCode(Response response) {
        if (response == null) {
            return -1;
        }
        return response.code();
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        super.responseHeadersEnd(call, response);
        VBTransportLog.i(HTTP_LOG_TAG, VBTransportRequestAssistant.getRequestTag(call) + " responseHeadersEnd:\n" + "HttpStatus:" + getResponseCode(response) + "\n" + getResponseHeaders(response));
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        super.requestBodyEnd(call, byteCount);
        long timeStamp = VBTransportConfig.getTimeStamp();
        // Covers the span from header start to body end, so it is reported only when OkHttp
        // signals the end of a request body.
        long requestTimeSpent = timeStamp - mSendRequestStartTimeStamp;
        VBTransportReportManager.getInstance().setRequestTimeSpent(mRequestId, requestTimeSpent);
    }

    @Override
    public void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);
        // Receive start and end are reported on SystemClock.elapsedRealtime, while the durations
        // in this class use VBTransportConfig.getTimeStamp.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        VBTransportReportManager.getInstance().setReceiveStartTimeStamp(mRequestId, elapsedRealtime);
        mReceiveResponseStartTimeStamp = VBTransportConfig.getTimeStamp();
        // Runs from socket start, or from connection acquisition when no socket was opened, to the
        // first response header; connectStart at 100 and responseHeadersStart at 180 give 80,
        // which includes connect, TLS and send time.
        long rttTimeSpent = mReceiveResponseStartTimeStamp - (mSocketStartTimeStamp > 0? mSocketStartTimeStamp: mSocketAcquireTimeStamp);
        VBTransportReportManager.getInstance().setRttTimeSpent(mRequestId, rttTimeSpent);
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
        long timeStamp = VBTransportConfig.getTimeStamp();
        // Covers the span from the first response header to the end of the body.
        long responseTimeSpent = timeStamp - mReceiveResponseStartTimeStamp;
        VBTransportReportManager.getInstance().setResponseTimeSpent(mRequestId, responseTimeSpent);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        VBTransportReportManager.getInstance().setReceiveEndTimeStamp(mRequestId, elapsedRealtime);

        logIfReportDataError("ResponseTime", responseTimeSpent, mReceiveResponseStartTimeStamp);
    }

    @Override
    public void callEnd(Call call) {
        super.callEnd(call);
        long timeStamp = VBTransportConfig.getTimeStamp();
        // Covers the whole call from callStart, so it includes DNS, connect, TLS, send and
        // receive.
        long callTimeSpent = timeStamp - mRealCallStartTimeStamp;
        VBTransportReportManager.getInstance().setRealCallTimeSpent(mRequestId, callTimeSpent);

        logIfReportDataError("CallTime", callTimeSpent, mRealCallStartTimeStamp);
    }

    /**
     * Follows connection, then route, then socket address, then InetAddress, and returns null at
     * the first missing link.
     */
    public InetAddress getSocketAddress(Connection connection) {
        if (connection == null) {
            return null;
        }

        Route route = connection.route();
        if (route == null) {
            return null;
        }

        InetSocketAddress inetSocketAddress = route.socketAddress();
        if (inetSocketAddress == null) {
            return null;
        }

        InetAddress inetAddress = inetSocketAddress.getAddress();
        if (inetAddress == null) {
            return null;
        }
        return inetAddress;
    }

    public String getDomain(Connection connection) {
        String domain = "";
        InetAddress inetAddress = getSocketAddress(connection);
        if (inetAddress == null) {
            return domain;
        }
        // getHostName can perform a reverse DNS query when the address has no stored name; in this
        // class it is reached only from the background task in logRequestServerInfo.
        String hostName = inetAddress.getHostName();
        if (TextUtils.isEmpty(hostName)) {
            return domain;
        }
        return hostName;
    }

    /**
     * Returns the numeric address text, or an empty string when any link from connection to
     * address is missing.
     */
    public String getIp(Connection connection) {
        String ip = "";
        InetAddress inetAddress = getSocketAddress(connection);
        if (inetAddress == null) {
            return ip;
        }
        String hostAddress = inetAddress.getHostAddress();
        if (TextUtils.isEmpty(hostAddress)) {
            return ip;
        }
        return hostAddress;
    }
    /**
     * Posts the work to VBTransportExecutors so connectionAcquired returns at once; the IP and
     * domain setters therefore run after an unknown delay on another thread.
     */
    public void logRequestServerInfo(final String requestTag, final Connection connection) {
        VBTransportLog.i(HTTP_LOG_TAG, requestTag + " log request server info");
        VBTransportExecutors.execute(new Runnable() {
            @Override
            public void run() {
                if (connection == null) {
                    VBTransportLog.i(HTTP_LOG_TAG, requestTag + " connection is null");
                    return;
                }
                VBTransportLog.i(HTTP_LOG_TAG, requestTag + " getIp info...");
                String ip = getIp(connection);
                VBTransportLog.i(HTTP_LOG_TAG, requestTag + " getIp info:" + ip);
                VBTransportReportManager.getInstance().setRequestIp(mRequestId, ip);

                VBTransportLog.i(HTTP_LOG_TAG, requestTag + " getHost info...");
                String domain = getDomain(connection);
                VBTransportLog.i(HTTP_LOG_TAG, requestTag + " getHost info:" + domain);
                VBTransportReportManager.getInstance().setRequestDomain(mRequestId, domain);
            }
        });
    }


    /**
     * Logs only when the computed duration equals exactly -1; every other value, including other
     * negative ones, produces no log.
     */
    private void logIfReportDataError(String key, long timeStamp, long startTimeStamp) {
        if (timeStamp == -1) {
            VBTransportLog.i(
                    TAG,
                    "Time data error "
                            + key
                            + " timeSpent:"
                            + timeStamp
                            + " mDnsStartTimeStamp"
                            + startTimeStamp
                            + " current getTimeStamp" + VBTransportConfig.getTimeStamp());
        }
    }
}
