/*
 * Returns the host activity's ViewModelStore on invoke, so view models found through it belong to
 * the activity and not to this fragment.
 */
package com.tencent.bbg.roomcreate

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * [RoomCreateFragment]
 * 里的activityViewModels需要的Provider.
 */
class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws if the fragment is not attached, so this must only run while
        // attached.
        return fragment.requireActivity().viewModelStore
    }
}
