/*
 * Runs an OkHttp call through a bridge interceptor and re-sends it after redirects, 408 timeouts
 * and 503 replies until a final response arrives, the follow-up limit is passed or the call is
 * canceled. intercept reads the OkHttpClient from the request's VBQUICRequestWrapper tag and
 * stores it in a field. recover and the follow-up helpers read that field, so they only work once
 * intercept has started. followUpRequest picks a helper by status code; each helper returns the
 * next Request or null, and null ends the loop with the current response.
 */
package com.tencent.qqlive.modules.vb.tquic.impl;

import com.tencent.qqlive.modules.vb.tquic.export.VBQUICRequestWrapper;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.HttpRetryException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.http.HttpMethod;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.internal.http.UnrepeatableRequestBody;
import okhttp3.internal.http2.ConnectionShutdownException;

import static java.net.HttpURLConnection.HTTP_CLIENT_TIMEOUT;
import static java.net.HttpURLConnection.HTTP_MOVED_PERM;
import static java.net.HttpURLConnection.HTTP_MOVED_TEMP;
import static java.net.HttpURLConnection.HTTP_MULT_CHOICE;
import static java.net.HttpURLConnection.HTTP_SEE_OTHER;
import static java.net.HttpURLConnection.HTTP_UNAVAILABLE;
import static okhttp3.internal.http.StatusLine.HTTP_PERM_REDIRECT;
import static okhttp3.internal.http.StatusLine.HTTP_TEMP_REDIRECT;

/**
 * 使用方注意：业务方若想使用VBQUIC链接池功能，则需要在使用VBQUIC发送请求之前，将还未调用过VBQUIC的OkHTTPClient对象包装到VBQUICRequestWrapper
 * tag中，否则会导致VBQUIC链接池功能异常
 */
public class VBQUICRetryAndFollowUpInterceptor implements Interceptor {

    /**
     * Maximum number of redirects and retries for one call.
     */
    private static final int MAX_FOLLOW_UPS = 20;

    /**
     * Set from the wrapper tag at the start of each intercept call; its retry, redirect and
     * SSL-redirect switches decide what the loop may do.
     */
    private OkHttpClient okHttpClient;

    /**
     * Checked only at the top of each loop pass, so a cancel takes effect before the next send,
     * not during one; volatile makes a write from another thread visible here.
     */
    private volatile boolean canceled;

    /**
     * 307 and 308, which are followed only for GET and HEAD.
     */
    private List<Integer> redirectResponseCodeList = Arrays.asList(HTTP_PERM_REDIRECT, HTTP_TEMP_REDIRECT);
    /**
     * 300, 301, 302 and 303, which are followed for any method; obtainRedirectUrlFromResponse may
     * rewrite the method and body.
     */
    private List<Integer> movedResponseCodeList = Arrays.asList(HTTP_MULT_CHOICE, HTTP_MOVED_PERM, HTTP_MOVED_TEMP, HTTP_SEE_OTHER);

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();
        VBQUICRequestWrapper requestWrapperTag = originRequest.tag(VBQUICRequestWrapper.class);
        // Without a wrapper holding a client there are no retry or redirect settings to read, so
        // the call fails at once.
        if ((requestWrapperTag == null) || (requestWrapperTag.getOkHttpClient() == null)) {
            throw new IllegalStateException("new request must set tag VBQUICConnectionWrapper first");
        }
        // Lets whoever holds the wrapper reach this interceptor instance.
        requestWrapperTag.setRetryAndFollowUpInterceptor(this);
        okHttpClient = requestWrapperTag.getOkHttpClient();
        // A new bridge for each intercept call, built on the client's cookie jar.
        VBQUICBridgeInterceptor vbQuicBridgeInterceptor = new VBQUICBridgeInterceptor(okHttpClient.cookieJar());
        Response priorResponse = null;
        Response response = null;
        int currentFollowUpCount = 0;
        Request oldRequest = originRequest;
        Chain followUpChain = chain;
        while (!canceled) {
            try {
                response = vbQuicBridgeInterceptor.intercept(followUpChain);
            } catch (IOException e) {
                // A ConnectionShutdownException counts as the request not yet sent; every other
                // IOException counts as sent. When recover agrees, the same chain is sent again
                // and currentFollowUpCount is not raised.
                if (!recover(e, !(e instanceof ConnectionShutdownException), oldRequest)) {
                    throw e;
                }
                /* 可恢复的异常，直接重试 */
                continue;
            }
            // Links the previous response, with its body removed, so the 408 and 503 helpers can
            // tell when the same code came back twice in a row; the first response has no prior.
            if (priorResponse != null) {
                /* 保存上一次的Response（不含body），用于后期回退层级 */
                response = response.newBuilder()
                        .priorResponse(priorResponse.newBuilder()
                                .body(null)
                                .build())
                        .build();
            }
            priorResponse = response;
            try {
                /* 检查Response是不是发生重定向或需要重试等操作，如果有，则重试、重定向具体信息保存在Request中，并组装新Request答复 */
                Request followUpRequest = followUpRequest(priorResponse);
                if (followUpRequest == null) {
                    /* 如果无需重试，则直接返回最终Response */
                    return response;
                }

                // This response is replaced by the follow-up, so its body is closed here.
                Util.closeQuietly(response.body());
                currentFollowUpCount++;
                // The check runs after the increment, so the 21st follow-up throws
                // ProtocolException; a follow-up whose body can't be replayed throws
                // HttpRetryException carrying the response code.
                throwExceptionWhenException(currentFollowUpCount, followUpRequest, response);
                oldRequest = followUpRequest;
                // The bridge sends the request of the chain it is given, so the follow-up goes on
                // a copy of the chain that carries it; the bridge ends the chain, so the copy needs
                // no interceptors.
                RealInterceptorChain realChain = (RealInterceptorChain) chain;
                // No interceptor list and index 0; stream allocation, stream, connection, call,
                // listener and timeouts come from the original chain, so every follow-up shares
                // them.
                followUpChain = new RealInterceptorChain(null, realChain.streamAllocation(), realChain.httpStream(),
                        (RealConnection) realChain.connection(), 0, followUpRequest, chain.call(), realChain.eventListener(),
                        chain.connectTimeoutMillis(), chain.readTimeoutMillis(), chain.writeTimeoutMillis());
            } catch (IOException e) {
                throw e;
            }
        }
        // Reached only when canceled is found set at the top of a pass.
        throw new IOException("Canceled");
    }

    /**
     * The limit is checked first, so an over-limit follow-up reports the count even when its body
     * is also unrepeatable.
     */
    private void throwExceptionWhenException(int followUpCount, Request followUpRequest, Response response) throws ProtocolException, HttpRetryException {
        if (followUpCount > MAX_FOLLOW_UPS) {
            throw new ProtocolException("Too many follow-up requests: " + followUpCount);
        }

        if (followUpRequest.body() instanceof UnrepeatableRequestBody) {
            throw new HttpRetryException("Cannot retry streamed HTTP body", response.code());
        }
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    /**
     * True only when the client allows retries on connection failure, the body can be sent again
     * if sending had started, and isRecoverable accepts the exception.
     */
    private boolean recover(IOException e, boolean requestSendStarted, Request userRequest) {
        // The application layer has forbidden retries.
        if (!okHttpClient.retryOnConnectionFailure()) {
            return false;
        }

        // We can't send the request body again.
        if (requestSendStarted && requestIsUnrepeatable(e, userRequest)) {
            return false;
        }

        // This exception is fatal.
        if (!isRecoverable(e, requestSendStarted)) {
            return false;
        }

        return true;
    }

    /**
     * A FileNotFoundException makes the request count as unrepeatable, whatever its body.
     */
    private boolean requestIsUnrepeatable(IOException e, Request userRequest) {
        return userRequest.body() instanceof UnrepeatableRequestBody
                || (e instanceof FileNotFoundException);
    }

    /**
     * Only a SocketTimeoutException raised before sending started passes; a ProtocolException, any
     * other interrupted I/O and every remaining IOException fail.
     */
    private boolean isRecoverable(IOException e, boolean requestSendStarted) {
        // If there was a protocol problem, don't recover.
        if (e instanceof ProtocolException) {
            return false;
        }

        // If there was an interruption don't recover, but if there was a timeout connecting to a route
        // we should try again.
        if (e instanceof InterruptedIOException) {
            return (e instanceof SocketTimeoutException) && !requestSendStarted;
        }

        // Any other exception is not retried.
        return false;
    }

    /**
     * Any code not listed, 407 included, gives null, so the loop hands that response back
     * unchanged.
     */
    private Request followUpRequest(Response userResponse) throws IOException {
        if (userResponse == null) {
            throw new IllegalStateException();
        }

        int responseCode = userResponse.code();
        final String method = userResponse.request().method();

        if (redirectResponseCodeList.contains(responseCode)) {
            /*
             * 此处暂时不支持GET、HEAD以外请求的307/308重定向：此时放弃重定向
             */
            if (!method.equals("GET") && !method.equals("HEAD")) {
                // For example, a POST answered with 307 is returned as the final response instead
                // of being followed.
                return null;
            } else {
                return obtainRedirectUrlFromResponse(method, userResponse);
            }

        } else if (movedResponseCodeList.contains(responseCode)) {
            return obtainRedirectUrlFromResponse(method, userResponse);
        } else if (HTTP_CLIENT_TIMEOUT == responseCode) {
            return obtainRequestFromTimeoutIfNeeded(userResponse);
        } else if (HTTP_UNAVAILABLE == responseCode) {
            return obtainRequestFromHttpUnavailable(userResponse);
        } else {
            /* 对于407等code，暂时不处理 */
            return null;
        }
    }

    /**
     * A 503 with Retry-After "0" resends the same request. With no header, retryAfter returns
     * Integer.MAX_VALUE, so it gives up; a second 503 in a row also gives up.
     */
    private Request obtainRequestFromHttpUnavailable(Response userResponse) {
        // We attempted to retry and got another 503. Give up.
        if ((userResponse.priorResponse() != null) &&
                (userResponse.priorResponse().code() == HTTP_UNAVAILABLE)) {
            return null;
        }
        // Retry only if the Retry-After header is explicitly 0.
        if (retryAfter(userResponse, Integer.MAX_VALUE) == 0) {
            return userResponse.request();
        }
        return null; // Give up.
    }

    /**
     * The default delay here is 0, so a 408 with no Retry-After is retried. A delay such as "5", a
     * second 408 in a row, the retry switch turned off or an unrepeatable body all give up.
     */
    private Request obtainRequestFromTimeoutIfNeeded(Response userResponse) {
        if (!okHttpClient.retryOnConnectionFailure()) {
            // The application layer has directed us not to retry the request.
            return null;
        }

        if (userResponse.request().body() instanceof UnrepeatableRequestBody) {
            return null;
        }

        if (userResponse.priorResponse() != null
                && userResponse.priorResponse().code() == HTTP_CLIENT_TIMEOUT) {
            // We attempted to retry and got another timeout. Give up.
            return null;
        }

        if (retryAfter(userResponse, 0) > 0) {
            return null;
        }

        return userResponse.request();
    }

    /**
     * Starts from the current request so its headers carry over, then rewrites the method, body
     * and URL.
     */
    private Request obtainRedirectUrlFromResponse(String method, Response userResponse) {
        if (!checkWhetherCanRedirect(userResponse)) {
            return null;
        }

        String location = userResponse.header("Location");
        HttpUrl url = userResponse.request().url().resolve(location);

        // Most redirects don't include a request body.
        Request.Builder requestBuilder = userResponse.request().newBuilder();
        // For a method that may carry a body, HttpMethod decides whether the redirect becomes a
        // bodiless GET or keeps the method. The body is kept only when redirectsWithBody allows
        // it, and without the body the headers that describe it are dropped.
        if (HttpMethod.permitsRequestBody(method)) {
            final boolean maintainBody = HttpMethod.redirectsWithBody(method);
            if (HttpMethod.redirectsToGet(method)) {
                requestBuilder.method("GET", null);
            } else {
                RequestBody requestBody = maintainBody ? userResponse.request().body() : null;
                requestBuilder.method(method, requestBody);
            }
            if (!maintainBody) {
                requestBuilder.removeHeader("Transfer-Encoding");
                requestBuilder.removeHeader("Content-Length");
                requestBuilder.removeHeader("Content-Type");
            }
        }

        // When redirecting across hosts, drop all authentication headers.
        if (!sameConnection(userResponse, url)) {
            requestBuilder.removeHeader("Authorization");
        }

        return requestBuilder.url(url).build();
    }

    /**
     * False when redirects are off, Location is missing or can't be parsed, or the scheme changes
     * between http and https while followSslRedirects is off.
     */
    private boolean checkWhetherCanRedirect(Response userResponse) {
        // The client does not allow redirects.
        if (!okHttpClient.followRedirects()) {
            return false;
        }

        // Does the request have a single available redirect URL?
        String location = userResponse.header("Location");
        if (location == null) {
            return false;
        }
        HttpUrl url = userResponse.request().url().resolve(location);
        return (url != null) &&
                (url.scheme().equals(userResponse.request().url().scheme()) || okHttpClient.followSslRedirects());
    }

    /**
     * Returns the Retry-After delay in seconds, the default if absent, or Integer.MAX_VALUE if not a number.
     */
    private int retryAfter(Response userResponse, int defaultDelay) {
        // For example, no header returns defaultDelay, "30" returns 30 and "soon" returns
        // Integer.MAX_VALUE.
        String header = userResponse.header("Retry-After");

        if (header == null) {
            return defaultDelay;
        }

        // Only plain seconds are supported; an HTTP-date is treated as "don't retry".
        if (header.matches("\\d+")) {
            return Integer.valueOf(header);
        }

        return Integer.MAX_VALUE;
    }

    /**
     * True only for the same host, port and scheme; a change of path alone still counts as the
     * same connection.
     */
    private boolean sameConnection(Response response, HttpUrl followUp) {
        HttpUrl url = response.request().url();
        return url.host().equals(followUp.host())
                && url.port() == followUp.port()
                && url.scheme().equals(followUp.scheme());
    }
}
