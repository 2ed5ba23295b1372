/*
 * Supplies the host activity's ViewModelStore on invoke, so ViewModels created from the fragment
 * share the activity's store and lifetime.
 */
package com.tencent.bbg.roomlive.video

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
