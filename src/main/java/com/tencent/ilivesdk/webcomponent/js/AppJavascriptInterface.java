/*
 * Gives web pages app-level hooks. beginDraw and endDraw toggle a scroll-control listener,
 * sendMessage forwards a "pageFinished" message to a page-finish listener, and isAppInstalled
 * checks whether a package is on the device. The host sets both listeners through setters. Either
 * may be null, and then the matching page calls are ignored. The install check scans the package
 * list in a task handed to ThreadCenter.execute and replies in the old-style callback format, with
 * installed 1 plus version or with installed 0.
 */
package com.tencent.ilivesdk.webcomponent.js;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.bbg.privacypolicy.proxy.InstallAppListMonitor;
import com.tencent.falco.utils.ThreadCenter;
import com.tencent.ilivesdk.webcomponent.WebComponentManager;
import com.tencent.ilivesdk.webcomponent.utils.LogUtil;
import com.tencent.okweb.framework.calljs.JSCallDispatcher;
import com.tencent.okweb.framework.core.client.BaseWebClient;
import com.tencent.okweb.framework.jsmodule.BaseJSModule;
import com.tencent.okweb.framework.jsmodule.NewJavascriptInterface;

import java.util.List;
import java.util.Map;

public class AppJavascriptInterface extends BaseJSModule {

    public static final String TAG = "AppJavascriptInterface";
    private PageFinishListener mFinishListener;
    /**
     * Public and also settable through setWebScrollControlListener; null until set.
     */
    public WebScrollControl mWebScrollControl;

    public AppJavascriptInterface(BaseWebClient webClient) {
        super(webClient);
    }

    public void setWebScrollControlListener(WebScrollControl webScrollControl){
        mWebScrollControl = webScrollControl;
    }

    @Override
    public void onJsCreate() {
        // do nothing
    }

    @NewJavascriptInterface
    public void beginDraw(Map<String, String> params){
        // Passes true as the disallow flag; endDraw passes false to undo it. Neither method
        // replies to the page.
        if (mWebScrollControl != null){
            mWebScrollControl.onScroll(true);
        }
    }

    @NewJavascriptInterface
    public void endDraw(Map<String, String> params){
        if (mWebScrollControl != null){
            mWebScrollControl.onScroll(false);
        }
    }

    @NewJavascriptInterface
    public void isAppInstalled(Map<String, String> params){
        final String packageName = params.get("identifier");
        final String callback = params.get("callback");

        // An empty or missing identifier is only logged; the page gets no callback in that case.
        if (TextUtils.isEmpty(packageName)) {
            LogUtil.e(TAG, "packageName is Null");
            return;
        }

        // The scan runs inside a task given to ThreadCenter.execute, so the reply is dispatched
        // from whichever thread runs that task.
        ThreadCenter.execute(new Runnable() {
            @Override
            public void run() {
                PackageManager packageManager = WebComponentManager.getInstance().getContext().getPackageManager();
                // Flags 0 requests basic PackageInfo, which still includes packageName and
                // versionName.
                List<PackageInfo> packageInfoList = InstallAppListMonitor.getInstalledPackages(packageManager, 0);
                String versionName = null;
                if (packageInfoList != null) {
                    int packageCount = packageInfoList.size();
                    for (int i = 0; i < packageCount; i++) {
                        PackageInfo packageInfo = packageInfoList.get(i);
                        // Exact, case-sensitive match, e.g. identifier "com.example.app" matches
                        // only a package with exactly that name.
                        if (packageName.equals(packageInfo.packageName)) {
                            versionName = packageInfo.versionName;
                            JSCallDispatcher.with(mWebClient.getJsSender())
                                    .callback(callback)
                                    .errCode(0)
                                    .useOldFunc(true)
                                    .addResultKV("installed", 1)
                                    .addResultKV("version", versionName)
                                    .dispatcher();
                            // Returning here stops the not-installed reply below from also being
                            // sent.
                            return;
                        }
                    }
                    JSCallDispatcher.with(mWebClient.getJsSender())
                            .callback(callback)
                            .errCode(0)
                            .useOldFunc(true)
                            .addResultKV("installed", 0)
                            .dispatcher();
                } else {
                    // With no package list the page gets no reply at all.
                    LogUtil.e(TAG, "packageInfoList is Null");
                }
            }
        });
    }

    @NewJavascriptInterface
    public void sendMessage(Map<String, String> params){
        String messageId = params.get("messageID");
        // Only the "pageFinished" message ID has an effect; any other or missing ID is ignored.
        if ("pageFinished".equals(messageId)){
            if (mFinishListener != null){
                mFinishListener.finish();
            }
        }
    }

    @Override
    public void onJsDestroy() {
        // do nothing
    }

    @Override
    public String getName() {
        return "app";
    }

    public interface WebScrollControl{
        void onScroll(boolean disallow);
    }

    public void setPageFinishListener(PageFinishListener finishListener){
        mFinishListener = finishListener;
    }

    public interface PageFinishListener {
        void finish();
    }
}
