/*
 * Runs one okhttp request over a native QUIC connection and blocks the calling thread until native
 * callbacks finish it. call() resets per-call state, resolves the host, builds a VBQUICNative for
 * the first address with this object as its callback, connects, then waits on a CountDownLatch.
 * Callbacks send the request once connected, append every received byte to mReceiveBuffer, and
 * release the latch through resumeCallThread, on failure after storing an exception that the
 * waiting thread rethrows. Once released, the codec parses the buffer into a Response. Probe
 * requests send nothing and succeed through onNetworkLinked. okhttp EventListener events are
 * reported along the way.
 */
package com.tencent.qqlive.modules.vb.tquic.impl;

import android.text.TextUtils;

import com.tencent.qqlive.modules.vb.tquic.export.VBQUICIOException;
import com.tencent.qqlive.modules.vb.tquic.export.VBQUICRequestWrapper;
import com.tencent.qqlive.modules.vb.tquic.export.callback.IVBNetworkCallback;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Headers;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;

/**
 * 请求的输入，请求处理，响应输出
 */
public class VBQUICConnection implements IVBNetworkCallback, Callable<Response> {
    private final static String TAG = "VBQUIC_Connection";

    /** 请求，请求响应结束时，自动销毁响应 close true，请求一次，tnet 资源一定要销毁 */
    private volatile boolean mIsClose = false;

    /**
     * Set after the native object is destroyed; from then on cancel() returns false.
     */
    private volatile boolean mIsDestroy = false;

    /** 等待连接响应完成 */
    private CountDownLatch latch = new CountDownLatch(1);

    private Request mRequest;

    private Dns mDns;

    /**
     * Written on a callback thread before the latch is counted down and read after await returns,
     * which the latch makes visible to the waiting thread.
     */
    private IOException mException;

    private Call mCall;

    /** 数据读写 */
    private VBQUICNative mRealQUICCall;

    /** 响应处理 */
    private IVBQUICCodec mQUICCodec;

    /** 接收到的响应数据 */
    private Buffer mReceiveBuffer;

    /** 回调有关 EventListener */
    private EventListener mEventListener;

    /** 是否为探测请求，默认为 false */
    private volatile boolean mIsConnectProbeRequest;

    /** connect 结果，失败响应状态码为 406，成功响应状态码为 200 */
    private volatile boolean mIsConnectProbeSucceed;

    /**
     * Filled in by buildRealQUICCall and passed to the connect events.
     */
    private InetSocketAddress mInetSocketAddress;
    /**
     * Makes responseHeadersEnd and responseBodyStart fire once per call, on the first data
     * callback.
     */
    private volatile boolean mIsReceivingData;

    /**
     * The codec gets the same Buffer that onDataReceive writes into; a missing listener or Dns
     * falls back to EventListener.NONE or Dns.SYSTEM.
     */
    private VBQUICConnection(Builder builder) {
        mRequest = builder.mRequest;
        mDns = builder.mDns;
        mCall = builder.mCall;
        mReceiveBuffer = new Buffer();
        mQUICCodec = new VBQUICCodec(mRequest, mReceiveBuffer, builder.mIsConnectProbeRequest);
        mEventListener = builder.mEventListener;
        mIsConnectProbeRequest = builder.mIsConnectProbeRequest;
        if (mEventListener == null) {
            mEventListener = EventListener.NONE;
        }
        if (mDns == null) {
            mDns = Dns.SYSTEM;
        }
    }

    @Override
    public void onConnect(int code) {
        VBQUICLog.d(TAG, "onConnect() code:" + code);
        // 0 means connected; any other code fails the call with code plus 6000, e.g. 3 becomes
        // 6003.
        if (code == 0) {
            mEventListener.connectEnd(mCall, mInetSocketAddress, Proxy.NO_PROXY, Protocol.QUIC);
            // Probe requests send nothing here; they finish when onNetworkLinked fires.
            if (!mIsConnectProbeRequest) {
                sendRequestData();
            }
        } else {
            VBQUICLog.w(TAG, "onConnect() code:" + code);
            VBQUICIOException exception =
                    new VBQUICIOException(code, "connect fail");
            mEventListener.connectFailed(mCall, mInetSocketAddress, null, Protocol.QUIC, exception);
            internalClientFailed(code + 6000, "connect fail", null);
        }
    }

    @Override
    public void onNetworkLinked() {
        // Ignored for normal requests, which finish through onRequestCompleted.
        if (mIsConnectProbeRequest) {
            mIsConnectProbeSucceed = true;
            resumeCallThread();
        }
    }

    @Override
    public void onDataReceive(byte[] data) {
        VBQUICLog.d(TAG, "onDataReceive");
        if (!mIsReceivingData) {
            mIsReceivingData = true;
            // The first data callback also stands for the end of response headers, reported with a
            // null Response because headers are only parsed after the latch is released.
            mEventListener.responseHeadersEnd(mCall, null);
            // 第一个包收到后，再回调这个
            mEventListener.responseBodyStart(mCall);
        }
        // Null or empty chunks are skipped; status line, headers and body all land in one buffer
        // for the codec to split.
        if (data != null && data.length != 0) {
            mReceiveBuffer.write(data, 0, data.length);
            mReceiveBuffer.flush();
        }
    }

    @Override
    public void onRequestCompleted(int code) {
        VBQUICLog.d(TAG, "onCompleted code: " + code);
        // Reports the whole buffer size at completion, which also counts the status line and
        // header bytes.
        mEventListener.responseBodyEnd(mCall, mReceiveBuffer.size());
        if (code == 0) {
            resumeCallThread();
        } else {
            VBQUICLog.w(TAG, "onCompleted code: " + code);
            // Nonzero completion codes fail the call with code plus 7000, e.g. 2 becomes 7002.
            internalClientFailed(code + 7000, "request data fail", null);
        }
    }

    @Override
    public void onConnectionClose(int quicErrorCode, String quicErrorReason) {
        // Once the call has been released, either way, a later close callback is ignored;
        // otherwise the code is mapped by plus 6000 like a connect failure.
        if (mIsClose) {
            return;
        }
        internalClientFailed(quicErrorCode + 6000, quicErrorReason, null);
    }

    @Override
    public Response call() throws IOException {
        VBQUICLog.d(TAG, "call() called");
        // 重置状态
        reset();
        // 请求开始
        mEventListener.callStart(mCall);
        // 1. 构建连接
        mRealQUICCall = buildRealQUICCall();
        // 2. 触发连接
        startConnect();
        // 3. 等待数据接收完成
        waitServerResponse();
        // 4. 构建响应回调给上层
        Response response = mQUICCodec.readResponse(mIsConnectProbeSucceed);
        // 5. 获取请求的状态，拼装到响应 response 中
        obtainRequestStatToAppendToResponse(response);
        // 6. 请求结束，回调给上层
        mEventListener.callEnd(mCall);
        return response;
    }

    /**
     * 构造连接，准备触发连接
     *
     * @return 返回连接对象
     * @throws IOException 构造异常
     */
    public VBQUICNative buildRealQUICCall() throws IOException {
        String host = mRequest.url().host();
        if (TextUtils.isEmpty(host)) {
            throw new IOException("host is null ,url is invalid " + mRequest.url());
        }
        // dns 寻址
        mEventListener.dnsStart(mCall, host);
        List<InetAddress> addressList = mDns.lookup(host);
        if (addressList.isEmpty()) {
            throw new UnknownHostException(mDns + " returned no addresses for " + host);
        }
        int port = mRequest.url().port();
        mEventListener.dnsEnd(mCall, host, addressList);

        // 封装 socket 地址
        mInetSocketAddress = new InetSocketAddress(addressList.get(0), port);
        // 连接开始，输入 socket 地址
        mEventListener.connectStart(mCall, mInetSocketAddress, null);
        String tempIP = addressList.get(0).getHostAddress();
        return VBQUICNative.newBuilder().host(mRequest.url().toString()) //
                .ip(tempIP).netWorkCallback(this).build();
    }

    /**
     * 触发连接
     */
    private void startConnect() {
        VBQUICLog.d(TAG, "startConnect() called ");
        mRealQUICCall.connect();
    }

    /**
     * 发送数据
     */
    private void sendRequestData() {
        VBQUICLog.d(TAG, "sendData() called");
        try {
            mEventListener.requestHeadersStart(mCall);
            addHeaders();
            mEventListener.requestHeadersEnd(mCall, mRequest);

            mEventListener.requestBodyStart(mCall);
            if (mRequest.body() != null) {
                long contentLength = mRequest.body().contentLength();
                // The request body is streamed through VBQUICOutputStream, which is given the
                // declared content length.
                OutputStream delegate = new VBQUICOutputStream(mRealQUICCall, contentLength);
                BufferedSink bodyBuffer = Okio.buffer(Okio.sink(delegate));
                mRequest.body().writeTo(bodyBuffer);
                bodyBuffer.flush();
                bodyBuffer.close();
                mEventListener.requestBodyEnd(mCall, contentLength);
            } else {
                // Without a body, a zero-length send is made with its boolean argument true.
                mRealQUICCall.sendRequest(new byte[0], 0, true);
                mEventListener.requestBodyEnd(mCall, 0L);
            }
            // Fired once the whole request is written, since the response can only start after
            // that.
            mEventListener.responseHeadersStart(mCall);
        } catch (IOException e) {
            e.printStackTrace();
            internalClientFailed(0, e.getMessage(), null);
        }
    }

    /**
     * 添加 header
     */
    private void addHeaders() {
        VBQUICLog.d(TAG, "addHeaders() called");
        Headers headers = mRequest.headers();
        int length = headers.size();
        // Every request header is passed on unchanged, duplicates included, before the :method
        // check.
        for (int i = 0; i < length; i++) {
            mRealQUICCall.addHeader(headers.name(i), headers.value(i));
        }
        Set<String> headersNameList = headers.names();
        // The pseudo-header is added only when the caller did not set one. The method is taken
        // from the request itself.
        if (!headersNameList.contains(":method")) {
            String method = mRequest.method();
            mRealQUICCall.addHeader(":method", method);
        }
    }

    /**
     * 取消请求
     */
    public boolean cancel() {
        // Returns false when no native object has been built yet or it has already been destroyed.
        if (mRealQUICCall == null || mIsDestroy) {
            return false;
        } else {
            mRealQUICCall.cancelRequest();
            return true;
        }
    }

    /**
     * 获取网络请求的统计数据，并拼接到响应返回给上层，请求成功且开启统计上报时，才会获取请求统计数据
     *
     * @param response 响应
     */
    private void obtainRequestStatToAppendToResponse(Response response) {
        // 1.不为空 // 2.不是探测请求 // 3.请求对象不为空 // 4.响应成功
        if (response == null || mIsConnectProbeRequest || mRealQUICCall == null || response.code() != 200) {
            return;
        }
        // Stats are fetched only for a non-probe 200 response with stat reporting enabled in
        // VBTQUICConfig.
        if (!VBTQUICConfig.isEnableQUICStatReport()) {
            return;
        }

        TnetStats tnetStats = mRealQUICCall.getRequestStat();
        if (tnetStats != null) {
            // Stats reach the caller through the VBQUICRequestWrapper tag on the request, not
            // through the Response itself.
            VBQUICRequestWrapper wrapper = response.request().tag(VBQUICRequestWrapper.class);
            if (wrapper != null) {
                wrapper.setRequestStats(tnetStats);
            }
        }
    }

    public void releaseNativeResourceIfNeeded() {
        // Destroys only after the call was released (mIsClose), so an in-flight request keeps its
        // native resources.
        if (mRealQUICCall != null && mIsClose) {
            mRealQUICCall.destroy();
            mIsDestroy = true;
        } else {
            VBQUICLog.i(TAG, "no need destroy() close " + false);
        }
    }

    /**
     * 每次请求前，状态重置
     */
    private void reset() {
        // Clears data and errors from a previous call on this object.
        if (mReceiveBuffer.size() > 0L) {
            mReceiveBuffer.clear();
        }
        if (mException != null) {
            mException = null;
        }

        if (mIsClose) {
            mIsClose = false;
            // A CountDownLatch cannot be rearmed, so a released one is replaced; a fresh object
            // keeps the latch made at construction.
            latch = new CountDownLatch(1);
        }

        if (mIsReceivingData) {
            mIsReceivingData = false;
        }

        // 探测请求状态重置
        mIsConnectProbeSucceed = false;
    }

    /**
     * 通知外部失败
     *
     * @param errorCode  错误码
     * @param errorMsg   错误原因
     * @param ioException 抛出异常
     */
    private void internalClientFailed(int errorCode, String errorMsg, IOException ioException) {
        // A null message becomes empty so the VBQUICIOException text never contains "null".
        if (errorMsg == null) {
            errorMsg = "";
        }
        // 优先直接抛出异常
        if (ioException != null) {
            // An explicit exception wins over the code and message; otherwise they are wrapped in
            // a VBQUICIOException.
            mException = ioException;
        } else {
            mException = new VBQUICIOException(errorCode, errorMsg);
        }
        resumeCallThread();
        VBQUICLog.d(TAG, "request onFailed" + errorMsg);
    }

    public void waitServerResponse() throws IOException {
        try {
            // Blocks with no timeout until resumeCallThread counts the latch down.
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
            // An interrupt is stored as InterruptedIOException and thrown by the check below.
            internalClientFailed(-1, "", new InterruptedIOException());
        }

        // A failed call reports callFailed and then throws, so callEnd is never fired.
        if (mException != null) {
            mEventListener.callFailed(mCall, mException);
            throw mException;
        }
    }

    private void resumeCallThread() {
        // Also sets the closed flag that enables native release and makes later onConnectionClose
        // calls no-ops; repeated calls are harmless because countDown at zero does nothing.
        mIsClose = true;
        if (latch != null) {
            latch.countDown();
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public TnetStats getRequestStat() {
        if (mRealQUICCall != null) {
            return mRealQUICCall.getRequestStat();
        }
        return null;
    }

    public static class Builder {
        private Call mCall;

        private Request mRequest;

        private Dns mDns;

        private EventListener mEventListener;

        private boolean mIsConnectProbeRequest;

        private Builder() {
        }

        public Builder dns(Dns dns) {
            this.mDns = dns;
            return this;
        }

        public Builder request(Request request) {
            // Only the request is required; every other field may be left null.
            Objects.requireNonNull(request, "request == null");
            this.mRequest = request;
            return this;
        }

        public Builder eventListener(EventListener eventListener) {
            this.mEventListener = eventListener;
            return this;
        }

        public Builder call(Call call) {
            this.mCall = call;
            return this;
        }

        public Builder isConnectProbeRequest(boolean isConnectProbeRequest) {
            mIsConnectProbeRequest = isConnectProbeRequest;
            return this;
        }

        public VBQUICConnection build() {
            return new VBQUICConnection(this);
        }
    }

    /**
     * 发起一个quic请求，一个底层的 tnet 连接
     *
     * @param chain 请求链
     * @return quic连接
     */
    public static VBQUICConnection newConnection(RealInterceptorChain chain) {
        // The request must carry a VBQUICRequestWrapper tag with an OkHttpClient: the client
        // supplies the Dns, the tag supplies the probe flag.
        Objects.requireNonNull(chain, "realInterceptorChain == null");
        Request request = chain.request();
        EventListener eventListener = chain.eventListener();
        VBQUICRequestWrapper tag = request.tag(VBQUICRequestWrapper.class);
        if (tag == null || tag.getOkHttpClient() == null) {
            throw new IllegalStateException("new request must set tag VBQUICConnectionWrapper first");
        }
        return newBuilder().request(request) //
                .dns(tag.getOkHttpClient().dns()) //
                .call(chain.call()) //
                .isConnectProbeRequest(tag.isConnectProbeRequest()) //
                .eventListener(eventListener) //
                .build();
    }

    /**
     * 发起一个quic请求，一个底层的 tnet 连接
     *
     * @param request       okhttp 请求对象
     * @param dns           dns解析对象
     * @param call          call 对象
     * @param eventListener 回调
     * @return quic连接
     */
    public static VBQUICConnection newConnection(Request request, Dns dns, Call call, EventListener eventListener) {
        // The probe flag is left false, so this builds a normal request connection.
        return newBuilder().request(request) //
                .dns(dns).call(call) //
                .eventListener(eventListener) //
                .build();
    }

}
