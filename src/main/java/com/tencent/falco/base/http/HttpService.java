/*
 * Sends HTTP requests through one lazily built OkHttp client and reports each result as a status
 * code plus parsed JSON. post and get only build the request. send runs it asynchronously, and
 * answer moves every outcome, success or failure, onto the main thread.
 */
package com.tencent.falco.base.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.falco.base.libapi.http.HttpInterface;
import com.tencent.falco.base.libapi.http.HttpResponse;

import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The live SDK's HTTP service on OkHttp: a GET, or a POST of a JSON body; the answer's JSON reaches the
 * callback on the main thread with 0 for a 2xx answer, the HTTP status otherwise and -1 when no answer came.
 */
public class HttpService implements HttpInterface {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OkHttpClient client;

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void clearEventOutput() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void post(String url, JSONObject params, HttpResponse response) {
        // A null params object is sent as an empty JSON object, not an empty body.
        String body = params == null ? "{}" : params.toString();
        send(new Request.Builder().url(url).post(RequestBody.create(JSON, body)), response);
    }

    @Override
    public void get(String url, HttpResponse response) {
        send(new Request.Builder().url(url).get(), response);
    }

    /**
     * Synchronized so that two first calls on different threads still build only one client. Later
     * calls reuse it, with its 15-second connect and read timeouts.
     */
    private synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS).build();
        }
        return client;
    }

    private void send(Request.Builder builder, final HttpResponse response) {
        Request request;
        try {
            // A malformed URL makes the builder throw. It is reported as -1, like a network
            // failure, through the same main-thread path.
            request = builder.build();
        } catch (RuntimeException e) {
            answer(response, -1, null);
            return;
        }
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer(response, -1, null);
            }

            @Override
            public void onResponse(Call call, Response rsp) {
                JSONObject json = null;
                try {
                    // The body is read whole as a string. An empty or non-JSON body makes the
                    // JSONObject constructor throw, which leaves json null.
                    String text = rsp.body() == null ? "" : rsp.body().string();
                    json = new JSONObject(text);
                } catch (Exception e) {
                    // not a JSON answer: the callback gets no object
                } finally {
                    // Closing in finally frees the connection even when reading fails; the status
                    // checked below stays readable.
                    rsp.close();
                }
                // Example: 200 with {"a":1} gives (0, that object); 404 with an HTML page gives
                // (404, null); 200 with a non-JSON body gives (0, null).
                answer(response, rsp.isSuccessful() ? 0 : rsp.code(), json);
            }
        });
    }

    private void answer(final HttpResponse response, final int code, final JSONObject json) {
        if (response != null) {
            // Posting even from the main thread keeps the callback asynchronous. A null response
            // is skipped, so the request still runs but no one is told the result.
            mainHandler.post(() -> response.onResponse(code, json));
        }
    }
}
