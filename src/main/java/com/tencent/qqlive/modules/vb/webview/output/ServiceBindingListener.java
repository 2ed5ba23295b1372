/*
 * Callback with no arguments, run each time ServiceBinding obtains a service interface.
 */
package com.tencent.qqlive.modules.vb.webview.output;

public interface ServiceBindingListener {

    void onBind();
}
