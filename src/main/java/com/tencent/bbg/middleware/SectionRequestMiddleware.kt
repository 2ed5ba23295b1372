/*
 * Tracks the selected tab of a sectioned page and controls paging of that tab's section. Selecting
 * a tab or asking for more data produces section load actions whose paging info takes a sequence
 * id from one shared counter. Section callbacks are filtered by tab key and sequence id, and then
 * update the loaded flag, the stored event and the stub cell's empty state. Page callbacks pick
 * the selected tab again from the freshly loaded cells. All of this state lives in mutable fields
 * shared by these methods.
 */
package com.tencent.bbg.middleware

import androidx.annotation.MainThread
import com.tencent.bbg.R
import com.tencent.bbg.action.LoadMoreDataAction
import com.tencent.bbg.action.SectionRequestAction
import com.tencent.bbg.event.PageRequestEvent
import com.tencent.bbg.event.SectionRequestEvent
import com.tencent.bbg.ibase.universal.cell.IEmptyCell
import com.tencent.bbg.ibase.universal.cell.ITabCell
import com.tencent.bbg.ibase.universal.datasource.PagingInfoModel
import com.tencent.bbg.ibase.universal.model.CommonEmptyState
import com.tencent.bbg.ibase.universal.utils.parseNextSectionInfo
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.rekotlin.Action
import com.tencent.bbg.state.MainDiscoveryState
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import java.util.concurrent.atomic.AtomicLong
import trpc.bbg.common_proto.NextPageInfo
import trpc.bbg.common_proto.Section

internal class SectionRequestMiddleware : CloseableMiddleware<MainDiscoveryState>() {

    /**
     * Set true only by a first-page OnNext. The handler drops next-page loads while it is false.
     */
    internal var isFirstPageLoaded: Boolean = false
    /**
     * Holds the last accepted OnNext or OnComplete event. While it is null, every non-first-page
     * callback fails the sequence check.
     */
    private var sectionEvent: SectionRequestEvent? = null
    /**
     * Section callbacks are accepted only for this tab's key. Its paging info is sent with the
     * next load-more request.
     */
    private var selectedTabCell: SelectedTabCell? = null

    private val sectionEmptyState = CommonEmptyState(
        msgContent = ResourceHelper.getString(R.string.msg_empty_cell_tip),
        iconRes = R.mipmap.ico_friedns_dis
    )
    private val sectionLoadingState = CommonEmptyState(msgContent = ResourceHelper.getString(R.string.msg_data_loading))
    private val sectionErrorState = CommonEmptyState(msgContent = ResourceHelper.getString(R.string.msg_load_error))

    /**
     * incrementAndGet makes real ids start at 1, and 0 is only the fallback used in
     * resetSelectedTabIfNeed.
     */
    private val sectionSequenceIdGenerator = AtomicLong(0)

    override fun invoke(
        dispatch: (Action) -> Boolean,
        getState: () -> MainDiscoveryState
    ): (next: (Action) -> Boolean) -> (Action) -> Boolean {
        // Returns a factory that wraps each next function in a handler bound to this instance.
        return SectionRequestMiddlewareFactory(getState, this, dispatch)
    }

    // region SectionRequest

    @MainThread
    internal fun handleSectionRequestEvent(event: SectionRequestEvent): Boolean {
        // Returning true makes the handler stop the action, while false lets it continue down the
        // chain.
        Logger.d(TAG, "onSectionRequestEvent event=$event")
        if (event.uniqueKey != selectedTabCell?.uniqueKey) {
            // 过滤非当前选中TAB的回调
            return true
        }
        // First-page events skip this check. A next-page event with sequence id 3 is dropped while
        // the stored event has id 2.
        if (!event.isFirstPage && event.sequenceId != sectionEvent?.sequenceId) {
            // 过滤已经清空的，和非当前页面请求的回调
            return true
        }
        when (event) {
            is SectionRequestEvent.OnStart -> {
                if (event.isFirstPage) {
                    updateStateOfStubCell(event.section, sectionLoadingState)
                }
            }

            is SectionRequestEvent.OnNext -> {
                sectionEvent = event
                // After any successful page the stored paging info is cleared, so a later
                // LoadNextPageAction carries null paging info.
                selectedTabCell?.pagingInfo = null
                if (event.isFirstPage) {
                    isFirstPageLoaded = true
                }
            }

            is SectionRequestEvent.OnComplete -> {
                sectionEvent = event
                if (event.isFirstPage) {
                    // A first page that completes without data counts as not loaded and shows the
                    // empty stub.
                    isFirstPageLoaded = false
                    updateStateOfStubCell(event.section, sectionEmptyState)
                }
            }

            is SectionRequestEvent.OnError -> {
                // The toast is shown for errors on any page, but only a first-page error changes
                // the stub cell.
                ToastHelper.showLongToast(R.string.msg_load_error)
                if (event.isFirstPage) {
                    isFirstPageLoaded = false
                    updateStateOfStubCell(event.section, sectionErrorState)
                }
            }
        }
        return false
    }

    internal fun onTabSelected(cell: BaseCell<*, *, *>): Action? {
        if (cell is ITabCell) {
            // The tab is recorded with null paging info. A first-page action is returned only when
            // the tab has next-page info and a module controller; otherwise the result is null and
            // nothing loads.
            val selectedTab = SelectedTabCell(cell, cell.tabId(), null)
            selectedTabCell = selectedTab
            cell.getNextPageInfo()?.let { info ->
                cell.sectionController?.moduleController?.let { moduleController ->
                    return SectionRequestAction.LoadFirstPageAction(
                        uniqueKey = selectedTab.uniqueKey,
                        moduleController = moduleController,
                        pagingInfo = PagingInfoModel(
                            sectionSequenceIdGenerator.incrementAndGet(),
                            info
                        )
                    )
                }
            }
        }
        return null
    }

    @MainThread
    internal fun tryLoadMoreData(action: LoadMoreDataAction): Action? {
        // The field is copied to a local so it smart-casts. The result is null when no tab is
        // selected or the tab lacks a module controller.
        val selectedTabCell = selectedTabCell
        if (selectedTabCell != null) {
            selectedTabCell.tabCell.sectionController?.moduleController?.let { moduleController ->
                return SectionRequestAction.LoadNextPageAction(
                    selectedTabCell.uniqueKey,
                    moduleController,
                    selectedTabCell.pagingInfo
                )
            }
        }

        return null
    }

    // endregion

    // region PageRequestEvent

    internal fun handlePageRequestEvent(event: PageRequestEvent) {
        // Only a first-page OnNext re-selects from the loaded cells. Other OnNext events leave the
        // selection alone, and OnComplete and OnError clear it.
        when (event) {
            is PageRequestEvent.OnNext -> {
                if (event.isFirstPage) {
                    // Flattens modules into sections and then into cells, keeping their order.
                    val cells = event.modules
                        .map { it.allSections }
                        .flatten()
                        .map { it.allCells }
                        .flatten()
                    resetSelectedTabIfNeed(cells)
                }
            }

            is PageRequestEvent.OnComplete -> {
                resetSelectedTabIfNeed(emptyList())
            }

            is PageRequestEvent.OnError -> {
                resetSelectedTabIfNeed(emptyList())
            }
        }
    }

    // endregion

    private fun updateStateOfStubCell(section: BaseSectionController<*, *, *>, state: CommonEmptyState) {
        // Only the first IEmptyCell in the section receives the state. If the section has none,
        // nothing changes.
        section.cells.find { it is IEmptyCell }?.let { cell ->
            (cell as IEmptyCell).dispatchState(state)
        }
    }

    private fun resetSelectedTabIfNeed(itemList: List<BaseCell<*, *, *>>) {
        // Both fields are cleared first, so they stay null when no selected tab cell is found.
        sectionEvent = null
        selectedTabCell = null
        // The loop ends at the first selected ITabCell, and later selected tabs are ignored.
        kotlin.run {
            for (item in itemList) {
                if (item !is ITabCell || !item.isSelected) continue
                val uniqueKey = item.tabId()
                val nextPageInfo = item.parseNextPageInfo()?.let { info ->
                    PagingInfoModel(sectionSequenceIdGenerator.incrementAndGet(), info)
                }
                val targetSelectedTabCell = SelectedTabCell(item, uniqueKey, nextPageInfo)
                // Seeds a first-page OnNext so that later next-page callbacks with the same
                // sequence id pass the filter. The id is 0 without paging info, and hasNextPage is
                // true only when has_next_page is true.
                sectionEvent = SectionRequestEvent.OnNext(
                    sequenceId = targetSelectedTabCell.pagingInfo?.sequenceId
                        ?: 0,
                    uniqueKey = targetSelectedTabCell.uniqueKey,
                    isFirstPage = true,
                    hasNextPage = targetSelectedTabCell.pagingInfo?.nextPageInfo?.has_next_page == true,
                    section = item.sectionController!!,
                )
                selectedTabCell = targetSelectedTabCell
                break
            }
        }
    }

    private fun BaseCell<*, *, *>.parseNextPageInfo(): NextPageInfo? {
        // Walks the module's Section data from last to first and returns the first non-null parsed
        // next-section info. For sections A, B and C where only C parses to null, B's info is
        // returned.
        sectionController
            ?.moduleController
            ?.allSections
            ?.mapNotNull { (it.data as? Section) }
            ?.takeIf { it.isNotEmpty() }
            ?.reversed()
            ?.forEach {
                // A null parse continues with the previous section instead of returning.
                return it.parseNextSectionInfo() ?: return@forEach
            }

        return null
    }

    companion object {
        private const val TAG = "SectionRequestMiddleware"
    }
}
