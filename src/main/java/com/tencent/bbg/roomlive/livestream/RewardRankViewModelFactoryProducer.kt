/*
 * Supplies the host activity's default view model factory each time it is called, so reward rank
 * view models are built the same way as the activity's own.
 */
package com.tencent.bbg.roomlive.livestream

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class RewardRankViewModelFactoryProducer(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException when called before attach or after detach.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
