/*
 * Passed to IDialogService.createCommonDialog to choose the dialog variant.
 */
package com.tencent.bbg.api.dialog

enum class ICommonDialogWrapperType{
    CommonType1,
    CommonType2,
    CommonType3,
    CommonType4,
    CommonType5,
}
