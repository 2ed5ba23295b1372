/*
 * Base ViewModel that exposes the LiveFlowBus methods by delegating to the given bus.
 */
package com.tencent.bbg.base.framework.component

import androidx.lifecycle.ViewModel
import com.tencent.bbg.liveflow.LiveFlowBus

abstract class ComponentViewModel(
    liveFlowBus: LiveFlowBus,
): ViewModel(),
    LiveFlowBus by liveFlowBus
