package com.tencent.bbg.roomlive.livestream

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Hands the host activity's default factory to activity-scoped view model lookups.
 */
class ActivityViewModelsFactory2(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val storeFactory = fragment.requireActivity().defaultViewModelProviderFactory
        return storeFactory
    }
}
