package com.tencent.bbg.base.framework

import android.content.Context

abstract class AbsApplication {

    /**
     * Implementations receive the base context before onCreate is called.
     */
    abstract fun attachBaseContext(base: Context)

    abstract fun onCreate()

}
