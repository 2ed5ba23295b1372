/*
 * Static registry of H5 message observers: register and unRegister update one shared
 * WebViewListenerMgr, and publishH5Message hands the given message to each observer the manager
 * notifies, logging it after every delivery.
 */
package com.tencent.qqlive.modules.vb.webview.output;

import com.tencent.qqlive.module.jsapi.api.H5Message;

public class VBH5MessageHelper {

    private static final WebViewListenerMgr<IVBH5MessageObserver> sListenerMgr = new WebViewListenerMgr<>();

    public static void register(IVBH5MessageObserver observer){
        sListenerMgr.register(observer);
    }

    public static void unRegister(IVBH5MessageObserver observer){
        sListenerMgr.unregister(observer);
    }

    public static void publishH5Message(final H5Message h5Message) {
        sListenerMgr.startNotify(new WebViewListenerMgr.INotifyCallback<IVBH5MessageObserver>() {
            @Override
            public void onNotify(IVBH5MessageObserver observer) {
                observer.publishMessageToH5(h5Message);
                VBWebViewLog.d("publishH5Message", h5Message !=null ? h5Message.toString() : "null");
            }
        });
    }
}
