/*
 * Returns the host activity's view model store on each call, so reward rank view models are shared
 * across that activity.
 */
package com.tencent.bbg.roomlive.livestream

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class RewardRankViewModelStoreProducer(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Activity store, so view models outlive this fragment; throws if detached.
        return fragment.requireActivity().viewModelStore
    }
}
