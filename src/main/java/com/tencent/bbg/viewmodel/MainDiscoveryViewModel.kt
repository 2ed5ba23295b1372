/*
 * ViewModel around a Store of MainDiscoveryState; Factory builds it through ViewModelProvider.
 */
package com.tencent.bbg.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.tencent.bbg.rekotlin.AbsStoreViewModel
import com.tencent.bbg.rekotlin.Store
import com.tencent.bbg.state.MainDiscoveryState

class MainDiscoveryViewModel(store: Store<MainDiscoveryState>) : AbsStoreViewModel<MainDiscoveryState>(store) {

    class Factory(private val store: Store<MainDiscoveryState>) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Uses reflection: modelClass needs a constructor taking one Store, or getConstructor
            // throws.
            return modelClass.getConstructor(Store::class.java).newInstance(store)
        }
    }
}
