/*
 * Starts main discovery data loads on the IO dispatcher and turns their results back into store
 * actions, as a middleware over MainDiscoveryState. When the store builds its chain, invoke
 * subscribes to page, section and head events on the bus and wraps each next dispatcher in a
 * RepositoryActionHandler that holds this middleware. The use case is built on the same bus, and
 * each event read from it is dispatched on the main scope as the matching ProcessCallbackAction.
 * The load methods return at once and report nothing themselves.
 */
package com.tencent.bbg.middleware

import com.tencent.bbg.action.HeadRequestAction
import com.tencent.bbg.action.PageRequestAction
import com.tencent.bbg.action.SectionRequestAction
import com.tencent.bbg.event.MainDiscoveryHeadEvent
import com.tencent.bbg.event.PageRequestEvent
import com.tencent.bbg.event.SectionRequestEvent
import com.tencent.bbg.ibase.universal.datasource.PagingInfoModel
import com.tencent.bbg.liveflow.LiveFlowBus
import com.tencent.bbg.liveflow.LocalLiveFlowBus
import com.tencent.bbg.liveflow.observeInMainImmediate
import com.tencent.bbg.rekotlin.Action
import com.tencent.bbg.state.MainDiscoveryState
import com.tencent.bbg.usecase.MainDiscoveryUseCase
import com.tencent.bbg.usecase.MainDiscoveryUseCaseImpl
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class RepositoryMiddleware(
    private val liveFlowBus: LiveFlowBus = LocalLiveFlowBus(),
) : CloseableMiddleware<MainDiscoveryState>() {

    companion object {
        private const val TAG = "RepositoryMiddleware"
    }

    /**
     * Built with the same bus that initObserverIfNeed listens on, so events posted through it
     * reach the observers here.
     */
    private val mainDiscoveryUseCase: MainDiscoveryUseCase = MainDiscoveryUseCaseImpl(liveFlowBus = liveFlowBus)

    override fun invoke(
        dispatch: (Action) -> Boolean,
        getState: () -> MainDiscoveryState
    ): ((Action) -> Boolean) -> (Action) -> Boolean {

        // Observers are set up while the chain is built, before any action passes through, and
        // keep the dispatch function of this store.
        initObserverIfNeed(dispatch)
        // Actions pass through RepositoryActionHandler with the next middleware in the chain.
        return { next -> RepositoryActionHandler(this, next) }
    }

    private fun initObserverIfNeed(
        dispatch: (Action) -> Boolean
    ) {
        // 收到网络请求结果，转发给dispatch
        liveFlowBus.sharedFlowOf(false, PageRequestEvent::class.java)
            .filterNotNull()
            .flowOn(Dispatchers.Unconfined)
            .observeInMainImmediate(mainScope) {
                // observeInMainImmediate collects in mainScope on the main thread, so the callback
                // action is dispatched there; filterNotNull drops null values before they become
                // actions.
                dispatch(PageRequestAction.ProcessCallbackAction(it))
            }

        // 收到网络请求结果，转发给dispatch
        liveFlowBus.sharedFlowOf(false, SectionRequestEvent::class.java)
            .filterNotNull()
            .flowOn(Dispatchers.Unconfined)
            .observeInMainImmediate(mainScope) {
                dispatch(SectionRequestAction.ProcessCallbackAction(it))
            }

        // 收到网络请求结果，转发给dispatch
        liveFlowBus.sharedFlowOf(false, MainDiscoveryHeadEvent::class.java)
            .filterNotNull()
            .flowOn(Dispatchers.Unconfined)
            .observeInMainImmediate(mainScope) {
                dispatch(HeadRequestAction.ProcessCallbackAction(it))
            }
    }

    internal fun loadFirstPageData(adapterContext: AdapterContext) {
        // Runs in mainScope on IO, so the caller is not blocked and sees the outcome only as a
        // later callback action.
        mainScope.launch(Dispatchers.IO) {
            mainDiscoveryUseCase.loadFirstPageData(adapterContext)
        }
    }

    internal fun loadNextPageData(adapterContext: AdapterContext) {
        mainScope.launch(Dispatchers.IO) {
            mainDiscoveryUseCase.loadNextPageData(adapterContext)
        }
    }

    internal fun loadFirstSectionData(uniqueKey: String, moduleController: BaseModuleController<*>, pagingInfo: PagingInfoModel) {
        mainScope.launch(Dispatchers.IO) {
            mainDiscoveryUseCase.loadFirstSectionData(uniqueKey, moduleController, pagingInfo)
        }
    }

    /**
     * A null pagingInfo is passed to the use case unchanged.
     */
    internal fun loadNextSectionData(uniqueKey: String, moduleController: BaseModuleController<*>, pagingInfo: PagingInfoModel? = null) {
        mainScope.launch(Dispatchers.IO) {
            mainDiscoveryUseCase.loadNextSectionData(uniqueKey, moduleController, pagingInfo)
        }
    }
}
