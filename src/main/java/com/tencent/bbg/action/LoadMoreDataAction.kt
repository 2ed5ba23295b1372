/*
 * Wraps one AdapterContext in an Action; data-class equality compares only that context.
 */
package com.tencent.bbg.action

import com.tencent.bbg.rekotlin.Action
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext

data class LoadMoreDataAction(val adapterContext: AdapterContext) : Action
