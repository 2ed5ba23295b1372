/*
 * Holds immutable discovery-page state for a store: head module, signed-in account, page and tab
 * request progress, and optional tab-update and load-more state.
 */
package com.tencent.bbg.state

import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.ibase.universal.model.CommonLoadMoreState
import com.tencent.bbg.rekotlin.StateType
import com.tencent.qqlive.modules.vb.loginservice.IVBLoginBaseAccountInfo
import com.tencent.raft.raftframework.RAFT
import trpc.bbg.common_proto.Module

/**
 * The accountInfo default is read from the login service only when built without it; copy keeps
 * the existing value.
 */
data class MainDiscoveryState(
    val headModule: Module? = null,
    val accountInfo: IVBLoginBaseAccountInfo? = RAFT.get(ILoginService::class.java).getLoginAccountWrapper().accountInfo,
    val pageRequestState: PageRequestState = PageRequestState(),
    val tabRequestState: TabRequestState = TabRequestState(),
    val tabUpdateState: TabUpdateState? = null,
    val loadMoreState: CommonLoadMoreState? = null,
) : StateType
