package com.tencent.bbg.base.framework

import android.app.Application

/**
 * Base of the app's Application: Android calls attachBaseContext before onCreate.
 */
abstract class AbsApplication : Application()
