package com.tencent.bbg.roomlive.livestream

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelsDefaultFactory4(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Uses the activity's own factory, keeping creation consistent with the activity's store.
        val storeFactory = fragment.requireActivity().defaultViewModelProviderFactory
        return storeFactory
    }
}
