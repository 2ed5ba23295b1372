/*
 * Supplies the host activity's view model store at call time; requireActivity throws if the
 * fragment is not attached when this is invoked.
 */
package com.tencent.bbg.roomlive.livestream

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Returns the activity's store, so instances are shared with that activity's other fragments.
 */
class RoomLiveViewModelStoreProducer(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
