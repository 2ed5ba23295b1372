/*
 * Supplies the fragment's host activity's default ViewModel factory when invoked; requireActivity
 * throws if the fragment is detached then.
 */
package com.tencent.bbg.roomlive.rewardlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
