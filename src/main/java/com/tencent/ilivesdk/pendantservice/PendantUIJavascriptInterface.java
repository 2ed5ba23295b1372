/*
 * Handles the web page's openUrl bridge call for pendants: it reads url and target, then loads the
 * url in the current web client, opens it in a separate web activity, or shows it in a half-size
 * dialog. The host's IPendantAction gets the first chance at the last two. Built-in handling runs
 * only when that action is absent or, for target 1, returns false.
 */
package com.tencent.ilivesdk.pendantservice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.tencent.falco.utils.UIUtil;
import com.tencent.ilivesdk.pendantserviceinterface.PendantViewServiceInterface;
import com.tencent.ilivesdk.webcomponent.StartWebViewHelper;
import com.tencent.ilivesdk.webcomponent.WebComponentManager;
import com.tencent.ilivesdk.webcomponent.activity.WebActivity;
import com.tencent.ilivesdk.webcomponent.dialog.HalfSizeWebviewDialog;
import com.tencent.ilivesdk.webcomponent.js.UIJavascriptInterface;
import com.tencent.ilivesdk.webcomponent.utils.LogUtil;
import com.tencent.okweb.framework.core.client.BaseWebClient;
import com.tencent.okweb.framework.jsmodule.NewJavascriptInterface;

import java.util.Map;

public class PendantUIJavascriptInterface extends UIJavascriptInterface {
    private final PendantViewServiceInterface.IPendantAction mIPendantAction;

    public PendantUIJavascriptInterface(BaseWebClient client, PendantViewServiceInterface.IPendantAction iPendantAction) {
        super(client);
        mIPendantAction = iPendantAction;
    }

    /**
     * js打开相应的页面框
     *
     * @param parameters parameters with the keys "url" and "target"
     */
    @Override
    @NewJavascriptInterface
    public void openUrl(Map<String, String> parameters) {
        final String url = parameters.get("url");
        String targetStr = parameters.get("target");

        // A missing or non-numeric target falls back to 1; targets other than 0, 1 and 2 do
        // nothing.
        int target;
        try {
            target = Integer.valueOf(targetStr);
        } catch (Exception e) {
            target = 1;
            LogUtil.e("UIJavascriptInterface", "illegal target");
        }

        switch (target) {
            case 0://在app内部打开下一级目录
                mWebClient.loadUrl(url);
                break;
            case 1://在浏览器内打开
                // A null action and a false return both lead to the built-in path below.
                boolean isSuccess = mIPendantAction != null && mIPendantAction.openPendantUrl(url);
                //如果没有处理，或者没有接入端处理，则进行下一步处理
                if (!isSuccess) {
                    // An empty url ends here, after the host action has already been offered it.
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    WebComponentManager.getInstance().getWebComponentAdapter().setFloatWindowEnabledOnce(true);
                    WebComponentManager.getInstance().getWebComponentAdapter().requestPermissionAndDoJump(mActivity, new Runnable() {
                        @Override
                        public void run() {
                            // Only http, https and file urls start the web activity; any other
                            // scheme is ignored without notice.
                            if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://")) {
                                Intent intent = new Intent(mActivity, WebActivity.class);
                                intent.putExtra("needskey", true);
                                intent.putExtra("url", url);
                                StartWebViewHelper.startInnerWebView(WebComponentManager.getInstance().getContext(), intent);
                            }
                        }
                    });
                }
                break;
            case 2://在半窗内打开
                Bundle into = new Bundle();
                into.putString("url", url);
                // Portrait gives full width and 255 dp of height; landscape gives 375 dp of width
                // and full height.
                if (UIUtil.isScreenPortrait(mActivity)) {
                    //竖屏模式
                    into.putInt("width", ViewGroup.LayoutParams.MATCH_PARENT);
                    into.putInt("height", UIUtil.dp2px(mActivity, 255));
                } else {
                    //横屏模式
                    into.putInt("width", UIUtil.dp2px(mActivity, 375));
                    into.putInt("height", ViewGroup.LayoutParams.MATCH_PARENT);
                }
                // The host receives the same Bundle the built-in dialog would use as its
                // arguments.
                if (mIPendantAction != null) {
                    mIPendantAction.openPendantDialog(into);
                } else {
                    HalfSizeWebviewDialog halfSizeWebviewDialog = new HalfSizeWebviewDialog();
                    halfSizeWebviewDialog.setArguments(into);
                    // The cast requires the hosting activity to be a FragmentActivity.
                    halfSizeWebviewDialog.show(((FragmentActivity) mActivity).getSupportFragmentManager(), "");
                }
                break;
        }
    }
}
