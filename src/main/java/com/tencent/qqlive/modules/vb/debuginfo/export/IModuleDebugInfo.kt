/*
 * Lets a module report its debug text as one non-null string.
 */
package com.tencent.qqlive.modules.vb.debuginfo.export

interface IModuleDebugInfo {

    /**
     * 获取cellInfo调试信息
     */
    fun getMainDebugInfo(): String
}
