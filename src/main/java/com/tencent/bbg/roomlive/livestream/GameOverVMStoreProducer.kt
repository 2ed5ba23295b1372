package com.tencent.bbg.roomlive.livestream

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Zero-argument producer of the host activity's ViewModelStore, so view models fetched through it
 * belong to the activity and not to this fragment.
 */
class GameOverVMStoreProducer(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Call only while attached: requireActivity throws IllegalStateException on a detached
        // fragment.
        return fragment.requireActivity().viewModelStore
    }
}
