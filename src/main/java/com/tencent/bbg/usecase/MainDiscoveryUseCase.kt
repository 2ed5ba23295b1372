/*
 * Declares the suspend operations for loading a discovery tab. Whole first and next pages are
 * driven by an adapter context, while the first section of each page is addressed by a unique key,
 * a module controller and paging info. Only loadNextSectionData lets the paging info be omitted,
 * and it defaults to null.
 */
package com.tencent.bbg.usecase

import com.tencent.bbg.ibase.universal.datasource.PagingInfoModel
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController

interface MainDiscoveryUseCase {

    /**
     * 加载Tab数据第一页
     */
    suspend fun loadFirstPageData(adapterContext: AdapterContext)

    /**
     * 加载Tab数据第一页的第一个Section
     */
    suspend fun loadFirstSectionData(
        uniqueKey: String,
        moduleController: BaseModuleController<*>,
        pagingInfo: PagingInfoModel
    )

    /**
     * 加载Tab数据下一页
     */
    suspend fun loadNextPageData(adapterContext: AdapterContext)

    /**
     * 加载Tab数据下一页的第一个Section
     *
     * @param pagingInfo: 分页信息，默认为空
     */
    suspend fun loadNextSectionData(
        uniqueKey: String,
        moduleController: BaseModuleController<*>,
        pagingInfo: PagingInfoModel? = null
    )
}
