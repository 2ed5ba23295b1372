package com.tencent.bbg.roomlive.livestream

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelsDefaultStore3(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Call only while attached: requireActivity throws IllegalStateException on a detached
        // fragment.
        val owner: ComponentActivity = fragment.requireActivity()
        return owner.viewModelStore
    }
}
