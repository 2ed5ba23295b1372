/*
 * Models the states of one paging load as loading, next data, completion or error, each tagged
 * with a sequence id and a first-page flag.
 */
package com.tencent.bbg.ibase.universal.datasource

import trpc.bbg.common_proto.NextPageInfo

sealed interface PagingResult<DATA> {
    val sequenceId:Long
    val isFirstPage:Boolean
    data class OnLoading<T>(
        override val sequenceId: Long = 0,
        override val isFirstPage: Boolean = true
    ):PagingResult<T>
    /**
     * Carries the loaded data and, when known, the cursor for the following page.
     */
    data class OnNext<T>(
        override val sequenceId: Long = 0,
        override val isFirstPage: Boolean = true,
        val nextPageInfo:NextPageInfo?=null,
        val data:T
    ):PagingResult<T>
    data class OnComplete<T>(
        override val sequenceId: Long = 0,override val isFirstPage: Boolean = true):
        PagingResult<T>
    data class OnError<T>(
        override val sequenceId: Long = 0,
        override val isFirstPage: Boolean = true,
        val errorCode:Int,val errorMsg: String):PagingResult<T>
}
