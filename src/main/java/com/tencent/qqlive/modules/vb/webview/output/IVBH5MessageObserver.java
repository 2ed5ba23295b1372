/*
 * Single-method callback that receives an H5Message to publish to H5.
 */
package com.tencent.qqlive.modules.vb.webview.output;

import com.tencent.qqlive.module.jsapi.api.H5Message;

public interface IVBH5MessageObserver {
    void publishMessageToH5(H5Message message);
}
