package com.tencent.qmethod.pandoraex.api;

import android.content.pm.PackageManager;

/**
 * 为某个API提供默认返回值，通过{@link DefaultReturnValue#registerAPIDefaultCall(IDefaultReturnValueCall)}注册。
 */
public interface IDefaultReturnValueCall<T> {

    /**
     * @param moduleName 调用方模块name
     * @param self       调用类
     * @param params     API调用的参数
     * @return 返回默认值对象
     */
    T getDefaultValue(String moduleName, Object self, Object... params)
            throws PackageManager.NameNotFoundException;

    /**
     * Key the call is registered under. It must be non-null, and only one call per name is kept.
     */
    String getAPIName();

}
