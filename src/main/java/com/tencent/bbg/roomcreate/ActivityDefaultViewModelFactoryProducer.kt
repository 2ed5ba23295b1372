/*
 * Returns the host activity's default ViewModelProvider.Factory and looks it up again on each
 * invoke, so the fragment must be attached whenever the producer runs.
 */
package com.tencent.bbg.roomcreate

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * [RoomCreateFragment]
 * 里的activityViewModels需要的Provider.
 */
class ActivityDefaultViewModelFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Uses the host activity's default factory so the view model is shared at activity scope.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
