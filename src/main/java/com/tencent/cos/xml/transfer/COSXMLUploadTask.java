/*
 * Uploads a byte array as one fixed-length PUT to the URL built at construction from the service
 * config. start submits run to the service's single-thread executor. run moves the state to
 * IN_PROGRESS and writes the data in chunks, reporting progress after each. A 2xx answer becomes
 * COMPLETED and onSuccess; any other status becomes a service exception and any IO or runtime
 * error a client exception, both passed through fail. The connection is always disconnected at the
 * end.
 */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Puts one object with a single request on the service's thread, then tells the result listener.
 * Listeners set after the upload ended are not called.
 */
public class COSXMLUploadTask extends COSXMLTask {

    /**
     * Write size per progress step is 65536 bytes, so 150000 bytes report progress at 65536,
     * 131072 and 150000.
     */
    private static final int CHUNK = 64 * 1024;

    private final CosXmlService service;
    private final byte[] data;
    private final CosXmlRequest request;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, byte[] data) {
        this.service = service;
        this.data = data;
        this.request = new CosXmlRequest(bucket, cosPath);
        CosXmlServiceConfig config = service.getConfig();
        // A leading slash is added when missing, so "a.jpg" and "/a.jpg" give the same URL.
        String path = cosPath.startsWith("/") ? cosPath : "/" + cosPath;
        request.requestURL = config.getProtocol() + "://" + config.getHost(bucket) + path;
    }

    void start() {
        service.getExecutor().execute(this::run);
    }

    private void run() {
        updateState(TransferState.IN_PROGRESS);
        long begin = System.currentTimeMillis();
        HttpURLConnection connection = null;
        try {
            // Credentials are fetched on the executor thread at the start of each run, before
            // connecting.
            QCloudLifecycleCredentials credentials = service.getCredentialProvider().getCredentials();
            connection = (HttpURLConnection) new URL(request.requestURL).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            // Declaring the length up front lets the body stream without buffering, and the body
            // must then be exactly data.length bytes. An empty array sends an empty body with no
            // progress call.
            connection.setFixedLengthStreamingMode(data.length);
            // The security token header is sent only for session credentials.
            if (credentials instanceof SessionQCloudCredentials) {
                connection.setRequestProperty("x-cos-security-token",
                        ((SessionQCloudCredentials) credentials).getToken());
            }
            try (OutputStream out = connection.getOutputStream()) {
                for (int offset = 0; offset < data.length; offset += CHUNK) {
                    int length = Math.min(CHUNK, data.length - offset);
                    out.write(data, offset, length);
                    CosXmlProgressListener progress = cosXmlProgressListener;
                    if (progress != null) {
                        progress.onProgress(offset + length, data.length);
                    }
                }
            }
            // Waits for the server's answer after the body stream has been closed.
            int code = connection.getResponseCode();
            OnGetHttpTaskMetrics metrics = onGetHttpTaskMetrics;
            if (metrics != null) {
                // The time covers credentials, connecting, uploading and waiting for the status,
                // and it is reported only when a status was received.
                metrics.onGetHttpMetrics("PutObject", System.currentTimeMillis() - begin);
            }
            // Integer division selects the 200 to 299 range: 201 / 100 is 2, while 404 / 100 is 4.
            if (code / 100 == 2) {
                CosXmlResult result = new CosXmlResult();
                result.httpCode = code;
                result.httpMessage = connection.getResponseMessage();
                result.accessUrl = request.requestURL;
                result.eTag = connection.getHeaderField("ETag");
                // COMPLETED is set before onSuccess, so the result listener already sees the final
                // state.
                updateState(TransferState.COMPLETED);
                CosXmlResultListener listener = cosXmlResultListener;
                if (listener != null) {
                    listener.onSuccess(request, result);
                }
            } else {
                fail(null, new CosXmlServiceException(code, connection.getResponseMessage()));
            }
        } catch (IOException | RuntimeException e) {
            // All local failures share error code -1, with the exception's toString as the
            // message.
            fail(new CosXmlClientException(-1, e.toString(), e), null);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void fail(CosXmlClientException clientException, CosXmlServiceException serviceException) {
        updateState(TransferState.FAILED);
        CosXmlResultListener listener = cosXmlResultListener;
        if (listener != null) {
            listener.onFail(request, clientException, serviceException);
        }
    }
}
