/*
 * Told when the app moves to the foreground or to the background.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

public interface IVBPBNetworkFrontBackgroundListener {
    void onForeground();

    void onBackground();
}
