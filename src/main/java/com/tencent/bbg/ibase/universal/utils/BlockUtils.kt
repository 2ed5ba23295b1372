/*
 * Reads the paging info that a Block carries in its extra data and decodes it from protobuf bytes
 * into a NextPageInfo.
 */
package com.tencent.bbg.ibase.universal.utils

import com.tencent.bbg.utils.common.ProtoBufUtils

import trpc.bbg.common_proto.Block
import trpc.bbg.common_proto.BlockExtraDataKey
import trpc.bbg.common_proto.NextPageInfo

fun Block.parseNextPageInfo(): NextPageInfo? {
    // A missing map, entry or value gives null.
    val value = extra_data?.data?.get(BlockExtraDataKey.BLOCK_EXTRA_DATA_KEY_NEXT_PAGE_INFO.value)?.value
    return if (value != null) {
        ProtoBufUtils.decode(NextPageInfo::class.java, value)
    } else null
}
