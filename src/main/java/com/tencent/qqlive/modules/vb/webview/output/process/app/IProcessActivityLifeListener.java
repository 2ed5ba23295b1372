package com.tencent.qqlive.modules.vb.webview.output.process.app;

/**
 * @Description WebView独立进程中Activity生命周期在主进程的回调
 */
public interface IProcessActivityLifeListener {
    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onRestart();
}
