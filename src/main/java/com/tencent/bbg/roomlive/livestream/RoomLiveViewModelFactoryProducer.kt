/*
 * Gives activity-scoped view model lookups for the room live view the host activity's default
 * factory, read through requireActivity each time it runs.
 */
package com.tencent.bbg.roomlive.livestream

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Evaluated on invocation, so the fragment must be attached then, not at construction.
 */
class RoomLiveViewModelFactoryProducer(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
