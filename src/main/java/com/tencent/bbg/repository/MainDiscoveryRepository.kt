/*
 * Suspend paging contract for the discovery page. One pair of calls pages the top-level module
 * list, and another pages a single section chosen by a unique key plus paging info. Every call
 * returns a nullable result, so callers must handle a null page.
 */
package com.tencent.bbg.repository

import com.tencent.bbg.ibase.universal.datasource.PagingInfoModel
import com.tencent.bbg.ibase.universal.datasource.PagingResult
import trpc.bbg.common_proto.Module
import trpc.bbg.common_proto.Section

interface MainDiscoveryRepository {
    /**
     * 加载第一页数据
     */
    suspend fun loadFirstPageData(): PagingResult<List<Module>>?

    /**
     * 加载下一页数据
     */
    suspend fun loadNextPageData(): PagingResult<List<Module>>?

    /**
     * 加载第一页section数据
     */
    suspend fun loadFirstSectionData(uniqueKey: String, pageInfo: PagingInfoModel): PagingResult<Section>?

    /**
     * 加载下一页section数据
     */
    suspend fun loadNextSectionData(uniqueKey: String, pageInfo: PagingInfoModel?): PagingResult<Section>?
}
