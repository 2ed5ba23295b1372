/*
 * Coroutine task that puts the given rules text, which may be null, into the bottom sheet's rules
 * text view.
 */
package com.tencent.bbg.roomlive.rankinglist

import kotlinx.coroutines.CoroutineScope

class ShowRankingRulesTask(
    private val fragment: RankingListBottomSheetFragment,
    private val rulesText: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.rulesText.text = rulesText
    }
}
