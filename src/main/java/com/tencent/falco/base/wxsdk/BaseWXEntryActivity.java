/*
 * Activity that the WX open SDK calls back into. It builds an IWXAPI with WxSdkConfig.wxAppKey,
 * passes the launching intent or any later one to handleIntent, and gets the result in onResp.
 * Auth results go on by starting a result activity or by a package-local broadcast, share results
 * go out as a broadcast, and the activity then finishes. Touch and configuration events are also
 * reported to EventCollector.
 */
package com.tencent.falco.base.wxsdk;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qqlive.module.videoreport.collect.EventCollector;

public class BaseWXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static String TAG = "MicroMsg.WXEntryActivity";
    private IWXAPI api;

    /**
     * Last response errCode, saved by onResp and also read by NetworkHandler's broadcast.
     */
    private int errCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WxSdkConfig.wxAppKey, false);
        api.registerApp(WxSdkConfig.wxAppKey);
        // A handleIntent exception is only printed; onResp then never runs, so finish is not
        // called and the activity stays open.
        try {
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent.
        setIntent(intent);
        try {
            // api is rebuilt lazily when it is null before the new intent is handled.
            if (api == null) {
                api = WXAPIFactory.createWXAPI(this, WxSdkConfig.wxAppKey, false);
            }
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        String result = "=============resp="+resp.getType()+", errorCode="+resp.errCode;
        errCode = resp.errCode;
        // Both branches pass on the auth code, but only the broadcast branch also carries errCode.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Resp auth = ((SendAuth.Resp) resp);
            String code = auth.code;

            // Audience logins open the result activity directly. All other auth results go out as
            // a broadcast limited to this package, carrying the response's errCode.
            if ("state_from_audience".equals(auth.state)) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(this.getPackageName(), "com.tencent.ilivesdk.audiencedemo.wtloginsdkdemo.WxLoginResultActivity"));
                intent.putExtra("code", code);
                startActivity(intent);
            } else {
                Intent intent = new Intent("falco.login.wx.code");
                intent.setPackage(getPackageName());
                intent.putExtra("errCode", errCode);
                intent.putExtra("code", code);
                sendBroadcast(intent);
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            // The share result carries errCode under the weixin_result extra.
            Intent intent = new Intent("com.tencent.huayang.share.action.WEIXIN_CALLBACK");
            intent.putExtra("weixin_result", errCode);
            sendBroadcast(intent);
        }
        // finish runs for every response, including types neither branch handles.
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // EventCollector is told before dispatch and again after it, the second call with the real
        // dispatch result.
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean res = super.dispatchTouchEvent(ev);
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, res, false);
        return res;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        EventCollector.getInstance().onActivityConfigurationChanged(this, newConfig);
    }

    public class NetworkHandler extends Handler {
        private NetworkHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            // Only what 1 is handled. It broadcasts to this package the errCode from the last
            // onResp and the bundle's result string under raw, with no code extra.
            if (msg.what == 1) {
                android.os.Bundle bundle = msg.getData();
                Intent intent = new Intent("falco.login.wx.code");
                intent.setPackage(getPackageName());
                intent.putExtra("errCode", errCode);
                intent.putExtra("raw", bundle.getString("result"));
                sendBroadcast(intent);
            }
        }

    }
}
