/*
 * ViewModel holding one LiveFlowBus, a new LocalLiveFlowBus by default; ComponentFragment fetches
 * it per activity.
 */
package com.tencent.bbg.base.framework.component

import androidx.lifecycle.ViewModel
import com.tencent.bbg.liveflow.LiveFlowBus
import com.tencent.bbg.liveflow.LocalLiveFlowBus

class SharedComponentViewModel(
    val liveFlowBus: LiveFlowBus = LocalLiveFlowBus(),
): ViewModel()
