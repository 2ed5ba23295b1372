package com.tencent.bbg.roomlive.livestream

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Returns the activity's store, so instances are shared with that activity's other fragments.
 */
class ActivityViewModelsDefaultStore1(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val owner: ComponentActivity = fragment.requireActivity()
        return owner.viewModelStore
    }
}
