package com.tencent.qmethod.protection.core.collector;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.tencent.qmethod.protection.api.IReporter;
import com.tencent.qmethod.protection.api.PrivacyProtection;
import com.tencent.qmethod.protection.core.PLog;
import com.tencent.qmethod.protection.core.Utils;
import com.tencent.qmethod.protection.core.collector.bean.AppInfo;
import com.tencent.qmethod.protection.core.collector.bean.CollectorReportItem;

import java.util.HashMap;
import java.util.Random;

/**
 * 设备特征上报：每次初始化按采样率上报一次接入的 SDK 与业务信息
 */
public class CollectorCore {

    public static final String TAG = "CollectorCore";
    public static final String EVENT_COLLECTOR = "privacy_collector";

    private final Context context;

    public CollectorCore(Context context) {
        this.context = context;
    }

    public void report() {
        int rate = PrivacyProtection.getCollectorReportSamplingRate();
        if (rate > 1 && new Random().nextInt(rate) != 0) {
            return;
        }
        Utils.execute(() -> {
            IReporter reporter = PrivacyProtection.getReporter();
            if (reporter == null) {
                return;
            }
            CollectorReportItem item = new CollectorReportItem("android");
            item.setAppInfo(readAppInfo());
            HashMap<String, String> extra = new HashMap<>();
            extra.put("params", item.toUrlParams());
            reporter.report(EVENT_COLLECTOR, 0, null, extra);
        }, 0L);
    }

    private AppInfo readAppInfo() {
        String packageName = context.getPackageName();
        String versionName = null;
        String appName = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            versionName = info.versionName;
            appName = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        } catch (Exception e) {
            PLog.e(TAG, "read app info failed", e);
        }
        return new AppInfo(packageName, appName, versionName);
    }
}
