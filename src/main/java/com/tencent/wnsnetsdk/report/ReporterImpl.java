/*
 * An eagerly created singleton that implements IReporter by delegating each query to static
 * helpers. Network and carrier data come from ApnInfo, the app label and package from SDKBaseInfo,
 * and the handler from HandlerThreadEx. init installs the log sink and initialises SDKBaseInfo.
 * The label and package getters read SDKBaseInfo, so init should run before them, as it does in
 * WNSReporter's constructor.
 */
package com.tencent.wnsnetsdk.report;

import android.os.Handler;

import com.tencent.wnsnetsdk.base.os.HandlerThreadEx;
import com.tencent.wnsnetsdk.common.base.ApnInfo;
import com.tencent.wnsnetsdk.report.common.SDKBaseInfo;
import com.tencent.wnsnetsdk.report.common.utils.HLAccLog;

public class ReporterImpl implements IReporter {
    private static final String TAG = "UploadHLAccImpl";
    private static ReporterImpl sInstance = new ReporterImpl();

    private ReporterImpl() {
    }

    public static ReporterImpl getInstance() {
        return sInstance;
    }

    @Override // com.tencent.wnsnetsdk.report.IReporter
    public boolean init(IHLAccLog log) {
        HLAccLog.setIHLAccLog(log);
        SDKBaseInfo.initSDKBaseInfo();
        // Always reports success; the outcome of neither call is checked.
        return true;
    }

    @Override // com.tencent.wnsnetsdk.report.IReporter
    public Handler getSDKHandler() {
        return HandlerThreadEx.getBackgroundHandler();
    }

    @Override // com.tencent.wnsnetsdk.report.IReporter
    public int getNetworkType() {
        return ApnInfo.getNetType();
    }

    @Override // com.tencent.wnsnetsdk.report.IReporter
    public int getOper() {
        return ApnInfo.getOperType();
    }

    @Override // com.tencent.wnsnetsdk.report.IReporter
    public String getAPPLabel() {
        return SDKBaseInfo.appLabelName;
    }

    @Override // com.tencent.wnsnetsdk.report.IReporter
    public String getPackageName() {
        return SDKBaseInfo.getBundle();
    }

    @Override // com.tencent.wnsnetsdk.report.IReporter
    public String getApnName() {
        return ApnInfo.getDbApnName();
    }

    @Override // com.tencent.wnsnetsdk.report.IReporter
    public boolean isNetworkOK() {
        return ApnInfo.isNetworkOk();
    }
}
