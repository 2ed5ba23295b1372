/*
 * Pairs an optional sequence id with the server's next-page cursor.
 */
package com.tencent.bbg.ibase.universal.datasource

import trpc.bbg.common_proto.NextPageInfo

data class PagingInfoModel(
    val sequenceId: Long? = null,
    val nextPageInfo: NextPageInfo
)
