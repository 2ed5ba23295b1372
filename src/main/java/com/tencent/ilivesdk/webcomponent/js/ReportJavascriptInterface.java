/*
 * Serves a "report" JS module: getReportFiled gathers reporting keys and common and private report
 * parameters from the host proxy and the adapter. It does this on a pool thread and returns them
 * to the page's callback, with the parameter maps serialized as JSON strings. The pool is created
 * in the constructor, shut down in onJsDestroy and rebuilt in onJsCreate, so calls are only served
 * between create and destroy.
 */
package com.tencent.ilivesdk.webcomponent.js;

import android.text.TextUtils;

import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.hostproxy.HostReportInterface;
import com.tencent.ilivesdk.webcomponent.WebComponentManager;
import com.tencent.ilivesdk.webcomponent.utils.LogUtil;
import com.tencent.okweb.framework.calljs.JSCallDispatcher;
import com.tencent.okweb.framework.core.client.BaseWebClient;
import com.tencent.okweb.framework.jsmodule.BaseJSModule;
import com.tencent.okweb.framework.jsmodule.NewJavascriptInterface;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * js接口中report相关接口
 */

public class ReportJavascriptInterface extends BaseJSModule {

    public static final String TAG = "AppJavascriptInterface";

    public ExecutorService mWebDataThreadPool;


    public ReportJavascriptInterface(BaseWebClient webclient) {
        super(webclient);

        // The field has no initializer, so this check always passes and a pool of 5 core threads
        // is built for each instance.
        if(mWebDataThreadPool == null){
            // 初始化线程池
            mWebDataThreadPool = Executors.newScheduledThreadPool(5);
            LogUtil.i(TAG,"AppJavascriptInterface mWebDataThreadPool is null, create");
        }

    }

    @Override
    public String getName() {
        return "report";
    }

    @NewJavascriptInterface
    public void getReportFiled(Map<String, String> params){
        // 定义callback
        final String callback = params.get("callback");
        // 获取自定义事件名
        final String eventName = params.get("eventName");

        final HostReportInterface hostReportInterface = WebComponentManager.getInstance().getHostProxy().getReportInterface();
        final DataReportInterface dataReportInterface = WebComponentManager.getInstance().getWebComponentAdapter().getDataReportInterface();
        final AppGeneralInfoService appInfo = WebComponentManager.getInstance().getWebComponentAdapter().getAppInfo();
        // If any service is missing, it returns without dispatching, so the page's callback never
        // fires.
        if(hostReportInterface == null || dataReportInterface == null || appInfo == null){
            return;
        }

        // After onJsDestroy has shut the pool down, submit is rejected until onJsCreate builds a
        // new pool.
        mWebDataThreadPool.submit(new Runnable() {
            @Override
            public void run() {
                // errCode is always 0; each section below is added only when its data exists, so
                // absent data means an absent key, not an error.
                final JSCallDispatcher jsCallDispatcher = JSCallDispatcher.with(mWebClient.getJsSender())
                        .callback(callback)
                        .errCode(0);

                // 添加 Beacon 上报  app  key
                jsCallDispatcher.addResultKV("mid_app_key", WebComponentManager.getInstance().getWebComponentAdapter().getSdkBeaconKey());
                jsCallDispatcher.addResultKV("biz_app_key", hostReportInterface.getHostBeaconAppKey());
                Map<String, String> baseInfoMap = dataReportInterface.getCommonReportParam();
                if(baseInfoMap != null){

                    JSONObject jsonObject = new JSONObject();
                    // Each entry is put separately so one failing value does not drop the others;
                    // an empty map still yields "{}".
                    for (Map.Entry<String, ?> entry : baseInfoMap.entrySet()) {
                        try {
                            jsonObject.put(entry.getKey(),entry.getValue());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // 添加公共参数
                    jsCallDispatcher.addResultKV("client_mid_kv", jsonObject.toString());
                }

                //获取宿主业务自定义上报公参
                Map<String, String> map = hostReportInterface.getHostReportData();
                // An empty host map is skipped, so "client_comn_kv" is left out rather than sent
                // as "{}".
                if(map != null && map.size() > 0){
                    JSONObject jsonObject = new JSONObject();
                    for (Map.Entry<?, ?> entry : map.entrySet()) {
                        try {
                            jsonObject.put((String)entry.getKey(),(String)entry.getValue());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // 添加宿主业务公共参数
                    jsCallDispatcher.addResultKV("client_comn_kv", jsonObject.toString());
                }

                //获取宿主业务自定义上报私参
                String hostReportPrivate = hostReportInterface.getHostReportPrivateData(eventName,null);
                if(!TextUtils.isEmpty(hostReportPrivate)){
                    // 添加私参
                    jsCallDispatcher.addResultKV("client_prvt_kv", hostReportPrivate);
                }

                // Dispatches from the pool thread; nothing here posts to the UI thread.
                jsCallDispatcher.dispatcher();
            }
        });

    }

    @Override
    public void onJsDestroy() {
        if (mWebDataThreadPool != null) {
            mWebDataThreadPool.shutdown();
        }
    }

    @Override
    public void onJsCreate() {
        // Rebuilds the pool after a shutdown so the module can serve calls again once the page is
        // recreated.
        if (mWebDataThreadPool == null || mWebDataThreadPool.isShutdown()) {
            mWebDataThreadPool = Executors.newScheduledThreadPool(5);
        }
    }
}
