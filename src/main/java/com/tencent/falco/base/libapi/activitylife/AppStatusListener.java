/*
 * Callback pair for the app moving between the foreground and the background.
 */
package com.tencent.falco.base.libapi.activitylife;

public interface AppStatusListener {
    void onSwitchForeground();
    void onSwitchBackground();
}
