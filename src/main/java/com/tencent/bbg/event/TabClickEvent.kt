/*
 * Separates a tap on the already selected tab from a change of selection, each carrying the tab
 * index.
 */
package com.tencent.bbg.event

sealed interface TabClickEvent {
    val index: Int

    data class OnSelectedTabClicked(override val index: Int) : TabClickEvent

    data class OnSelectedTabChanged(override val index: Int) : TabClickEvent
}
