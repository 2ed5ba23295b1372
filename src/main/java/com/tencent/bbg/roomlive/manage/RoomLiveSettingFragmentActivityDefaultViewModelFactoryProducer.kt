/*
 * Supplies the host activity's default view model factory to the room live settings fragment's
 * activity-scoped lookups, reading it at invocation rather than capturing it at construction.
 */
package com.tencent.bbg.roomlive.manage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the hosting activity's default view model factory.
 */
class RoomLiveSettingFragmentActivityDefaultViewModelFactoryProducer constructor(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    /**
     * Needs an attached fragment; requireActivity throws IllegalStateException otherwise.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
