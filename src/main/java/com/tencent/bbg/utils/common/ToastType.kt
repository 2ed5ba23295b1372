/*
 * Declares the three toast type constants and an IntDef annotation so lint checks that annotated
 * ints use them; SOURCE retention drops it after compilation.
 */
package com.tencent.bbg.utils.common

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@IntDef(ToastType.DEFAULT, ToastType.SUCCESS, ToastType.ERROR)
annotation class ToastType {
    companion object {
        const val DEFAULT = 1
        const val SUCCESS = 2
        const val ERROR = 3
    }
}
