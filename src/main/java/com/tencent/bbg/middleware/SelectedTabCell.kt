package com.tencent.bbg.middleware

import com.tencent.bbg.ibase.universal.datasource.PagingInfoModel
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell

/**
 * Tab唯一标识与索引组合数据
 * @param uniqueKey 当前Tab的唯一标示
 * @param tabCell tab对应数据
 * @param pagingInfo 当前Tab绑定的分页数据，可能为null
 */
data class SelectedTabCell(val tabCell: BaseCell<*, *, *>, val uniqueKey: String, var pagingInfo: PagingInfoModel?)
