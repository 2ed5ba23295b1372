/*
 * Lets the cover settings fragment obtain activity-scoped view models built by its host activity's
 * default factory; the fragment reference is kept and the factory is read only when invoked.
 */
package com.tencent.bbg.roomlive.manage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the hosting activity's default view model factory.
 */
class RoomLiveSettingCoverFragmentActivityDefaultViewModelFactoryProducer constructor(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    /**
     * Called lazily, so the fragment must already be attached; requireActivity throws
     * IllegalStateException before attach or after detach.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
