/*
 * Callback handed the postcard once an open request has been found.
 */
package com.tencent.qqlive.modules.vb.router.export;

public interface IVBNavigationProcessCallBack {

    /**
     * 打开请求成功回调
     */
    void onFound(VBPostcard postcard);
}
