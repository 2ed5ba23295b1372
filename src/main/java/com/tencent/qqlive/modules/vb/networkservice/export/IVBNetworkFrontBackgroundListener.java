/*
 * Told when the app moves to the foreground or to the background.
 */
package com.tencent.qqlive.modules.vb.networkservice.export;

public interface IVBNetworkFrontBackgroundListener {
    void onForeground();

    void onBackground();
}
