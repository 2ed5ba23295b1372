// Stand-in for the Tencent Cloud Gaming streaming SDK (com.tencent.tcgsdk), not served by any registry.
package com.tencent.tcgsdk.api;

public interface ITcgSdk {

    interface IRTCResult {
        void onFailed(String msg);

        void onTimeout();

        void onSuccess();
    }

    void start(String serverSession);

    void stop();

    void setLogHandler(ILogger logger);

    void registerStatsListener(IStatsListener listener);

    void unRegisterStatsListener(IStatsListener listener);

    void sendGamePadConnected();

    void sendKeyboardEvent(int keyCode, boolean down, IRTCResult result);

    void sendShiftKey(boolean down, IRTCResult result);

    void sendMouseLeft(boolean down, IRTCResult result);

    void sendMouseRight(boolean down, IRTCResult result);

    void sendMouseScroll(int position, IRTCResult result);

    void setCursorStyle(CursorStyle style, IRTCResult result);

    void gameRestart(IRTCResult result);

    void setStreamProfile(int fps, int bitrateMin, int bitrateMax, IRTCResult result);
}
