/*
 * Supplies the host activity's default ViewModel factory on each invoke, so fragment-created
 * ViewModels are built as activity-scoped ones.
 */
package com.tencent.bbg.roomlive.video

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultViewModelFactoryProducer(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {

    /**
     * requireActivity throws if the fragment is detached, so invoke only after attachment.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
