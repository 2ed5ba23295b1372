/*
 * Returns the host activity's view model store at call time; the fragment must be attached then.
 */
package com.tencent.bbg.roomlive.livestream

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class RoomLiveStartGameModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
