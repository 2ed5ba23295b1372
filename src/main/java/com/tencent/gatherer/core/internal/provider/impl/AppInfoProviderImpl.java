/*
 * Answers app-identity queries from the Android context given to onInit. Each answer is wrapped in
 * a ProviderResultImpl holding a numeric status and a value. The InfoID annotations tag each
 * method with an integer id, and the priority argument is not read.
 */
package com.tencent.gatherer.core.internal.provider.impl;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.tencent.gatherer.core.AppInfoProvider;
import com.tencent.gatherer.core.ProviderMethodPriority;
import com.tencent.gatherer.core.ProviderResult;
import com.tencent.gatherer.core.internal.provider.InfoID;
import com.tencent.gatherer.core.internal.provider.ProviderResultImpl;
import com.tencent.qmethod.pandoraex.monitor.InstalledAppListMonitor;

public class AppInfoProviderImpl implements AppInfoProvider {
    private Context context;

    @Override
    public void onInit(Context ctx) {
        context = ctx;
    }

    @Override
    @InfoID(id = 501)
    public ProviderResult getPackageName(ProviderMethodPriority priority) {
        return new ProviderResultImpl(0L, context.getPackageName());
    }

    @Override
    @InfoID(id = 502)
    public ProviderResult getAppVersionName(ProviderMethodPriority priority) {
        try {
            // Success yields status 0 with the version name. Any failure, such as a null
            // PackageInfo or a lookup exception, yields status -500 with a null value.
            PackageInfo packageInfo = InstalledAppListMonitor.getPackageInfo(context.getPackageManager(), context.getPackageName(), 0);
            return new ProviderResultImpl(0L, packageInfo.versionName);
        } catch (Throwable t) {
            return new ProviderResultImpl(-500L, null);
        }
    }
}
