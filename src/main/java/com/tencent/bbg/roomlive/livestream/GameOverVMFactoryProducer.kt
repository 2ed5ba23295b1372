package com.tencent.bbg.roomlive.livestream

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Zero-argument producer of the host activity's default ViewModelProvider.Factory, read on each
 * invoke, so the fragment must be attached whenever it runs.
 */
class GameOverVMFactoryProducer(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Uses the activity's own factory, keeping creation consistent with the activity's store.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
