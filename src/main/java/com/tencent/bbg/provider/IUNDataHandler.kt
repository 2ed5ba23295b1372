/*
 * Declares two entry points for post-processing adapter data: one over a list of module
 * controllers, and one over a new section with the optional section it replaces.
 */
package com.tencent.bbg.provider

import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController

interface IUNDataHandler {

    /**
     * 处理模块数据
     */
    fun handle(modules: List<BaseModuleController<*>>)

    /**
     * 处理模块数据
     * @param oldSection 旧的section数据
     * @param newSection 新的section数据
     */
    fun handle(
        oldSection: BaseSectionController<*, *, *>?,
        newSection: BaseSectionController<*, *, *>
    )
}
