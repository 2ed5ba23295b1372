/*
 * Takes the paging info stored under a fixed key in a Section's extra data and decodes it as a
 * NextPageInfo message.
 */
package com.tencent.bbg.ibase.universal.utils

import com.tencent.bbg.utils.common.ProtoBufUtils

import trpc.bbg.common_proto.NextPageInfo
import trpc.bbg.common_proto.Section
import trpc.bbg.common_proto.SectionExtraInfoKey

fun Section.parseNextSectionInfo(): NextPageInfo? {
    val value = extra_any_data?.data?.get(SectionExtraInfoKey.SECTION_EXTRA_INFO_KEY_Section_NEXT_PAGE_INFO.value)?.value
    // Returns null when the key or its value is absent.
    return if (value != null) {
        ProtoBufUtils.decode(NextPageInfo::class.java, value)
    } else null
}
