/*
 * Module named "event" that exposes one JS-callable method, which stores a callback under an event
 * name on the web client. Its create and destroy hooks do nothing.
 */
package com.tencent.okweb.framework.jsmodule;

import com.tencent.okweb.framework.core.client.BaseWebClient;
import com.tencent.okweb.utils.OkWebLog;

import java.util.Map;

public class EventJavascriptInterface extends BaseJSModule {
    private static final String TAG = "EventJavascriptInterface";

    public EventJavascriptInterface(BaseWebClient view) {
        super(view);

    }

    @Override
    public void onJsCreate() {
    }

    @Override
    public void onJsDestroy() {
    }

    @Override
    public String getName() {
        return "event";
    }

    @NewJavascriptInterface
    public void addEventListener(Map<String, String> args) {
        OkWebLog.i(TAG, "addEventListener: name is " + args.get("name") + ", callback is " + args.get("callback"));

        // The name and callback come straight from the args map and are null if the page omits
        // them. mWebClient must be set, by the constructor or setBaseWebClient, before a call
        // arrives.
        mWebClient.putCallback(args.get("name"), args.get("callback"));
    }
}
