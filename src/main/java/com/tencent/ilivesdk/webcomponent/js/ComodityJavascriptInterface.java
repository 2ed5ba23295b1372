/*
 * Lets a web page report how many commodities are selected by turning its "num" parameter into a
 * local broadcast carrying ACTION, which in-app receivers registered for that action can pick up.
 */
package com.tencent.ilivesdk.webcomponent.js;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.okweb.framework.core.client.BaseWebClient;
import com.tencent.okweb.framework.jsmodule.BaseJSModule;
import com.tencent.okweb.framework.jsmodule.NewJavascriptInterface;

import java.util.Map;

public class ComodityJavascriptInterface extends BaseJSModule {

    public static final String ACTION = "com.tencent.ilive.commodity";

    public ComodityJavascriptInterface(BaseWebClient webClient) {
        super(webClient);
    }

    @Override
    public void onJsCreate() {
        // do nothing
    }

    @NewJavascriptInterface
    public void setSelectedCommodityNum(Map<String, String> params){
        String numStr = params.get("num");
        int num = 0;
        // A missing or non-numeric "num" makes parseInt throw, and the broadcast still goes out
        // with 0, e.g. "3" sends 3 and "abc" sends 0.
        try {
            num = Integer.parseInt(numStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent();
        intent.setAction(ACTION);
        intent.putExtra("num", num);
        // Local broadcasts stay inside this app's process; mActivity is inherited from
        // BaseJSModule.
        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
    }

    @Override
    public void onJsDestroy() {
        // do nothing
    }

    @Override
    public String getName() {
        return "comodity";
    }
}
