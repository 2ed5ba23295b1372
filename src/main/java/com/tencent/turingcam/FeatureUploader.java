package com.tencent.turingcam;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FeatureUploader implements ReportStore {
    private static final String PREFS_NAME = StringDecoder.decode("");
    private static final String ATTA_ID = StringDecoder.decode("");
    private static final String TOKEN = StringDecoder.decode("");
    private static final String BASE_URL = StringDecoder.decode("");

    private SharedPreferences prefs;
    private ExecutorService executor = Executors.newFixedThreadPool( 3);

    public static String getBaseUrl() {
        return BASE_URL;
    }

    @Override
    public void attach(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void appendRecord(String label, String tag, String payloadData) {
        SharedPreferences pref = prefs;
        if (pref == null) {
            return;
        }
        String value = pref.getString(label, null);
        SharedPreferences.Editor editor = prefs.edit();
        if (value == null) {
            editor.putString(label, tag + ":" + payloadData);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(value);
            sb.append(",");
            sb.append(tag).append(":").append(payloadData);
            editor.putString(label, sb.toString());
        }
        editor.apply();
    }

    @Override
    public void putLongValue(String label, long value) {
        SharedPreferences pref = prefs;
        if (pref == null) {
            return;
        }
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(label, value);
        editor.apply();
    }

    @Override
    public void flush() {
        if (prefs == null) {
            return;
        }
        Map<String, ?> all = prefs.getAll();
        if (all == null || all.isEmpty()) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.apply();
        StringBuilder sb = new StringBuilder();
        sb.append("attaid=");
        sb.append(ATTA_ID);
        sb.append("&");
        sb.append("token=");
        sb.append(TOKEN);
        sb.append("&");
        sb.append("sdk_version=");
        sb.append(TuringFaceDefender.getSDKVersion());
        sb.append("&");
        sb.append("device=");
        sb.append(DeviceInfoMonitor.getModel());
        sb.append("&");
        sb.append("brand=");
        sb.append(Build.BRAND);
        sb.append("&");
        sb.append("channel=");
        sb.append(108158);
        Set<? extends Map.Entry<String, ?>> entrySet = all.entrySet();
        for (Map.Entry<String, ?> entry : entrySet) {
            sb.append("&");
            sb.append(entry.getKey());
            sb.append("=");
            sb.append(entry.getValue());
        }
        sb.append("&_dc=").append(Math.random()).toString();
        String path = sb.toString();

        sb = new StringBuilder("get feature: ");
        sb.append(BASE_URL).append(path).toString();

        executor.execute(new FeatureReporter(this, path));
    }
}
