/*
 * Returns the hosting activity's ViewModelStore on each call, so ViewModels live as long as that
 * activity, not the fragment.
 */
package com.tencent.bbg.roomlive.rewardlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class HostActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
