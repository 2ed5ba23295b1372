/*
 * Function object that returns the host activity's default view-model factory, used together with
 * ActivityViewModelStoreProducer.
 */
package com.tencent.bbg.business.login.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    /**
     * Takes the activity's default factory to match the activity-scoped store.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
