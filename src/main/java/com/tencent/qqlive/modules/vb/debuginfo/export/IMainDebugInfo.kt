/*
 * Supplies the title and copyable text of the primary debug entry.
 */
package com.tencent.qqlive.modules.vb.debuginfo.export

interface IMainDebugInfo {
    fun getMainDebugInfoTitle(): String?
    fun getMainDebugInfoData(): String?
}
