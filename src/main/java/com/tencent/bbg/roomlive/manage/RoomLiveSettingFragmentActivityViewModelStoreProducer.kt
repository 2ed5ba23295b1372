/*
 * Gives the room live settings fragment's activity-scoped view model lookups the store of its host
 * activity, read through requireActivity at each call rather than at construction.
 */
package com.tencent.bbg.roomlive.manage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the hosting activity's view model store.
 */
class RoomLiveSettingFragmentActivityViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    /**
     * Returns the activity's store, so view models are shared with the activity and outlive this
     * fragment; it requires the fragment to be attached.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
