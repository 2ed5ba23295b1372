package com.tencent.turingcam;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class FeatureReporter implements Runnable {
    public final String path;

    public FeatureReporter(FeatureUploader uploader, String path) {
        this.path = path;
    }

    @Override
    public void run() {
        InputStream inputStream = null;
        try {
            String baseUrl = FeatureUploader.getBaseUrl();
            StringBuilder builder = new StringBuilder();
            builder.append(baseUrl).append(path);
            URL url = new URL(builder.toString());
            HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setReadTimeout(30_000);
            conn.setConnectTimeout(30_000);
            conn.setDoOutput(false);
            conn.setDoInput(true);
            conn.setUseCaches(false);

            inputStream = conn.getInputStream();
            int code = conn.getResponseCode();
            StringBuilder sb = new StringBuilder();
            sb.append("report feature code:").append(code).toString();
        } catch (Throwable th) {

        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {

                }
            }
        }
    }
}
