package com.tencent.falco.base.libapi.hostproxy;

import android.content.Context;
import android.util.SparseArray;
import com.tencent.falco.base.libapi.hostproxy.ClickEventInterface;
import com.tencent.falco.base.libapi.hostproxy.HostReportInterface;
import com.tencent.falco.base.libapi.hostproxy.LiveEventInterface;
import com.tencent.falco.base.libapi.hostproxy.LoginRequestCallback;
import com.tencent.falco.base.libapi.hostproxy.LoginResultCallback;

public interface HostLoginInterface {
    android.util.Pair<Integer, String> onParseHostLoginData(byte[] data);
    void onGetLoginRequestInfo(LoginRequestCallback callback);
    void onGetRetryLoginRequestInfo(LoginRequestCallback callback);
    void onReLogin();
    void onLoginInvalid();
    void onQQConnectLogin(LoginResultCallback callback);
    ClickEventInterface getClickEventInterface();
    LiveEventInterface getLiveEventInterface();
    HostReportInterface getReportInterface();
    SparseArray<String> getBizCommitData(LiveProxyInterface.BizCommitScene scene);
    void onCreate(Context context);
    void onDestroy();
    void clearEventOutput();
    String isUserHostBeacon();
}
