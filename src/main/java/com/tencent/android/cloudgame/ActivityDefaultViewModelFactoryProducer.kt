/*
 * A function-typed producer that returns the host activity's default ViewModel factory each time
 * it is invoked.
 */
package com.tencent.android.cloudgame

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Uses the activity's default factory, paired with the activity-scoped store.
 */
class ActivityDefaultViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    /**
     * requireActivity throws if the fragment is not attached, so invoke only after attachment.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
