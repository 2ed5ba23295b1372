/*
 * Function object that returns the host activity's ViewModelStore when called, so a fragment can
 * share view models with its activity.
 */
package com.tencent.bbg.business.login.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {

    /**
     * Uses the activity's store, so the view model is shared with the host activity; it throws if
     * the fragment is detached.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
