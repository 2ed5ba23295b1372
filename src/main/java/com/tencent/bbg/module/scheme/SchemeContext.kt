package com.tencent.bbg.module.scheme

import android.content.Context

/**
 * Holds the context a scheme task runs with and whether it runs off the calling thread.
 */
data class SchemeContext(

    /**
     * Scheme context.
     */
    val context: Context,

    /**
     * Executing scheme task on another threads.
     */
    val executeAsync: Boolean = true
)
