/*
 * Declares a runtime-retained annotation whose companion defines RESOURCE_LOCK as 101, below
 * ResLoadErrorCode bands.
 */
package com.tencent.rdelivery.reshub.report

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class StartError {
    companion object {
        const val RESOURCE_LOCK = 101
    }
}
