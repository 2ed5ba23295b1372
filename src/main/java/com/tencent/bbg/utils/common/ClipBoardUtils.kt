package com.tencent.bbg.utils.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.tencent.qmethod.pandoraex.monitor.ClipboardMonitor

object ClipBoardUtils {
    /**
     * copy Text to clipboard
     * @param context context
     * @param text text
     * @return true, if copy success
     */
    fun copyTextToClipBoard(context: Context,text: String?):Boolean{
        // Any failure, including a missing clipboard service, is reported as false rather than
        // thrown.
        return try {
                (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).let {
                    // A null text is copied as an empty string.
                    ClipboardMonitor.setPrimaryClip(it,ClipData.newPlainText("",text ?: ""))
                }
            true
        }catch (throwable: Throwable){
            false
        }
    }
}
