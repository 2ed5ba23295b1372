/*
 * Receives page-loading events as android.os.Message objects, one method per stage from start
 * through progress, title and errors to finish and retry.
 */
package com.tencent.qqlive.modules.vb.webview.output.listenner;

import android.os.Message;

/**
 * 获取WebView加载状态,供业务进行选择增加
 */
public interface IVBHtml5LoadingListener {

     void onPageStarted(Message msg);

     void onStartSpecialUrl(Message msg);

     void onReceiveError(Message msg);

     void onOverrideUrl(Message msg);

     void onPageLoadProgress(Message msg);

     void onReceiveTitle(Message msg);

     void onReceivedHttpError(Message msg);

     void onPageFinished(Message msg, boolean webloadSpecialUrl);

     void onPageRetry(Message msg);
}
