/*
 * Source-retained int error codes handed to the failure callback of IVBLocationCallBack, checked
 * by lint through @IntDef; the listed values run from one to five.
 */
package com.tencent.qqlive.modules.vb.location.export;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef(flag = true, value = {
        VBLocationErrorCode.ERROR_CODE_PERMISSION_DENY,
        VBLocationErrorCode.ERROR_CODE_NO_PERMISSION,
        VBLocationErrorCode.ERROR_CODE_NOT_MAIN_PROCESS,
        VBLocationErrorCode.ERROR_CODE_TIME_OUT,
        VBLocationErrorCode.ERROR_CODE_SDK_ERROR})
public @interface VBLocationErrorCode {

    // Codes start at one, so zero is not among the listed codes.
    int ERROR_CODE_PERMISSION_DENY = 1; // 权限被禁止

    int ERROR_CODE_NO_PERMISSION = 2; // 获取服务位置权限失败

    int ERROR_CODE_NOT_MAIN_PROCESS = 3; // 非主进程

    int ERROR_CODE_TIME_OUT = 4; // 定位超时

    int ERROR_CODE_SDK_ERROR = 5; //SDK原因
}
