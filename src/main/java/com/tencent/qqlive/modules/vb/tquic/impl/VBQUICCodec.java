/*
 * Turns the bytes a QUIC stream has written into a shared okio Buffer into an okhttp Response.
 * readResponse parses the status line and header lines from the front of that buffer, builds a
 * Response, and wraps the remaining bytes in a body source chosen from hasBody and Content-Length:
 * either a fixed-length source or one that reads until the buffer runs dry. One state field moves
 * IDLE, READ_HEADERS, READ_BODY, COMPLETE, and the body sources set CLOSED once their input ends.
 * For a connect-probe request the buffer is never parsed, and the result is an empty 200 or 406
 * response.
 */
package com.tencent.qqlive.modules.vb.tquic.impl;

import android.text.TextUtils;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.Headers;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Internal;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.internal.http.RealResponseBody;
import okhttp3.internal.http.StatusLine;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingTimeout;
import okio.Okio;
import okio.Source;
import okio.Timeout;

/**
 * 构造响应数据的行为，请求的后处理有关
 */
public class VBQUICCodec implements IVBQUICCodec {

    private static final String TAG = "QUICCodec";

    /**
     * Starting state, and the state reset() returns to; readStatusLine runs only from here.
     */
    private static final int STATE_IDLE = 0;
    /** 读取响应头中 */
    private static final int STATE_READ_HEADERS = 1;
    /** 读取并等待响应body中 */
    private static final int STATE_READ_BODY = 2;
    /** 响应数据读取结束后 */
    private static final int STATE_CLOSED = 3;
    /** 读取 responseBody 结束，请求结束 */
    private static final int STATE_COMPLETE = 4;

    /** 默认响应头的最大长度 */
    private static final int HEADER_LIMIT = 256 * 1024;
    /** 长度未知，一直读，可能为 chunk 数据 */
    private static final long INVALID_CONTENT_LENGTH = -1L;
    /** 数据已读取完 */
    private static final long INVALID_READ_LENGTH = -1L;
    /** 读数据的长度为0 */
    private static final long ZERO_CONTENT_LENGTH = 0L;

    /** 从连接中读取的数据 */
    private volatile Buffer mReceiveBuffer;
    /** 剩余可读的响应头长度 */
    private volatile long mHeaderLimit;

    /**
     * Volatile because the body sources write it directly from AbstractSource.endOfInput, besides
     * updateState.
     */
    private volatile int mState = STATE_IDLE;

    /**
     * Parsed once per response cycle; readResponse takes protocol, code and message from it.
     */
    private StatusLine mStatusLine;

    /**
     * Collects both headers pushed in through appendResponseHeader and lines parsed from the
     * buffer; reset() replaces it.
     */
    private volatile Headers.Builder mHeaders;

    private Request mRequest;

    private volatile boolean mIsConnectProbeRequest;

    /**
     * The buffer is shared with the caller, which appends received bytes to it; the header budget
     * starts at 256 KiB.
     */
    public VBQUICCodec(Request request, Buffer buffer, boolean isConnectProbeRequest) {
        mRequest = request;
        mReceiveBuffer = buffer;
        mIsConnectProbeRequest = isConnectProbeRequest;
        mHeaderLimit = HEADER_LIMIT;
        mHeaders = new Headers.Builder();
    }

    /**
     * Allowed from IDLE or READ_HEADERS only, so a second call after readResponse finished throws
     * unless reset() ran first; on success the state is READ_BODY.
     */
    public void readResponseHeaders() throws IOException {
        if (mState != STATE_IDLE && mState != STATE_READ_HEADERS) {
            throw new IllegalStateException("readResponseHeaders state: " + mState);
        }

        final BufferedSource responseBody = mReceiveBuffer;
        if (mState == STATE_IDLE) {
            readStatusLine(responseBody);
        }

        readHeaders(responseBody);
    }

    public void readStatusLine(BufferedSource source) throws IOException {
        if (mState != STATE_IDLE) {
            throw new IllegalStateException("readStatusLine state: " + mState);
        }

        // An empty first line, such as a buffer starting with a blank line, is rejected here
        // before reaching StatusLine.parse.
        String line = readHeaderLine(source);
        if (TextUtils.isEmpty(line)) {
            throw new IllegalStateException("readHeaderLine fail state: " + mState);
        }

        mStatusLine = StatusLine.parse(line);
        if (mStatusLine == null) {
            throw new IllegalStateException("read statusline fail state: " + mState);
        }

        updateState(STATE_READ_HEADERS);
    }

    @Override
    public void appendResponseHeader(String name, String value) {
        // A header arriving after an earlier response finished starts a new cycle: old headers and
        // the used header budget are dropped, and the next readResponse begins again at the status
        // line.
        if (mState == STATE_COMPLETE || mState == STATE_CLOSED) {
            // reset 数据
            reset();
        }
        mHeaders.add(name, value);
    }

    /**
     * HEAD never has a body, and any code outside 100–199 other than 204 and 304 always has one.
     * For 1xx, 204 and 304 a body is assumed only when Content-Length is present or
     * Transfer-Encoding is chunked; e.g. 304 without either gives false, 404 gives true.
     */
    public boolean hasBody(Response response) {
        if (response.request().method().equals("HEAD")) {
            return false;
        }

        int responseCode = response.code();
        if ((responseCode < 100 || responseCode >= 200) && responseCode != 204
                && responseCode != 304) {
            return true;
        }

        String transferEncoding = response.header("Transfer-Encoding");
        return HttpHeaders.contentLength(response) != INVALID_CONTENT_LENGTH
                || "chunked".equalsIgnoreCase(transferEncoding);
    }

    @Override
    public Response readResponse(boolean isSucceed) throws IOException {
        if (mIsConnectProbeRequest) {
            return parseConnectProbeResponse(isSucceed);
        }
        mReceiveBuffer.flush();
        // okio's readUtf8LineStrict throws EOFException if a line has no newline before the data
        // or the header budget ends, so the buffer must already hold the full header block.
        readResponseHeaders();
        Response response = new Response.Builder().protocol(mStatusLine.protocol) //
                .code(mStatusLine.code).message(mStatusLine.message).request(mRequest)
                .headers(mHeaders.build()).build();

        int code = response.code();
        // The body source reads straight from mReceiveBuffer, so whatever follows the blank header
        // line becomes the body.
        Response retResponse = response.newBuilder().body(openResponseBody(response)).build();
        // Runs after openResponseBody, so a zero-length source that already set CLOSED in its
        // constructor is overwritten with COMPLETE.
        updateState(STATE_COMPLETE);

        // The length checked is the header value passed to RealResponseBody; e.g. a 204 with
        // Content-Length: 5 gets a five-byte source from openResponseBody and is rejected here.
        if (code == 204 || code == 205) {
            if (retResponse.body().contentLength() > 0L) {
                throw new ProtocolException(
                        "HTTP " + code + " had non-zero Content-Length: " + retResponse.body().contentLength());
            }
        }
        VBQUICLog.d(TAG, "readResponseEnd: mResponse: ");
        return retResponse;
    }

    /**
     * No bytes are read: success maps to 200, failure to 406, with an empty message,
     * Protocol.QUIC, a zero-length body and any headers appended so far.
     */
    private Response parseConnectProbeResponse(boolean isSucceed) {
        int code = isSucceed ? 200 : 406;
        FixedLengthSource fixedLengthSource = new FixedLengthSource(ZERO_CONTENT_LENGTH);
        return new Response.Builder().protocol(Protocol.QUIC) //
                .code(code).message("").body(
                        new RealResponseBody("", ZERO_CONTENT_LENGTH, Okio.buffer(fixedLengthSource)))
                .request(mRequest).headers(mHeaders.build()).build();
    }

    /**
     * Three cases: no body gives an empty source; a known length, e.g. Content-Length: 10, gives a
     * source that stops after 10 bytes; an unknown length gives a source that reads until the
     * buffer reports -1.
     */
    private ResponseBody openResponseBody(Response response) {
        String contentType = response.header("Content-Type");
        if (!hasBody(response)) {
            FixedLengthSource fixedLengthSource = new FixedLengthSource(ZERO_CONTENT_LENGTH);
            return new RealResponseBody(contentType, ZERO_CONTENT_LENGTH, Okio.buffer(fixedLengthSource));
        }

        long contentLength = HttpHeaders.contentLength(response);
        if (contentLength != INVALID_CONTENT_LENGTH) {
            FixedLengthSource fixedLengthSource = new FixedLengthSource(contentLength);
            return new RealResponseBody(contentType, contentLength, Okio.buffer(fixedLengthSource));
        }

        VBQUICLog.w(TAG, "openResponseBody: UnknownLengthSource");
        UnknownLengthSource unknownLengthSource = new UnknownLengthSource();
        return new RealResponseBody(contentType, INVALID_CONTENT_LENGTH, Okio.buffer(unknownLengthSource));
    }

    private void updateState(int state) {
        mState = state;
    }

    /**
     * Reads until the first empty line, which ends the header block; each line is added leniently
     * through okhttp's Internal hook.
     */
    private void readHeaders(BufferedSource source) throws IOException {
        String headerLine;
        while ((headerLine = readHeaderLine(source)).length() != 0) {
            Internal.instance.addLenient(mHeaders, headerLine);
        }
        updateState(STATE_READ_BODY);
    }

    /**
     * 读取 http response 头数据
     *
     * @param source 读取的源数据
     * @return 返回读取到的数据
     * @throws IOException 读取失败
     */
    private String readHeaderLine(BufferedSource source) throws IOException {
        // Status line and all header lines share one budget: each line's length, without its line
        // terminator, is subtracted, so later lines get a smaller limit.
        String line = source.readUtf8LineStrict(mHeaderLimit);
        VBQUICLog.i(TAG, "readHeaderLine: line: " + line);
        mHeaderLimit -= line.length();
        return line;
    }

    /**
     * Leaves mStatusLine and the receive buffer as they are; only state, budget and headers are
     * restored.
     */
    private void reset() {
        updateState(STATE_IDLE);
        mHeaderLimit = HEADER_LIMIT;
        mHeaders = new Headers.Builder();
    }

    /**
     * The delegate is switched to Timeout.NONE before the old timeout's deadline and timeout are
     * cleared, so this source no longer forwards to the buffer's timeout.
     */
    private void detachTimeout(ForwardingTimeout timeout) {
        Timeout oldDelegate = timeout.delegate();
        timeout.setDelegate(Timeout.NONE);
        oldDelegate.clearDeadline();
        oldDelegate.clearTimeout();
    }

    /**
     * Inner class so every read goes straight to the codec's mReceiveBuffer; bytesRead counts only
     * positive reads.
     */
    public abstract class AbstractSource implements Source {
        public final ForwardingTimeout timeout = new ForwardingTimeout(mReceiveBuffer.timeout());
        /** 结束读取或者超时，底层关闭的标识 */
        public boolean closed;
        /** 返回上层已经读取的字节数量 */
        public long bytesRead = 0;

        private AbstractSource() {
        }

        @Override
        public Timeout timeout() {
            return timeout;
        }

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
            // okio's Buffer.read returns -1 when the buffer is empty, which the subclasses treat
            // as end of data.
            long read = mReceiveBuffer.read(sink, byteCount);
            if (read > 0) {
                bytesRead += read;
            }
            return read;
        }

        /**
         * Idempotent: once CLOSED, a second call neither detaches the timeout again nor changes
         * state.
         */
        public void endOfInput() {
            if (mState == STATE_CLOSED) {
                return;
            }

            detachTimeout(timeout);
            mState = STATE_CLOSED;
        }
    }

    public class FixedLengthSource extends AbstractSource {

        private long bytesRemaining;

        public FixedLengthSource(long length) {
            bytesRemaining = length;
            // A zero-length body ends input at construction, before any read.
            if (length == ZERO_CONTENT_LENGTH) {
                endOfInput();
            }
        }

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
            if (byteCount < 0) {
                throw new IllegalArgumentException("byteCount < 0: " + byteCount);
            }
            if (closed) {
                throw new IllegalStateException("closed");
            }
            // After exactly the declared count, -1 is returned even if more bytes remain in the
            // buffer.
            if (bytesRemaining == ZERO_CONTENT_LENGTH) {
                return INVALID_READ_LENGTH;
            }

            // Never requests past the declared length; e.g. 3 bytes remaining and a request for
            // 8192 reads at most 3.
            long read = super.read(sink, Math.min(bytesRemaining, byteCount));
            // The buffer ran dry before the declared length, e.g. Content-Length 100 with only 60
            // bytes received.
            if (read == INVALID_READ_LENGTH) {
                ProtocolException e = new ProtocolException("unexpected end of stream");
                endOfInput();
                throw e;
            }

            bytesRemaining -= read;
            if (bytesRemaining == ZERO_CONTENT_LENGTH) {
                endOfInput();
            }
            return read;
        }

        /**
         * Only sets the flag; later reads throw IllegalStateException.
         */
        @Override
        public void close() throws IOException {
            if (closed) {
                return;
            }
            closed = true;
        }
    }

    public class UnknownLengthSource extends AbstractSource {

        private boolean inputExhausted;

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
            if (byteCount < 0L) {
                throw new IllegalArgumentException("byteCount < 0: " + byteCount);
            }
            if (closed) {
                throw new IllegalStateException("closed");
            }
            // After the first -1 from the buffer, every later read returns -1 without touching the
            // buffer.
            if (inputExhausted) {
                return INVALID_READ_LENGTH;
            }

            long read = super.read(sink, byteCount);
            if (read == INVALID_READ_LENGTH) {
                inputExhausted = true;
                endOfInput();
                return INVALID_READ_LENGTH;
            }
            return read;
        }

        @Override
        public void close() throws IOException {
            if (closed) {
                return;
            }
            // Closing before the end was reached still ends input, so the timeout is detached and
            // the state becomes CLOSED.
            if (!inputExhausted) {
                endOfInput();
            }
            closed = true;
        }
    }

}
