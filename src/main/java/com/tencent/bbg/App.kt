/*
 * Keeps the process-wide Application in a singleton and checks the current thread against the main
 * looper's thread. The application property must be assigned before any accessor reads it, or the
 * lateinit property throws.
 */
package com.tencent.bbg

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Looper

@SuppressLint("StaticFieldLeak")
object App {
    @get:JvmStatic
    lateinit var application: Application

    @JvmStatic
    fun isUIThread(): Boolean {
        return Thread.currentThread() == Looper.getMainLooper().thread
    }

    @JvmStatic
    fun isSubThread(): Boolean {
        return Thread.currentThread() != Looper.getMainLooper().thread
    }

    val context: Context get() = application

    /**
     * JvmName gives Java callers a different name, so this function does not clash with the getter
     * generated for the context property.
     */
    @JvmName("contextOf")
    fun getContext(): Context {
        return application
    }

    /**
     * Renamed for the same reason: the application property's getter would otherwise share this
     * function's JVM signature.
     */
    @JvmName("applicationOf")
    fun getApplication(): Application = application
}
