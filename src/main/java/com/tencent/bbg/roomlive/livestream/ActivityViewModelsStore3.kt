package com.tencent.bbg.roomlive.livestream

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelsStore3(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Activity store, so view models outlive this fragment; throws if detached.
        val owner: ComponentActivity = fragment.requireActivity()
        return owner.viewModelStore
    }
}
