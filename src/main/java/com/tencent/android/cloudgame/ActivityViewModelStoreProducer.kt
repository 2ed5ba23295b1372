/*
 * A function-typed producer that returns the host activity's ViewModelStore on every call.
 */
package com.tencent.android.cloudgame

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Gives the activity's ViewModelStore so view models are shared with the host activity.
 */
class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * requireActivity throws while the fragment is detached.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
