/*
 * Defines the rekotlin actions for updating linked section content; its one case reports a removed
 * block with its RemoveStrategy.
 */
package com.tencent.bbg.action

import com.tencent.bbg.rekotlin.Action

/**
 * 关于上下左右联动 section 内容更新逻辑
 */
interface SectionUpdateAction: Action {

    data class OnRemoveCells(
        val removedBlockId: String,
        val removeStrategy: RemoveStrategy
    ) : SectionUpdateAction

}
