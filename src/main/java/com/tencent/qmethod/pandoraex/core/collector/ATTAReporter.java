/*
 * Wraps a batch of collected records in a JSON envelope and POSTs it as UTF-8 plain text to a
 * fixed endpoint. doPostBatchReport adds the id, token, batch type and version around the array,
 * then passes the serialized string to doPost. doPost opens an HttpURLConnection, writes the body
 * and logs the response status, and closeQuietly shuts both streams. JSON and network failures are
 * logged and never thrown, so callers get no success signal. The only instance state is the id and
 * token fixed at construction.
 */
package com.tencent.qmethod.pandoraex.core.collector;

import com.tencent.qmethod.pandoraex.core.PLog;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 将采集的信息上报到ATTA
 */
public class ATTAReporter {

    private static final String TAG = "CollectAppInfo.ATTAReporter";
    private static final String VAL_VERSION_DEFAULT = "v1.0.0";
    private static final String VAL_METHOD_POST = "POST";
    public static final String ATTA_URL = "https://atta-report.example/kv";

    public static final String VAL_BATCH = "batch";

    public static final String KEY_ATTA_ID = "attaid";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_TYPE = "type";
    public static final String KEY_VERSION = "version";
    public static final String KEY_DATA = "datas";

    /**
     * 5 * 60 * 1000 = 300000 ms, or five minutes; doPost uses it only as the connect timeout.
     */
    public static final int ATTA_SET_REPORT_TIMEOUT_FAIL = 5 * 60 * 1000;

    /**
     * 批量上报请求标识
     */
    public static final String ATTA_TYPE = "Atta-Type";
    public static final String BATCH_REPORT = "batch-report";

    public static final String VAL_TEXT_PLAIN_CHARSET_UTF_8 = "text/plain;charset=UTF-8";
    public static final String KEY_CONTENT_TYPE = "Content-Type";
    public static final String KEY_CONTENT_LENGTH = "Content-Length";

    private final String attaId;
    private final String token;

    public ATTAReporter(String attaId, String token) {
        this.attaId = attaId;
        this.token = token;
    }

    /**
     * 上报采集信息到atta
     */
    public final void doPostBatchReport(JSONArray jsonArray) {
        // A null array sends no request; an empty array is still wrapped and posted.
        if (jsonArray == null) {
            PLog.d(TAG, "doPostBatchReport data is null");
            return;
        }

        JSONObject text = new JSONObject();
        try {
            text.put(KEY_ATTA_ID, attaId);
            text.put(KEY_TOKEN, token);
            text.put(KEY_TYPE, VAL_BATCH);
            text.put(KEY_VERSION, VAL_VERSION_DEFAULT);
            text.put(KEY_DATA, jsonArray);
            // Runs inside the try, so a JSONException from any put above skips the network call
            // entirely.
            doPost(ATTA_URL, text.toString());
        } catch (JSONException e) {
            PLog.e(TAG, "doPostBatchReport error", e);
        }
    }

    private void doPost(String url, String message) {
        PLog.d(TAG, "Req " + url);
        byte[] messageb;
        try {
            // If the charset lookup fails, the body falls back to zero bytes and a request with
            // Content-Length 0 is still sent.
            messageb = message.getBytes(CollectorReportConst.CHARSET_UTF8);
        } catch (UnsupportedEncodingException e) {
            messageb = new byte[0];
        }
        OutputStream os = null;
        InputStream is = null;
        try {
            URL mUrl = new URL(url);
            HttpURLConnection urlConnection = (HttpURLConnection) mUrl.openConnection();
            urlConnection.setRequestMethod(VAL_METHOD_POST);
            urlConnection.setConnectTimeout(ATTA_SET_REPORT_TIMEOUT_FAIL);
            urlConnection.setDoOutput(true);
            urlConnection.setRequestProperty(ATTA_TYPE, BATCH_REPORT);
            urlConnection.setRequestProperty(KEY_CONTENT_TYPE, VAL_TEXT_PLAIN_CHARSET_UTF_8);
            // Uses the byte count rather than the string length, so multi-byte characters are
            // counted correctly.
            urlConnection.setRequestProperty(KEY_CONTENT_LENGTH, String.valueOf(messageb.length));
            os = urlConnection.getOutputStream();
            os.write(messageb);
            os.flush();
            is = urlConnection.getInputStream();

            PLog.d(TAG, "code = " + urlConnection.getResponseCode() + ", resp=" + urlConnection.getResponseMessage());
            urlConnection.disconnect();
        } catch (Exception e) {
            // Catches URL, connection and I/O errors, including the IOException that
            // getInputStream throws for HTTP error statuses.
            PLog.e(TAG, "doPost error", e);
        } finally {
            // Runs whether or not the request succeeded; either stream may still be null if the
            // failure came before it was opened.
            closeQuietly(os);
            closeQuietly(is);
        }
    }

    /**
     * Ignores null and logs close errors instead of throwing, so closing one stream cannot stop
     * the other from being closed.
     */
    private void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                PLog.e(TAG, "closeQuietly error", e);
            }
        }
    }
}
