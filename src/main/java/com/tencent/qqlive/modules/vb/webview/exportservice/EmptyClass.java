package com.tencent.qqlive.modules.vb.webview.exportservice;

/**
 * 空的占位类
 */
public class EmptyClass {
}
