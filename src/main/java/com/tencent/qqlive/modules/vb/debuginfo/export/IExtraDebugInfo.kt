/*
 * Supplies the title and copyable text of a secondary debug entry.
 */
package com.tencent.qqlive.modules.vb.debuginfo.export

interface IExtraDebugInfo {
    fun getExtraDebugInfoTitle(): String?
    fun getExtraDebugInfoData(): String?
}
