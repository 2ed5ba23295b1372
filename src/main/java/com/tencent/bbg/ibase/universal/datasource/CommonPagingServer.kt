/*
 * Contract for fetching a first page and later pages of T, each returned as a PagingResult.
 */
package com.tencent.bbg.ibase.universal.datasource

interface CommonPagingServer<T>{
    suspend fun loadFirstPageData(targetPagingInfo: PagingInfoModel): PagingResult<T>
    suspend fun loadNextPageData(targetPagingInfo: PagingInfoModel?): PagingResult<T>?
}
