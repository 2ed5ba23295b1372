/*
 * Reports package loading as done at once: collecting the flow yields one successful load-finished
 * event and then completes.
 */
package com.tencent.bbg.wxa.load

import com.tencent.bbg.wxa.WXMiniOpenEvent
import com.tencent.bbg.wxa.flow.IFlowTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InitDynamicPkgTask: IFlowTask<WXMiniOpenEvent> {

    override fun createFlow(): Flow<WXMiniOpenEvent> {
        return flow {
            emit(WXMiniOpenEvent.OnLoadPkgFinish(true, "loadPkg suc"))
        }
    }
}
