/*
 * Produces the host activity's default view model factory on demand; because it calls
 * requireActivity at call time, invoking it before attach or after detach throws.
 */
package com.tencent.bbg.roomlive.livestream

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Hands the host activity's default factory to activity-scoped view model lookups.
 */
class RoomLiveStartGameModelFactoryProducer(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
