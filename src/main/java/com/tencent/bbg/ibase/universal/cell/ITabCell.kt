/*
 * Contract for a tab cell: an id, optional next-page info and a mutable selection flag.
 */
package com.tencent.bbg.ibase.universal.cell

import trpc.bbg.common_proto.NextPageInfo

interface ITabCell {

    /**
     * cell的唯一标示
     */
    fun tabId(): String

    /**
     * cell的下一页信息，可为null
     */
    fun getNextPageInfo(): NextPageInfo?

    /**
     * 是否选中
     */
    var isSelected: Boolean
}
