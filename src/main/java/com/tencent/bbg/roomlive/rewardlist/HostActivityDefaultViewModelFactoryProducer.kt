/*
 * When invoked, returns the default ViewModel factory of the activity hosting the fragment; throws
 * if the fragment is not attached.
 */
package com.tencent.bbg.roomlive.rewardlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class HostActivityDefaultViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
