/*
 * Gives subclasses a ViewModel that is itself a StoreType, with the store passed in through the
 * constructor and owned by this ViewModel.
 */
package com.tencent.bbg.rekotlin

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.tencent.bbg.liveflow.LiveFlowBus
import kotlinx.coroutines.flow.Flow

/**
 * @desc 基于[Store] & [ViewModel]的封装，所有[StoreType]调用转发给[store]，ViewModel销毁时关闭[store]
 */
abstract class AbsStoreViewModel<S : StateType>(private val store: Store<S>) : ViewModel(), StoreType<S> by store {

    /**
     * The base cleanup runs first, then the store is closed; the store should not be used after
     * this.
     */
    override fun onCleared() {
        super.onCleared()
        store.close()
    }
}
