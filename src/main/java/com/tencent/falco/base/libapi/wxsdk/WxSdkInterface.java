/*
 * Contract of the share, login and pay client. setAdapter supplies its settings, and login answers
 * through WxLoginCallback. share and shareToMiniProgram take an activity, a target and their data,
 * then report through WxShareListener. pay reports through WxPayListener, and isWxInstalled and
 * getWxAppKey are plain queries.
 */
package com.tencent.falco.base.libapi.wxsdk;

import android.app.Activity;
import android.content.Context;
import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.livesdk.servicefactory.BaseServiceAdapter;

public interface WxSdkInterface extends ServiceBaseInterface {
    void login(WxLoginCallback wxcallback);
    void setAdapter(BaseServiceAdapter adapter);
    void unRegisterCallback();
    void share(Activity activity, WxShareType type, WxShareData data, WxShareListener listener);
    void shareToMiniProgram(Activity activity, WxShareType type, WxMiniProgramData data, WxShareListener listener);
    boolean isWxInstalled();
    void onCreate(Context context);
    void onDestroy();
    void clearEventOutput();
    void pay(WxPayData data, WxPayListener payListener);
    String getWxAppKey();
}
