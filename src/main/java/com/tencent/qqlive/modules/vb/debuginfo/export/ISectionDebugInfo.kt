/*
 * Lets a section report its debug text as one non-null string.
 */
package com.tencent.qqlive.modules.vb.debuginfo.export

interface ISectionDebugInfo {

    /**
     * 获取cellInfo调试信息
     */
    fun getMainDebugInfo(): String
}
