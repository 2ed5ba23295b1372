package com.tencent.qqlive.modules.vb.router.export;

/**
 * Completion callback; the result code tells the caller which way the route ended.
 */
public interface IVBNavigationResultCallback {

    /**
     *  Callback when jump to complete
     */
    boolean routeFinish(VBPostcard postcard, VBNavigationResultCode vbNavigationResultCode);
}
