/*
 * Passes clipboard writes straight to the given ClipboardManager.
 */
package com.tencent.qmethod.pandoraex.monitor;

import android.content.ClipData;
import android.content.ClipboardManager;

/**
 * 剪贴板写入的统一出口：调用方经此处写剪贴板，而不直接调系统接口。
 */
public class ClipboardMonitor {

    public static void setPrimaryClip(ClipboardManager manager, ClipData clip) {
        manager.setPrimaryClip(clip);
    }

    /**
     * setText is the deprecated plain-text form; the manager must not be null.
     */
    @SuppressWarnings("deprecation")
    public static void setText(ClipboardManager manager, CharSequence text) {
        manager.setText(text);
    }
}
