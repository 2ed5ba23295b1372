/*
 * Resolves the current process name once and treats any name without a colon as the host process.
 */
package com.tencent.tddiag.util

import android.app.Application
import android.os.Build
import java.io.File

/**
 * The host process is the app's main process; the others are named "package:suffix".
 */
internal object ProcessUtil {

    val processName: String by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            try {
                // Before API 28 the name is read from the process command line, with NUL padding
                // and whitespace trimmed. A failed read yields an empty name, which has no colon
                // and so counts as host.
                File("/proc/self/cmdline").readText().trim { it <= ' ' || it == '\u0000' }
            } catch (e: Exception) {
                ""
            }
        }.orEmpty()
    }

    fun isHostProcess(): Boolean = !processName.contains(':')
}
