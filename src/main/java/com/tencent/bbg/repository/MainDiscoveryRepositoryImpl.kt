/*
 * Discovery paging that hands each call to a paging server. One server, created with the
 * repository, pages the module list. A map lazily keeps one section server per unique key, so
 * repeated calls for a key reach the same server. Both section calls create a missing server, so a
 * next-page call for an unseen key gets a fresh one.
 */
package com.tencent.bbg.repository

import com.tencent.bbg.ibase.universal.datasource.CommonPagingServer
import com.tencent.bbg.ibase.universal.datasource.PagingInfoModel
import com.tencent.bbg.ibase.universal.datasource.PagingResult
import com.tencent.bbg.ibase.universal.datasource.UnPageServer
import com.tencent.bbg.ibase.universal.datasource.UnSectionServer
import trpc.bbg.common_proto.Module
import trpc.bbg.common_proto.NextPageInfo
import trpc.bbg.common_proto.Section

class MainDiscoveryRepositoryImpl : MainDiscoveryRepository {

    companion object {
        private const val TAG = "MainDiscoveryRepositoryImpl"
    }

    //发现页列表翻页服务
    private val pageServer = createPageServer()

    //section map
    private val sectionServerMap = mutableMapOf<String, CommonPagingServer<Section>>()

    override suspend fun loadFirstPageData(): PagingResult<List<Module>>? {
        // The first module request starts with empty request params and an empty page context.
        val nextPageInfo = NextPageInfo.Builder()
            .request_params(emptyMap())
            .page_context(emptyMap())
            .build()
        return pageServer.loadFirstPageData(PagingInfoModel(nextPageInfo = nextPageInfo))
    }

    override suspend fun loadNextPageData(): PagingResult<List<Module>>? {
        return pageServer.loadNextPageData(null)
    }

    override suspend fun loadFirstSectionData(
        uniqueKey: String, pageInfo: PagingInfoModel
    ): PagingResult<Section>? {
        val sectionServer: CommonPagingServer<Section>
        // The lock covers only the lookup-or-create, so two callers with the same key share one
        // server. The load runs after the lock is released, so a slow request does not block other
        // keys.
        synchronized(sectionServerMap) {
            sectionServer = sectionServerMap.getOrPut(uniqueKey) {
               createSectionServer()
            }
        }
        return sectionServer.loadFirstPageData(pageInfo)
    }

    override suspend fun loadNextSectionData(
        uniqueKey: String, pageInfo: PagingInfoModel?
    ): PagingResult<Section>? {
        val sectionServer: CommonPagingServer<Section>
        synchronized(sectionServerMap) {
            sectionServer = sectionServerMap.getOrPut(uniqueKey) {
                createSectionServer()
            }
        }
        return sectionServer.loadNextPageData(pageInfo)
    }

    private fun createPageServer(): CommonPagingServer<List<Module>> {
        // The cast is unchecked because generic types are erased at run time.
        return UnPageServer("10000") as CommonPagingServer<List<Module>>
    }

    private fun createSectionServer(): CommonPagingServer<Section> {
        return UnSectionServer() as CommonPagingServer<Section>
    }
}
