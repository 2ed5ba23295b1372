/*
 * Supplies the host activity's ViewModelStore, so ViewModels obtained through it are shared across
 * that activity's fragments.
 */
package com.tencent.bbg.roomlive.rewardlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
