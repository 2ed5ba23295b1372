/*
 * Lets view models that take the store as their only constructor argument be created with the
 * store supplied from outside.
 */
package com.tencent.bbg.roomlive.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.tencent.bbg.api.RoomLiveStreamAction
import com.tencent.bbg.redux.Store
import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamStates
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * 通过工厂把外部创建的 store 注入到带参 viewModel 的构造函数中。
 */
@ExperimentalCoroutinesApi
class StoreRoomFragmentViewModelFactory(
    private val store: Store<RoomLiveStreamStates, RoomLiveStreamAction>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The requested class must declare a public constructor whose single parameter is Store,
        // or getConstructor throws NoSuchMethodException.
        return (modelClass.getConstructor(Store::class.java).newInstance(store))
    }
}
